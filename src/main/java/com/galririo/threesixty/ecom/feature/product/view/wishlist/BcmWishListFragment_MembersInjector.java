/*
 * Supplies BcmWishListFragment with its presenter. The provider given to the constructor or create
 * is stored. injectMembers asks it for a presenter on each call and writes the result straight
 * into the fragment's package-private mPresenter field, which is why that field cannot be private.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import com.galririo.threesixty.ecom.feature.product.presenter.BcmWishListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BcmWishListFragment_MembersInjector
    implements MembersInjector<BcmWishListFragment> {
  private final Provider<BcmWishListPresenter> mPresenterProvider;

  public BcmWishListFragment_MembersInjector(Provider<BcmWishListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BcmWishListFragment> create(
      Provider<BcmWishListPresenter> mPresenterProvider) {
    return new BcmWishListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BcmWishListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BcmWishListFragment instance,
      BcmWishListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
