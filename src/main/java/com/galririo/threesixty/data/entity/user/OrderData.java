/*
 * OrderData is a plain mutable holder for one order, with a field, a getter and a setter for each
 * value. The order JSON mapper fills and reads it by those accessors. No setter checks or converts
 * what it is given.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;

import java.util.List;

/**
 * An order as sent for checkout or a quote: its lines, the note and the totals as shown.
 */
public class OrderData implements GalriRioType {

    private String orderId;
    private String currency;
    private String couponCode;
    private String orderNote;
    /**
     * Stays at 0 when it is never set, or when the order JSON has no such key.
     */
    private int paymentMethodType;
    /**
     * Stays false unless it is set; the mapper always writes it.
     */
    private boolean quoteFeature;
    /**
     * Both totals are held as strings, so the class does no arithmetic on them and leaves any
     * format to whoever sets them.
     */
    private String totalPrice;
    private String displayedTotalPrice;
    /**
     * Can be null, which the mapper writes as an absent key, and can be empty, which the mapper
     * writes as an empty array.
     */
    private List<OrderItemData> orderItems;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getOrderNote() {
        return orderNote;
    }

    public void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }

    public int getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(int paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public boolean isQuoteFeature() {
        return quoteFeature;
    }

    public void setQuoteFeature(boolean quoteFeature) {
        this.quoteFeature = quoteFeature;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDisplayedTotalPrice() {
        return displayedTotalPrice;
    }

    public void setDisplayedTotalPrice(String displayedTotalPrice) {
        this.displayedTotalPrice = displayedTotalPrice;
    }

    public List<OrderItemData> getOrderItems() {
        return orderItems;
    }

    /**
     * Keeps the caller's list itself and not a copy, so later changes made through that list show
     * up here.
     */
    public void setOrderItems(List<OrderItemData> orderItems) {
        this.orderItems = orderItems;
    }
}
