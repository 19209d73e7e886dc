/*
 * Dagger's MembersInjector for AdyenPaymentFragment. It keeps a provider of
 * GalririoPaymentPresenter, and for each injectMembers call it takes a presenter from it and
 * stores it in the fragment's package-visible paymentPresenter field.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdyenPaymentFragment_MembersInjector implements MembersInjector<AdyenPaymentFragment> {
  private final Provider<GalririoPaymentPresenter> paymentPresenterProvider;

  public AdyenPaymentFragment_MembersInjector(
      Provider<GalririoPaymentPresenter> paymentPresenterProvider) {
    this.paymentPresenterProvider = paymentPresenterProvider;
  }

  public static MembersInjector<AdyenPaymentFragment> create(
      Provider<GalririoPaymentPresenter> paymentPresenterProvider) {
    return new AdyenPaymentFragment_MembersInjector(paymentPresenterProvider);
  }

  @Override
  public void injectMembers(AdyenPaymentFragment instance) {
    // The field stays null until this runs, and the fragment's initDefaultData calls setView on
    // it.
    injectPaymentPresenter(instance, paymentPresenterProvider.get());
  }

  public static void injectPaymentPresenter(AdyenPaymentFragment instance, GalririoPaymentPresenter paymentPresenter) {
    instance.paymentPresenter = paymentPresenter;
  }
}
