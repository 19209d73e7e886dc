/*
 * Holds the order list and success part of one order-history response as plain properties for its
 * LoganSquare mapper.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.user.OrderData;

import java.util.List;

public class GalririoOrderHistoryResponseData implements GalriRioType {

    /**
     * Keeps the list reference passed to setOrders; null when the JSON had no orders array.
     */
    private List<OrderData> orders;
    private SuccessEntity success;

    public List<OrderData> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderData> orders) {
        this.orders = orders;
    }

    public SuccessEntity getSuccess() {
        return success;
    }

    public void setSuccess(SuccessEntity success) {
        this.success = success;
    }
}
