/*
 * Puts a SelectAddressToCheckoutPresenter into a SelectAddressFragmentV2. The Provider given to
 * the constructor or to create is kept, and each injectMembers call takes one presenter from it
 * and writes that presenter into the fragment's mPresenter field, replacing whatever the field
 * held.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectAddressToCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressFragmentV2_MembersInjector implements MembersInjector<SelectAddressFragmentV2> {
  private final Provider<SelectAddressToCheckoutPresenter> mPresenterProvider;

  public SelectAddressFragmentV2_MembersInjector(
      Provider<SelectAddressToCheckoutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectAddressFragmentV2> create(
      Provider<SelectAddressToCheckoutPresenter> mPresenterProvider) {
    return new SelectAddressFragmentV2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAddressFragmentV2 instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so code that already holds a presenter can set the field directly without a Provider.
   */
  public static void injectMPresenter(SelectAddressFragmentV2 instance, SelectAddressToCheckoutPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
