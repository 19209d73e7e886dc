/*
 * Dagger member injector that takes a presenter from its provider and puts it into the presenter
 * field of BCMProductDetailsFragment.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import com.galririo.threesixty.ecom.feature.product.presenter.BCMProductDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMProductDetailsFragment_MembersInjector implements MembersInjector<BCMProductDetailsFragment> {
  private final Provider<BCMProductDetailsPresenter> mProductDetailsPresenterProvider;

  public BCMProductDetailsFragment_MembersInjector(
      Provider<BCMProductDetailsPresenter> mProductDetailsPresenterProvider) {
    this.mProductDetailsPresenterProvider = mProductDetailsPresenterProvider;
  }

  public static MembersInjector<BCMProductDetailsFragment> create(
      Provider<BCMProductDetailsPresenter> mProductDetailsPresenterProvider) {
    return new BCMProductDetailsFragment_MembersInjector(mProductDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(BCMProductDetailsFragment instance) {
    // Asks the provider once per call, so each injected fragment gets whatever instance the
    // provider hands out at that moment.
    injectMProductDetailsPresenter(instance, mProductDetailsPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must stay visible from this package.
   */
  public static void injectMProductDetailsPresenter(BCMProductDetailsFragment instance, BCMProductDetailsPresenter mProductDetailsPresenter) {
    instance.mProductDetailsPresenter = mProductDetailsPresenter;
  }
}
