/*
 * Puts a WishList2Presenter from its Provider into WishListFragmentV2's mWishList2Presenter, via
 * injectMembers or the static setter.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListFragmentV2_MembersInjector implements MembersInjector<WishListFragmentV2> {
  private final Provider<WishList2Presenter> mWishList2PresenterProvider;

  public WishListFragmentV2_MembersInjector(
      Provider<WishList2Presenter> mWishList2PresenterProvider) {
    this.mWishList2PresenterProvider = mWishList2PresenterProvider;
  }

  public static MembersInjector<WishListFragmentV2> create(
      Provider<WishList2Presenter> mWishList2PresenterProvider) {
    return new WishListFragmentV2_MembersInjector(mWishList2PresenterProvider);
  }

  @Override
  public void injectMembers(WishListFragmentV2 instance) {
    // Each call takes a new value from the provider; sharing between fragments depends only on the
    // provider's scope.
    injectMWishList2Presenter(instance, mWishList2PresenterProvider.get());
  }

  /**
   * Sets mWishList2Presenter directly, which needs that field to be reachable from this package.
   */
  public static void injectMWishList2Presenter(WishListFragmentV2 instance, WishList2Presenter mWishList2Presenter) {
    instance.mWishList2Presenter = mWishList2Presenter;
  }
}
