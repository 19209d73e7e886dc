/*
 * Builds ModuleDataRepository objects for Dagger from five providers: a module data source factory
 * and four mappers. The providers are stored at construction. Each get() call asks every provider
 * once, in the constructor's argument order, and builds a new repository. The static create method
 * only forwards to the constructor.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleDataRepository_Factory implements Factory<ModuleDataRepository> {
  /**
   * Holds one provider per repository constructor argument; each is set once and is final.
   */
  private final Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;

  private final Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  /**
   * Keeps the providers without calling any of them.
   */
  public ModuleDataRepository_Factory(
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider) {
    this.moduleDataSourceFactoryProvider = moduleDataSourceFactoryProvider;
    this.moduleEntityDataMapperProvider = moduleEntityDataMapperProvider;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
  }

  @Override
  public ModuleDataRepository get() {
    // The providers are called from left to right. An exception from one stops the build and
    // reaches the caller.
    return new ModuleDataRepository(
        moduleDataSourceFactoryProvider.get(),
        moduleEntityDataMapperProvider.get(),
        appEntityDataMapperProvider.get(),
        productEntityDataMapperProvider.get(),
        userEntityDataMapperProvider.get());
  }

  /**
   * Static entry point with the constructor's parameter order.
   */
  public static ModuleDataRepository_Factory create(
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider) {
    return new ModuleDataRepository_Factory(
        moduleDataSourceFactoryProvider,
        moduleEntityDataMapperProvider,
        appEntityDataMapperProvider,
        productEntityDataMapperProvider,
        userEntityDataMapperProvider);
  }
}
