/*
 * Sets the price mapper on an existing SCProductMapper. The value comes from the held provider
 * through injectMembers, or from a given value through the static helper that the factory also
 * uses.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCProductMapper_MembersInjector implements MembersInjector<SCProductMapper> {
  private final Provider<PriceMapper> mPriceMapperProvider;

  public SCProductMapper_MembersInjector(
      Provider<PriceMapper> mPriceMapperProvider) {
    this.mPriceMapperProvider = mPriceMapperProvider;
  }

  public static MembersInjector<SCProductMapper> create(
      Provider<PriceMapper> mPriceMapperProvider) {
    return new SCProductMapper_MembersInjector(mPriceMapperProvider);
  }

  @Override
  public void injectMembers(SCProductMapper instance) {
    // Looks the provider up on every call, and the provider decides whether PriceMapper instances
    // are shared.
    injectMPriceMapper(instance, mPriceMapperProvider.get());
  }

  public static void injectMPriceMapper(SCProductMapper instance,
      PriceMapper mPriceMapper) {
    instance.mPriceMapper = mPriceMapper;
  }
}
