/*
 * Fills the three mapper fields of an existing OnlineCartModelDataMapper. injectMembers takes one
 * value from each stored provider and passes it to a static setter.
 * OnlineCartModelDataMapper_Factory calls those same static setters directly when it creates
 * instances, so both paths assign the fields the same way. The setters write the fields directly,
 * which requires them to be reachable from this package.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineCartModelDataMapper_MembersInjector implements MembersInjector<OnlineCartModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  private final Provider<CommonModelDataMapper> mCommonModelDataMapperProvider;

  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;

  public OnlineCartModelDataMapper_MembersInjector(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider,
      Provider<CommonModelDataMapper> mCommonModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
    this.mCommonModelDataMapperProvider = mCommonModelDataMapperProvider;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
  }

  public static MembersInjector<OnlineCartModelDataMapper> create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider,
      Provider<CommonModelDataMapper> mCommonModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    return new OnlineCartModelDataMapper_MembersInjector(mProductModelDataMapperProvider, mCommonModelDataMapperProvider, mUserModelDataMapperProvider);
  }

  /**
   * Calling this again on the same instance overwrites all three fields with new values from the
   * providers, in the order product, common, user.
   */
  @Override
  public void injectMembers(OnlineCartModelDataMapper instance) {
    injectMProductModelDataMapper(instance, mProductModelDataMapperProvider.get());
    injectMCommonModelDataMapper(instance, mCommonModelDataMapperProvider.get());
    injectMUserModelDataMapper(instance, mUserModelDataMapperProvider.get());
  }

  /**
   * Assigns the argument exactly as given, null included, with no check.
   */
  public static void injectMProductModelDataMapper(OnlineCartModelDataMapper instance,
      ProductModelDataMapper mProductModelDataMapper) {
    instance.mProductModelDataMapper = mProductModelDataMapper;
  }

  public static void injectMCommonModelDataMapper(OnlineCartModelDataMapper instance,
      CommonModelDataMapper mCommonModelDataMapper) {
    instance.mCommonModelDataMapper = mCommonModelDataMapper;
  }

  public static void injectMUserModelDataMapper(OnlineCartModelDataMapper instance,
      UserModelDataMapper mUserModelDataMapper) {
    instance.mUserModelDataMapper = mUserModelDataMapper;
  }
}
