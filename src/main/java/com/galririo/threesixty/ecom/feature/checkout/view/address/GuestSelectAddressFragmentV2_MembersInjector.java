/*
 * Gives GuestSelectAddressFragmentV2 a GuestSelectAddressToCheckoutPresenter: injectMembers takes
 * one from the Provider, and the static injectMPresenter assigns it to the fragment's mPresenter
 * field.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.GuestSelectAddressToCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestSelectAddressFragmentV2_MembersInjector implements MembersInjector<GuestSelectAddressFragmentV2> {
  private final Provider<GuestSelectAddressToCheckoutPresenter> mPresenterProvider;

  public GuestSelectAddressFragmentV2_MembersInjector(
      Provider<GuestSelectAddressToCheckoutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuestSelectAddressFragmentV2> create(
      Provider<GuestSelectAddressToCheckoutPresenter> mPresenterProvider) {
    return new GuestSelectAddressFragmentV2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuestSelectAddressFragmentV2 instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GuestSelectAddressFragmentV2 instance, GuestSelectAddressToCheckoutPresenter mPresenter) {
    // The guest class declares no mPresenter of its own, so this writes the field it inherits from
    // SelectAddressFragmentV2, which then holds the guest flow's presenter.
    instance.mPresenter = mPresenter;
  }
}
