/*
 * Dagger members injector that fills BCMOnlineCartFragment's mPresenter field, which therefore
 * cannot be private.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view;

import com.galririo.threesixty.ecom.feature.onlinecart.presenter.BCMOnlineCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMOnlineCartFragment_MembersInjector implements MembersInjector<BCMOnlineCartFragment> {
  private final Provider<BCMOnlineCartPresenter> mPresenterProvider;

  public BCMOnlineCartFragment_MembersInjector(Provider<BCMOnlineCartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BCMOnlineCartFragment> create(
      Provider<BCMOnlineCartPresenter> mPresenterProvider) {
    return new BCMOnlineCartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BCMOnlineCartFragment instance) {
    // A presenter is taken from the provider on each injection, so whether fragments share one
    // depends on its scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a presenter can be set directly without building an injector.
   */
  public static void injectMPresenter(BCMOnlineCartFragment instance, BCMOnlineCartPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
