/*
 * Fills the presenter field of a ProductCatalogueFragment from a Dagger Provider. injectMembers
 * asks the provider for a presenter each time it runs and passes it to the static setter, which
 * writes the field directly. The static create and setter let callers build the injector or set
 * the field without holding an injector instance.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCatalogueFragment_MembersInjector implements MembersInjector<ProductCatalogueFragment> {
  private final Provider<ProductCataloguePresenter> mProductCataloguePresenterProvider;

  public ProductCatalogueFragment_MembersInjector(
      Provider<ProductCataloguePresenter> mProductCataloguePresenterProvider) {
    this.mProductCataloguePresenterProvider = mProductCataloguePresenterProvider;
  }

  public static MembersInjector<ProductCatalogueFragment> create(
      Provider<ProductCataloguePresenter> mProductCataloguePresenterProvider) {
    return new ProductCatalogueFragment_MembersInjector(mProductCataloguePresenterProvider);
  }

  @Override
  public void injectMembers(ProductCatalogueFragment instance) {
    // A fresh get() on every call, so whether two fragments share one presenter depends on how the
    // provider is scoped.
    injectMProductCataloguePresenter(instance, mProductCataloguePresenterProvider.get());
  }

  public static void injectMProductCataloguePresenter(ProductCatalogueFragment instance, ProductCataloguePresenter mProductCataloguePresenter) {
    // A plain field write, so any presenter already set is overwritten.
    instance.mProductCataloguePresenter = mProductCataloguePresenter;
  }
}
