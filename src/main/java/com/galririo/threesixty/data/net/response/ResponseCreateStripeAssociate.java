package com.galririo.threesixty.data.net.response;

/**
 * Result of associating a Stripe source with a cart.
 */
public class ResponseCreateStripeAssociate extends BaseResponse {
    private String status;
    private String redirectUrl;
    private String orderId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
