/*
 * Dagger provider for PriceMapper: create returns one shared stateless factory, and each get call
 * builds a new mapper.
 */
package com.galririo.threesixty.ecom.mapper.product.price;

import dagger.internal.Factory;

public final class PriceMapper_Factory implements Factory<PriceMapper> {
  private static final PriceMapper_Factory INSTANCE = new PriceMapper_Factory();

  @Override
  public PriceMapper get() {
    return new PriceMapper();
  }

  public static PriceMapper_Factory create() {
    return INSTANCE;
  }
}
