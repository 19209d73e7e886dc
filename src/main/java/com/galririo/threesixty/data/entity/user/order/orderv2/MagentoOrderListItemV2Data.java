/*
 * Holds the fields the list mapper fills: string identifiers, status, timestamps, payment link,
 * currency code and display total, plus a numeric grandTotal. Every string stays null until it is
 * set. grandTotal starts at 0.0, so a missing total cannot be told apart from a zero total.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.galririo.threesixty.data.entity.GalriRioType;

public class MagentoOrderListItemV2Data implements GalriRioType {

    private String id;
    private String incrementId;
    private String status;
    private String createdAt;
    private String updatedAt;
    /**
     * Stored exactly as received; no format check is made on it.
     */
    private String paymentStartUrl;
    /**
     * Numeric total. displayGrandTotal holds a separate text form, and nothing here keeps the two
     * consistent.
     */
    private double grandTotal;
    private String displayGrandTotal;
    private String currencyCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIncrementId() {
        return incrementId;
    }

    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getPaymentStartUrl() {
        return paymentStartUrl;
    }

    public void setPaymentStartUrl(String paymentStartUrl) {
        this.paymentStartUrl = paymentStartUrl;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getDisplayGrandTotal() {
        return displayGrandTotal;
    }

    public void setDisplayGrandTotal(String displayGrandTotal) {
        this.displayGrandTotal = displayGrandTotal;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
