/*
 * Dagger members injector that fills a CreateBCMProductReviewFragment's mPresenter field. create
 * wraps a provider of BCMCreateReviewPresenter, and injectMembers asks that provider for a
 * presenter on each call and passes it to injectMPresenter, which assigns the field directly.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import com.galririo.threesixty.ecom.feature.product.presenter.BCMCreateReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBCMProductReviewFragment_MembersInjector implements MembersInjector<CreateBCMProductReviewFragment> {
  private final Provider<BCMCreateReviewPresenter> mPresenterProvider;

  public CreateBCMProductReviewFragment_MembersInjector(
      Provider<BCMCreateReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateBCMProductReviewFragment> create(
      Provider<BCMCreateReviewPresenter> mPresenterProvider) {
    return new CreateBCMProductReviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateBCMProductReviewFragment instance) {
    // A fresh get() runs for every injection. Whether the same presenter comes back each time
    // depends on the provider's binding, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CreateBCMProductReviewFragment instance, BCMCreateReviewPresenter mPresenter) {
    // Plain field assignment from another class, so mPresenter must not be private in the
    // fragment.
    instance.mPresenter = mPresenter;
  }
}
