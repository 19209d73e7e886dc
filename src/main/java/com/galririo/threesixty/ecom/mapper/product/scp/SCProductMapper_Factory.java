/*
 * Dagger provider for SCProductMapper. get constructs the mapper and then fills its price mapper
 * from the provider, so the instances it returns can map prices at once.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SCProductMapper_Factory implements Factory<SCProductMapper> {
  private final Provider<PriceMapper> mPriceMapperProvider;

  public SCProductMapper_Factory(
      Provider<PriceMapper> mPriceMapperProvider) {
    this.mPriceMapperProvider = mPriceMapperProvider;
  }

  @Override
  public SCProductMapper get() {
    SCProductMapper instance = new SCProductMapper();
    SCProductMapper_MembersInjector.injectMPriceMapper(instance, mPriceMapperProvider.get());
    return instance;
  }

  public static SCProductMapper_Factory create(
      Provider<PriceMapper> mPriceMapperProvider) {
    return new SCProductMapper_Factory(mPriceMapperProvider);
  }

  /**
   * Skips injection, so the price mapper stays null until it is set through
   * SCProductMapper_MembersInjector.
   */
  public static SCProductMapper newSCProductMapper() {
    return new SCProductMapper();
  }
}
