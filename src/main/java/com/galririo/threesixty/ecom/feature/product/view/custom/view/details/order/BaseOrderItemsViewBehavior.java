/*
 * Declares how an order items view is filled: one method for a MagentoOrderModel, one for a
 * MagentoOrderItemV2Model with a MagentoOrderItemsView callback, and one for a BCMOrderDetailModel
 * with a BCMOrderItemsView callback. The last two take a flag that controls whether item prices
 * are shown.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.app.Activity;

import com.galririo.threesixty.ecom.model.user.bcm.BCMOrderDetailModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;

public interface BaseOrderItemsViewBehavior {

    void displayItems(MagentoOrderModel orderModel, Activity activity);

    void displayMagnetoItems(MagentoOrderItemV2Model orderModel, Activity activity, MagentoOrderItemsView.Callback callback, boolean isDisplayOrderItemsPrice);

    void displayBigCommerceItems(BCMOrderDetailModel orderDetailModel,
                                 Activity activity,
                                 BCMOrderItemsView.Callback callback,
                                 boolean isDisplayOrderItemsPrice);
}
