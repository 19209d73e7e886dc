/*
 * Fills the item-mapper field of an existing LayerNavigationDataMapper. The value comes either
 * from the stored provider when injectMembers is called, or from a given instance through the
 * static method the factory uses after construction.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LayerNavigationDataMapper_MembersInjector implements MembersInjector<LayerNavigationDataMapper> {
  private final Provider<LayerNavigationItemDataMapper> mLayerNavigationItemDataMapperProvider;

  public LayerNavigationDataMapper_MembersInjector(
      Provider<LayerNavigationItemDataMapper> mLayerNavigationItemDataMapperProvider) {
    this.mLayerNavigationItemDataMapperProvider = mLayerNavigationItemDataMapperProvider;
  }

  public static MembersInjector<LayerNavigationDataMapper> create(
      Provider<LayerNavigationItemDataMapper> mLayerNavigationItemDataMapperProvider) {
    return new LayerNavigationDataMapper_MembersInjector(mLayerNavigationItemDataMapperProvider);
  }

  @Override
  public void injectMembers(LayerNavigationDataMapper instance) {
    // Takes a new value from the provider on each injection, so the field holds whatever the
    // provider returns at that moment.
    injectMLayerNavigationItemDataMapper(instance, mLayerNavigationItemDataMapperProvider.get());
  }

  /**
   * Writes the package-private field directly, replacing any previous value without a null check.
   */
  public static void injectMLayerNavigationItemDataMapper(LayerNavigationDataMapper instance,
      LayerNavigationItemDataMapper mLayerNavigationItemDataMapper) {
    instance.mLayerNavigationItemDataMapper = mLayerNavigationItemDataMapper;
  }
}
