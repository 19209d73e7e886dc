/*
 * Supplies PaymentDataRepository instances for Dagger and keeps the provider of the data store
 * factory. Each get call fetches the factory from that provider and constructs a new repository,
 * so nothing is fetched before get runs.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.repository.datasource.payment.PaymentDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDataRepository_Factory implements Factory<PaymentDataRepository> {
  private final Provider<PaymentDataStoreFactory> paymentDataStoreFactoryProvider;

  public PaymentDataRepository_Factory(
      Provider<PaymentDataStoreFactory> paymentDataStoreFactoryProvider) {
    this.paymentDataStoreFactoryProvider = paymentDataStoreFactoryProvider;
  }

  @Override
  public PaymentDataRepository get() {
    return new PaymentDataRepository(
        paymentDataStoreFactoryProvider.get());
  }

  public static PaymentDataRepository_Factory create(
      Provider<PaymentDataStoreFactory> paymentDataStoreFactoryProvider) {
    return new PaymentDataRepository_Factory(
        paymentDataStoreFactoryProvider);
  }
}
