/*
 * Supplies ProductDataRepository instances for Dagger from eight providers: the module and caching
 * data source factories, four entity mappers, the file data source and a Gson instance. create and
 * the constructor only store the providers. get fetches every value at call time and builds a new
 * repository on each call, so whether the mappers, the sources or the Gson are shared depends
 * entirely on what the providers hand back.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDataRepository_Factory implements Factory<ProductDataRepository> {
  /**
   * Each provider is held unused until get, so building this factory has no side effects and
   * cannot fail on a missing dependency; a null provider surfaces as a NullPointerException inside
   * get.
   */
  private final Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;

  private final Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider;

  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Parameter order follows the repository constructor, which get relies on when it forwards the
   * values.
   */
  public ProductDataRepository_Factory(
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<Gson> gsonProvider) {
    this.moduleDataSourceFactoryProvider = moduleDataSourceFactoryProvider;
    this.cachingDataSourceFactoryProvider = cachingDataSourceFactoryProvider;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    this.onlineCartEntityDataMapperProvider = onlineCartEntityDataMapperProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProductDataRepository get() {
    // The values are passed by position. A swap between the two data source factories would fail
    // to compile because their types differ. Any change to the repository constructor must be
    // mirrored here, in the fields and in both parameter lists.
    return new ProductDataRepository(
        moduleDataSourceFactoryProvider.get(),
        cachingDataSourceFactoryProvider.get(),
        productEntityDataMapperProvider.get(),
        appEntityDataMapperProvider.get(),
        userEntityDataMapperProvider.get(),
        onlineCartEntityDataMapperProvider.get(),
        fileDataSourceProvider.get(),
        gsonProvider.get());
  }

  /**
   * Static shortcut that only calls the constructor with the same eight providers in the same
   * order.
   */
  public static ProductDataRepository_Factory create(
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<Gson> gsonProvider) {
    return new ProductDataRepository_Factory(
        moduleDataSourceFactoryProvider,
        cachingDataSourceFactoryProvider,
        productEntityDataMapperProvider,
        appEntityDataMapperProvider,
        userEntityDataMapperProvider,
        onlineCartEntityDataMapperProvider,
        fileDataSourceProvider,
        gsonProvider);
  }
}
