/*
 * Holds the user, addresses and success parts of one server response as plain mutable properties,
 * which its LoganSquare mapper fills and reads.
 */
package com.galririo.threesixty.data.entity.server;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;

import java.util.List;

public class UserAndAddressResponseData implements GalriRioType {

    private UserData user;
    /**
     * Null when the JSON field was missing or was not an array; the setter stores the given list
     * itself, so later changes to that list show through here.
     */
    private List<AddressData> addresses;
    private SuccessEntity success;

    public UserData getUser() {
        return user;
    }

    public void setUser(UserData user) {
        this.user = user;
    }

    public List<AddressData> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressData> addresses) {
        this.addresses = addresses;
    }

    public SuccessEntity getSuccess() {
        return success;
    }

    public void setSuccess(SuccessEntity success) {
        this.success = success;
    }
}
