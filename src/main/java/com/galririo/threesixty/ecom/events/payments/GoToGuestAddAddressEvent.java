/*
 * Carries a guest id with the current shipping and billing addresses, so the form opens prefilled.
 * All three values are fixed at construction.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * Opens the guest address form with the current addresses.
 */
public class GoToGuestAddAddressEvent {
    private String mGuestId;
    private AddressModel mShippingAddress;
    private AddressModel mBillingAddress;

    /**
     * Neither address is checked, so a guest with no address yet can be passed as null, and the
     * receiver sees null.
     */
    public GoToGuestAddAddressEvent(String guestId, AddressModel shippingAddress, AddressModel billingAddress) {
        this.mGuestId = guestId;
        this.mShippingAddress = shippingAddress;
        this.mBillingAddress = billingAddress;
    }

    public String getGuestId() {
        return mGuestId;
    }

    public AddressModel getShippingAddress() {
        return mShippingAddress;
    }

    public AddressModel getBillingAddress() {
        return mBillingAddress;
    }
}
