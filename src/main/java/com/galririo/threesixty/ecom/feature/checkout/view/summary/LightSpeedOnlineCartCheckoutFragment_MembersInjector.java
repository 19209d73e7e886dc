/*
 * Supplies a LightSpeedOnlineCartCheckoutFragment with its checkoutPresenter. The Provider passed
 * to create is kept, and each injectMembers call takes one presenter from it and writes it to the
 * fragment's field through injectCheckoutPresenter.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedOnlineCartCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightSpeedOnlineCartCheckoutFragment_MembersInjector implements MembersInjector<LightSpeedOnlineCartCheckoutFragment> {
  /**
   * Read on every injection, so injecting the same fragment twice replaces its presenter.
   */
  private final Provider<LightSpeedOnlineCartCheckoutPresenter> checkoutPresenterProvider;

  public LightSpeedOnlineCartCheckoutFragment_MembersInjector(
      Provider<LightSpeedOnlineCartCheckoutPresenter> checkoutPresenterProvider) {
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  public static MembersInjector<LightSpeedOnlineCartCheckoutFragment> create(
      Provider<LightSpeedOnlineCartCheckoutPresenter> checkoutPresenterProvider) {
    return new LightSpeedOnlineCartCheckoutFragment_MembersInjector(checkoutPresenterProvider);
  }

  @Override
  public void injectMembers(LightSpeedOnlineCartCheckoutFragment instance) {
    injectCheckoutPresenter(instance, checkoutPresenterProvider.get());
  }

  /**
   * Assigns whatever it is given, null included, with no checks.
   */
  public static void injectCheckoutPresenter(LightSpeedOnlineCartCheckoutFragment instance, LightSpeedOnlineCartCheckoutPresenter checkoutPresenter) {
    instance.checkoutPresenter = checkoutPresenter;
  }
}
