/*
 * Builds UserModelDataMapper instances for Dagger, handing each one the product mapper taken from
 * the stored provider.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModelDataMapper_Factory implements Factory<UserModelDataMapper> {
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public UserModelDataMapper_Factory(
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  @Override
  public UserModelDataMapper get() {
    // The provider is asked again on every call, so whether mappers share one product mapper
    // depends on the provider's scope, not on this factory.
    return new UserModelDataMapper(productModelDataMapperProvider.get());
  }

  public static UserModelDataMapper_Factory create(
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    return new UserModelDataMapper_Factory(productModelDataMapperProvider);
  }
}
