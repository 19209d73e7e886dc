package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoAddAddressToCheckoutFragmentV2_MembersInjector implements MembersInjector<MagentoAddAddressToCheckoutFragmentV2> {
  private final Provider<MagentoCreateAddressToCheckoutPresenter> mPresenterProvider;

  public MagentoAddAddressToCheckoutFragmentV2_MembersInjector(
      Provider<MagentoCreateAddressToCheckoutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MagentoAddAddressToCheckoutFragmentV2> create(
      Provider<MagentoCreateAddressToCheckoutPresenter> mPresenterProvider) {
    return new MagentoAddAddressToCheckoutFragmentV2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MagentoAddAddressToCheckoutFragmentV2 instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MagentoAddAddressToCheckoutFragmentV2 instance, MagentoCreateAddressToCheckoutPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
