/*
 * Supplies LayerNavigationEntityMapper instances for dependency injection; the mapper needs
 * nothing, so the factory holds no state.
 */
package com.galririo.threesixty.data.entity.mapper.product;

import dagger.internal.Factory;

public final class LayerNavigationEntityMapper_Factory implements Factory<LayerNavigationEntityMapper> {
  public LayerNavigationEntityMapper_Factory() {
  }

  @Override
  public LayerNavigationEntityMapper get() {
    // Each call returns a fresh mapper, so any sharing of one instance is left to whatever holds
    // this factory.
    return new LayerNavigationEntityMapper();
  }

  public static LayerNavigationEntityMapper_Factory create() {
    return new LayerNavigationEntityMapper_Factory();
  }

  public static LayerNavigationEntityMapper newLayerNavigationEntityMapper() {
    return new LayerNavigationEntityMapper();
  }
}
