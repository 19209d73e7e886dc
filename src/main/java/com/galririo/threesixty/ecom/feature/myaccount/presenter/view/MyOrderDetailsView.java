package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.bcm.BCMOrderDetailModel;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;

import java.util.List;

/**
 * An order's details screen. The order id comes from the view; the presenter hands back the loaded
 * order.
 */
public interface MyOrderDetailsView extends LoadDataView {

    String getOrderDetailsId();

    void renderOrder(MagentoOrderItemV2Model orderModel);

    void renderShareDialog(List<MagentoOrderProductItemV2Model> products);

    void setOrderModel(IOrderModel order);

    void renderOrderInfo();

    String getDisplayedGrandTotal();

    /**
     * A BigCommerce order; screens that show only Magento orders ignore it.
     */
    default void renderBCMOrder(BCMOrderDetailModel orderDetailModel) {
    }
}
