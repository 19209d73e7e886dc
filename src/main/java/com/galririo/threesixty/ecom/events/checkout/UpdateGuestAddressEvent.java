/*
 * Carries the full guest address list rather than only the changed entry.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import java.util.List;

/**
 * The guest addresses after one of them changed.
 */
public class UpdateGuestAddressEvent {
    private List<AddressModel> mAddressModels;

    /**
     * The list reference itself is stored, so later changes the sender makes to that list are seen
     * by receivers.
     */
    public UpdateGuestAddressEvent(List<AddressModel> addressModels) {
        this.mAddressModels = addressModels;
    }

    public List<AddressModel> getAddressModels() {
        return mAddressModels;
    }
}
