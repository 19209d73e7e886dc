/*
 * Supplies GCMEntityMapper objects for injection; with no dependencies, get and the static
 * newGCMEntityMapper both just call the constructor.
 */
package com.galririo.threesixty.data.entity.mapper.gcm;

import dagger.internal.Factory;

public final class GCMEntityMapper_Factory implements Factory<GCMEntityMapper> {
  public GCMEntityMapper_Factory() {
  }

  @Override
  public GCMEntityMapper get() {
    // A new mapper on each call.
    return new GCMEntityMapper();
  }

  public static GCMEntityMapper_Factory create() {
    return new GCMEntityMapper_Factory();
  }

  public static GCMEntityMapper newGCMEntityMapper() {
    return new GCMEntityMapper();
  }
}
