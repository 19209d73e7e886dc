package com.galririo.threesixty.ecom.events.myaccount.address;

/**
 * Opens the Lightspeed address form for this address type.
 */
public class CreateLSAddressEvent {
    private String mAddressType;

    public CreateLSAddressEvent(String addressType) {
        this.mAddressType = addressType;
    }

    public String getAddressType() {
        return mAddressType;
    }
}
