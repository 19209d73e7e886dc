/*
 * Order list screen: renderOrderList sets the list and notifyChangedOrderList passes an updated
 * one. It also has refresh and load-more indicators, a quote-mode or normal layout, and a route to
 * either login screen.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;

import java.util.List;

public interface MagentoOrderListView extends LoadDataView {

    void renderOrderList(List<IOrderModel> list);

    void displayMessage(String msg);

    void showRefreshView();

    void dismissRefreshView();

    void renderQuoteModeView();

    void renderNormalView();

    void showMagentoLogin();

    void showGalriRioLogin();

    void notifyChangedOrderList(List<IOrderModel> orderList);

    void showLoadingMore();
}
