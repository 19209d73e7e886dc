/*
 * Injects the catalogue presenter into a BCMProductCatalogueFragment by writing its
 * package-visible mProductCataloguePresenter field, asking the Provider for a value on each
 * injectMembers call.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import com.galririo.threesixty.ecom.feature.product.presenter.BCMProductCataloguePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMProductCatalogueFragment_MembersInjector implements MembersInjector<BCMProductCatalogueFragment> {
  private final Provider<BCMProductCataloguePresenter> mProductCataloguePresenterProvider;

  public BCMProductCatalogueFragment_MembersInjector(
      Provider<BCMProductCataloguePresenter> mProductCataloguePresenterProvider) {
    this.mProductCataloguePresenterProvider = mProductCataloguePresenterProvider;
  }

  public static MembersInjector<BCMProductCatalogueFragment> create(
      Provider<BCMProductCataloguePresenter> mProductCataloguePresenterProvider) {
    return new BCMProductCatalogueFragment_MembersInjector(mProductCataloguePresenterProvider);
  }

  @Override
  public void injectMembers(BCMProductCatalogueFragment instance) {
    injectMProductCataloguePresenter(instance, mProductCataloguePresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field directly. It writes that
   * one field and does nothing else.
   */
  public static void injectMProductCataloguePresenter(BCMProductCatalogueFragment instance, BCMProductCataloguePresenter mProductCataloguePresenter) {
    instance.mProductCataloguePresenter = mProductCataloguePresenter;
  }
}
