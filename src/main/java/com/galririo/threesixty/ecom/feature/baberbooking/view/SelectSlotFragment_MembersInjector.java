/*
 * Dagger members injector for SelectSlotFragment: injectMembers asks its provider for a
 * SelectSlotPresenter and writes it into the fragment's mPresenter.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSlotFragment_MembersInjector implements MembersInjector<SelectSlotFragment> {
  private final Provider<SelectSlotPresenter> mPresenterProvider;

  public SelectSlotFragment_MembersInjector(Provider<SelectSlotPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectSlotFragment> create(Provider<SelectSlotPresenter> mPresenterProvider) {
    return new SelectSlotFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectSlotFragment instance) {
    // The provider is asked on each call, so a second injection replaces the presenter set by the
    // first.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which needs mPresenter in the fragment to be visible within this
   * package.
   */
  public static void injectMPresenter(SelectSlotFragment instance, SelectSlotPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
