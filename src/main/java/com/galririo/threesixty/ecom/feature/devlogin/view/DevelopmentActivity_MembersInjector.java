/*
 * Gives a DevelopmentActivity its DevBusinessPresenter: injectMembers takes one instance from the
 * stored provider and passes it to injectMPresenter, which writes the activity's mPresenter field
 * directly.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevelopmentActivity_MembersInjector implements MembersInjector<DevelopmentActivity> {
  private final Provider<DevBusinessPresenter> mPresenterProvider;

  public DevelopmentActivity_MembersInjector(
      Provider<DevBusinessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DevelopmentActivity> create(
      Provider<DevBusinessPresenter> mPresenterProvider) {
    return new DevelopmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DevelopmentActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a component can inject an instance without building this injector; the activity's
   * field must stay non-private.
   */
  public static void injectMPresenter(DevelopmentActivity instance, DevBusinessPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
