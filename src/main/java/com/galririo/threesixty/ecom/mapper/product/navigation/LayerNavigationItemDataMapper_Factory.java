/*
 * Supplies LayerNavigationItemDataMapper instances to Dagger, building a new mapper with no
 * dependencies on each get call.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import dagger.internal.Factory;

public final class LayerNavigationItemDataMapper_Factory implements Factory<LayerNavigationItemDataMapper> {
  /**
   * The factory holds no state, so every create call can hand back this one instance.
   */
  private static final LayerNavigationItemDataMapper_Factory INSTANCE = new LayerNavigationItemDataMapper_Factory();

  @Override
  public LayerNavigationItemDataMapper get() {
    return new LayerNavigationItemDataMapper();
  }

  public static LayerNavigationItemDataMapper_Factory create() {
    return INSTANCE;
  }
}
