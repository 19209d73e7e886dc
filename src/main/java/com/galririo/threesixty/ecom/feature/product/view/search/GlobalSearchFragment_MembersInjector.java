/*
 * Sets GlobalSearchFragment's presenter field from a Provider of GalriRioGlobalSearchPresenter,
 * either through injectMembers or through the static setter.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalSearchFragment_MembersInjector implements MembersInjector<GlobalSearchFragment> {
  private final Provider<GalriRioGlobalSearchPresenter> mPresenterProvider;

  public GlobalSearchFragment_MembersInjector(
      Provider<GalriRioGlobalSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GlobalSearchFragment> create(
      Provider<GalriRioGlobalSearchPresenter> mPresenterProvider) {
    return new GlobalSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GlobalSearchFragment instance) {
    // Calls get() again on every injection, so whether two fragments share one presenter depends
    // on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay visible to this package; a caller that
   * already holds a presenter can use this and skip the provider.
   */
  public static void injectMPresenter(GlobalSearchFragment instance, GalriRioGlobalSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
