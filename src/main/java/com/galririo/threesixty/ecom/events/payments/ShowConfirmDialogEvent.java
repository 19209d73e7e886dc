package com.galririo.threesixty.ecom.events.payments;

/**
 * Shows the order confirmation; guests get the guest variant.
 */
public class ShowConfirmDialogEvent {
    private boolean mGuestCheckout;

    public ShowConfirmDialogEvent(boolean guestCheckout) {
        this.mGuestCheckout = guestCheckout;
    }

    public boolean isGuestCheckout() {
        return mGuestCheckout;
    }
}
