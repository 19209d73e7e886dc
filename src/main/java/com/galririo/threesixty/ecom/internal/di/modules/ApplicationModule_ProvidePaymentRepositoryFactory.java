/*
 * Supplies PaymentRepository instances as a Dagger Factory. Each get() asks the stored provider
 * for a PaymentDataRepository, passes it to the module's providePaymentRepository, and returns the
 * result after a null check. The static create and proxy methods offer the same construction, one
 * from providers and one from a ready dependency.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.PaymentDataRepository;
import com.galririo.threesixty.domain.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final ApplicationModule module;

  private final Provider<PaymentDataRepository> paymentDataRepositoryProvider;

  public ApplicationModule_ProvidePaymentRepositoryFactory(
      ApplicationModule module,
      Provider<PaymentDataRepository> paymentDataRepositoryProvider) {
    this.module = module;
    this.paymentDataRepositoryProvider = paymentDataRepositoryProvider;
  }

  @Override
  public PaymentRepository get() {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so callers never receive null.
    return Preconditions.checkNotNull(
        module.providePaymentRepository(paymentDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePaymentRepositoryFactory create(
      ApplicationModule module,
      Provider<PaymentDataRepository> paymentDataRepositoryProvider) {
    return new ApplicationModule_ProvidePaymentRepositoryFactory(module, paymentDataRepositoryProvider);
  }

  /**
   * Calls the module directly with a dependency the caller has already resolved, bypassing any
   * provider but keeping the same null rule as get().
   */
  public static PaymentRepository proxyProvidePaymentRepository(
      ApplicationModule instance,
      PaymentDataRepository paymentDataRepository) {
    return Preconditions.checkNotNull(
        instance.providePaymentRepository(paymentDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
