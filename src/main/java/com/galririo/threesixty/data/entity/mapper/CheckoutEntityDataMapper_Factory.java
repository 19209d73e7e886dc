/*
 * Supplies CheckoutEntityDataMapper objects to Dagger: get() and the static
 * newCheckoutEntityDataMapper() each build a new mapper with its no-argument constructor, and
 * create() builds a new factory.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public final class CheckoutEntityDataMapper_Factory implements Factory<CheckoutEntityDataMapper> {
  public CheckoutEntityDataMapper_Factory() {
  }

  @Override
  public CheckoutEntityDataMapper get() {
    return new CheckoutEntityDataMapper();
  }

  public static CheckoutEntityDataMapper_Factory create() {
    return new CheckoutEntityDataMapper_Factory();
  }

  public static CheckoutEntityDataMapper newCheckoutEntityDataMapper() {
    return new CheckoutEntityDataMapper();
  }
}
