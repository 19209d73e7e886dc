package com.galririo.threesixty.ecom.events.payments;

/**
 * Opens the address list for this address type.
 */
public class GoToSelectAddressEvent {
    private String mAddressType;
    private String mAddressId;

    /** The callers hand the address id first, then its type. */
    public GoToSelectAddressEvent(String addressId, String addressType) {
        this.mAddressType = addressType;
        this.mAddressId = addressId;
    }

    public String getAddressType() {
        return mAddressType;
    }

    public String getAddressId() {
        return mAddressId;
    }
}
