/*
 * Fills the presenter field of a ProductDetailsFragment from a Provider. The constructor or create
 * stores the provider, and each injectMembers call asks it for a presenter and passes the result
 * to the static setter, which assigns the field directly, so the fragment must already exist.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  private final Provider<ProductDetailsPresenter> mProductDetailsPresenterProvider;

  public ProductDetailsFragment_MembersInjector(
      Provider<ProductDetailsPresenter> mProductDetailsPresenterProvider) {
    this.mProductDetailsPresenterProvider = mProductDetailsPresenterProvider;
  }

  public static MembersInjector<ProductDetailsFragment> create(
      Provider<ProductDetailsPresenter> mProductDetailsPresenterProvider) {
    return new ProductDetailsFragment_MembersInjector(mProductDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    // Calls get() on every injection; whether repeated calls return the same presenter depends on
    // how the provider is scoped.
    injectMProductDetailsPresenter(instance, mProductDetailsPresenterProvider.get());
  }

  public static void injectMProductDetailsPresenter(ProductDetailsFragment instance, ProductDetailsPresenter mProductDetailsPresenter) {
    instance.mProductDetailsPresenter = mProductDetailsPresenter;
  }
}
