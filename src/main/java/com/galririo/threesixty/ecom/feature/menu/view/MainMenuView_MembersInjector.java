/*
 * Sets MainMenuView's SideMenuPresenter field from a Dagger provider; each injectMembers call
 * fetches one presenter with get() and passes it to the static setter, which writes the field
 * directly.
 */
package com.galririo.threesixty.ecom.feature.menu.view;

import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuView_MembersInjector implements MembersInjector<MainMenuView> {
  private final Provider<SideMenuPresenter> mSideMenuPresenterProvider;

  public MainMenuView_MembersInjector(
      Provider<SideMenuPresenter> mSideMenuPresenterProvider) {
    this.mSideMenuPresenterProvider = mSideMenuPresenterProvider;
  }

  public static MembersInjector<MainMenuView> create(
      Provider<SideMenuPresenter> mSideMenuPresenterProvider) {
    return new MainMenuView_MembersInjector(mSideMenuPresenterProvider);
  }

  @Override
  public void injectMembers(MainMenuView instance) {
    injectMSideMenuPresenter(instance, mSideMenuPresenterProvider.get());
  }

  /**
   * Callable alone as well; the direct write needs the field to be non-private and in this
   * package.
   */
  public static void injectMSideMenuPresenter(MainMenuView instance, SideMenuPresenter mSideMenuPresenter) {
    instance.mSideMenuPresenter = mSideMenuPresenter;
  }
}
