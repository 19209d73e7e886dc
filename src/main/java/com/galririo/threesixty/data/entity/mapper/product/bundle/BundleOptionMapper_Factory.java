/*
 * Supplies BundleOptionMapper instances for dependency injection, passing in a
 * BundleSelectionMapper taken from the provider it was created with. The provider is read on every
 * get, not at construction.
 */
package com.galririo.threesixty.data.entity.mapper.product.bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleOptionMapper_Factory implements Factory<BundleOptionMapper> {
  private final Provider<BundleSelectionMapper> bundleSelectionMapperProvider;

  public BundleOptionMapper_Factory(Provider<BundleSelectionMapper> bundleSelectionMapperProvider) {
    this.bundleSelectionMapperProvider = bundleSelectionMapperProvider;
  }

  @Override
  public BundleOptionMapper get() {
    // A new option mapper per call, each built around whatever selection mapper the provider gives
    // at that moment.
    return new BundleOptionMapper(bundleSelectionMapperProvider.get());
  }

  public static BundleOptionMapper_Factory create(Provider<BundleSelectionMapper> bundleSelectionMapperProvider) {
    return new BundleOptionMapper_Factory(bundleSelectionMapperProvider);
  }

  public static BundleOptionMapper newBundleOptionMapper(BundleSelectionMapper bundleSelectionMapper) {
    return new BundleOptionMapper(bundleSelectionMapper);
  }
}
