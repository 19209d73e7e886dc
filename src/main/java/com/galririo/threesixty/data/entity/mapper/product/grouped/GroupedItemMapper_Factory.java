/*
 * Lets Dagger build GroupedItemMapper instances. Each call to get asks the provider for a
 * PriceMapper and returns a new mapper; whether that PriceMapper is shared depends on the
 * provider. create wraps a provider in a factory, and newGroupedItemMapper builds a mapper from a
 * price mapper the caller already holds.
 */
package com.galririo.threesixty.data.entity.mapper.product.grouped;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupedItemMapper_Factory implements Factory<GroupedItemMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public GroupedItemMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public GroupedItemMapper get() {
    return new GroupedItemMapper(priceMapperProvider.get());
  }

  public static GroupedItemMapper_Factory create(Provider<PriceMapper> priceMapperProvider) {
    return new GroupedItemMapper_Factory(priceMapperProvider);
  }

  public static GroupedItemMapper newGroupedItemMapper(PriceMapper priceMapper) {
    return new GroupedItemMapper(priceMapper);
  }
}
