/*
 * Injects a GuideMyAccountDialog: injectMembers asks the provider given at construction for a
 * GuideMyAccountPresenter and stores it through injectMPresenter. The field it sets is the one the
 * dialog uses in setUpDagger, onClickNext and onDestroy.
 */
package com.galririo.threesixty.ecom.feature.guide.view.myaccount;

import com.galririo.threesixty.ecom.feature.guide.presenter.GuideMyAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideMyAccountDialog_MembersInjector implements MembersInjector<GuideMyAccountDialog> {
  private final Provider<GuideMyAccountPresenter> mPresenterProvider;

  public GuideMyAccountDialog_MembersInjector(
      Provider<GuideMyAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuideMyAccountDialog> create(
      Provider<GuideMyAccountPresenter> mPresenterProvider) {
    return new GuideMyAccountDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuideMyAccountDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so it also works without an injector instance; the dialog's field must stay
   * non-private.
   */
  public static void injectMPresenter(GuideMyAccountDialog instance, GuideMyAccountPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
