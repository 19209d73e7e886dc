/*
 * Supplies AssociatedProductMapper instances for dependency injection; the mapper has no
 * dependencies, so the factory has no fields and create takes no arguments.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.internal.Factory;

public final class AssociatedProductMapper_Factory implements Factory<AssociatedProductMapper> {
  public AssociatedProductMapper_Factory() {
  }

  @Override
  public AssociatedProductMapper get() {
    // A new instance per call.
    return new AssociatedProductMapper();
  }

  public static AssociatedProductMapper_Factory create() {
    return new AssociatedProductMapper_Factory();
  }

  public static AssociatedProductMapper newAssociatedProductMapper() {
    return new AssociatedProductMapper();
  }
}
