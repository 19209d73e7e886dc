/*
 * Injects LSUpdateCheckoutAddressFragment's mCheckoutPresenter: each injectMembers call pulls a
 * presenter from the Provider, and the static injectMCheckoutPresenter stores it on the fragment.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.feature.checkout.presenter.LSUpdateCheckoutAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LSUpdateCheckoutAddressFragment_MembersInjector implements MembersInjector<LSUpdateCheckoutAddressFragment> {
  private final Provider<LSUpdateCheckoutAddressPresenter> mCheckoutPresenterProvider;

  public LSUpdateCheckoutAddressFragment_MembersInjector(
      Provider<LSUpdateCheckoutAddressPresenter> mCheckoutPresenterProvider) {
    this.mCheckoutPresenterProvider = mCheckoutPresenterProvider;
  }

  public static MembersInjector<LSUpdateCheckoutAddressFragment> create(
      Provider<LSUpdateCheckoutAddressPresenter> mCheckoutPresenterProvider) {
    return new LSUpdateCheckoutAddressFragment_MembersInjector(mCheckoutPresenterProvider);
  }

  @Override
  public void injectMembers(LSUpdateCheckoutAddressFragment instance) {
    // Right after injection, the fragment's setUpDagger wraps this presenter and calls setView on
    // it, so the field must be set by the time this returns.
    injectMCheckoutPresenter(instance, mCheckoutPresenterProvider.get());
  }

  public static void injectMCheckoutPresenter(LSUpdateCheckoutAddressFragment instance, LSUpdateCheckoutAddressPresenter mCheckoutPresenter) {
    instance.mCheckoutPresenter = mCheckoutPresenter;
  }
}
