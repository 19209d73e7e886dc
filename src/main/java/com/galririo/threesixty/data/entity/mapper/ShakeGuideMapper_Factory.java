/*
 * Supplies ShakeGuideMapper instances to Dagger: get() and newShakeGuideMapper() each build a
 * fresh mapper from its no-argument constructor, and create() returns a new factory.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public final class ShakeGuideMapper_Factory implements Factory<ShakeGuideMapper> {
  public ShakeGuideMapper_Factory() {
  }

  @Override
  public ShakeGuideMapper get() {
    return new ShakeGuideMapper();
  }

  public static ShakeGuideMapper_Factory create() {
    return new ShakeGuideMapper_Factory();
  }

  public static ShakeGuideMapper newShakeGuideMapper() {
    return new ShakeGuideMapper();
  }
}
