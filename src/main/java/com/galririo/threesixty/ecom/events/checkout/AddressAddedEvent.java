package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * A new address of this type (shipping or billing) to use at checkout.
 */
public class AddressAddedEvent {
    private AddressModel mAddressModel;
    private String mAddressType;

    public AddressAddedEvent(AddressModel addressModel, String addressType) {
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
