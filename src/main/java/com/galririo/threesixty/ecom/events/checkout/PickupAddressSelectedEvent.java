/*
 * Wraps one picked pickup address. It is fixed at construction, with no setter.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

/**
 * The pickup address picked at checkout.
 */
public class PickupAddressSelectedEvent {
    private PickupAddressModel mPickupAddressModel;

    /**
     * The model is stored as passed, and null is not rejected.
     */
    public PickupAddressSelectedEvent(PickupAddressModel pickupAddressModel) {
        this.mPickupAddressModel = pickupAddressModel;
    }

    public PickupAddressModel getPickupAddressModel() {
        return mPickupAddressModel;
    }
}
