/*
 * Fills the product, layer navigation and photo mapper fields of an already built
 * ModuleModelDataMapper. injectMembers() takes one value from each of the three providers held
 * since construction and passes it to the matching static setter. The statics can also be called
 * with ready values, as ModuleModelDataMapper_Factory does. Because the setters assign the fields
 * directly, those fields must stay visible to this package.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModuleModelDataMapper_MembersInjector implements MembersInjector<ModuleModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  private final Provider<LayerNavigationDataMapper> mLayerNavigationDataMapperProvider;

  private final Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider;

  public ModuleModelDataMapper_MembersInjector(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider,
      Provider<LayerNavigationDataMapper> mLayerNavigationDataMapperProvider,
      Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider) {
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
    this.mLayerNavigationDataMapperProvider = mLayerNavigationDataMapperProvider;
    this.mPhotoModelDataMapperProvider = mPhotoModelDataMapperProvider;
  }

  public static MembersInjector<ModuleModelDataMapper> create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider,
      Provider<LayerNavigationDataMapper> mLayerNavigationDataMapperProvider,
      Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider) {
    return new ModuleModelDataMapper_MembersInjector(mProductModelDataMapperProvider, mLayerNavigationDataMapperProvider, mPhotoModelDataMapperProvider);
  }

  @Override
  public void injectMembers(ModuleModelDataMapper instance) {
    // Order is product, then layer navigation, then photo. Each call asks every provider again, so
    // injecting the same instance twice may replace its fields with new values.
    injectMProductModelDataMapper(instance, mProductModelDataMapperProvider.get());
    injectMLayerNavigationDataMapper(instance, mLayerNavigationDataMapperProvider.get());
    injectMPhotoModelDataMapper(instance, mPhotoModelDataMapperProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null; it is static so
   * it can be used without an injector instance.
   */
  public static void injectMProductModelDataMapper(ModuleModelDataMapper instance,
      ProductModelDataMapper mProductModelDataMapper) {
    instance.mProductModelDataMapper = mProductModelDataMapper;
  }

  public static void injectMLayerNavigationDataMapper(ModuleModelDataMapper instance,
      LayerNavigationDataMapper mLayerNavigationDataMapper) {
    instance.mLayerNavigationDataMapper = mLayerNavigationDataMapper;
  }

  public static void injectMPhotoModelDataMapper(ModuleModelDataMapper instance,
      PhotoModelDataMapper mPhotoModelDataMapper) {
    instance.mPhotoModelDataMapper = mPhotoModelDataMapper;
  }
}
