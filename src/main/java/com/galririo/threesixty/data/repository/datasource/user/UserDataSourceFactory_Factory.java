/*
 * Lets Dagger build UserDataSourceFactory: it keeps a Provider for each constructor argument, and
 * on every get it asks each provider for a value and constructs a new factory from them. The
 * providers are queried at get rather than at construction, and get itself keeps nothing between
 * calls. create is a static shortcut for the constructor, taking the same four providers in the
 * same order.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataSourceFactory_Factory implements Factory<UserDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  public UserDataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.restApiProvider = restApiProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserDataSourceFactory get() {
    return new UserDataSourceFactory(
        contextProvider.get(),
        restApiProvider.get(),
        fileDataSourceProvider.get(),
        gsonProvider.get());
  }

  public static UserDataSourceFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<Gson> gsonProvider) {
    return new UserDataSourceFactory_Factory(
        contextProvider,
        restApiProvider,
        fileDataSourceProvider,
        gsonProvider);
  }
}
