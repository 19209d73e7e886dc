/*
 * Holds a Stripe card token, a currency and the charge amount on top of RequestBase2, with plain
 * getters and setters.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Charges a Stripe card token.
 */
public class RequestStripeCharge extends RequestBase2 {
    private String stripeToken;
    private double amount;
    /**
     * A whole-number amount stored beside the double amount; the two are set independently and
     * this class never converts between them.
     */
    private long stripeAmount;
    private String currency;

    public String getStripeToken() {
        return stripeToken;
    }

    public void setStripeToken(String stripeToken) {
        this.stripeToken = stripeToken;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getStripeAmount() {
        return stripeAmount;
    }

    public void setStripeAmount(long stripeAmount) {
        this.stripeAmount = stripeAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
