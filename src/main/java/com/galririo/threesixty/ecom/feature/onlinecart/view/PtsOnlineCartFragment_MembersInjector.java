/*
 * Dagger members injector that gives PtsOnlineCartFragment a PtsOnlineCartPresenter instead of the
 * plain online cart presenter.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view;

import com.galririo.threesixty.ecom.feature.onlinecart.presenter.PtsOnlineCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PtsOnlineCartFragment_MembersInjector implements MembersInjector<PtsOnlineCartFragment> {
  /**
   * Typing the provider to the LightSpeed presenter is what separates this fragment's injection
   * from OnlineCartFragment's.
   */
  private final Provider<PtsOnlineCartPresenter> mShoppingCartPresenterProvider;

  public PtsOnlineCartFragment_MembersInjector(
      Provider<PtsOnlineCartPresenter> mShoppingCartPresenterProvider) {
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  public static MembersInjector<PtsOnlineCartFragment> create(
      Provider<PtsOnlineCartPresenter> mShoppingCartPresenterProvider) {
    return new PtsOnlineCartFragment_MembersInjector(mShoppingCartPresenterProvider);
  }

  @Override
  public void injectMembers(PtsOnlineCartFragment instance) {
    // A presenter is taken from the provider on each call.
    injectMShoppingCartPresenter(instance, mShoppingCartPresenterProvider.get());
  }

  /**
   * The field is the one PtsOnlineCartFragment inherits from OnlineCartFragment; it receives the
   * LightSpeed presenter.
   */
  public static void injectMShoppingCartPresenter(PtsOnlineCartFragment instance, PtsOnlineCartPresenter mShoppingCartPresenter) {
    // The assignment compiles only because PtsOnlineCartPresenter is assignable to the field's
    // declared OnlineCartPresenter type.
    instance.mShoppingCartPresenter = mShoppingCartPresenter;
  }
}
