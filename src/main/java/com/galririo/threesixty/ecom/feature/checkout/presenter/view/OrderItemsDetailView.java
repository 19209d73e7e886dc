package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;

import java.util.List;

/**
 * Lists the lines of an order under a title and a total.
 */
public interface OrderItemsDetailView extends LoadDataView {

    void setTitle(String title, String total);

    void renderItemsView(List<OrderItemModel> orderItemModels, boolean isQuoteMode);
}
