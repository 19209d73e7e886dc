/*
 * Sets the fragment's presenter field from a Provider. The injector keeps the Provider, and each
 * injectMembers call asks it for a presenter and writes that presenter into the fragment. The
 * Provider's binding decides whether the instance is new or shared.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoWebPaymentFragmentV2_MembersInjector implements MembersInjector<MagentoWebPaymentFragmentV2> {
  private final Provider<MagentoWebPaymentPresenter> magentoWebPaymentPresenterProvider;

  public MagentoWebPaymentFragmentV2_MembersInjector(
      Provider<MagentoWebPaymentPresenter> magentoWebPaymentPresenterProvider) {
    this.magentoWebPaymentPresenterProvider = magentoWebPaymentPresenterProvider;
  }

  public static MembersInjector<MagentoWebPaymentFragmentV2> create(
      Provider<MagentoWebPaymentPresenter> magentoWebPaymentPresenterProvider) {
    return new MagentoWebPaymentFragmentV2_MembersInjector(magentoWebPaymentPresenterProvider);
  }

  @Override
  public void injectMembers(MagentoWebPaymentFragmentV2 instance) {
    // The Provider is asked again on every call, so injecting the same fragment twice replaces its
    // presenter with whatever the Provider returns at that moment.
    injectMagentoWebPaymentPresenter(instance, magentoWebPaymentPresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without building an
   * injector. It writes the fragment's field directly, which only works while that field is not
   * private.
   */
  public static void injectMagentoWebPaymentPresenter(MagentoWebPaymentFragmentV2 instance, MagentoWebPaymentPresenter magentoWebPaymentPresenter) {
    instance.magentoWebPaymentPresenter = magentoWebPaymentPresenter;
  }
}
