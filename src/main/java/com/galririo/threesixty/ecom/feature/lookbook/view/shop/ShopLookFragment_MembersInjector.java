/*
 * Sets a ShopLookFragment's ShopLookPresenter field from a Dagger provider, fetching a presenter
 * through get() on every injectMembers call and writing it via the static setter.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.shop;

import com.galririo.threesixty.ecom.feature.lookbook.presenter.ShopLookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopLookFragment_MembersInjector implements MembersInjector<ShopLookFragment> {
  private final Provider<ShopLookPresenter> mPresenterProvider;

  public ShopLookFragment_MembersInjector(Provider<ShopLookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopLookFragment> create(Provider<ShopLookPresenter> mPresenterProvider) {
    return new ShopLookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopLookFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct field write; it also lets callers set the presenter alone, and needs the field to stay
   * non-private within this package.
   */
  public static void injectMPresenter(ShopLookFragment instance, ShopLookPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
