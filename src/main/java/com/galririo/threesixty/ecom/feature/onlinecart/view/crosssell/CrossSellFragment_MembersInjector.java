/*
 * Sets CrossSellFragment's injected presenter. injectMembers takes a value from the provider on
 * each call and hands it to injectMPresenter. That static method is also usable directly, to
 * assign a given presenter.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrossSellFragment_MembersInjector implements MembersInjector<CrossSellFragment> {
  private final Provider<CrossSellPresenter> mPresenterProvider;

  public CrossSellFragment_MembersInjector(Provider<CrossSellPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CrossSellFragment> create(
      Provider<CrossSellPresenter> mPresenterProvider) {
    return new CrossSellFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CrossSellFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CrossSellFragment instance, CrossSellPresenter mPresenter) {
    // Works only because the field is package-visible rather than private.
    instance.mPresenter = mPresenter;
  }
}
