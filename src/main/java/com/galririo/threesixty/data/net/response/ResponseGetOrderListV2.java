/*
 * Response body for an order listing, holding a list of MagentoOrderListItemV2Data entries next to
 * the inherited BaseResponse fields.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderListItemV2Data;

import java.util.List;

public class ResponseGetOrderListV2 extends BaseResponse {
    private List<MagentoOrderListItemV2Data> orders;

    /**
     * Returns the stored list itself, so a caller that edits it also edits this response.
     */
    public List<MagentoOrderListItemV2Data> getOrders() {
        return orders;
    }

    public void setOrders(List<MagentoOrderListItemV2Data> orders) {
        this.orders = orders;
    }
}
