/*
 * Request body that sends one BCMAddressData address to be created, alongside the caller keys
 * inherited from BaseRequest.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;

public class RequestBCMCreateAddress extends BaseRequest {
    private BCMAddressData address;

    public BCMAddressData getAddress() {
        return address;
    }

    public void setAddress(BCMAddressData address) {
        this.address = address;
    }
}
