/*
 * Sets the fragment's presenter field from a provider: injectMembers asks the provider for one
 * presenter on each call and passes it to the static setter.
 */
package com.galririo.threesixty.ecom.feature.language.view;

import com.galririo.threesixty.ecom.feature.language.presenter.UpdateLanguagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateLanguageFragment_MembersInjector implements MembersInjector<UpdateLanguageFragment> {
  private final Provider<UpdateLanguagePresenter> mPresenterProvider;

  public UpdateLanguageFragment_MembersInjector(
      Provider<UpdateLanguagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateLanguageFragment> create(
      Provider<UpdateLanguagePresenter> mPresenterProvider) {
    return new UpdateLanguageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateLanguageFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to be visible from this package; it can also be
   * called on its own to set a chosen presenter.
   */
  public static void injectMPresenter(UpdateLanguageFragment instance, UpdateLanguagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
