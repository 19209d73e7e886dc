/*
 * Holds the order-list items and a total count from an order-history response as plain properties
 * for its LoganSquare mapper.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderListItemV2Data;

import java.util.List;

public class MangentoOrderHistoryResponseData implements GalriRioType {

    private List<MagentoOrderListItemV2Data> orders;
    /**
     * Defaults to 0 when the JSON has no totalCount field, and is always serialized.
     */
    private int totalCount;

    public List<MagentoOrderListItemV2Data> getOrders() {
        return orders;
    }

    public void setOrders(List<MagentoOrderListItemV2Data> orders) {
        this.orders = orders;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
