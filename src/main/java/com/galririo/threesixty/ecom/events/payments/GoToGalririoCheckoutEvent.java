package com.galririo.threesixty.ecom.events.payments;

/**
 * Opens the Galririo checkout with the order method picked on the cart ("method_pickup" or
 * "method_delivery").
 */
public class GoToGalririoCheckoutEvent {
    private String mCheckOutUrl;

    public GoToGalririoCheckoutEvent(String checkOutUrl) {
        this.mCheckOutUrl = checkOutUrl;
    }

    public String getCheckOutUrl() {
        return mCheckOutUrl;
    }
}
