/*
 * Carries the result of starting a Stripe payment intent for an order: the order's code and
 * display number, the intent id, status and client secret, the customer id, an ephemeral key and
 * the publishable key. All eight fields are strings with plain accessors and no checks, so each
 * reads as null until its setter is called.
 */
package com.galririo.threesixty.domain.model.checkout;

public class StripeInitPaymentIntentBiz {
    /**
     * orderCode and orderDisplayNumber are held separately, and this class never derives one from
     * the other.
     */
    private String orderCode;
    private String orderDisplayNumber;
    private String stripePaymentIntentId;
    /**
     * The status is a free string rather than an enum, so whatever the setter receives is stored
     * as is, and callers must compare it with equals.
     */
    private String stripePaymentIntentStatus;
    private String stripePaymentIntentClientSecret;
    private String stripeCustomerId;
    private String stripeEphemeralKey;
    private String stripePublishableKey;

    public String getStripePaymentIntentId() {
        return stripePaymentIntentId;
    }

    public void setStripePaymentIntentId(String stripePaymentIntentId) {
        this.stripePaymentIntentId = stripePaymentIntentId;
    }

    public String getStripePaymentIntentStatus() {
        return stripePaymentIntentStatus;
    }

    public void setStripePaymentIntentStatus(String stripePaymentIntentStatus) {
        this.stripePaymentIntentStatus = stripePaymentIntentStatus;
    }

    public String getStripePaymentIntentClientSecret() {
        return stripePaymentIntentClientSecret;
    }

    public void setStripePaymentIntentClientSecret(String stripePaymentIntentClientSecret) {
        this.stripePaymentIntentClientSecret = stripePaymentIntentClientSecret;
    }

    public String getStripeCustomerId() {
        return stripeCustomerId;
    }

    public void setStripeCustomerId(String stripeCustomerId) {
        this.stripeCustomerId = stripeCustomerId;
    }

    public String getStripeEphemeralKey() {
        return stripeEphemeralKey;
    }

    public void setStripeEphemeralKey(String stripeEphemeralKey) {
        this.stripeEphemeralKey = stripeEphemeralKey;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderDisplayNumber() {
        return orderDisplayNumber;
    }

    public void setOrderDisplayNumber(String orderDisplayNumber) {
        this.orderDisplayNumber = orderDisplayNumber;
    }
}
