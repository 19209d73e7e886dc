/*
 * Holds what the server returns when a Stripe payment intent is started: the intent's client
 * secret and id, a publishable key, a status, a customer id, an ephemeral key and the order the
 * intent belongs to, on top of BaseResponse. The first three fields have setters. The last five
 * can only be read through this class.
 */
package com.galririo.threesixty.data.net.response;

/**
 * A started Stripe payment intent.
 */
public class ResponseStripeInitPaymentIntent extends BaseResponse {
    private String clientSecret;
    private String paymentIntentId;
    private String publishableKey;
    private String status;
    private String customerId;
    private String ephemeralKey;
    private String orderId;
    private String orderDisplayNumber;

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getPaymentIntentId() {
        return paymentIntentId;
    }

    public void setPaymentIntentId(String paymentIntentId) {
        this.paymentIntentId = paymentIntentId;
    }

    public String getPublishableKey() {
        return publishableKey;
    }

    public void setPublishableKey(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public String getStatus() {
        return status;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEphemeralKey() {
        return ephemeralKey;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderDisplayNumber() {
        return orderDisplayNumber;
    }
}
