/*
 * Assigns the product-mapper field on an existing BcmWishListModelDataMapper. injectMembers
 * resolves the provider and delegates to the static injectMProductModelDataMapper. The factory
 * calls that same static method right after construction.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BcmWishListModelDataMapper_MembersInjector
    implements MembersInjector<BcmWishListModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public BcmWishListModelDataMapper_MembersInjector(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  public static MembersInjector<BcmWishListModelDataMapper> create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    return new BcmWishListModelDataMapper_MembersInjector(mProductModelDataMapperProvider);
  }

  @Override
  public void injectMembers(BcmWishListModelDataMapper instance) {
    // The provider is resolved at each injection, so its scoping decides whether mappers share one
    // ProductModelDataMapper.
    injectMProductModelDataMapper(instance, mProductModelDataMapperProvider.get());
  }

  public static void injectMProductModelDataMapper(
      BcmWishListModelDataMapper instance, ProductModelDataMapper mProductModelDataMapper) {
    // Writes the field directly, which works because the field is package-private and this class
    // is in the same package.
    instance.mProductModelDataMapper = mProductModelDataMapper;
  }
}
