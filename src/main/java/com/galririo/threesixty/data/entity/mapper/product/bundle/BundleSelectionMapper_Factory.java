/*
 * Supplies BundleSelectionMapper instances for injection; the mapper takes no dependencies, so the
 * static create and newBundleSelectionMapper need no arguments.
 */
package com.galririo.threesixty.data.entity.mapper.product.bundle;

import dagger.internal.Factory;

public final class BundleSelectionMapper_Factory implements Factory<BundleSelectionMapper> {
  public BundleSelectionMapper_Factory() {
  }

  @Override
  public BundleSelectionMapper get() {
    // A separate mapper on every call.
    return new BundleSelectionMapper();
  }

  public static BundleSelectionMapper_Factory create() {
    return new BundleSelectionMapper_Factory();
  }

  public static BundleSelectionMapper newBundleSelectionMapper() {
    return new BundleSelectionMapper();
  }
}
