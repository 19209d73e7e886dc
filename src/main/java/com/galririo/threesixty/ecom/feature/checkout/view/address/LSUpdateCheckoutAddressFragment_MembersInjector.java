package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.feature.checkout.presenter.LSUpdateCheckoutAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LSUpdateCheckoutAddressFragment_MembersInjector implements MembersInjector<LSUpdateCheckoutAddressFragment> {
  private final Provider<LSUpdateCheckoutAddressPresenter> mPresenterProvider;

  public LSUpdateCheckoutAddressFragment_MembersInjector(
      Provider<LSUpdateCheckoutAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LSUpdateCheckoutAddressFragment> create(
      Provider<LSUpdateCheckoutAddressPresenter> mPresenterProvider) {
    return new LSUpdateCheckoutAddressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LSUpdateCheckoutAddressFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LSUpdateCheckoutAddressFragment instance, LSUpdateCheckoutAddressPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
