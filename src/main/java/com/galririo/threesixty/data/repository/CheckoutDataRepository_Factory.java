/*
 * Builds CheckoutDataRepository objects for Dagger from six providers: a checkout data source
 * factory and five mappers. The providers are saved at construction. Each get() call asks every
 * provider once, in the order of the repository constructor's arguments. The static create method
 * only forwards to the constructor.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDataRepository_Factory implements Factory<CheckoutDataRepository> {
  /**
   * Holds one provider per constructor argument. These fields are final and are set only in the
   * constructor.
   */
  private final Provider<CheckoutDataSourceFactory> checkoutDataSourceFactoryProvider;

  private final Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<CartEntityDataMapper> cartEntityDataMapperProvider;

  private final Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider;

  /**
   * Takes providers only, so nothing is resolved at this point.
   */
  public CheckoutDataRepository_Factory(
      Provider<CheckoutDataSourceFactory> checkoutDataSourceFactoryProvider,
      Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<CartEntityDataMapper> cartEntityDataMapperProvider,
      Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider) {
    this.checkoutDataSourceFactoryProvider = checkoutDataSourceFactoryProvider;
    this.checkoutEntityDataMapperProvider = checkoutEntityDataMapperProvider;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    this.cartEntityDataMapperProvider = cartEntityDataMapperProvider;
    this.onlineCartEntityDataMapperProvider = onlineCartEntityDataMapperProvider;
  }

  @Override
  public CheckoutDataRepository get() {
    // The providers are called from left to right. If one throws, the rest are not called, no
    // repository is built, and the exception reaches the caller.
    return new CheckoutDataRepository(
        checkoutDataSourceFactoryProvider.get(),
        checkoutEntityDataMapperProvider.get(),
        appEntityDataMapperProvider.get(),
        userEntityDataMapperProvider.get(),
        cartEntityDataMapperProvider.get(),
        onlineCartEntityDataMapperProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor.
   */
  public static CheckoutDataRepository_Factory create(
      Provider<CheckoutDataSourceFactory> checkoutDataSourceFactoryProvider,
      Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<CartEntityDataMapper> cartEntityDataMapperProvider,
      Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider) {
    return new CheckoutDataRepository_Factory(
        checkoutDataSourceFactoryProvider,
        checkoutEntityDataMapperProvider,
        appEntityDataMapperProvider,
        userEntityDataMapperProvider,
        cartEntityDataMapperProvider,
        onlineCartEntityDataMapperProvider);
  }
}
