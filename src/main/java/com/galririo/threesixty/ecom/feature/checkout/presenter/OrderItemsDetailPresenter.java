/*
 * Declares a presenter for OrderItemsDetailView that reads the screen's Bundle extras, builds a
 * title and renders the order's items.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.OrderItemsDetailView;

public interface OrderItemsDetailPresenter extends Presenter<OrderItemsDetailView> {

    void parserBundleData(Bundle extras);

    void createTitle();

    void renderItemsView();
}
