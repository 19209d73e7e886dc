/*
 * Builds BarberDataRepository objects for Dagger from three providers, one per constructor
 * argument, and asks each provider again on every get() call. The static create method only
 * forwards to the constructor.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberDataRepository_Factory implements Factory<BarberDataRepository> {
  private final Provider<BarberDataSourceFactory> barberDataSourceFactoryProvider;

  private final Provider<BarberEntityDataMapper> barberEntityDataMapperProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved until get() runs.
   */
  public BarberDataRepository_Factory(
      Provider<BarberDataSourceFactory> barberDataSourceFactoryProvider,
      Provider<BarberEntityDataMapper> barberEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    this.barberDataSourceFactoryProvider = barberDataSourceFactoryProvider;
    this.barberEntityDataMapperProvider = barberEntityDataMapperProvider;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
  }

  @Override
  public BarberDataRepository get() {
    // The arguments follow the repository constructor's order: data source factory, then barber
    // mapper, then app mapper. Each call builds a new repository.
    return new BarberDataRepository(
        barberDataSourceFactoryProvider.get(),
        barberEntityDataMapperProvider.get(),
        appEntityDataMapperProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor.
   */
  public static BarberDataRepository_Factory create(
      Provider<BarberDataSourceFactory> barberDataSourceFactoryProvider,
      Provider<BarberEntityDataMapper> barberEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    return new BarberDataRepository_Factory(
        barberDataSourceFactoryProvider,
        barberEntityDataMapperProvider,
        appEntityDataMapperProvider);
  }
}
