/*
 * Sets the fragment's presenter field from a Provider. The constructor, or create, keeps the
 * provider, and injectMembers asks it for a presenter and writes that into the package-private
 * field through injectMShoppingCartPresenter, which works because both classes share a package.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragmentV2_MembersInjector implements MembersInjector<ShoppingCartFragmentV2> {
  private final Provider<ShoppingCartDataPresenter> mShoppingCartPresenterProvider;

  public ShoppingCartFragmentV2_MembersInjector(
      Provider<ShoppingCartDataPresenter> mShoppingCartPresenterProvider) {
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  public static MembersInjector<ShoppingCartFragmentV2> create(
      Provider<ShoppingCartDataPresenter> mShoppingCartPresenterProvider) {
    return new ShoppingCartFragmentV2_MembersInjector(mShoppingCartPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragmentV2 instance) {
    // get() is called on each injection, so whether fragments share one presenter depends on the
    // provider's scope.
    injectMShoppingCartPresenter(instance, mShoppingCartPresenterProvider.get());
  }

  public static void injectMShoppingCartPresenter(ShoppingCartFragmentV2 instance, ShoppingCartDataPresenter mShoppingCartPresenter) {
    instance.mShoppingCartPresenter = mShoppingCartPresenter;
  }
}
