/*
 * Sets SimpleWebFragment's presenter field for a Dagger component. injectMembers asks the provider
 * for a presenter on each call and stores it through injectMPresenter, which writes the
 * package-private field directly.
 */
package com.galririo.threesixty.ecom.feature.action;

import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleWebFragment_MembersInjector implements MembersInjector<SimpleWebFragment> {
  private final Provider<SimpleWebPresenter> mPresenterProvider;

  public SimpleWebFragment_MembersInjector(
      Provider<SimpleWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SimpleWebFragment> create(
      Provider<SimpleWebPresenter> mPresenterProvider) {
    return new SimpleWebFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SimpleWebFragment instance) {
    // Calls get() again on each injection; whether that yields a fresh presenter depends on the
    // provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SimpleWebFragment instance, SimpleWebPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
