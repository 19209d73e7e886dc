/*
 * Dagger members injector for FCMTokenRefreshService, filling its package-private mPresenter with
 * an FCMTokenRefreshPresenter taken from the provider.
 */
package com.galririo.threesixty.ecom;

import com.galririo.threesixty.ecom.feature.menu.presenter.FCMTokenRefreshPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMTokenRefreshService_MembersInjector implements MembersInjector<FCMTokenRefreshService> {
  private final Provider<FCMTokenRefreshPresenter> mPresenterProvider;

  public FCMTokenRefreshService_MembersInjector(Provider<FCMTokenRefreshPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FCMTokenRefreshService> create(Provider<FCMTokenRefreshPresenter> mPresenterProvider) {
    return new FCMTokenRefreshService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FCMTokenRefreshService instance) {
    // onTokenRefresh and onDestroy in FCMTokenRefreshService call the presenter set here, so
    // injection has to complete in onCreate before either of them runs.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FCMTokenRefreshService instance, FCMTokenRefreshPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
