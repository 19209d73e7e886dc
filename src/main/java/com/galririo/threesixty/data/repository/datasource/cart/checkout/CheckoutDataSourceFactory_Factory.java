/*
 * Dagger Factory for CheckoutDataSourceFactory. It keeps one provider for each of the five
 * constructor arguments. Whenever get() is called, it asks each provider for a value and builds a
 * new CheckoutDataSourceFactory from them.
 */
package com.galririo.threesixty.data.repository.datasource.cart.checkout;

import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestEcomApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDataSourceFactory_Factory implements Factory<CheckoutDataSourceFactory> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<RestEcomApi> restEcomApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<CartEntityDataMapper> cartEntityDataMapperProvider;

  /**
   * Stores the providers only; none of them is queried until get().
   */
  public CheckoutDataSourceFactory_Factory(
      Provider<RestApi> restApiProvider,
      Provider<RestEcomApi> restEcomApiProvider,
      Provider<Gson> gsonProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {
    this.restApiProvider = restApiProvider;
    this.restEcomApiProvider = restEcomApiProvider;
    this.gsonProvider = gsonProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    this.cartEntityDataMapperProvider = cartEntityDataMapperProvider;
  }

  /**
   * Providers are read in constructor parameter order: RestApi, RestEcomApi, Gson, user mapper,
   * cart mapper. No result is cached here, so repeated calls build separate factories unless the
   * binding that owns this Factory keeps one.
   */
  @Override
  public CheckoutDataSourceFactory get() {
    return new CheckoutDataSourceFactory(
        restApiProvider.get(),
        restEcomApiProvider.get(),
        gsonProvider.get(),
        userEntityDataMapperProvider.get(),
        cartEntityDataMapperProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the same five providers.
   */
  public static CheckoutDataSourceFactory_Factory create(
      Provider<RestApi> restApiProvider,
      Provider<RestEcomApi> restEcomApiProvider,
      Provider<Gson> gsonProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {
    return new CheckoutDataSourceFactory_Factory(
        restApiProvider,
        restEcomApiProvider,
        gsonProvider,
        userEntityDataMapperProvider,
        cartEntityDataMapperProvider);
  }
}
