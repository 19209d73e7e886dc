/*
 * Builds CachingDataRepository objects for Dagger from a single provider, which is asked again on
 * every get() call. The create method only forwards to the constructor.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachingDataRepository_Factory implements Factory<CachingDataRepository> {
  private final Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider;

  public CachingDataRepository_Factory(
      Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider) {
    this.cachingDataSourceFactoryProvider = cachingDataSourceFactoryProvider;
  }

  @Override
  public CachingDataRepository get() {
    // Each call constructs a new repository from a fresh lookup of the provider.
    return new CachingDataRepository(
        cachingDataSourceFactoryProvider.get());
  }

  public static CachingDataRepository_Factory create(
      Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider) {
    return new CachingDataRepository_Factory(
        cachingDataSourceFactoryProvider);
  }
}
