/*
 * Dagger members injector that sets the checkout fragment's presenter field from a provider given
 * at creation.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoOnlineCartCheckoutFragment_MembersInjector implements MembersInjector<MagentoOnlineCartCheckoutFragment> {
  private final Provider<MagentoOnlineCartCheckoutPresenter> checkoutPresenterProvider;

  public MagentoOnlineCartCheckoutFragment_MembersInjector(
      Provider<MagentoOnlineCartCheckoutPresenter> checkoutPresenterProvider) {
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  public static MembersInjector<MagentoOnlineCartCheckoutFragment> create(
      Provider<MagentoOnlineCartCheckoutPresenter> checkoutPresenterProvider) {
    return new MagentoOnlineCartCheckoutFragment_MembersInjector(checkoutPresenterProvider);
  }

  @Override
  public void injectMembers(MagentoOnlineCartCheckoutFragment instance) {
    // A presenter is fetched from the provider on each call, so whether instances are shared
    // depends on the provider's scope.
    injectCheckoutPresenter(instance, checkoutPresenterProvider.get());
  }

  /**
   * Static, so the field can also be set directly with a given presenter and no provider; it
   * writes the field and does nothing else.
   */
  public static void injectCheckoutPresenter(MagentoOnlineCartCheckoutFragment instance, MagentoOnlineCartCheckoutPresenter checkoutPresenter) {
    instance.checkoutPresenter = checkoutPresenter;
  }
}
