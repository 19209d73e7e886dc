/*
 * Holds settings for ordering products: guest checkout, currency code and symbol, a shipping fee,
 * a success message and logo, and a show-prices flag. Delivery and pickup each have an enable
 * flag, a time-required int and a total price string, and pickup also has a list of addresses. It
 * is a mutable bean with no logic, so every value is read back exactly as set.
 */
package com.galririo.threesixty.domain.model.metadata;

import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;

import java.util.List;

public class ProductOrderingSettingBiz {

    private boolean allowGuestCheckout;
    private String currency;
    private String currencySymbol;
    /**
     * deliveryEnabled and pickupEnabled are separate flags. Both may be true or both false, and
     * nothing here prevents either case.
     */
    private boolean deliveryEnabled;
    /**
     * An int defaulting to 0. Its unit is not given in this class, and pickupTimeRequired works
     * the same way.
     */
    private int deliveryTimeRequired;
    /**
     * A String rather than a number, so it is returned as stored; the same holds for
     * pickupTotalPrice.
     */
    private String deliveryTotalPrice;
    private String orderSuccessLogo;
    private String orderSuccessMessage;
    /**
     * Stored by reference and null until set; pickupEnabled is not tied to whether this list has
     * entries.
     */
    private List<PickupAddressBiz> pickupAddresses;
    private boolean pickupEnabled;
    private int pickupTimeRequired;
    private String pickupTotalPrice;
    /**
     * shippingFee and shippingFeeDisplay are set apart. For example, setShippingFee(4.5) leaves
     * the display string unchanged.
     */
    private double shippingFee;
    private String shippingFeeDisplay;
    /**
     * Defaults to false, so a new instance reads as not showing prices until it is set true.
     */
    private boolean showPrices;

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public void setAllowGuestCheckout(boolean allowGuestCheckout) {
        this.allowGuestCheckout = allowGuestCheckout;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public boolean isDeliveryEnabled() {
        return deliveryEnabled;
    }

    public void setDeliveryEnabled(boolean deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    public int getDeliveryTimeRequired() {
        return deliveryTimeRequired;
    }

    public void setDeliveryTimeRequired(int deliveryTimeRequired) {
        this.deliveryTimeRequired = deliveryTimeRequired;
    }

    public String getDeliveryTotalPrice() {
        return deliveryTotalPrice;
    }

    public void setDeliveryTotalPrice(String deliveryTotalPrice) {
        this.deliveryTotalPrice = deliveryTotalPrice;
    }

    public String getOrderSuccessLogo() {
        return orderSuccessLogo;
    }

    public void setOrderSuccessLogo(String orderSuccessLogo) {
        this.orderSuccessLogo = orderSuccessLogo;
    }

    public String getOrderSuccessMessage() {
        return orderSuccessMessage;
    }

    public void setOrderSuccessMessage(String orderSuccessMessage) {
        this.orderSuccessMessage = orderSuccessMessage;
    }

    public List<PickupAddressBiz> getPickupAddresses() {
        return pickupAddresses;
    }

    public void setPickupAddresses(List<PickupAddressBiz> pickupAddresses) {
        this.pickupAddresses = pickupAddresses;
    }

    public boolean isPickupEnabled() {
        return pickupEnabled;
    }

    public void setPickupEnabled(boolean pickupEnabled) {
        this.pickupEnabled = pickupEnabled;
    }

    public int getPickupTimeRequired() {
        return pickupTimeRequired;
    }

    public void setPickupTimeRequired(int pickupTimeRequired) {
        this.pickupTimeRequired = pickupTimeRequired;
    }

    public String getPickupTotalPrice() {
        return pickupTotalPrice;
    }

    public void setPickupTotalPrice(String pickupTotalPrice) {
        this.pickupTotalPrice = pickupTotalPrice;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getShippingFeeDisplay() {
        return shippingFeeDisplay;
    }

    public void setShippingFeeDisplay(String shippingFeeDisplay) {
        this.shippingFeeDisplay = shippingFeeDisplay;
    }

    public boolean isShowPrices() {
        return showPrices;
    }

    public void setShowPrices(boolean showPrices) {
        this.showPrices = showPrices;
    }
}
