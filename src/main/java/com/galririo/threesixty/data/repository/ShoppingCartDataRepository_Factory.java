/*
 * Supplies ShoppingCartDataRepository instances for Dagger from the providers of the cart data
 * source factory and the cart entity mapper. get fetches both at call time, in that order, and
 * constructs a new repository on each call.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartDataRepository_Factory implements Factory<ShoppingCartDataRepository> {
  private final Provider<CartDataSourceFactory> cartDataSourceFactoryProvider;

  private final Provider<CartEntityDataMapper> cartEntityDataMapperProvider;

  public ShoppingCartDataRepository_Factory(
      Provider<CartDataSourceFactory> cartDataSourceFactoryProvider,
      Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {
    this.cartDataSourceFactoryProvider = cartDataSourceFactoryProvider;
    this.cartEntityDataMapperProvider = cartEntityDataMapperProvider;
  }

  @Override
  public ShoppingCartDataRepository get() {
    // The data source factory comes first and the mapper second, matching the repository
    // constructor's parameter order.
    return new ShoppingCartDataRepository(
        cartDataSourceFactoryProvider.get(),
        cartEntityDataMapperProvider.get());
  }

  /**
   * Same as the constructor; no provider is called here.
   */
  public static ShoppingCartDataRepository_Factory create(
      Provider<CartDataSourceFactory> cartDataSourceFactoryProvider,
      Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {
    return new ShoppingCartDataRepository_Factory(
        cartDataSourceFactoryProvider,
        cartEntityDataMapperProvider);
  }
}
