/*
 * Gives WishListFragment its WishListPresenter from a Provider through injectMembers, or directly
 * through the static setter.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListFragment_MembersInjector implements MembersInjector<WishListFragment> {
  private final Provider<WishListPresenter> mWishListPresenterProvider;

  public WishListFragment_MembersInjector(
      Provider<WishListPresenter> mWishListPresenterProvider) {
    this.mWishListPresenterProvider = mWishListPresenterProvider;
  }

  public static MembersInjector<WishListFragment> create(
      Provider<WishListPresenter> mWishListPresenterProvider) {
    return new WishListFragment_MembersInjector(mWishListPresenterProvider);
  }

  @Override
  public void injectMembers(WishListFragment instance) {
    // get() runs on every injection, so whether presenters are shared is decided by the provider's
    // scope.
    injectMWishListPresenter(instance, mWishListPresenterProvider.get());
  }

  /**
   * Plain assignment to the package-visible mWishListPresenter; it works without a provider when a
   * presenter is already in hand.
   */
  public static void injectMWishListPresenter(WishListFragment instance, WishListPresenter mWishListPresenter) {
    instance.mWishListPresenter = mWishListPresenter;
  }
}
