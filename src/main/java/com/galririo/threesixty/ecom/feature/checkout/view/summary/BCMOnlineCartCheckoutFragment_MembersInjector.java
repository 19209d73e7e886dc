/*
 * Fills the fragment's presenter field from a Provider. The injector asks the Provider for one
 * presenter per injectMembers call and assigns it straight to the field.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOnlineCartCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMOnlineCartCheckoutFragment_MembersInjector implements MembersInjector<BCMOnlineCartCheckoutFragment> {
  private final Provider<BCMOnlineCartCheckoutPresenter> mPresenterProvider;

  public BCMOnlineCartCheckoutFragment_MembersInjector(
      Provider<BCMOnlineCartCheckoutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BCMOnlineCartCheckoutFragment> create(
      Provider<BCMOnlineCartCheckoutPresenter> mPresenterProvider) {
    return new BCMOnlineCartCheckoutFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BCMOnlineCartCheckoutFragment instance) {
    // A new Provider call on every injection, so injecting the fragment again replaces the
    // presenter with whatever the Provider returns then.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly. The field must stay non-private, and this helper
   * can set it without building an injector.
   */
  public static void injectMPresenter(BCMOnlineCartCheckoutFragment instance, BCMOnlineCartCheckoutPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
