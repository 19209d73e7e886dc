/*
 * Dagger's MembersInjector for IcePayPaymentFragment. It keeps a provider of
 * GalririoPaymentPresenter, and on each injectMembers call it takes one presenter and stores it in
 * the fragment's paymentPresenter field through the static injectPaymentPresenter.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IcePayPaymentFragment_MembersInjector implements MembersInjector<IcePayPaymentFragment> {
  private final Provider<GalririoPaymentPresenter> paymentPresenterProvider;

  public IcePayPaymentFragment_MembersInjector(
      Provider<GalririoPaymentPresenter> paymentPresenterProvider) {
    this.paymentPresenterProvider = paymentPresenterProvider;
  }

  public static MembersInjector<IcePayPaymentFragment> create(
      Provider<GalririoPaymentPresenter> paymentPresenterProvider) {
    return new IcePayPaymentFragment_MembersInjector(paymentPresenterProvider);
  }

  @Override
  public void injectMembers(IcePayPaymentFragment instance) {
    // The provider is asked again on every call, so whether each fragment gets a new presenter
    // depends on how the presenter is scoped.
    injectPaymentPresenter(instance, paymentPresenterProvider.get());
  }

  public static void injectPaymentPresenter(IcePayPaymentFragment instance, GalririoPaymentPresenter paymentPresenter) {
    instance.paymentPresenter = paymentPresenter;
  }
}
