/*
 * Dagger Factory for AppDataStoreFactory. It keeps a Context provider and a FileDataSource
 * provider, and on every get() it reads both and passes them to a new AppDataStoreFactory.
 */
package com.galririo.threesixty.data.repository.datasource.app;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataStoreFactory_Factory implements Factory<AppDataStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public AppDataStoreFactory_Factory(
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  /**
   * Both providers are resolved again on each call and nothing is cached here, so any sharing of
   * the result comes from the scope around this factory.
   */
  @Override
  public AppDataStoreFactory get() {
    return new AppDataStoreFactory(
        contextProvider.get(),
        fileDataSourceProvider.get());
  }

  public static AppDataStoreFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new AppDataStoreFactory_Factory(
        contextProvider,
        fileDataSourceProvider);
  }
}
