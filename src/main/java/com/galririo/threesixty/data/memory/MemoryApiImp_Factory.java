/*
 * Dagger factory that hands out one shared stateless instance of itself and builds a new
 * MemoryApiImp on every get call.
 */
package com.galririo.threesixty.data.memory;

import dagger.internal.Factory;

public final class MemoryApiImp_Factory implements Factory<MemoryApiImp> {
  private static final MemoryApiImp_Factory INSTANCE = new MemoryApiImp_Factory();

  @Override
  public MemoryApiImp get() {
    return new MemoryApiImp();
  }

  public static MemoryApiImp_Factory create() {
    return INSTANCE;
  }
}
