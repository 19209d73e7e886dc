/*
 * Creates a new AssociatedProductMapper on each get. The mapper needs no injection, so create
 * returns one shared factory.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.internal.Factory;

public final class AssociatedProductMapper_Factory implements Factory<AssociatedProductMapper> {
  private static final AssociatedProductMapper_Factory INSTANCE = new AssociatedProductMapper_Factory();

  @Override
  public AssociatedProductMapper get() {
    return new AssociatedProductMapper();
  }

  public static AssociatedProductMapper_Factory create() {
    return INSTANCE;
  }
}
