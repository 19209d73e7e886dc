/*
 * Sets the product mapper on an existing ShoppingCartModelDataMapper. injectMembers asks the
 * stored provider once and passes the result to the static setter, which the factory also calls
 * right after construction.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartModelDataMapper_MembersInjector implements MembersInjector<ShoppingCartModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public ShoppingCartModelDataMapper_MembersInjector(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  public static MembersInjector<ShoppingCartModelDataMapper> create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    return new ShoppingCartModelDataMapper_MembersInjector(mProductModelDataMapperProvider);
  }

  @Override
  public void injectMembers(ShoppingCartModelDataMapper instance) {
    // Replaces any product mapper already set on the instance.
    injectMProductModelDataMapper(instance, mProductModelDataMapperProvider.get());
  }

  public static void injectMProductModelDataMapper(ShoppingCartModelDataMapper instance,
      ProductModelDataMapper mProductModelDataMapper) {
    instance.mProductModelDataMapper = mProductModelDataMapper;
  }
}
