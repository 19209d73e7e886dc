/*
 * Dagger members injector that fills a CreateProductReviewFragment's mPresenter field. create
 * wraps a provider of CreateReviewPresenter, and injectMembers asks that provider for a presenter
 * on each call and passes it to injectMPresenter, which assigns the field directly.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import com.galririo.threesixty.ecom.feature.product.presenter.CreateReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProductReviewFragment_MembersInjector implements MembersInjector<CreateProductReviewFragment> {
  private final Provider<CreateReviewPresenter> mPresenterProvider;

  public CreateProductReviewFragment_MembersInjector(
      Provider<CreateReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateProductReviewFragment> create(
      Provider<CreateReviewPresenter> mPresenterProvider) {
    return new CreateProductReviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateProductReviewFragment instance) {
    // A fresh get() runs for every injection. Whether the same presenter comes back each time
    // depends on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CreateProductReviewFragment instance, CreateReviewPresenter mPresenter) {
    // Plain field assignment from another class, so mPresenter must not be private in the
    // fragment.
    instance.mPresenter = mPresenter;
  }
}
