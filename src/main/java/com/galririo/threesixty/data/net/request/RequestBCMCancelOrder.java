/*
 * Request body naming, as a string, the order to cancel, plus the BaseRequest fields.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Cancels an unpaid BigCommerce order.
 */
public class RequestBCMCancelOrder extends BaseRequest {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
