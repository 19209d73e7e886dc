/*
 * Dagger Factory for LocationDataSourceFactory. On each get() it takes a Context, RestApi,
 * FileDataSource and Gson from its four providers and constructs a new factory.
 */
package com.galririo.threesixty.data.repository.datasource.location;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataSourceFactory_Factory implements Factory<LocationDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps the four providers without reading them.
   */
  public LocationDataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.restApiProvider = restApiProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Values are fetched in the target constructor's parameter order. The result is not cached here,
   * so repeated get() calls give distinct factories unless the surrounding binding keeps one.
   */
  @Override
  public LocationDataSourceFactory get() {
    return new LocationDataSourceFactory(
        contextProvider.get(),
        restApiProvider.get(),
        fileDataSourceProvider.get(),
        gsonProvider.get());
  }

  /**
   * Static entry point that forwards the providers to the constructor.
   */
  public static LocationDataSourceFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<Gson> gsonProvider) {
    return new LocationDataSourceFactory_Factory(
        contextProvider,
        restApiProvider,
        fileDataSourceProvider,
        gsonProvider);
  }
}
