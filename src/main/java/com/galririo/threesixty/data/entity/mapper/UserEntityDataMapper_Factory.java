/*
 * Builds UserEntityDataMapper objects for dependency injection, taking its product and checkout
 * mappers from two providers. The providers are held from construction, and each get call reads
 * them again and passes the results to a new mapper.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEntityDataMapper_Factory implements Factory<UserEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;
  private final Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider;

  public UserEntityDataMapper_Factory(Provider<ProductEntityDataMapper> productEntityDataMapperProvider, Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider) {
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
    this.checkoutEntityDataMapperProvider = checkoutEntityDataMapperProvider;
  }

  @Override
  public UserEntityDataMapper get() {
    // Asks both providers at call time, product first and then checkout. Whether repeated calls
    // share those mappers depends on how the providers are scoped.
    return new UserEntityDataMapper(productEntityDataMapperProvider.get(), checkoutEntityDataMapperProvider.get());
  }

  public static UserEntityDataMapper_Factory create(Provider<ProductEntityDataMapper> productEntityDataMapperProvider, Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider) {
    return new UserEntityDataMapper_Factory(productEntityDataMapperProvider, checkoutEntityDataMapperProvider);
  }

  /**
   * Skips the providers and wires the two given mappers straight in.
   */
  public static UserEntityDataMapper newUserEntityDataMapper(ProductEntityDataMapper productEntityDataMapper, CheckoutEntityDataMapper checkoutEntityDataMapper) {
    return new UserEntityDataMapper(productEntityDataMapper, checkoutEntityDataMapper);
  }
}
