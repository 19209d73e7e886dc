/*
 * Builds BcmWishListModelDataMapper instances for the dependency graph. get() constructs the
 * mapper with its no-argument constructor, then sets the product mapper field through the members
 * injector, resolving the provider on each call.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BcmWishListModelDataMapper_Factory implements Factory<BcmWishListModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public BcmWishListModelDataMapper_Factory(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  @Override
  public BcmWishListModelDataMapper get() {
    BcmWishListModelDataMapper instance = new BcmWishListModelDataMapper();
    // The product mapper is a field and not a constructor argument, so it has to be assigned after
    // construction and before the instance is returned.
    BcmWishListModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance, mProductModelDataMapperProvider.get());
    return instance;
  }

  public static BcmWishListModelDataMapper_Factory create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    return new BcmWishListModelDataMapper_Factory(mProductModelDataMapperProvider);
  }

  /** Proxies {@link BcmWishListModelDataMapper#BcmWishListModelDataMapper()}. */
  public static BcmWishListModelDataMapper newBcmWishListModelDataMapper() {
    // Returns a mapper whose product mapper is still null; the caller must inject it before
    // converting any wish-list item.
    return new BcmWishListModelDataMapper();
  }
}
