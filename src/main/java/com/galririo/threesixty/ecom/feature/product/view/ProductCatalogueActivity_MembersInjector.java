/*
 * Sets the navigator and the catalogue presenter on a ProductCatalogueActivity, as a Dagger
 * MembersInjector. The constructor and create both keep the two providers. injectMembers asks each
 * provider for a value and writes it through the static inject methods. Every injectMembers call
 * calls get again, so whether activities share one instance depends on the providers. The static
 * methods write the activity's fields directly, so those fields must stay visible to this package.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCatalogueActivity_MembersInjector implements MembersInjector<ProductCatalogueActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<ProductCatalogueUIPresenter> mProductCatalogueUIPresenterProvider;

  public ProductCatalogueActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<ProductCatalogueUIPresenter> mProductCatalogueUIPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mProductCatalogueUIPresenterProvider = mProductCatalogueUIPresenterProvider;
  }

  /**
   * Equivalent to the constructor, but returns the interface type.
   */
  public static MembersInjector<ProductCatalogueActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<ProductCatalogueUIPresenter> mProductCatalogueUIPresenterProvider) {
    return new ProductCatalogueActivity_MembersInjector(mNavigatorProvider, mProductCatalogueUIPresenterProvider);
  }

  @Override
  public void injectMembers(ProductCatalogueActivity instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMProductCatalogueUIPresenter(instance, mProductCatalogueUIPresenterProvider.get());
  }

  public static void injectMNavigator(ProductCatalogueActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMProductCatalogueUIPresenter(ProductCatalogueActivity instance, ProductCatalogueUIPresenter mProductCatalogueUIPresenter) {
    instance.mProductCatalogueUIPresenter = mProductCatalogueUIPresenter;
  }
}
