/*
 * Builds BcmWishListDataMapper for Dagger: get() calls the no-arg constructor and then fills the
 * product mapper field through the members injector's static method. Each get() call creates a new
 * instance and takes a value from the provider again.
 */
package com.galririo.threesixty.data.entity.mapper.wishlist;

import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BcmWishListDataMapper_Factory implements Factory<BcmWishListDataMapper> {
  private final Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider;

  public BcmWishListDataMapper_Factory(
      Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider) {
    this.mProductEntityDataMapperProvider = mProductEntityDataMapperProvider;
  }

  @Override
  public BcmWishListDataMapper get() {
    BcmWishListDataMapper instance = newBcmWishListDataMapper();
    // Injection has to follow construction because the dependency is a field, not a constructor
    // parameter.
    BcmWishListDataMapper_MembersInjector.injectMProductEntityDataMapper(
        instance, mProductEntityDataMapperProvider.get());
    return instance;
  }

  public static BcmWishListDataMapper_Factory create(
      Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider) {
    return new BcmWishListDataMapper_Factory(mProductEntityDataMapperProvider);
  }

  /**
   * Calls the empty constructor, so the returned mapper has no dependency set yet.
   */
  public static BcmWishListDataMapper newBcmWishListDataMapper() {
    return new BcmWishListDataMapper();
  }
}
