/*
 * Fills the summary fragment's presenter field from a Provider: injectMembers asks the provider
 * for one instance and hands it to the static injectCheckoutPresenter, which writes the field
 * directly.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightSpeedCheckoutFragment_MembersInjector implements MembersInjector<LightSpeedCheckoutFragment> {
  /**
   * This provider is asked once per injectMembers call, and it decides whether each call gets a
   * new or a shared presenter.
   */
  private final Provider<LightSpeedCheckoutPresenter> checkoutPresenterProvider;

  public LightSpeedCheckoutFragment_MembersInjector(
      Provider<LightSpeedCheckoutPresenter> checkoutPresenterProvider) {
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  public static MembersInjector<LightSpeedCheckoutFragment> create(
      Provider<LightSpeedCheckoutPresenter> checkoutPresenterProvider) {
    return new LightSpeedCheckoutFragment_MembersInjector(checkoutPresenterProvider);
  }

  @Override
  public void injectMembers(LightSpeedCheckoutFragment instance) {
    injectCheckoutPresenter(instance, checkoutPresenterProvider.get());
  }

  /**
   * The package-visible field is assigned directly, so checkoutPresenter must stay non-private in
   * the fragment.
   */
  public static void injectCheckoutPresenter(LightSpeedCheckoutFragment instance, LightSpeedCheckoutPresenter checkoutPresenter) {
    instance.checkoutPresenter = checkoutPresenter;
  }
}
