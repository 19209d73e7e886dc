/*
 * Holds store-wide ordering settings: whether delivery and pickup are on, the shipping fee as a
 * number and as text, whether guests may check out and whether prices are shown, and a logo for
 * the order-success screen.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;

public class ProductOrderingSettingModel implements Serializable {

    /**
     * Both fulfilment flags default to false, so a newly built instance has neither delivery nor
     * pickup enabled until they are set.
     */
    private boolean deliveryEnabled;
    private boolean pickupEnabled;
    private String shippingFeeDisplay;
    /**
     * allowGuestCheckout and showPrices also default to false until set.
     */
    private boolean allowGuestCheckout;
    private boolean showPrices;
    /**
     * Stored apart from shippingFeeDisplay; neither is formatted from the other here.
     */
    private double shippingFee;
    private String orderSuccessLogo;

    public boolean isDeliveryEnabled() {
        return deliveryEnabled;
    }

    public void setDeliveryEnabled(boolean deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    public boolean isPickupEnabled() {
        return pickupEnabled;
    }

    public void setPickupEnabled(boolean pickupEnabled) {
        this.pickupEnabled = pickupEnabled;
    }

    public String getShippingFeeDisplay() {
        return shippingFeeDisplay;
    }

    public void setShippingFeeDisplay(String shippingFeeDisplay) {
        this.shippingFeeDisplay = shippingFeeDisplay;
    }

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public void setAllowGuestCheckout(boolean allowGuestCheckout) {
        this.allowGuestCheckout = allowGuestCheckout;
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

    public String getOrderSuccessLogo() {
        return orderSuccessLogo;
    }

    public void setOrderSuccessLogo(String orderSuccessLogo) {
        this.orderSuccessLogo = orderSuccessLogo;
    }
}
