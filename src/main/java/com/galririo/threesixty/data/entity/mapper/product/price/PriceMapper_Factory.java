/*
 * Lets Dagger obtain a PriceMapper. get and newPriceMapper each construct a new one, since it
 * needs no dependencies, and create returns a new factory.
 */
package com.galririo.threesixty.data.entity.mapper.product.price;

import dagger.internal.Factory;

public final class PriceMapper_Factory implements Factory<PriceMapper> {
  public PriceMapper_Factory() {
  }

  @Override
  public PriceMapper get() {
    return new PriceMapper();
  }

  public static PriceMapper_Factory create() {
    return new PriceMapper_Factory();
  }

  public static PriceMapper newPriceMapper() {
    return new PriceMapper();
  }
}
