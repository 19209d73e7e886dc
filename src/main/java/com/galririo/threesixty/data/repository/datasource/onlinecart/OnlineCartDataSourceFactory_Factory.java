/*
 * Dagger provider for OnlineCartDataSourceFactory that keeps one provider per constructor
 * argument. Each get() pulls a Context, a RestApi and a FileDataSource from them and constructs a
 * new factory. get() itself keeps nothing, so sharing one instance as the @Singleton asks depends
 * on whatever wraps this provider. create() is the static route to building it.
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineCartDataSourceFactory_Factory implements Factory<OnlineCartDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public OnlineCartDataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.restApiProvider = restApiProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public OnlineCartDataSourceFactory get() {
    // The providers are asked for their values at this moment, once per get() call, not when this
    // provider is built.
    return new OnlineCartDataSourceFactory(
        contextProvider.get(),
        restApiProvider.get(),
        fileDataSourceProvider.get());
  }

  public static OnlineCartDataSourceFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new OnlineCartDataSourceFactory_Factory(
        contextProvider,
        restApiProvider,
        fileDataSourceProvider);
  }
}
