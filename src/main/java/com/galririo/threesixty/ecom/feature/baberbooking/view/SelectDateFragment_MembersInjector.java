/*
 * Dagger members injector for SelectDateFragment: injectMembers takes a SelectDatePresenter from
 * its provider and stores it in the fragment's mPresenter field.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectDatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDateFragment_MembersInjector implements MembersInjector<SelectDateFragment> {
  private final Provider<SelectDatePresenter> mPresenterProvider;

  public SelectDateFragment_MembersInjector(Provider<SelectDatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectDateFragment> create(Provider<SelectDatePresenter> mPresenterProvider) {
    return new SelectDateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDateFragment instance) {
    // Calls the provider again on every injection, so injecting the same fragment twice overwrites
    // mPresenter with whatever the provider returns then.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A plain field write, so the fragment's mPresenter must stay non-private and in this package.
   */
  public static void injectMPresenter(SelectDateFragment instance, SelectDatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
