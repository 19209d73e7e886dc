/*
 * Sets the one injectable field of a BcmShopLookFragment, its BcmShopLookPresenter, from a Dagger
 * provider; injectMembers calls get() on each injection and hands the result to the static setter,
 * which writes the field directly.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.shop;

import com.galririo.threesixty.ecom.feature.lookbook.presenter.BcmShopLookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BcmShopLookFragment_MembersInjector implements MembersInjector<BcmShopLookFragment> {
  private final Provider<BcmShopLookPresenter> mPresenterProvider;

  public BcmShopLookFragment_MembersInjector(Provider<BcmShopLookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BcmShopLookFragment> create(Provider<BcmShopLookPresenter> mPresenterProvider) {
    return new BcmShopLookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BcmShopLookFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Also callable alone; the field must stay non-private for this direct write to compile.
   */
  public static void injectMPresenter(BcmShopLookFragment instance, BcmShopLookPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
