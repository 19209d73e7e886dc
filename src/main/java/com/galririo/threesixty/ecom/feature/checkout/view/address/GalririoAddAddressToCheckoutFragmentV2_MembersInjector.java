/*
 * Writes a GalririoAddAddressToCheckoutFragmentV2's mCheckoutPresenter for Dagger: create wraps a
 * Provider, and each injectMembers call gets a presenter from it and passes it to the static
 * injectMCheckoutPresenter, which assigns the field directly.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCreateAddressToCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalririoAddAddressToCheckoutFragmentV2_MembersInjector implements MembersInjector<GalririoAddAddressToCheckoutFragmentV2> {
  private final Provider<GalririoCreateAddressToCheckoutPresenter> mCheckoutPresenterProvider;

  public GalririoAddAddressToCheckoutFragmentV2_MembersInjector(
      Provider<GalririoCreateAddressToCheckoutPresenter> mCheckoutPresenterProvider) {
    this.mCheckoutPresenterProvider = mCheckoutPresenterProvider;
  }

  public static MembersInjector<GalririoAddAddressToCheckoutFragmentV2> create(
      Provider<GalririoCreateAddressToCheckoutPresenter> mCheckoutPresenterProvider) {
    return new GalririoAddAddressToCheckoutFragmentV2_MembersInjector(mCheckoutPresenterProvider);
  }

  @Override
  public void injectMembers(GalririoAddAddressToCheckoutFragmentV2 instance) {
    // Calls get() once per injected fragment; the provider's binding scope decides whether two
    // fragments receive the same presenter.
    injectMCheckoutPresenter(instance, mCheckoutPresenterProvider.get());
  }

  public static void injectMCheckoutPresenter(GalririoAddAddressToCheckoutFragmentV2 instance, GalririoCreateAddressToCheckoutPresenter mCheckoutPresenter) {
    // This is a direct field write, so the fragment's field must not be private.
    instance.mCheckoutPresenter = mCheckoutPresenter;
  }
}
