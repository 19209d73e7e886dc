/*
 * Builds DeviceDataRepository objects for Dagger from two providers, a device store factory and
 * the app mapper, and asks both again on every get() call. The create method only forwards to the
 * constructor.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.device.DeviceDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDataRepository_Factory implements Factory<DeviceDataRepository> {
  private final Provider<DeviceDataStoreFactory> deviceDataStoreFactoryProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  /**
   * Stores the providers without resolving them, so nothing is looked up until get() runs.
   */
  public DeviceDataRepository_Factory(
      Provider<DeviceDataStoreFactory> deviceDataStoreFactoryProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    this.deviceDataStoreFactoryProvider = deviceDataStoreFactoryProvider;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
  }

  @Override
  public DeviceDataRepository get() {
    // The argument order follows the repository constructor: store factory first, then mapper.
    return new DeviceDataRepository(
        deviceDataStoreFactoryProvider.get(),
        appEntityDataMapperProvider.get());
  }

  public static DeviceDataRepository_Factory create(
      Provider<DeviceDataStoreFactory> deviceDataStoreFactoryProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    return new DeviceDataRepository_Factory(
        deviceDataStoreFactoryProvider,
        appEntityDataMapperProvider);
  }
}
