/*
 * Fills OfflineWishListFragmentV2's mPresenter with an OfflineWishList2Presenter from its
 * Provider, or directly through the static setter.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import com.galririo.threesixty.ecom.feature.product.presenter.OfflineWishList2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineWishListFragmentV2_MembersInjector implements MembersInjector<OfflineWishListFragmentV2> {
  private final Provider<OfflineWishList2Presenter> mPresenterProvider;

  public OfflineWishListFragmentV2_MembersInjector(
      Provider<OfflineWishList2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfflineWishListFragmentV2> create(
      Provider<OfflineWishList2Presenter> mPresenterProvider) {
    return new OfflineWishListFragmentV2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfflineWishListFragmentV2 instance) {
    // A fresh get() on each injection; the provider's scope decides whether presenters are shared
    // between fragments.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field without reflection, so mPresenter has to stay visible to this package.
   */
  public static void injectMPresenter(OfflineWishListFragmentV2 instance, OfflineWishList2Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
