/*
 * Dagger Factory that reads the Context provider on each get() and builds a new
 * DeviceDataStoreFactory from it.
 */
package com.galririo.threesixty.data.repository.datasource.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDataStoreFactory_Factory implements Factory<DeviceDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public DeviceDataStoreFactory_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept, so each call yields a separate factory.
   */
  @Override
  public DeviceDataStoreFactory get() {
    return new DeviceDataStoreFactory(
        contextProvider.get());
  }

  public static DeviceDataStoreFactory_Factory create(
      Provider<Context> contextProvider) {
    return new DeviceDataStoreFactory_Factory(
        contextProvider);
  }
}
