/*
 * Supplies OnlineCartEntityDataMapper instances through Dagger's Factory interface. The two
 * providers are kept, and every get() asks each of them again and passes what they return into a
 * new mapper. Whether those dependencies are shared between mappers depends on what the providers
 * hand back. The create method wraps two providers in a new factory, and
 * newOnlineCartEntityDataMapper builds a mapper straight from instances that are already
 * available.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineCartEntityDataMapper_Factory implements Factory<OnlineCartEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;
  private final Provider<CommonEntityMapper> commonEntityMapperProvider;

  public OnlineCartEntityDataMapper_Factory(Provider<ProductEntityDataMapper> productEntityDataMapperProvider, Provider<CommonEntityMapper> commonEntityMapperProvider) {
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
    this.commonEntityMapperProvider = commonEntityMapperProvider;
  }

  @Override
  public OnlineCartEntityDataMapper get() {
    return new OnlineCartEntityDataMapper(productEntityDataMapperProvider.get(), commonEntityMapperProvider.get());
  }

  public static OnlineCartEntityDataMapper_Factory create(Provider<ProductEntityDataMapper> productEntityDataMapperProvider, Provider<CommonEntityMapper> commonEntityMapperProvider) {
    return new OnlineCartEntityDataMapper_Factory(productEntityDataMapperProvider, commonEntityMapperProvider);
  }

  public static OnlineCartEntityDataMapper newOnlineCartEntityDataMapper(ProductEntityDataMapper productEntityDataMapper, CommonEntityMapper commonEntityMapper) {
    return new OnlineCartEntityDataMapper(productEntityDataMapper, commonEntityMapper);
  }
}
