/*
 * Builds OnlineCartDataRepository instances for Dagger from six providers. The constructor and
 * create only store the providers. get asks each provider for its value and passes the results to
 * the repository constructor. No dependency is fetched until get runs, and each call to get
 * constructs a new repository, so whether the mappers and the data source factory are shared
 * depends on what the providers return.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CommonEntityMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineCartDataRepository_Factory implements Factory<OnlineCartDataRepository> {
  /**
   * The six provider fields are read only in get, so a null provider passed in here is not noticed
   * until get calls it and throws NullPointerException.
   */
  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  private final Provider<OnlineCartDataSourceFactory> onlineCartDataSourceFactoryProvider;

  private final Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider;

  private final Provider<CommonEntityMapper> commonEntityMapperProvider;

  /**
   * Takes the providers in the same order as the repository's constructor parameters, which is
   * also the order get passes them on.
   */
  public OnlineCartDataRepository_Factory(
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
      Provider<OnlineCartDataSourceFactory> onlineCartDataSourceFactoryProvider,
      Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider,
      Provider<CommonEntityMapper> commonEntityMapperProvider) {
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
    this.onlineCartDataSourceFactoryProvider = onlineCartDataSourceFactoryProvider;
    this.onlineCartEntityDataMapperProvider = onlineCartEntityDataMapperProvider;
    this.commonEntityMapperProvider = commonEntityMapperProvider;
  }

  @Override
  public OnlineCartDataRepository get() {
    // Arguments are positional, so this order must match OnlineCartDataRepository's constructor.
    // Adding or reordering a dependency means changing the fields, both parameter lists and this
    // call together.
    return new OnlineCartDataRepository(
        appEntityDataMapperProvider.get(),
        userEntityDataMapperProvider.get(),
        productEntityDataMapperProvider.get(),
        onlineCartDataSourceFactoryProvider.get(),
        onlineCartEntityDataMapperProvider.get(),
        commonEntityMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order; it only wraps the
   * providers and calls none of them.
   */
  public static OnlineCartDataRepository_Factory create(
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
      Provider<OnlineCartDataSourceFactory> onlineCartDataSourceFactoryProvider,
      Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider,
      Provider<CommonEntityMapper> commonEntityMapperProvider) {
    return new OnlineCartDataRepository_Factory(
        appEntityDataMapperProvider,
        userEntityDataMapperProvider,
        productEntityDataMapperProvider,
        onlineCartDataSourceFactoryProvider,
        onlineCartEntityDataMapperProvider,
        commonEntityMapperProvider);
  }
}
