/*
 * Supplies ConfigurableAttributeMapper instances for dependency injection. It holds a provider of
 * ConfigurableOptionMapper, whose constructor needs a ConfigurableProductMapper, and reads it on
 * each get to build the attribute mapper.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurableAttributeMapper_Factory implements Factory<ConfigurableAttributeMapper> {
  private final Provider<ConfigurableOptionMapper> configurableOptionMapperProvider;

  public ConfigurableAttributeMapper_Factory(Provider<ConfigurableOptionMapper> configurableOptionMapperProvider) {
    this.configurableOptionMapperProvider = configurableOptionMapperProvider;
  }

  @Override
  public ConfigurableAttributeMapper get() {
    // One new attribute mapper per call, with whatever option mapper the provider returns at that
    // time.
    return new ConfigurableAttributeMapper(configurableOptionMapperProvider.get());
  }

  public static ConfigurableAttributeMapper_Factory create(Provider<ConfigurableOptionMapper> configurableOptionMapperProvider) {
    return new ConfigurableAttributeMapper_Factory(configurableOptionMapperProvider);
  }

  /**
   * Builds from a given option mapper without going through any provider.
   */
  public static ConfigurableAttributeMapper newConfigurableAttributeMapper(ConfigurableOptionMapper configurableOptionMapper) {
    return new ConfigurableAttributeMapper(configurableOptionMapper);
  }
}
