/*
 * Assigns a PtsOfflineWishListPresenter to PtsOfflineWishListFragment's mPresenter, taken from a
 * Provider or passed in to the static setter.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import com.galririo.threesixty.ecom.feature.product.presenter.PtsOfflineWishListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PtsOfflineWishListFragment_MembersInjector implements MembersInjector<PtsOfflineWishListFragment> {
  private final Provider<PtsOfflineWishListPresenter> mPresenterProvider;

  public PtsOfflineWishListFragment_MembersInjector(
      Provider<PtsOfflineWishListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PtsOfflineWishListFragment> create(
      Provider<PtsOfflineWishListPresenter> mPresenterProvider) {
    return new PtsOfflineWishListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PtsOfflineWishListFragment instance) {
    // Asks the provider each time it runs, so how the provider is scoped decides whether two
    // fragments share one presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A direct write to a package-visible field; a caller holding a presenter can call it without
   * any provider.
   */
  public static void injectMPresenter(PtsOfflineWishListFragment instance, PtsOfflineWishListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
