/*
 * A Dagger factory that builds a CheckoutModelDataMapper through its constructor, passing in the
 * ProductModelDataMapper taken from the supplied provider.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutModelDataMapper_Factory implements Factory<CheckoutModelDataMapper> {
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public CheckoutModelDataMapper_Factory(
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  @Override
  public CheckoutModelDataMapper get() {
    // The provider is asked again on every call, so each new mapper gets whatever instance that
    // provider hands out at that moment.
    return new CheckoutModelDataMapper(productModelDataMapperProvider.get());
  }

  public static CheckoutModelDataMapper_Factory create(
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    return new CheckoutModelDataMapper_Factory(productModelDataMapperProvider);
  }
}
