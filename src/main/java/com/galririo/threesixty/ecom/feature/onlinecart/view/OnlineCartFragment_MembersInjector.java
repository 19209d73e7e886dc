/*
 * Dagger members injector that sets OnlineCartFragment's mShoppingCartPresenter field from a
 * provider of OnlineCartPresenter.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view;

import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineCartFragment_MembersInjector implements MembersInjector<OnlineCartFragment> {
  private final Provider<OnlineCartPresenter> mShoppingCartPresenterProvider;

  public OnlineCartFragment_MembersInjector(
      Provider<OnlineCartPresenter> mShoppingCartPresenterProvider) {
    // Holds the provider only; no presenter is fetched until injectMembers runs.
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  public static MembersInjector<OnlineCartFragment> create(
      Provider<OnlineCartPresenter> mShoppingCartPresenterProvider) {
    return new OnlineCartFragment_MembersInjector(mShoppingCartPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineCartFragment instance) {
    // Each injection takes a new provider result, so sharing depends on the presenter's scope.
    injectMShoppingCartPresenter(instance, mShoppingCartPresenterProvider.get());
  }

  public static void injectMShoppingCartPresenter(OnlineCartFragment instance, OnlineCartPresenter mShoppingCartPresenter) {
    // PtsOnlineCartFragment_MembersInjector writes this same field with a LightSpeed presenter, so
    // code in OnlineCartFragment has to work with either presenter.
    instance.mShoppingCartPresenter = mShoppingCartPresenter;
  }
}
