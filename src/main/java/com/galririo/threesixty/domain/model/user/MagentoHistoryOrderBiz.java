/*
 * Holds one past order as a mutable bean that satisfies IJmOrderBiz. Ids, status and timestamps
 * are kept as strings, and the grand total is kept both as a number and as preformatted text.
 * Values only pass through setters and getters; nothing is parsed or checked.
 */
package com.galririo.threesixty.domain.model.user;

public class MagentoHistoryOrderBiz implements IJmOrderBiz {

    private String createdAt;
    private String displayGrandTotal;
    /**
     * Independent of displayGrandTotal: setting one never updates the other, so a caller changing
     * the amount sets both. Reads 0.0 until set.
     */
    private double grandTotal;
    private String orderId;
    private String siteOrderId;
    private String status;
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDisplayGrandTotal() {
        return displayGrandTotal;
    }

    public void setDisplayGrandTotal(String displayGrandTotal) {
        this.displayGrandTotal = displayGrandTotal;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
