/*
 * Fills the fragment's presenter field from a Dagger Provider. create wraps the provider in an
 * injector. Each injectMembers call asks the provider for a presenter and writes it through the
 * static injectMPrestashopCustomerInfoPresenter, which callers can also use directly with a
 * presenter they already hold.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.feature.checkout.presenter.PrestashopCustomerInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrestashopCustomerInfoFragment_MembersInjector implements MembersInjector<PrestashopCustomerInfoFragment> {
  private final Provider<PrestashopCustomerInfoPresenter> mPrestashopCustomerInfoPresenterProvider;

  public PrestashopCustomerInfoFragment_MembersInjector(
      Provider<PrestashopCustomerInfoPresenter> mPrestashopCustomerInfoPresenterProvider) {
    this.mPrestashopCustomerInfoPresenterProvider = mPrestashopCustomerInfoPresenterProvider;
  }

  public static MembersInjector<PrestashopCustomerInfoFragment> create(
      Provider<PrestashopCustomerInfoPresenter> mPrestashopCustomerInfoPresenterProvider) {
    return new PrestashopCustomerInfoFragment_MembersInjector(mPrestashopCustomerInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PrestashopCustomerInfoFragment instance) {
    // get runs once per injection, so whether fragments share one presenter depends on the
    // provider's scope.
    injectMPrestashopCustomerInfoPresenter(instance, mPrestashopCustomerInfoPresenterProvider.get());
  }

  public static void injectMPrestashopCustomerInfoPresenter(PrestashopCustomerInfoFragment instance, PrestashopCustomerInfoPresenter mPrestashopCustomerInfoPresenter) {
    // The direct field write compiles only because this class shares the fragment's package, so
    // the field must not become private.
    instance.mPrestashopCustomerInfoPresenter = mPrestashopCustomerInfoPresenter;
  }
}
