/*
 * Creates WishListModelDataMapper instances for Dagger through the constructor, taking the product
 * mapper from the stored provider each time get is called.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListModelDataMapper_Factory implements Factory<WishListModelDataMapper> {
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public WishListModelDataMapper_Factory(
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  @Override
  public WishListModelDataMapper get() {
    // A new mapper is built on every call; nothing is cached here.
    return new WishListModelDataMapper(productModelDataMapperProvider.get());
  }

  /**
   * This static entry point only wraps the given provider, which is not called until get.
   */
  public static WishListModelDataMapper_Factory create(
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    return new WishListModelDataMapper_Factory(productModelDataMapperProvider);
  }
}
