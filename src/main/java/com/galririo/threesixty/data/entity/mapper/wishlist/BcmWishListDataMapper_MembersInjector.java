/*
 * Sets the product mapper field on an already built BcmWishListDataMapper for Dagger.
 * injectMembers pulls a value from its provider. The static injectMProductEntityDataMapper lets
 * the factory assign a value it already holds without creating an injector. The direct assignment
 * compiles because the field has package visibility and this class is in the same package.
 */
package com.galririo.threesixty.data.entity.mapper.wishlist;

import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BcmWishListDataMapper_MembersInjector implements MembersInjector<BcmWishListDataMapper> {
  private final Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider;

  public BcmWishListDataMapper_MembersInjector(
      Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider) {
    this.mProductEntityDataMapperProvider = mProductEntityDataMapperProvider;
  }

  public static MembersInjector<BcmWishListDataMapper> create(
      Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider) {
    return new BcmWishListDataMapper_MembersInjector(mProductEntityDataMapperProvider);
  }

  @Override
  public void injectMembers(BcmWishListDataMapper instance) {
    injectMProductEntityDataMapper(instance, mProductEntityDataMapperProvider.get());
  }

  public static void injectMProductEntityDataMapper(BcmWishListDataMapper instance,
      ProductEntityDataMapper mProductEntityDataMapper) {
    // Plain assignment with no null check, so a null from the provider leaves the mapper unusable
    // for item conversion.
    instance.mProductEntityDataMapper = mProductEntityDataMapper;
  }
}
