/*
 * Dagger members injector that fills a BCMGlobalSearchResultFragment's mPresenter field. create
 * wraps a provider of BCMGlobalSearchPresenter, and injectMembers asks that provider for a
 * presenter each time and passes it to injectMPresenter, which sets the field directly.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import com.galririo.threesixty.ecom.feature.product.presenter.BCMGlobalSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMGlobalSearchResultFragment_MembersInjector implements MembersInjector<BCMGlobalSearchResultFragment> {
  private final Provider<BCMGlobalSearchPresenter> mPresenterProvider;

  public BCMGlobalSearchResultFragment_MembersInjector(
      Provider<BCMGlobalSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BCMGlobalSearchResultFragment> create(
      Provider<BCMGlobalSearchPresenter> mPresenterProvider) {
    return new BCMGlobalSearchResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BCMGlobalSearchResultFragment instance) {
    // Every injection calls get() again. Whether the same presenter returns depends on the
    // provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BCMGlobalSearchResultFragment instance, BCMGlobalSearchPresenter mPresenter) {
    // Direct field write from another class, so mPresenter must not be private in the fragment.
    instance.mPresenter = mPresenter;
  }
}
