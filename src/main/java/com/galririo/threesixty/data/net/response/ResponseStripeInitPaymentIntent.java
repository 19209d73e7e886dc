package com.galririo.threesixty.data.net.response;

/**
 * A started Stripe payment intent.
 */
public class ResponseStripeInitPaymentIntent extends BaseResponse {
    private String clientSecret;
    private String paymentIntentId;
    private String publishableKey;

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
}
