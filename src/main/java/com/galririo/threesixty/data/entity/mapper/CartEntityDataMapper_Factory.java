/*
 * Dagger factory for CartEntityDataMapper: get() builds a new mapper on each call from the
 * ProductEntityDataMapper its provider gives then, create wraps a provider in a new factory, and
 * newCartEntityDataMapper builds one from a given mapper.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartEntityDataMapper_Factory implements Factory<CartEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public CartEntityDataMapper_Factory(Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  @Override
  public CartEntityDataMapper get() {
    return new CartEntityDataMapper(productEntityDataMapperProvider.get());
  }

  public static CartEntityDataMapper_Factory create(Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    return new CartEntityDataMapper_Factory(productEntityDataMapperProvider);
  }

  public static CartEntityDataMapper newCartEntityDataMapper(ProductEntityDataMapper productEntityDataMapper) {
    return new CartEntityDataMapper(productEntityDataMapper);
  }
}
