/*
 * Dagger members injector for the checkout summary fragment: injectMembers takes a presenter from
 * the provider given at creation and writes it into the fragment's checkoutPresenter field.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsOnlineCartCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PtsOnlineCartCheckoutFragment_MembersInjector implements MembersInjector<PtsOnlineCartCheckoutFragment> {
  private final Provider<PtsOnlineCartCheckoutPresenter> checkoutPresenterProvider;

  public PtsOnlineCartCheckoutFragment_MembersInjector(
      Provider<PtsOnlineCartCheckoutPresenter> checkoutPresenterProvider) {
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  public static MembersInjector<PtsOnlineCartCheckoutFragment> create(
      Provider<PtsOnlineCartCheckoutPresenter> checkoutPresenterProvider) {
    return new PtsOnlineCartCheckoutFragment_MembersInjector(checkoutPresenterProvider);
  }

  @Override
  public void injectMembers(PtsOnlineCartCheckoutFragment instance) {
    // The provider is asked again on each call, so whether fragments share one presenter depends
    // on the binding's scope.
    injectCheckoutPresenter(instance, checkoutPresenterProvider.get());
  }

  /**
   * Static, so the field can be set with a presenter obtained some other way.
   */
  public static void injectCheckoutPresenter(PtsOnlineCartCheckoutFragment instance, PtsOnlineCartCheckoutPresenter checkoutPresenter) {
    instance.checkoutPresenter = checkoutPresenter;
  }
}
