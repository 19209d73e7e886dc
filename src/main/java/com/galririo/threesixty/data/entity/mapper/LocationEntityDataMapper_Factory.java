/*
 * Supplies LocationEntityDataMapper objects to Dagger; get() and newLocationEntityDataMapper()
 * both call the no-argument constructor afresh on each call, and create() returns a new, stateless
 * factory.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public final class LocationEntityDataMapper_Factory implements Factory<LocationEntityDataMapper> {
  public LocationEntityDataMapper_Factory() {
  }

  @Override
  public LocationEntityDataMapper get() {
    return new LocationEntityDataMapper();
  }

  public static LocationEntityDataMapper_Factory create() {
    return new LocationEntityDataMapper_Factory();
  }

  public static LocationEntityDataMapper newLocationEntityDataMapper() {
    return new LocationEntityDataMapper();
  }
}
