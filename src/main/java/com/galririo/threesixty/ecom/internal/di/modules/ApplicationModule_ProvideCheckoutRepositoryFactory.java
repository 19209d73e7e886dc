/*
 * Turns ApplicationModule.provideCheckoutRepository into a Factory so the component can hand out a
 * CheckoutRepository without callers knowing the concrete class. The module and the provider are
 * fixed at construction, and get uses them in this order: obtain a CheckoutDataRepository, pass it
 * to the module, then check that the returned value is not null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.CheckoutDataRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCheckoutRepositoryFactory implements Factory<CheckoutRepository> {
  private final ApplicationModule module;

  /**
   * Supplies the argument for each get call; get asks it once per request and keeps nothing.
   */
  private final Provider<CheckoutDataRepository> checkoutDataRepositoryProvider;

  public ApplicationModule_ProvideCheckoutRepositoryFactory(
      ApplicationModule module,
      Provider<CheckoutDataRepository> checkoutDataRepositoryProvider) {
    this.module = module;
    this.checkoutDataRepositoryProvider = checkoutDataRepositoryProvider;
  }

  @Override
  public CheckoutRepository get() {
    return Preconditions.checkNotNull(
        module.provideCheckoutRepository(checkoutDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that does the same as the public constructor.
   */
  public static ApplicationModule_ProvideCheckoutRepositoryFactory create(
      ApplicationModule module,
      Provider<CheckoutDataRepository> checkoutDataRepositoryProvider) {
    return new ApplicationModule_ProvideCheckoutRepositoryFactory(module, checkoutDataRepositoryProvider);
  }

  public static CheckoutRepository proxyProvideCheckoutRepository(
      ApplicationModule instance,
      CheckoutDataRepository checkoutDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideCheckoutRepository(checkoutDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
