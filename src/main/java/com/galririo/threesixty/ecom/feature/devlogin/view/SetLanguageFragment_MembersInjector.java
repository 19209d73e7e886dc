/*
 * Supplies a SetLanguageFragment with its SetLanguagePresenter: each injectMembers call takes one
 * presenter from the provider fixed at construction and assigns it through injectMPresenter.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import com.galririo.threesixty.ecom.feature.devlogin.presenter.SetLanguagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLanguageFragment_MembersInjector implements MembersInjector<SetLanguageFragment> {
  private final Provider<SetLanguagePresenter> mPresenterProvider;

  public SetLanguageFragment_MembersInjector(
      Provider<SetLanguagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetLanguageFragment> create(
      Provider<SetLanguagePresenter> mPresenterProvider) {
    return new SetLanguageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetLanguageFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the fragment field directly, so SetLanguageFragment.mPresenter must stay visible to
   * this package; being static, it works without an injector instance.
   */
  public static void injectMPresenter(SetLanguageFragment instance, SetLanguagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
