/*
 * Supplies the address-entry checkout fragment with its presenter through Dagger. create wraps a
 * Provider, and injectMembers asks that Provider for a presenter and writes it into the fragment's
 * mPresenter field through injectMPresenter.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsCreateCheckoutAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PtsAddAddressToCheckoutFragment_MembersInjector implements MembersInjector<PtsAddAddressToCheckoutFragment> {
  private final Provider<PtsCreateCheckoutAddressPresenter> mPresenterProvider;

  public PtsAddAddressToCheckoutFragment_MembersInjector(
      Provider<PtsCreateCheckoutAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PtsAddAddressToCheckoutFragment> create(
      Provider<PtsCreateCheckoutAddressPresenter> mPresenterProvider) {
    return new PtsAddAddressToCheckoutFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PtsAddAddressToCheckoutFragment instance) {
    // The provider is asked on each call, so every injected fragment gets whatever instance the
    // provider hands out at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PtsAddAddressToCheckoutFragment instance, PtsCreateCheckoutAddressPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
