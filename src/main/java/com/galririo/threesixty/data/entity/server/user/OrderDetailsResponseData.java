/*
 * Holds the fields of one order-details response. Its LoganSquare mapper sets each one from the
 * JSON field of the same name and reads it back when serializing.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;

import java.util.List;

/**
 * One order of the user's history with its totals and status.
 */
public class OrderDetailsResponseData implements GalriRioType {

    /**
     * Kept as a string; a numeric JSON id is stored as its text.
     */
    private String orderId;
    private String siteOrderId;
    private String status;
    /**
     * createdAt and updatedAt keep the JSON text as received, with no date parsing.
     */
    private String createdAt;
    private String updatedAt;
    /**
     * A primitive, so it reads 0.0 until set and cannot tell a missing total from a zero one.
     */
    private double grandTotal;
    /**
     * A separate text form of the total, stored as received and not derived from grandTotal here.
     */
    private String displayGrandTotal;
    /**
     * Null when the JSON had no items array; the setter keeps the caller's list itself, not a
     * copy.
     */
    private List<OrderItemData> items;
    private SuccessEntity success;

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

    public List<OrderItemData> getItems() {
        return items;
    }

    public void setItems(List<OrderItemData> items) {
        this.items = items;
    }

    public SuccessEntity getSuccess() {
        return success;
    }

    public void setSuccess(SuccessEntity success) {
        this.success = success;
    }
}
