/*
 * Builds AppDataRepository objects for Dagger by taking one object from each of seven providers
 * and passing them to the repository constructor in a fixed order. The providers are stored once
 * at construction and never replaced. Every get() call asks each provider again, so whether the
 * repository receives new or shared objects depends on how each provider is bound. The static
 * create method forwards to the constructor and does nothing else.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.PaymentEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ShakeGuideMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.gcm.GCMEntityMapper;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataRepository_Factory implements Factory<AppDataRepository> {
  /**
   * Holds one provider per AppDataRepository constructor argument, declared in the same order that
   * get() passes them.
   */
  private final Provider<AppDataStoreFactory> appDataStoreFactoryProvider;

  private final Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<PaymentEntityDataMapper> paymentEntityDataMapperProvider;

  private final Provider<ShakeGuideMapper> shakeGuideMapperProvider;

  private final Provider<GCMEntityMapper> gcmEntityMapperProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public AppDataRepository_Factory(
      Provider<AppDataStoreFactory> appDataStoreFactoryProvider,
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<PaymentEntityDataMapper> paymentEntityDataMapperProvider,
      Provider<ShakeGuideMapper> shakeGuideMapperProvider,
      Provider<GCMEntityMapper> gcmEntityMapperProvider) {
    this.appDataStoreFactoryProvider = appDataStoreFactoryProvider;
    this.moduleDataSourceFactoryProvider = moduleDataSourceFactoryProvider;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    this.paymentEntityDataMapperProvider = paymentEntityDataMapperProvider;
    this.shakeGuideMapperProvider = shakeGuideMapperProvider;
    this.gcmEntityMapperProvider = gcmEntityMapperProvider;
  }

  @Override
  public AppDataRepository get() {
    // Java evaluates these calls from left to right. If any provider throws, the providers after
    // it are not called, no repository is built, and the exception reaches the caller.
    return new AppDataRepository(
        appDataStoreFactoryProvider.get(),
        moduleDataSourceFactoryProvider.get(),
        appEntityDataMapperProvider.get(),
        userEntityDataMapperProvider.get(),
        paymentEntityDataMapperProvider.get(),
        shakeGuideMapperProvider.get(),
        gcmEntityMapperProvider.get());
  }

  /**
   * Gives callers a static entry point with the same parameter order as the constructor.
   */
  public static AppDataRepository_Factory create(
      Provider<AppDataStoreFactory> appDataStoreFactoryProvider,
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<PaymentEntityDataMapper> paymentEntityDataMapperProvider,
      Provider<ShakeGuideMapper> shakeGuideMapperProvider,
      Provider<GCMEntityMapper> gcmEntityMapperProvider) {
    return new AppDataRepository_Factory(
        appDataStoreFactoryProvider,
        moduleDataSourceFactoryProvider,
        appEntityDataMapperProvider,
        userEntityDataMapperProvider,
        paymentEntityDataMapperProvider,
        shakeGuideMapperProvider,
        gcmEntityMapperProvider);
  }
}
