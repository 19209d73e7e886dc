/*
 * Builds ModuleModelDataMapper instances for Dagger. get() calls the no-argument constructor, then
 * fills the product, layer navigation and photo mapper fields through the static setters of
 * ModuleModelDataMapper_MembersInjector, taking one value from each stored provider. Every get()
 * creates a new mapper and asks each provider again. create() only wraps the three providers,
 * while newModuleModelDataMapper() returns a mapper with none of those fields set.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleModelDataMapper_Factory implements Factory<ModuleModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  private final Provider<LayerNavigationDataMapper> mLayerNavigationDataMapperProvider;

  private final Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider;

  public ModuleModelDataMapper_Factory(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider,
      Provider<LayerNavigationDataMapper> mLayerNavigationDataMapperProvider,
      Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider) {
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
    this.mLayerNavigationDataMapperProvider = mLayerNavigationDataMapperProvider;
    this.mPhotoModelDataMapperProvider = mPhotoModelDataMapperProvider;
  }

  @Override
  public ModuleModelDataMapper get() {
    // The three fields are still null while the constructor runs; they are filled only by the
    // three setter calls that follow.
    ModuleModelDataMapper instance = new ModuleModelDataMapper();
    ModuleModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance, mProductModelDataMapperProvider.get());
    ModuleModelDataMapper_MembersInjector.injectMLayerNavigationDataMapper(instance, mLayerNavigationDataMapperProvider.get());
    ModuleModelDataMapper_MembersInjector.injectMPhotoModelDataMapper(instance, mPhotoModelDataMapperProvider.get());
    return instance;
  }

  public static ModuleModelDataMapper_Factory create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider,
      Provider<LayerNavigationDataMapper> mLayerNavigationDataMapperProvider,
      Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider) {
    return new ModuleModelDataMapper_Factory(mProductModelDataMapperProvider, mLayerNavigationDataMapperProvider, mPhotoModelDataMapperProvider);
  }

  /**
   * Fields stay unset here, so the caller must fill them, for example through the MembersInjector
   * statics, before the mapper is used.
   */
  public static ModuleModelDataMapper newModuleModelDataMapper() {
    return new ModuleModelDataMapper();
  }
}
