/*
 * Carries the values that tie a Stripe source to a cart: cart id, source id, payment method code,
 * two money figures and a currency code. It is a plain holder on top of RequestBase2 with no
 * checks, so every field stays null or zero until a setter is called.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Associates a Stripe source with a cart.
 */
public class RequestStripeAssociate extends RequestBase2 {
    private String cartId;
    private String sourceId;
    private String paymentMethodCode;
    /**
     * Amount and sub total are separate doubles; nothing here computes one from the other or keeps
     * them in step.
     */
    private double amount;
    private double subTotal;
    private String currencyCode;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
