/*
 * Plain holder for product ordering options: success logo and message strings, a price-visibility
 * switch, a shipping fee, delivery and pickup switches each paired with an int required time, a
 * list of PickupAddressData and a guest-checkout switch.
 */
package com.galririo.threesixty.data.entity.app;

import com.galririo.threesixty.data.entity.user.order.PickupAddressData;

import java.util.List;

public class ProductOrderingSettingData {

    private String orderSuccessLogo;
    private String orderSuccessMessage;
    private boolean showPrices;
    /**
     * Stored as a double and starts at 0.0 until set.
     */
    private double shippingFee;
    private boolean deliveryEnabled;
    /**
     * Both required-time ints start at 0; the setters store any int, negatives included, with no
     * unit or range enforced.
     */
    private int deliveryTimeRequired;
    private boolean pickupEnabled;
    private int pickupTimeRequired;
    /**
     * Null until set; the getter returns the stored list itself, so changes through it alter this
     * object.
     */
    private List<PickupAddressData> pickupAddresses;
    /**
     * Like the other booleans, starts false until set.
     */
    private boolean allowGuestCheckout;

    /**
     * Leaves every field at its default: null strings and list, false switches, 0 times and a 0.0
     * fee.
     */
    public ProductOrderingSettingData() {
    }

    public String getOrderSuccessMessage() {
        return orderSuccessMessage;
    }

    public void setOrderSuccessMessage(String orderSuccessMessage) {
        this.orderSuccessMessage = orderSuccessMessage;
    }

    public boolean isShowPrices() {
        return showPrices;
    }

    public void setShowPrices(boolean showPrices) {
        this.showPrices = showPrices;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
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

    public List<PickupAddressData> getPickupAddresses() {
        return pickupAddresses;
    }

    public void setPickupAddresses(List<PickupAddressData> pickupAddresses) {
        this.pickupAddresses = pickupAddresses;
    }

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public void setAllowGuestCheckout(boolean allowGuestCheckout) {
        this.allowGuestCheckout = allowGuestCheckout;
    }

    public String getOrderSuccessLogo() {
        return orderSuccessLogo;
    }

    public void setOrderSuccessLogo(String orderSuccessLogo) {
        this.orderSuccessLogo = orderSuccessLogo;
    }
}
