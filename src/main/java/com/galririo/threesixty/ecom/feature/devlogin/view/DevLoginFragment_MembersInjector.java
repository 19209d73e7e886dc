/*
 * Hands a DevLoginFragment its presenter: injectMembers takes one DevLoginPresenter from the
 * provider stored at construction and passes it to injectMPresenter. Callers can also use
 * injectMPresenter on its own.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevLoginFragment_MembersInjector implements MembersInjector<DevLoginFragment> {
  private final Provider<DevLoginPresenter> mPresenterProvider;

  public DevLoginFragment_MembersInjector(
      Provider<DevLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DevLoginFragment> create(
      Provider<DevLoginPresenter> mPresenterProvider) {
    return new DevLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DevLoginFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so mPresenter on DevLoginFragment must stay non-private
   * for this to compile.
   */
  public static void injectMPresenter(DevLoginFragment instance, DevLoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
