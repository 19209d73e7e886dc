/*
 * Dagger factory for BarberEntityDataMapper, which needs no dependencies: get() and
 * newBarberEntityDataMapper each build a new mapper, and create returns a new factory.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public final class BarberEntityDataMapper_Factory implements Factory<BarberEntityDataMapper> {
  public BarberEntityDataMapper_Factory() {
  }

  @Override
  public BarberEntityDataMapper get() {
    return new BarberEntityDataMapper();
  }

  public static BarberEntityDataMapper_Factory create() {
    return new BarberEntityDataMapper_Factory();
  }

  public static BarberEntityDataMapper newBarberEntityDataMapper() {
    return new BarberEntityDataMapper();
  }
}
