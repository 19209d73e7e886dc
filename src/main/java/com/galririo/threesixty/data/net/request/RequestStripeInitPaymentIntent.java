/*
 * Gathers what is needed to start a Stripe payment intent for a cart: the cart and payment method,
 * the amounts and currency, and a description of the client device and app. It adds no logic to
 * RequestBase2. Every field is a plain value set by the caller, and unset fields keep Java
 * defaults: null for strings and zero for numbers.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Starts a Stripe payment intent for a cart.
 */
public class RequestStripeInitPaymentIntent extends RequestBase2 {
    private String cartId;
    private String paymentMethodCode;
    /**
     * Amount and sub total are independent doubles; neither is derived from the other here.
     */
    private double amount;
    private double subTotal;
    private String currencyCode;
    private String stripeVersion;
    /**
     * The operating system type is an int, so an unset value reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int osType;
    private String osVersion;
    private String deviceModel;
    private String mobileVersion;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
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

    public String getStripeVersion() {
        return stripeVersion;
    }

    public void setStripeVersion(String stripeVersion) {
        this.stripeVersion = stripeVersion;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getMobileVersion() {
        return mobileVersion;
    }

    public void setMobileVersion(String mobileVersion) {
        this.mobileVersion = mobileVersion;
    }
}
