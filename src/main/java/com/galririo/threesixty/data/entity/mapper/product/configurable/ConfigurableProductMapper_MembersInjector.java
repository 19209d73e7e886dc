/*
 * Fills the price mapper field of a ConfigurableProductMapper after the object exists, as a Dagger
 * MembersInjector. injectMembers takes one PriceMapper from the provider on each call and passes
 * it to the static setter. That setter assigns the field directly, so the field must stay visible
 * within this package.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurableProductMapper_MembersInjector implements MembersInjector<ConfigurableProductMapper> {
  private final Provider<PriceMapper> mPriceMapperProvider;

  public ConfigurableProductMapper_MembersInjector(Provider<PriceMapper> mPriceMapperProvider) {
    this.mPriceMapperProvider = mPriceMapperProvider;
  }

  public static MembersInjector<ConfigurableProductMapper> create(Provider<PriceMapper> mPriceMapperProvider) {
    return new ConfigurableProductMapper_MembersInjector(mPriceMapperProvider);
  }

  @Override
  public void injectMembers(ConfigurableProductMapper instance) {
    injectMPriceMapper(instance, mPriceMapperProvider.get());
  }

  public static void injectMPriceMapper(ConfigurableProductMapper instance, PriceMapper mPriceMapper) {
    instance.mPriceMapper = mPriceMapper;
  }
}
