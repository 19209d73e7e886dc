/*
 * Puts a PtsSelectAddressPresenter into a PtsSelectAddressFragment. The injector keeps the
 * Provider it was built with, and each injectMembers call asks that provider for a presenter and
 * assigns it straight to the fragment's mPresenter field. Whether the fragment gets a new or a
 * shared presenter depends on how the provider is bound.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsSelectAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PtsSelectAddressFragment_MembersInjector implements MembersInjector<PtsSelectAddressFragment> {
  private final Provider<PtsSelectAddressPresenter> mPresenterProvider;

  public PtsSelectAddressFragment_MembersInjector(
      Provider<PtsSelectAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PtsSelectAddressFragment> create(
      Provider<PtsSelectAddressPresenter> mPresenterProvider) {
    return new PtsSelectAddressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PtsSelectAddressFragment instance) {
    // The provider is asked again on every call, not once when the injector is built.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PtsSelectAddressFragment instance, PtsSelectAddressPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
