package com.galririo.threesixty.ecom.model.user.order;

import java.io.Serializable;

public class MagentoOrderModel implements Serializable {

    private String orderId;
    private String siteOrderId;
    private String status;
    private Object createdAt;
    private String updatedAt;
    private double grandTotal;
    private Object displayGrandTotal;
    private boolean quote;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSiteOrderId() {
        return siteOrderId;
    }

    public void setSiteOrderId(String siteOrderId) {
        this.siteOrderId = siteOrderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public Object getDisplayGrandTotal() {
        return displayGrandTotal;
    }

    public void setDisplayGrandTotal(Object displayGrandTotal) {
        this.displayGrandTotal = displayGrandTotal;
    }

    public boolean isQuote() {
        return quote;
    }

    public void setQuote(boolean quote) {
        this.quote = quote;
    }
}
