/*
 * Pairs an address with a type string. The type is stored unchecked, so the receiver decides which
 * checkout slot the address fills.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * The address picked for this address type at checkout.
 */
public class AddressSelectedEvent {
    private AddressModel mAddressModel;
    private String mAddressType;

    /**
     * Both values are kept as passed, and null is not rejected.
     */
    public AddressSelectedEvent(AddressModel addressModel, String addressType) {
        this.mAddressModel = addressModel;
        this.mAddressType = addressType;
    }

    public AddressModel getAddressModel() {
        return mAddressModel;
    }

    public String getAddressType() {
        return mAddressType;
    }
}
