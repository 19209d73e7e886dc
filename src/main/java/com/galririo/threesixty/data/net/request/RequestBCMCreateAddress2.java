package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;

/**
 * A BigCommerce address to create or update.
 */
public class RequestBCMCreateAddress2 extends BaseRequest {
    private BCMAddressData address;

    public BCMAddressData getAddress() {
        return address;
    }

    public void setAddress(BCMAddressData address) {
        this.address = address;
    }
}
