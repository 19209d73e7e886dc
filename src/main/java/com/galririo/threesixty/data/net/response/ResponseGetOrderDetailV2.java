/*
 * Response body for a single order request, carrying one MagentoOrderV2Data next to whatever
 * BaseResponse holds.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderV2Data;

public class ResponseGetOrderDetailV2 extends BaseResponse {
    private MagentoOrderV2Data order;

    public MagentoOrderV2Data getOrder() {
        return order;
    }

    public void setOrder(MagentoOrderV2Data order) {
        this.order = order;
    }
}
