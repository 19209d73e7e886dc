/*
 * Mutable aggregate for one online cart, grouping its line items, price rows, discounts, shipping
 * groups, payment methods, addresses, owning user and a SuccessBiz result. Each list setter keeps
 * the caller's list reference and each getter hands that same reference back, so edits through
 * either side show in both. Numeric totals sit beside formatted display strings, and the class
 * sets neither from the other, so whoever fills it must keep them consistent. Lists and objects
 * that are never set read as null, not empty.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.UserBiz;

import java.util.List;

public class CartBiz {

    /**
     * False until set, so a freshly built cart reads as inactive.
     */
    private boolean active;
    /**
     * Kept in a separate list from discounts below; the class does not merge or compare the two.
     */
    private List<DiscountBiz> addedDiscounts;
    private List<Address2Biz> addresses;
    private List<CartPriceBiz> cartPrices;
    private String couponCode;
    private String currencyCode;
    private List<DiscountBiz> discounts;
    private String displayEmptyPrice;
    private String displayTotalDiscount;
    private String displayTotalPriceInCart;
    /**
     * Primitive int, so an unset cart reads as id 0 rather than null, unlike the string ids of the
     * item types.
     */
    private int id;
    /**
     * Stored independently of items; setting items does not update this count, so a cart given
     * three items still reads 0 until setItemCount is called.
     */
    private int itemCount;
    private List<CartItemBiz> items;
    private List<CartPaymentBiz> paymentMethods;
    private List<CartShippingGroupBiz> shippingGroups;
    /**
     * Plain strings passed through untouched; nothing in the class reads or checks them.
     */
    private String stripeAgentEndpoint;
    private String stripePublishableKey;
    /**
     * Nested SuccessBiz, null until set; nothing in the class inspects it when other fields
     * change.
     */
    private SuccessBiz success;
    /**
     * Held as a double alongside displayTotalPriceInCart; updating one leaves the other unchanged.
     */
    private double totalPriceInCart;
    private UserBiz user;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<DiscountBiz> getAddedDiscounts() {
        return addedDiscounts;
    }

    public void setAddedDiscounts(List<DiscountBiz> addedDiscounts) {
        this.addedDiscounts = addedDiscounts;
    }

    public List<Address2Biz> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address2Biz> addresses) {
        this.addresses = addresses;
    }

    public List<CartPriceBiz> getCartPrices() {
        return cartPrices;
    }

    public void setCartPrices(List<CartPriceBiz> cartPrices) {
        this.cartPrices = cartPrices;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public List<DiscountBiz> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<DiscountBiz> discounts) {
        this.discounts = discounts;
    }

    public String getDisplayEmptyPrice() {
        return displayEmptyPrice;
    }

    public void setDisplayEmptyPrice(String displayEmptyPrice) {
        this.displayEmptyPrice = displayEmptyPrice;
    }

    public String getDisplayTotalDiscount() {
        return displayTotalDiscount;
    }

    public void setDisplayTotalDiscount(String displayTotalDiscount) {
        this.displayTotalDiscount = displayTotalDiscount;
    }

    public String getDisplayTotalPriceInCart() {
        return displayTotalPriceInCart;
    }

    public void setDisplayTotalPriceInCart(String displayTotalPriceInCart) {
        this.displayTotalPriceInCart = displayTotalPriceInCart;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Returns the stored list itself, so removing an entry changes the cart without going through
     * setItems.
     */
    public List<CartItemBiz> getItems() {
        return items;
    }

    public void setItems(List<CartItemBiz> items) {
        this.items = items;
    }

    public List<CartPaymentBiz> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<CartPaymentBiz> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<CartShippingGroupBiz> getShippingGroups() {
        return shippingGroups;
    }

    public void setShippingGroups(List<CartShippingGroupBiz> shippingGroups) {
        this.shippingGroups = shippingGroups;
    }

    public String getStripeAgentEndpoint() {
        return stripeAgentEndpoint;
    }

    public void setStripeAgentEndpoint(String stripeAgentEndpoint) {
        this.stripeAgentEndpoint = stripeAgentEndpoint;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public SuccessBiz getSuccess() {
        return success;
    }

    public void setSuccess(SuccessBiz success) {
        this.success = success;
    }

    public double getTotalPriceInCart() {
        return totalPriceInCart;
    }

    public void setTotalPriceInCart(double totalPriceInCart) {
        this.totalPriceInCart = totalPriceInCart;
    }

    public UserBiz getUser() {
        return user;
    }

    public void setUser(UserBiz user) {
        this.user = user;
    }
}
