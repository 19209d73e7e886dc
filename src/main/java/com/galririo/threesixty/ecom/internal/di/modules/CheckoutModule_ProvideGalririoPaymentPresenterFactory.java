/*
 * Yields the payment presenter from CheckoutModule.provideGalririoPaymentPresenter, which takes no
 * arguments, so the factory holds only the module. get() and the static proxy both reject a null
 * result with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutModule_ProvideGalririoPaymentPresenterFactory implements Factory<GalririoPaymentPresenter> {
  private final CheckoutModule module;

  public CheckoutModule_ProvideGalririoPaymentPresenterFactory(
      CheckoutModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every invocation. No presenter is cached here, so sharing depends entirely
   * on the module method.
   */
  @Override
  public GalririoPaymentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideGalririoPaymentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckoutModule_ProvideGalririoPaymentPresenterFactory create(
      CheckoutModule module) {
    return new CheckoutModule_ProvideGalririoPaymentPresenterFactory(module);
  }

  public static GalririoPaymentPresenter proxyProvideGalririoPaymentPresenter(
      CheckoutModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGalririoPaymentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
