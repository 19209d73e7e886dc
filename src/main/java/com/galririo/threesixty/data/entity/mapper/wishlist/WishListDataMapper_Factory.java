/*
 * Lets Dagger build WishListDataMapper. Each call to get takes a ProductEntityDataMapper from the
 * provider and constructs a new mapper; get itself does not cache, so keeping a single instance is
 * up to whoever calls it. create wraps a provider, and newWishListDataMapper builds directly from
 * a given product mapper.
 */
package com.galririo.threesixty.data.entity.mapper.wishlist;

import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListDataMapper_Factory implements Factory<WishListDataMapper> {
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public WishListDataMapper_Factory(Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  @Override
  public WishListDataMapper get() {
    return new WishListDataMapper(productEntityDataMapperProvider.get());
  }

  public static WishListDataMapper_Factory create(Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    return new WishListDataMapper_Factory(productEntityDataMapperProvider);
  }

  public static WishListDataMapper newWishListDataMapper(ProductEntityDataMapper productEntityDataMapper) {
    return new WishListDataMapper(productEntityDataMapper);
  }
}
