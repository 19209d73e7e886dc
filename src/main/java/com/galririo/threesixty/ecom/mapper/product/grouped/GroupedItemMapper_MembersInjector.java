/*
 * Sets the price-mapper field of an existing GroupedItemMapper. The value comes from the stored
 * provider through injectMembers or from a given instance through the static method the factory
 * uses.
 */
package com.galririo.threesixty.ecom.mapper.product.grouped;

import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupedItemMapper_MembersInjector implements MembersInjector<GroupedItemMapper> {
  private final Provider<PriceMapper> mPriceMapperProvider;

  public GroupedItemMapper_MembersInjector(
      Provider<PriceMapper> mPriceMapperProvider) {
    this.mPriceMapperProvider = mPriceMapperProvider;
  }

  public static MembersInjector<GroupedItemMapper> create(
      Provider<PriceMapper> mPriceMapperProvider) {
    return new GroupedItemMapper_MembersInjector(mPriceMapperProvider);
  }

  @Override
  public void injectMembers(GroupedItemMapper instance) {
    // Asks the provider once per injection.
    injectMPriceMapper(instance, mPriceMapperProvider.get());
  }

  /**
   * Writes the package-private field directly and replaces any earlier value.
   */
  public static void injectMPriceMapper(GroupedItemMapper instance,
      PriceMapper mPriceMapper) {
    instance.mPriceMapper = mPriceMapper;
  }
}
