/*
 * Holds one order as a currency, a total price in raw and displayed form, and a list of
 * OrderItemBiz items kept by reference.
 */
package com.galririo.threesixty.domain.model.user;

import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;

import java.util.List;

/**
 * IJmOrderBiz declares no methods, so implementing it lets this order sit in collections typed by
 * that interface without adding behaviour.
 */
public class GalririoOrderBiz implements IJmOrderBiz {

    private String currency;
    private String displayedTotalPrice;
    private List<OrderItemBiz> orderItemBizs;
    /**
     * totalPrice is a String like displayedTotalPrice, so any arithmetic must parse it; the class
     * does not derive it from orderItemBizs.
     */
    private String totalPrice;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDisplayedTotalPrice() {
        return displayedTotalPrice;
    }

    public void setDisplayedTotalPrice(String displayedTotalPrice) {
        this.displayedTotalPrice = displayedTotalPrice;
    }

    public List<OrderItemBiz> getOrderItemBizs() {
        return orderItemBizs;
    }

    public void setOrderItemBizs(List<OrderItemBiz> orderItemBizs) {
        this.orderItemBizs = orderItemBizs;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
