/*
 * Dagger members injector for AutoSyncService: injectMembers takes an AutoSyncPresenter from the
 * provider and stores it in the service's mPresenter field.
 */
package com.galririo.threesixty.ecom;

import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoSyncService_MembersInjector implements MembersInjector<AutoSyncService> {
  private final Provider<AutoSyncPresenter> mPresenterProvider;

  public AutoSyncService_MembersInjector(Provider<AutoSyncPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoSyncService> create(Provider<AutoSyncPresenter> mPresenterProvider) {
    return new AutoSyncService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoSyncService instance) {
    // get runs on every injection, so whether services share one presenter depends on how the
    // binding behind the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AutoSyncService instance, AutoSyncPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
