/*
 * Fills the form's mPresenter field: injectMembers takes one presenter from the provider and
 * passes it to injectMPresenter, which assigns it straight to the field.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightSpeedCustomerInfoFragment_MembersInjector implements MembersInjector<LightSpeedCustomerInfoFragment> {
  private final Provider<CheckoutCustomerInfoPresenter> mPresenterProvider;

  public LightSpeedCustomerInfoFragment_MembersInjector(
      Provider<CheckoutCustomerInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LightSpeedCustomerInfoFragment> create(
      Provider<CheckoutCustomerInfoPresenter> mPresenterProvider) {
    return new LightSpeedCustomerInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LightSpeedCustomerInfoFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice replaces the
    // presenter with whatever the provider returns then.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LightSpeedCustomerInfoFragment instance, CheckoutCustomerInfoPresenter mPresenter) {
    // The field is assigned directly, so mPresenter has to stay non-private in the form.
    instance.mPresenter = mPresenter;
  }
}
