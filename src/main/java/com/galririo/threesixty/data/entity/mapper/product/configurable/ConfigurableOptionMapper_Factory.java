/*
 * Supplies ConfigurableOptionMapper instances for dependency injection. It keeps a provider of
 * ConfigurableProductMapper and hands the provided product mapper to each new option mapper it
 * builds.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurableOptionMapper_Factory implements Factory<ConfigurableOptionMapper> {
  private final Provider<ConfigurableProductMapper> configurableProductMapperProvider;

  public ConfigurableOptionMapper_Factory(Provider<ConfigurableProductMapper> configurableProductMapperProvider) {
    this.configurableProductMapperProvider = configurableProductMapperProvider;
  }

  @Override
  public ConfigurableOptionMapper get() {
    // The provider is called on each get, so each option mapper gets whatever product mapper the
    // provider returns at that moment.
    return new ConfigurableOptionMapper(configurableProductMapperProvider.get());
  }

  public static ConfigurableOptionMapper_Factory create(Provider<ConfigurableProductMapper> configurableProductMapperProvider) {
    return new ConfigurableOptionMapper_Factory(configurableProductMapperProvider);
  }

  /**
   * Direct wiring with a product mapper already at hand.
   */
  public static ConfigurableOptionMapper newConfigurableOptionMapper(ConfigurableProductMapper configurableProductMapper) {
    return new ConfigurableOptionMapper(configurableProductMapper);
  }
}
