/*
 * Dagger factory for ShoppingCartModelDataMapper. Each get() constructs a new mapper and sets its
 * product mapper through ShoppingCartModelDataMapper_MembersInjector. create builds the factory
 * from the provider, and newShoppingCartModelDataMapper returns an instance whose product mapper
 * is still unset.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartModelDataMapper_Factory implements Factory<ShoppingCartModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public ShoppingCartModelDataMapper_Factory(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  @Override
  public ShoppingCartModelDataMapper get() {
    // The product mapper is set before the instance leaves get(), so its cart methods can use it
    // straight away.
    ShoppingCartModelDataMapper instance = new ShoppingCartModelDataMapper();
    ShoppingCartModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance, mProductModelDataMapperProvider.get());
    return instance;
  }

  public static ShoppingCartModelDataMapper_Factory create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    return new ShoppingCartModelDataMapper_Factory(mProductModelDataMapperProvider);
  }

  public static ShoppingCartModelDataMapper newShoppingCartModelDataMapper() {
    return new ShoppingCartModelDataMapper();
  }
}
