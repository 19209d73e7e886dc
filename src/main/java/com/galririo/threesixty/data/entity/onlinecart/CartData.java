/*
 * Bean for a cart's id, currency, coupon and totals, its item, address, price and shipping lists,
 * and a success result, read through getters and filled through setters. Scalar fields keep Java
 * defaults (0, 0.0 or null) until set, and every setter stores the value it is given without
 * copying it.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPaymentData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;

import java.util.List;

/**
 * The online cart as the server keeps it.
 */
public class CartData implements GalriRioType {

    /**
     * Stays 0 when the JSON lacks an id or gives a non-number, so 0 alone does not show that an id
     * was present.
     */
    private int id;
    private String currencyCode;
    private String couponCode;
    /**
     * Stored separately from items; nothing in this class keeps it equal to the list's size.
     */
    private int itemCount;
    /**
     * Numeric total; displayTotalPriceInCart holds a separate text form, and neither is computed
     * from the other here.
     */
    private double totalPriceInCart;
    private String displayTotalPriceInCart;
    /**
     * Stored as received; null when the JSON had no such key.
     */
    private String displayEmptyPrice;
    /**
     * For this list and the three below it, null means the JSON had no array for that key and an
     * empty list means an empty array. Entries may be null where an array element was not an
     * object.
     */
    private List<CartItemData> items;
    private List<Address2Data> addresses;
    private List<CartPriceData> cartPrices;
    private List<ShippingMethodData> shippingMethods;
    /**
     * Null when the key is absent or its value is not an object.
     */
    private SuccessEntity success;
    private boolean active;
    private List<CartPaymentData> paymentMethods;
    private String stripePublishableKey;

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public boolean isActive() {
        return active;
    }

    public List<CartPaymentData> getPaymentMethods() {
        return paymentMethods;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public double getTotalPriceInCart() {
        return totalPriceInCart;
    }

    public void setTotalPriceInCart(double totalPriceInCart) {
        this.totalPriceInCart = totalPriceInCart;
    }

    public String getDisplayTotalPriceInCart() {
        return displayTotalPriceInCart;
    }

    public void setDisplayTotalPriceInCart(String displayTotalPriceInCart) {
        this.displayTotalPriceInCart = displayTotalPriceInCart;
    }

    public String getDisplayEmptyPrice() {
        return displayEmptyPrice;
    }

    public void setDisplayEmptyPrice(String displayEmptyPrice) {
        this.displayEmptyPrice = displayEmptyPrice;
    }

    public List<CartItemData> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getItems and
     * in what is serialized.
     */
    public void setItems(List<CartItemData> items) {
        this.items = items;
    }

    public List<Address2Data> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address2Data> addresses) {
        this.addresses = addresses;
    }

    public List<CartPriceData> getCartPrices() {
        return cartPrices;
    }

    public void setCartPrices(List<CartPriceData> cartPrices) {
        this.cartPrices = cartPrices;
    }

    public List<ShippingMethodData> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<ShippingMethodData> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public SuccessEntity getSuccess() {
        return success;
    }

    public void setSuccess(SuccessEntity success) {
        this.success = success;
    }
}
