/*
 * Aggregates a whole cart: its items, addresses, shipping groups, payment methods, price lines,
 * the UserModel and a SuccessModel, next to scalar totals, counts and flags. Each collection is
 * kept as the list the caller passed and is returned without copying, so edits made through a
 * getter change the cart. No method here computes a total, count or flag; each holds whatever the
 * last setter stored.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import com.galririo.threesixty.ecom.model.SuccessModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.io.Serializable;
import java.util.List;

public class CartModel implements Serializable {

    /**
     * The price lines are independent of totalPriceInCart and displayTotalPriceInCart; this class
     * never sums them.
     */
    private List<CartPriceModel> cartPrices;
    /**
     * A primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    /**
     * The two stripe-named strings are plain values with no format checks, and they stay null
     * until their setters run.
     */
    private String stripePublishableKey;
    private String stripeAgentEndpoint;
    private List<CartItemModel> items;
    private List<CartAddressModel> addresses;
    private String couponCode;
    private String displayTotalPriceInCart;
    private List<CartShippingGroupModel> shippingGroups;
    private List<CartPaymentModel> paymentMethods;
    private UserModel userModel;
    private SuccessModel success;
    /**
     * itemCount is stored separately from items, so it is not updated when the items list grows or
     * shrinks.
     */
    private int itemCount;
    /**
     * Defaults to false for a newly built cart.
     */
    private boolean active;
    private String currencyCode;
    /**
     * Boxed Double, unlike the primitive doubles elsewhere in the cart models, so it is null until
     * set; unboxing it in that state, as in double t = cart.getTotalPriceInCart(), throws
     * NullPointerException.
     */
    private Double totalPriceInCart;
    private String displayTotalDiscount;

    public List<CartPriceModel> getCartPrices() {
        return cartPrices;
    }

    public void setCartPrices(List<CartPriceModel> cartPrices) {
        this.cartPrices = cartPrices;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public String getStripeAgentEndpoint() {
        return stripeAgentEndpoint;
    }

    public void setStripeAgentEndpoint(String stripeAgentEndpoint) {
        this.stripeAgentEndpoint = stripeAgentEndpoint;
    }

    public List<CartItemModel> getItems() {
        return items;
    }

    public void setItems(List<CartItemModel> items) {
        this.items = items;
    }

    public List<CartAddressModel> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<CartAddressModel> addresses) {
        this.addresses = addresses;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getDisplayTotalPriceInCart() {
        return displayTotalPriceInCart;
    }

    public void setDisplayTotalPriceInCart(String displayTotalPriceInCart) {
        this.displayTotalPriceInCart = displayTotalPriceInCart;
    }

    public List<CartShippingGroupModel> getShippingGroups() {
        return shippingGroups;
    }

    public void setShippingGroups(List<CartShippingGroupModel> shippingGroups) {
        this.shippingGroups = shippingGroups;
    }

    public List<CartPaymentModel> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<CartPaymentModel> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    /**
     * The user object is held by reference; the cart does not keep a separate copy.
     */
    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public SuccessModel getSuccess() {
        return success;
    }

    public void setSuccess(SuccessModel success) {
        this.success = success;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Double getTotalPriceInCart() {
        return totalPriceInCart;
    }

    public void setTotalPriceInCart(Double totalPriceInCart) {
        this.totalPriceInCart = totalPriceInCart;
    }

    public String getDisplayTotalDiscount() {
        return displayTotalDiscount;
    }

    public void setDisplayTotalDiscount(String displayTotalDiscount) {
        this.displayTotalDiscount = displayTotalDiscount;
    }
}
