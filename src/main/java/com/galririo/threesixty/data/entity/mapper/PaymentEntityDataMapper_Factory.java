/*
 * Supplies PaymentEntityDataMapper through Dagger's Factory interface. The mapper needs nothing,
 * so get() and newPaymentEntityDataMapper each just construct a new one, and create returns a new
 * factory.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public final class PaymentEntityDataMapper_Factory implements Factory<PaymentEntityDataMapper> {
  public PaymentEntityDataMapper_Factory() {
  }

  @Override
  public PaymentEntityDataMapper get() {
    return new PaymentEntityDataMapper();
  }

  public static PaymentEntityDataMapper_Factory create() {
    return new PaymentEntityDataMapper_Factory();
  }

  public static PaymentEntityDataMapper newPaymentEntityDataMapper() {
    return new PaymentEntityDataMapper();
  }
}
