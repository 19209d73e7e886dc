/*
 * Dagger's MembersInjector for BCMWebPaymentFragment. It holds a provider of
 * BCMWebPaymentPresenter, and on each injectMembers call it takes a presenter and writes it to the
 * fragment's magentoWebPaymentPresenter field through the static injectMagentoWebPaymentPresenter.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import com.galririo.threesixty.ecom.feature.checkout.presenter.bcm.BCMWebPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMWebPaymentFragment_MembersInjector implements MembersInjector<BCMWebPaymentFragment> {
  private final Provider<BCMWebPaymentPresenter> magentoWebPaymentPresenterProvider;

  public BCMWebPaymentFragment_MembersInjector(
      Provider<BCMWebPaymentPresenter> magentoWebPaymentPresenterProvider) {
    this.magentoWebPaymentPresenterProvider = magentoWebPaymentPresenterProvider;
  }

  public static MembersInjector<BCMWebPaymentFragment> create(
      Provider<BCMWebPaymentPresenter> magentoWebPaymentPresenterProvider) {
    return new BCMWebPaymentFragment_MembersInjector(magentoWebPaymentPresenterProvider);
  }

  @Override
  public void injectMembers(BCMWebPaymentFragment instance) {
    // Until this runs the field is null, and the fragment's initDefaultData, getPresenter, launch
    // button and web view client all use it.
    injectMagentoWebPaymentPresenter(instance, magentoWebPaymentPresenterProvider.get());
  }

  public static void injectMagentoWebPaymentPresenter(BCMWebPaymentFragment instance, BCMWebPaymentPresenter magentoWebPaymentPresenter) {
    instance.magentoWebPaymentPresenter = magentoWebPaymentPresenter;
  }
}
