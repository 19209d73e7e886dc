/*
 * Builds LocationDataRepository instances for dependency injection from three providers, one for
 * each constructor argument. get() asks each provider for a value, in constructor order, on every
 * call, and the factory keeps no repository itself. create is a static shortcut for the
 * constructor.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.LocationEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataRepository_Factory
    implements Factory<LocationDataRepository> {
  private final Provider<LocationDataSourceFactory> dataStoreFactoryProvider;

  private final Provider<LocationEntityDataMapper> locationEntityDataMapperProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  public LocationDataRepository_Factory(
      Provider<LocationDataSourceFactory> dataStoreFactoryProvider,
      Provider<LocationEntityDataMapper> locationEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.locationEntityDataMapperProvider = locationEntityDataMapperProvider;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
  }

  /**
   * Constructs a new LocationDataRepository on every call, pulling values from the three providers
   * at that moment.
   */
  @Override
  public LocationDataRepository get() {
    return new LocationDataRepository(
        dataStoreFactoryProvider.get(),
        locationEntityDataMapperProvider.get(),
        appEntityDataMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static LocationDataRepository_Factory create(
      Provider<LocationDataSourceFactory> dataStoreFactoryProvider,
      Provider<LocationEntityDataMapper> locationEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    return new LocationDataRepository_Factory(
        dataStoreFactoryProvider,
        locationEntityDataMapperProvider,
        appEntityDataMapperProvider);
  }
}
