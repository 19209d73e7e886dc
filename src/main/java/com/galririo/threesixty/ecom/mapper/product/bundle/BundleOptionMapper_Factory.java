/*
 * Supplies BundleOptionMapper instances. get builds one with the no-argument constructor and then
 * assigns its selection mapper through the member injector, so callers receive an instance ready
 * for use.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleOptionMapper_Factory implements Factory<BundleOptionMapper> {
  private final Provider<BundleSelectionMapper> mBundleSelectionMapperProvider;

  public BundleOptionMapper_Factory(
      Provider<BundleSelectionMapper> mBundleSelectionMapperProvider) {
    this.mBundleSelectionMapperProvider = mBundleSelectionMapperProvider;
  }

  @Override
  public BundleOptionMapper get() {
    BundleOptionMapper instance = new BundleOptionMapper();
    // Must follow construction. Without it the selection field stays null, and transform would
    // throw a NullPointerException on its first call.
    BundleOptionMapper_MembersInjector.injectMBundleSelectionMapper(instance, mBundleSelectionMapperProvider.get());
    return instance;
  }

  public static BundleOptionMapper_Factory create(
      Provider<BundleSelectionMapper> mBundleSelectionMapperProvider) {
    return new BundleOptionMapper_Factory(mBundleSelectionMapperProvider);
  }

  /**
   * Returns a mapper without its selection mapper; the caller has to inject one before use.
   */
  public static BundleOptionMapper newBundleOptionMapper() {
    return new BundleOptionMapper();
  }
}
