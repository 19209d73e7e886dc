/*
 * Supplies MessageEntityDataMapper objects to Dagger, holding a provider of the
 * ProductEntityDataMapper that the constructor needs.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageEntityDataMapper_Factory implements Factory<MessageEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public MessageEntityDataMapper_Factory(Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  /**
   * Asks the provider for a product mapper on each call, so whether several message mappers share
   * one product mapper depends on that provider's scope.
   */
  @Override
  public MessageEntityDataMapper get() {
    return new MessageEntityDataMapper(productEntityDataMapperProvider.get());
  }

  public static MessageEntityDataMapper_Factory create(Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    return new MessageEntityDataMapper_Factory(productEntityDataMapperProvider);
  }

  /**
   * Builds a mapper directly from a product mapper already at hand, without going through a
   * provider.
   */
  public static MessageEntityDataMapper newMessageEntityDataMapper(ProductEntityDataMapper productEntityDataMapper) {
    return new MessageEntityDataMapper(productEntityDataMapper);
  }
}
