package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;

public class ProductOrderingSettingModel implements Serializable {

    private boolean deliveryEnabled;
    private boolean pickupEnabled;
    private String shippingFeeDisplay;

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
}
