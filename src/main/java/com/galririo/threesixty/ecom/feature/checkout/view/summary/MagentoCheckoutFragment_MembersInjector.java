/*
 * Injects a MagentoCheckoutPresenter into a MagentoCheckoutFragment for Dagger. The provider given
 * to create is kept, and every injectMembers call fetches one presenter from it and assigns it
 * through the static injectCheckoutPresenter.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoCheckoutFragment_MembersInjector implements MembersInjector<MagentoCheckoutFragment> {
  /**
   * get is called on each injection, so injecting the same fragment again replaces the presenter.
   * Whether it is the same object depends on the provider's scope.
   */
  private final Provider<MagentoCheckoutPresenter> checkoutPresenterProvider;

  public MagentoCheckoutFragment_MembersInjector(
      Provider<MagentoCheckoutPresenter> checkoutPresenterProvider) {
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  public static MembersInjector<MagentoCheckoutFragment> create(
      Provider<MagentoCheckoutPresenter> checkoutPresenterProvider) {
    return new MagentoCheckoutFragment_MembersInjector(checkoutPresenterProvider);
  }

  @Override
  public void injectMembers(MagentoCheckoutFragment instance) {
    injectCheckoutPresenter(instance, checkoutPresenterProvider.get());
  }

  public static void injectCheckoutPresenter(MagentoCheckoutFragment instance, MagentoCheckoutPresenter checkoutPresenter) {
    instance.checkoutPresenter = checkoutPresenter;
  }
}
