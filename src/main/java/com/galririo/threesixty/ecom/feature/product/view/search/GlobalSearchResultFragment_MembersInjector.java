/*
 * Puts a GlobalSearchPresenter from its Provider into GlobalSearchResultFragment's mPresenter,
 * through injectMembers or the static setter.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalSearchResultFragment_MembersInjector implements MembersInjector<GlobalSearchResultFragment> {
  private final Provider<GlobalSearchPresenter> mPresenterProvider;

  public GlobalSearchResultFragment_MembersInjector(
      Provider<GlobalSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GlobalSearchResultFragment> create(
      Provider<GlobalSearchPresenter> mPresenterProvider) {
    return new GlobalSearchResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GlobalSearchResultFragment instance) {
    // Each injection asks the provider anew; the provider's scope decides whether fragments end up
    // sharing the instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A plain field write, which needs mPresenter to be reachable from this package; usable without
   * a provider when a presenter is already at hand.
   */
  public static void injectMPresenter(GlobalSearchResultFragment instance, GlobalSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
