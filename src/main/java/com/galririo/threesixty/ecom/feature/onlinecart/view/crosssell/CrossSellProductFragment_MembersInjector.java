/*
 * Sets CrossSellProductFragment's injected presenter. injectMembers takes a value from the
 * provider on each call and passes it to injectMPresenter, which a component can also call with a
 * presenter it already holds.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrossSellProductFragment_MembersInjector implements MembersInjector<CrossSellProductFragment> {
  private final Provider<CrossSellProductPresenter> mPresenterProvider;

  public CrossSellProductFragment_MembersInjector(Provider<CrossSellProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CrossSellProductFragment> create(
      Provider<CrossSellProductPresenter> mPresenterProvider) {
    return new CrossSellProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CrossSellProductFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CrossSellProductFragment instance, CrossSellProductPresenter mPresenter) {
    // Works only because the fragment's presenter field is package-visible.
    instance.mPresenter = mPresenter;
  }
}
