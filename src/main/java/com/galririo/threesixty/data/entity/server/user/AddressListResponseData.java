/*
 * Carries a list of addresses and a success part from one server response, which its LoganSquare
 * mapper sets and reads.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.user.AddressData;

import java.util.List;

public class AddressListResponseData implements GalriRioType {

    /**
     * Null when the response had no addresses array; an empty array gives an empty list.
     */
    private List<AddressData> addresses;
    private SuccessEntity success;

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
