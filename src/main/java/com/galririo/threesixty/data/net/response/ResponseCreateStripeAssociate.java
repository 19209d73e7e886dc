/*
 * Holds the status and order id returned after a Stripe source is tied to a cart, both as plain
 * strings, along with BaseResponse's error and success parts.
 */
package com.galririo.threesixty.data.net.response;

/**
 * Result of associating a Stripe source with a cart.
 */
public class ResponseCreateStripeAssociate extends BaseResponse {
    private String status;
    private String orderId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
