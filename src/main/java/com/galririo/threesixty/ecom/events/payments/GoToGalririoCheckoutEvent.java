package com.galririo.threesixty.ecom.events.payments;

/**
 * Opens the web checkout at this address.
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
