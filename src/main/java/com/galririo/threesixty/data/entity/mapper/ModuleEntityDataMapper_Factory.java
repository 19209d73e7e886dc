/*
 * Supplies ModuleEntityDataMapper objects to Dagger from two providers, one for the product mapper
 * and one for the layer navigation mapper, matching the constructor's two parameters in order.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleEntityDataMapper_Factory implements Factory<ModuleEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;
  private final Provider<LayerNavigationEntityMapper> layerNavigationEntityMapperProvider;

  public ModuleEntityDataMapper_Factory(Provider<ProductEntityDataMapper> productEntityDataMapperProvider, Provider<LayerNavigationEntityMapper> layerNavigationEntityMapperProvider) {
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
    this.layerNavigationEntityMapperProvider = layerNavigationEntityMapperProvider;
  }

  /**
   * Each call fetches one instance from each provider and passes them to the constructor in that
   * order. A scoped provider hands back the same instance each time, and an unscoped one hands
   * back a new one.
   */
  @Override
  public ModuleEntityDataMapper get() {
    return new ModuleEntityDataMapper(productEntityDataMapperProvider.get(), layerNavigationEntityMapperProvider.get());
  }

  public static ModuleEntityDataMapper_Factory create(Provider<ProductEntityDataMapper> productEntityDataMapperProvider, Provider<LayerNavigationEntityMapper> layerNavigationEntityMapperProvider) {
    return new ModuleEntityDataMapper_Factory(productEntityDataMapperProvider, layerNavigationEntityMapperProvider);
  }

  /**
   * Lets code that already holds both mappers build the module mapper without any providers.
   */
  public static ModuleEntityDataMapper newModuleEntityDataMapper(ProductEntityDataMapper productEntityDataMapper, LayerNavigationEntityMapper layerNavigationEntityMapper) {
    return new ModuleEntityDataMapper(productEntityDataMapper, layerNavigationEntityMapper);
  }
}
