/*
 * Dagger factory that builds OnlineCartModelDataMapper. It holds a provider for each of the three
 * mappers the cart mapper depends on. get() constructs a new instance and fills its fields through
 * the members-injector static setters. Each get() asks every provider for a value, so whether
 * dependencies are shared is decided by the providers.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineCartModelDataMapper_Factory implements Factory<OnlineCartModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  private final Provider<CommonModelDataMapper> mCommonModelDataMapperProvider;

  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;

  public OnlineCartModelDataMapper_Factory(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider,
      Provider<CommonModelDataMapper> mCommonModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
    this.mCommonModelDataMapperProvider = mCommonModelDataMapperProvider;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
  }

  /**
   * Injects the product, common, then user mapper, and returns the instance only after all three
   * fields are set.
   */
  @Override
  public OnlineCartModelDataMapper get() {
    OnlineCartModelDataMapper instance = new OnlineCartModelDataMapper();
    OnlineCartModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance, mProductModelDataMapperProvider.get());
    OnlineCartModelDataMapper_MembersInjector.injectMCommonModelDataMapper(instance, mCommonModelDataMapperProvider.get());
    OnlineCartModelDataMapper_MembersInjector.injectMUserModelDataMapper(instance, mUserModelDataMapperProvider.get());
    return instance;
  }

  public static OnlineCartModelDataMapper_Factory create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider,
      Provider<CommonModelDataMapper> mCommonModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    return new OnlineCartModelDataMapper_Factory(mProductModelDataMapperProvider, mCommonModelDataMapperProvider, mUserModelDataMapperProvider);
  }

  /**
   * Returns a bare instance with none of the three mapper fields set; they must be injected before
   * the mapper is used.
   */
  public static OnlineCartModelDataMapper newOnlineCartModelDataMapper() {
    return new OnlineCartModelDataMapper();
  }
}
