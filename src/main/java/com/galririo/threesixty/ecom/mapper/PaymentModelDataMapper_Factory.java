/*
 * A Dagger factory for PaymentModelDataMapper. create() hands out one shared factory object, and
 * every get() on it builds a new mapper.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public final class PaymentModelDataMapper_Factory implements Factory<PaymentModelDataMapper> {
  private static final PaymentModelDataMapper_Factory INSTANCE = new PaymentModelDataMapper_Factory();

  @Override
  public PaymentModelDataMapper get() {
    return new PaymentModelDataMapper();
  }

  public static PaymentModelDataMapper_Factory create() {
    return INSTANCE;
  }
}
