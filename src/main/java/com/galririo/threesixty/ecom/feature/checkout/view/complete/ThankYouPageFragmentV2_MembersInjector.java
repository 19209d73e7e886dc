/*
 * Injects the thank-you page's presenter. create wraps a Provider, and injectMembers takes a
 * presenter from it and hands it to injectMPresenter, which sets the page's mPresenter field.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThankYouPageFragmentV2_MembersInjector implements MembersInjector<ThankYouPageFragmentV2> {
  private final Provider<ThankYouPagePresenter> mPresenterProvider;

  public ThankYouPageFragmentV2_MembersInjector(
      Provider<ThankYouPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThankYouPageFragmentV2> create(
      Provider<ThankYouPagePresenter> mPresenterProvider) {
    return new ThankYouPageFragmentV2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThankYouPageFragmentV2 instance) {
    // Runs once per injection; the page's onDestroy checks for null in case this never ran.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ThankYouPageFragmentV2 instance, ThankYouPagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
