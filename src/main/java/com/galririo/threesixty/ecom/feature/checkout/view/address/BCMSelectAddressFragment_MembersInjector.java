/*
 * Sets the presenter of a BCMSelectAddressFragment for Dagger: injectMembers asks the held
 * Provider for a presenter on each call and passes it to the static injectMPresenter, which writes
 * the fragment's mPresenter field directly.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectAddressToCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMSelectAddressFragment_MembersInjector implements MembersInjector<BCMSelectAddressFragment> {
  private final Provider<BCMSelectAddressToCheckoutPresenter> mPresenterProvider;

  public BCMSelectAddressFragment_MembersInjector(
      Provider<BCMSelectAddressToCheckoutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BCMSelectAddressFragment> create(
      Provider<BCMSelectAddressToCheckoutPresenter> mPresenterProvider) {
    return new BCMSelectAddressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BCMSelectAddressFragment instance) {
    // Calls get() once per injected fragment, so whether two fragments share one presenter depends
    // on how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BCMSelectAddressFragment instance, BCMSelectAddressToCheckoutPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
