/*
 * Supplies GroupedItemMapper instances. get constructs one and sets its price mapper from the
 * stored provider through the member injector, so callers receive a ready mapper.
 */
package com.galririo.threesixty.ecom.mapper.product.grouped;

import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupedItemMapper_Factory implements Factory<GroupedItemMapper> {
  private final Provider<PriceMapper> mPriceMapperProvider;

  public GroupedItemMapper_Factory(
      Provider<PriceMapper> mPriceMapperProvider) {
    this.mPriceMapperProvider = mPriceMapperProvider;
  }

  @Override
  public GroupedItemMapper get() {
    GroupedItemMapper instance = new GroupedItemMapper();
    // Required before returning, because the mapper's transforms read this field for every
    // non-null item.
    GroupedItemMapper_MembersInjector.injectMPriceMapper(instance, mPriceMapperProvider.get());
    return instance;
  }

  public static GroupedItemMapper_Factory create(
      Provider<PriceMapper> mPriceMapperProvider) {
    return new GroupedItemMapper_Factory(mPriceMapperProvider);
  }

  /**
   * Creates the mapper without its price mapper; one must be injected before use.
   */
  public static GroupedItemMapper newGroupedItemMapper() {
    return new GroupedItemMapper();
  }
}
