package com.galririo.threesixty.ecom.events.checkout;

/**
 * Adds the scanned product to the cart with this quantity.
 */
public class AddToCartFromScanEvent {
    private int mEvent;

    public AddToCartFromScanEvent(int event) {
        this.mEvent = event;
    }

    public int getEvent() {
        return mEvent;
    }
}
