package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCreateAddressToCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalririoAddAddressToCheckoutFragmentV2_MembersInjector implements MembersInjector<GalririoAddAddressToCheckoutFragmentV2> {
  private final Provider<GalririoCreateAddressToCheckoutPresenter> mPresenterProvider;

  public GalririoAddAddressToCheckoutFragmentV2_MembersInjector(
      Provider<GalririoCreateAddressToCheckoutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GalririoAddAddressToCheckoutFragmentV2> create(
      Provider<GalririoCreateAddressToCheckoutPresenter> mPresenterProvider) {
    return new GalririoAddAddressToCheckoutFragmentV2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GalririoAddAddressToCheckoutFragmentV2 instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GalririoAddAddressToCheckoutFragmentV2 instance, GalririoCreateAddressToCheckoutPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
