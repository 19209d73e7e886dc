/*
 * Fills NabPaymentFragment's payment presenter field from a Provider. The injector fetches one
 * presenter per injectMembers call and assigns it straight to the field.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NabPaymentFragment_MembersInjector implements MembersInjector<NabPaymentFragment> {
  private final Provider<GalririoPaymentPresenter> paymentPresenterProvider;

  public NabPaymentFragment_MembersInjector(
      Provider<GalririoPaymentPresenter> paymentPresenterProvider) {
    this.paymentPresenterProvider = paymentPresenterProvider;
  }

  public static MembersInjector<NabPaymentFragment> create(
      Provider<GalririoPaymentPresenter> paymentPresenterProvider) {
    return new NabPaymentFragment_MembersInjector(paymentPresenterProvider);
  }

  @Override
  public void injectMembers(NabPaymentFragment instance) {
    // The fragment's initDefaultData calls setView on this presenter, so injection has to finish
    // before that runs.
    injectPaymentPresenter(instance, paymentPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly. The field must therefore stay non-private and in
   * this package.
   */
  public static void injectPaymentPresenter(NabPaymentFragment instance, GalririoPaymentPresenter paymentPresenter) {
    instance.paymentPresenter = paymentPresenter;
  }
}
