/*
 * Assigns the selection-mapper field of an existing BundleOptionMapper. The value comes either
 * from the stored provider through injectMembers or from a given instance through the static
 * method the factory calls.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BundleOptionMapper_MembersInjector implements MembersInjector<BundleOptionMapper> {
  private final Provider<BundleSelectionMapper> mBundleSelectionMapperProvider;

  public BundleOptionMapper_MembersInjector(
      Provider<BundleSelectionMapper> mBundleSelectionMapperProvider) {
    this.mBundleSelectionMapperProvider = mBundleSelectionMapperProvider;
  }

  public static MembersInjector<BundleOptionMapper> create(
      Provider<BundleSelectionMapper> mBundleSelectionMapperProvider) {
    return new BundleOptionMapper_MembersInjector(mBundleSelectionMapperProvider);
  }

  @Override
  public void injectMembers(BundleOptionMapper instance) {
    // Takes a fresh value from the provider on every injection.
    injectMBundleSelectionMapper(instance, mBundleSelectionMapperProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the mapper's
   * package. It replaces any earlier value.
   */
  public static void injectMBundleSelectionMapper(BundleOptionMapper instance,
      BundleSelectionMapper mBundleSelectionMapper) {
    instance.mBundleSelectionMapper = mBundleSelectionMapper;
  }
}
