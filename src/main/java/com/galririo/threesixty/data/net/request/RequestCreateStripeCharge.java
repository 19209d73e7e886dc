/*
 * Bundles the values for a card charge: the order code, the payment source id, the payment method
 * code, the amount and its currency code. It also carries deviceModel, osVersion and mobileVersion
 * strings. Each value is a private field with a plain getter and setter, and nothing is validated
 * here.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Charges a Stripe source for an order.
 */
public class RequestCreateStripeCharge extends RequestBase2 {
    private String orderCode;
    private String sourceId;
    private String paymentMethodCode;
    /**
     * amount is a double with no unit conversion or rounding applied here, and it is 0.0 when
     * never set; it is read together with currencyCode.
     */
    private double amount;
    private String currencyCode;
    private String deviceModel;
    private String osVersion;
    private String mobileVersion;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getMobileVersion() {
        return mobileVersion;
    }

    public void setMobileVersion(String mobileVersion) {
        this.mobileVersion = mobileVersion;
    }
}
