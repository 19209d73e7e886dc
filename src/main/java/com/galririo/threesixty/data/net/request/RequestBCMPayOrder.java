package com.galririo.threesixty.data.net.request;

/**
 * Pays a BigCommerce order with a payment token.
 */
public class RequestBCMPayOrder extends BaseRequest {
    private String orderId;
    private String paymentToken;
    private String paymentMethod;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
