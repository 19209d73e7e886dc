/*
 * Wraps one guest-entered address. It is fixed at construction because the class has no setter.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * An address a guest entered at checkout.
 */
public class GuestAddressAddedEvent {
    private AddressModel mAddressModel;

    public GuestAddressAddedEvent(AddressModel addressModel) {
        this.mAddressModel = addressModel;
    }

    public AddressModel getAddressModel() {
        return mAddressModel;
    }
}
