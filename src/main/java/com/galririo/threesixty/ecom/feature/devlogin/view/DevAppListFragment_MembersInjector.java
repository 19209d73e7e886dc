/*
 * Fills DevAppListFragment's presenter field from a Provider. injectMembers asks the provider for
 * an instance on each call and stores it through the static helper, which writes the field
 * directly, so that field cannot be private.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevAppListFragment_MembersInjector implements MembersInjector<DevAppListFragment> {
  private final Provider<DevAppListPresenter> mDevAppListPresenterProvider;

  public DevAppListFragment_MembersInjector(
      Provider<DevAppListPresenter> mDevAppListPresenterProvider) {
    this.mDevAppListPresenterProvider = mDevAppListPresenterProvider;
  }

  public static MembersInjector<DevAppListFragment> create(
      Provider<DevAppListPresenter> mDevAppListPresenterProvider) {
    return new DevAppListFragment_MembersInjector(mDevAppListPresenterProvider);
  }

  @Override
  public void injectMembers(DevAppListFragment instance) {
    injectMDevAppListPresenter(instance, mDevAppListPresenterProvider.get());
  }

  /**
   * Can be called alone to set the field with an instance already at hand, bypassing the provider.
   */
  public static void injectMDevAppListPresenter(DevAppListFragment instance, DevAppListPresenter mDevAppListPresenter) {
    instance.mDevAppListPresenter = mDevAppListPresenter;
  }
}
