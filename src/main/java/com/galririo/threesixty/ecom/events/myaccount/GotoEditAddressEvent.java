/*
 * Wraps the address to edit. It is fixed at construction because the class has no setter.
 */
package com.galririo.threesixty.ecom.events.myaccount;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * Opens the address form for this address.
 */
public class GotoEditAddressEvent {
    private AddressModel mAddressModel;

    public GotoEditAddressEvent(AddressModel addressModel) {
        this.mAddressModel = addressModel;
    }

    public AddressModel getAddressModel() {
        return mAddressModel;
    }
}
