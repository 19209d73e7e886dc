/*
 * A Dagger factory for LocationModelDataMapper; it takes no dependencies, so a single static
 * factory serves all callers while get makes a new mapper each time.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public final class LocationModelDataMapper_Factory implements Factory<LocationModelDataMapper> {
  private static final LocationModelDataMapper_Factory INSTANCE = new LocationModelDataMapper_Factory();

  @Override
  public LocationModelDataMapper get() {
    return new LocationModelDataMapper();
  }

  public static LocationModelDataMapper_Factory create() {
    return INSTANCE;
  }
}
