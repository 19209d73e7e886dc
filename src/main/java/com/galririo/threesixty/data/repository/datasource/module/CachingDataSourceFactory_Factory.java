/*
 * Dagger Factory that reads its FileDataSource provider on each get() and wraps the value in a new
 * CachingDataSourceFactory.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachingDataSourceFactory_Factory implements Factory<CachingDataSourceFactory> {
  private final Provider<FileDataSource> fileDataSourceProvider;

  public CachingDataSourceFactory_Factory(
      Provider<FileDataSource> fileDataSourceProvider) {
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  /**
   * Keeps no instance, so repeated calls build separate factories unless the binding around it
   * caches one.
   */
  @Override
  public CachingDataSourceFactory get() {
    return new CachingDataSourceFactory(
        fileDataSourceProvider.get());
  }

  public static CachingDataSourceFactory_Factory create(
      Provider<FileDataSource> fileDataSourceProvider) {
    return new CachingDataSourceFactory_Factory(
        fileDataSourceProvider);
  }
}
