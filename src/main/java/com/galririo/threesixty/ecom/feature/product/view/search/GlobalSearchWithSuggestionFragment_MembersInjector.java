/*
 * Supplies GlobalSearchWithSuggestionFragment with a GlobalSearchSuggestionPresenter, taken from a
 * Provider by injectMembers or passed straight to the static setter.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalSearchWithSuggestionFragment_MembersInjector implements MembersInjector<GlobalSearchWithSuggestionFragment> {
  private final Provider<GlobalSearchSuggestionPresenter> mPresenterProvider;

  public GlobalSearchWithSuggestionFragment_MembersInjector(
      Provider<GlobalSearchSuggestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GlobalSearchWithSuggestionFragment> create(
      Provider<GlobalSearchSuggestionPresenter> mPresenterProvider) {
    return new GlobalSearchWithSuggestionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GlobalSearchWithSuggestionFragment instance) {
    // The provider is asked on every call, so its scope alone decides whether a fresh presenter is
    // made per fragment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible mPresenter directly; setUpDagger's setView call assumes this write
   * has already happened.
   */
  public static void injectMPresenter(GlobalSearchWithSuggestionFragment instance, GlobalSearchSuggestionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
