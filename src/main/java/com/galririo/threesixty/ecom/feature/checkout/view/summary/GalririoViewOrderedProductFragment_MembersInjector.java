/*
 * Fills GalririoViewOrderedProductFragment's itemsDetailPresenter from a Provider. injectMembers
 * takes one presenter from get and hands it to the static injectItemsDetailPresenter, which writes
 * the field directly. That direct write is why the field must stay non-private and reachable from
 * this package.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalririoViewOrderedProductFragment_MembersInjector implements MembersInjector<GalririoViewOrderedProductFragment> {
  private final Provider<OrderItemsDetailPresenter> itemsDetailPresenterProvider;

  public GalririoViewOrderedProductFragment_MembersInjector(
      Provider<OrderItemsDetailPresenter> itemsDetailPresenterProvider) {
    this.itemsDetailPresenterProvider = itemsDetailPresenterProvider;
  }

  public static MembersInjector<GalririoViewOrderedProductFragment> create(
      Provider<OrderItemsDetailPresenter> itemsDetailPresenterProvider) {
    return new GalririoViewOrderedProductFragment_MembersInjector(itemsDetailPresenterProvider);
  }

  @Override
  public void injectMembers(GalririoViewOrderedProductFragment instance) {
    injectItemsDetailPresenter(instance, itemsDetailPresenterProvider.get());
  }

  /**
   * Can also be called on its own to set a presenter without going through a Provider.
   */
  public static void injectItemsDetailPresenter(GalririoViewOrderedProductFragment instance, OrderItemsDetailPresenter itemsDetailPresenter) {
    instance.itemsDetailPresenter = itemsDetailPresenter;
  }
}
