/*
 * Dagger's MembersInjector for BCMOrderReviewFragment. It holds a provider of
 * BCMOrderReviewPresenter, and on each injectMembers call it takes one presenter from it and
 * writes it into the fragment's mPresenter field through injectMPresenter.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.orderreview;

import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOrderReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMOrderReviewFragment_MembersInjector implements MembersInjector<BCMOrderReviewFragment> {
  private final Provider<BCMOrderReviewPresenter> mPresenterProvider;

  public BCMOrderReviewFragment_MembersInjector(
      Provider<BCMOrderReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BCMOrderReviewFragment> create(
      Provider<BCMOrderReviewPresenter> mPresenterProvider) {
    return new BCMOrderReviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BCMOrderReviewFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a caller that already has a presenter can set the field without a provider.
   */
  public static void injectMPresenter(BCMOrderReviewFragment instance, BCMOrderReviewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
