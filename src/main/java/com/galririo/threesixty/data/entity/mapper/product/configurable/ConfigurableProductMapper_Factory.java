/*
 * Supplies ConfigurableProductMapper instances for dependency injection. Unlike the other mapper
 * factories here, the mapper gets its PriceMapper by member injection: get builds it with the
 * no-argument constructor and then sets the price mapper through
 * ConfigurableProductMapper_MembersInjector.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurableProductMapper_Factory implements Factory<ConfigurableProductMapper> {
  private final Provider<PriceMapper> mPriceMapperProvider;

  public ConfigurableProductMapper_Factory(Provider<PriceMapper> mPriceMapperProvider) {
    this.mPriceMapperProvider = mPriceMapperProvider;
  }

  @Override
  public ConfigurableProductMapper get() {
    ConfigurableProductMapper instance = newConfigurableProductMapper();
    // Runs after construction, so the price mapper is in place only once this line has run.
    ConfigurableProductMapper_MembersInjector.injectMPriceMapper(instance, mPriceMapperProvider.get());
    return instance;
  }

  public static ConfigurableProductMapper_Factory create(Provider<PriceMapper> mPriceMapperProvider) {
    return new ConfigurableProductMapper_Factory(mPriceMapperProvider);
  }

  /**
   * Returns a mapper without calling the members injector; only get sets the price mapper.
   */
  public static ConfigurableProductMapper newConfigurableProductMapper() {
    return new ConfigurableProductMapper();
  }
}
