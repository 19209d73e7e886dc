/*
 * Dagger factory for AppEntityDataMapper: get() builds a new mapper on each call from the
 * CartEntityDataMapper its provider gives at that moment, create wraps a provider in a new
 * factory, and newAppEntityDataMapper builds one directly from a given mapper.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppEntityDataMapper_Factory implements Factory<AppEntityDataMapper> {
  /**
   * Supplies the CartEntityDataMapper passed to every new AppEntityDataMapper.
   */
  private final Provider<CartEntityDataMapper> checkoutEntityDataMapperProvider;

  public AppEntityDataMapper_Factory(Provider<CartEntityDataMapper> checkoutEntityDataMapperProvider) {
    this.checkoutEntityDataMapperProvider = checkoutEntityDataMapperProvider;
  }

  @Override
  public AppEntityDataMapper get() {
    return new AppEntityDataMapper(checkoutEntityDataMapperProvider.get());
  }

  public static AppEntityDataMapper_Factory create(Provider<CartEntityDataMapper> checkoutEntityDataMapperProvider) {
    return new AppEntityDataMapper_Factory(checkoutEntityDataMapperProvider);
  }

  public static AppEntityDataMapper newAppEntityDataMapper(CartEntityDataMapper checkoutEntityDataMapper) {
    return new AppEntityDataMapper(checkoutEntityDataMapper);
  }
}
