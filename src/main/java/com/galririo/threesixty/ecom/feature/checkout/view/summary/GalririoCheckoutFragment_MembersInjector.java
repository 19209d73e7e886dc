/*
 * Fills GalririoCheckoutFragment's checkoutPresenter from a Provider. injectMembers takes one
 * presenter from get and passes it to the static injectCheckoutPresenter, which writes the field
 * directly. That write is why the field must stay non-private and in this package.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalririoCheckoutFragment_MembersInjector implements MembersInjector<GalririoCheckoutFragment> {
  private final Provider<GalririoCheckoutPresenter> checkoutPresenterProvider;

  public GalririoCheckoutFragment_MembersInjector(
      Provider<GalririoCheckoutPresenter> checkoutPresenterProvider) {
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  public static MembersInjector<GalririoCheckoutFragment> create(
      Provider<GalririoCheckoutPresenter> checkoutPresenterProvider) {
    return new GalririoCheckoutFragment_MembersInjector(checkoutPresenterProvider);
  }

  @Override
  public void injectMembers(GalririoCheckoutFragment instance) {
    injectCheckoutPresenter(instance, checkoutPresenterProvider.get());
  }

  /**
   * Can also be called on its own to set a presenter without going through a Provider.
   */
  public static void injectCheckoutPresenter(GalririoCheckoutFragment instance, GalririoCheckoutPresenter checkoutPresenter) {
    instance.checkoutPresenter = checkoutPresenter;
  }
}
