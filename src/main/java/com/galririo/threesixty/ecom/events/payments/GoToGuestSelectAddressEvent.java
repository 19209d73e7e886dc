/*
 * Carries a guest id, an address type string, a user model and a wrapped address, so the list
 * screen opens with the guest's current state. All four values are fixed at construction, with no
 * setters.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;

/**
 * Opens the guest address list for this address type.
 */
public class GoToGuestSelectAddressEvent {
    private String mGuestId;
    private String mAddressType;
    private UserModel mUserModel;
    private WrapperAddress mAddress;

    /**
     * Every argument is stored as passed. The address type is not checked against any set of
     * values.
     */
    public GoToGuestSelectAddressEvent(String guestId, String addressType, UserModel userModel, WrapperAddress address) {
        this.mGuestId = guestId;
        this.mAddressType = addressType;
        this.mUserModel = userModel;
        this.mAddress = address;
    }

    public String getGuestId() {
        return mGuestId;
    }

    public String getAddressType() {
        return mAddressType;
    }

    public UserModel getUserModel() {
        return mUserModel;
    }

    public WrapperAddress getAddress() {
        return mAddress;
    }
}
