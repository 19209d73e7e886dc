/*
 * Supplies LayerNavigationDataMapper instances. get constructs one, then assigns its item mapper
 * from the stored provider through the member injector, so the returned mapper can transform at
 * once.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LayerNavigationDataMapper_Factory implements Factory<LayerNavigationDataMapper> {
  private final Provider<LayerNavigationItemDataMapper> mLayerNavigationItemDataMapperProvider;

  public LayerNavigationDataMapper_Factory(
      Provider<LayerNavigationItemDataMapper> mLayerNavigationItemDataMapperProvider) {
    this.mLayerNavigationItemDataMapperProvider = mLayerNavigationItemDataMapperProvider;
  }

  @Override
  public LayerNavigationDataMapper get() {
    LayerNavigationDataMapper instance = new LayerNavigationDataMapper();
    // Without this assignment the item field stays null, and transform would throw on the first
    // non-null group.
    LayerNavigationDataMapper_MembersInjector.injectMLayerNavigationItemDataMapper(instance, mLayerNavigationItemDataMapperProvider.get());
    return instance;
  }

  public static LayerNavigationDataMapper_Factory create(
      Provider<LayerNavigationItemDataMapper> mLayerNavigationItemDataMapperProvider) {
    return new LayerNavigationDataMapper_Factory(mLayerNavigationItemDataMapperProvider);
  }

  /**
   * Returns a mapper with no item mapper set; the caller has to inject one first.
   */
  public static LayerNavigationDataMapper newLayerNavigationDataMapper() {
    return new LayerNavigationDataMapper();
  }
}
