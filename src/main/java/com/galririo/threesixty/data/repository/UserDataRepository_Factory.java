/*
 * Supplies UserDataRepository instances for Dagger from five providers: an Android Context, the
 * user data source factory and three entity mappers. The constructor or create stores the
 * providers, and they are fetched only when get runs. Each get call constructs a new repository,
 * so the Context it receives is whatever the Context provider returns at that moment.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataSourceFactory> userDataSourceFactoryProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public UserDataRepository_Factory(
      Provider<Context> contextProvider,
      Provider<UserDataSourceFactory> userDataSourceFactoryProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    this.contextProvider = contextProvider;
    this.userDataSourceFactoryProvider = userDataSourceFactoryProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  @Override
  public UserDataRepository get() {
    // Values are fetched in the constructor's parameter order, Context first, and passed on by
    // position. A change to the repository constructor has to be matched here, in the fields and
    // in both parameter lists.
    return new UserDataRepository(
        contextProvider.get(),
        userDataSourceFactoryProvider.get(),
        userEntityDataMapperProvider.get(),
        appEntityDataMapperProvider.get(),
        productEntityDataMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that only wraps the five providers.
   */
  public static UserDataRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<UserDataSourceFactory> userDataSourceFactoryProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    return new UserDataRepository_Factory(
        contextProvider,
        userDataSourceFactoryProvider,
        userEntityDataMapperProvider,
        appEntityDataMapperProvider,
        productEntityDataMapperProvider);
  }
}
