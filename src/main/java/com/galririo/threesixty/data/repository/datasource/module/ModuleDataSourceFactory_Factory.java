/*
 * Supplies ModuleDataSourceFactory instances to Dagger, using one Provider per constructor
 * argument. create wraps the seven providers. Each get() asks every provider for a value and
 * passes the values to the constructor in the order it declares them. get() keeps nothing between
 * calls, so any sharing of a single factory instance, as the factory's singleton annotation asks,
 * has to come from outside this class.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import android.content.Context;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleDataSourceFactory_Factory implements Factory<ModuleDataSourceFactory> {
  /**
   * The seven providers mirror the constructor's parameters one for one. Each is read only inside
   * get(), never at construction, so no dependency is fetched until an instance is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  private final Provider<MemoryApi> memoryApiProvider;

  private final Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public ModuleDataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<MemoryApi> memoryApiProvider,
      Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    this.contextProvider = contextProvider;
    this.databaseApiProvider = databaseApiProvider;
    this.memoryApiProvider = memoryApiProvider;
    this.moduleEntityDataMapperProvider = moduleEntityDataMapperProvider;
    this.restApiProvider = restApiProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  /**
   * Builds a new instance on every call. Because each provider is asked again each time, a
   * provider that returns fresh objects gives each instance its own dependencies.
   */
  @Override
  public ModuleDataSourceFactory get() {
    return new ModuleDataSourceFactory(
        contextProvider.get(),
        databaseApiProvider.get(),
        memoryApiProvider.get(),
        moduleEntityDataMapperProvider.get(),
        restApiProvider.get(),
        fileDataSourceProvider.get(),
        productEntityDataMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The argument order must match the fields,
   * and since all seven types differ, a swapped pair fails to compile.
   */
  public static ModuleDataSourceFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<MemoryApi> memoryApiProvider,
      Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    return new ModuleDataSourceFactory_Factory(
        contextProvider,
        databaseApiProvider,
        memoryApiProvider,
        moduleEntityDataMapperProvider,
        restApiProvider,
        fileDataSourceProvider,
        productEntityDataMapperProvider);
  }
}
