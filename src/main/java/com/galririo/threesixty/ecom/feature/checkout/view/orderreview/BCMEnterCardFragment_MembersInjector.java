/*
 * Puts a BCMEnterCardPresenter into a BCMEnterCardFragment's mPresenter field as Dagger's
 * MembersInjector for that fragment. The constructor or create keeps a provider, and each
 * injectMembers call takes a presenter from it and passes it to the static injectMPresenter.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.orderreview;

import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMEnterCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMEnterCardFragment_MembersInjector implements MembersInjector<BCMEnterCardFragment> {
  private final Provider<BCMEnterCardPresenter> mPresenterProvider;

  public BCMEnterCardFragment_MembersInjector(
      Provider<BCMEnterCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BCMEnterCardFragment> create(
      Provider<BCMEnterCardPresenter> mPresenterProvider) {
    return new BCMEnterCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BCMEnterCardFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // how the presenter is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BCMEnterCardFragment instance, BCMEnterCardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
