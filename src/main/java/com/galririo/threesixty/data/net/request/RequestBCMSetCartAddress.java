package com.galririo.threesixty.data.net.request;

import java.util.HashMap;

/**
 * Address of a BigCommerce cart: a saved address, or the fields typed in.
 */
public class RequestBCMSetCartAddress extends BaseRequest {
    private String addressId;
    private HashMap<String, String> address;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public HashMap<String, String> getAddress() {
        return address;
    }

    public void setAddress(HashMap<String, String> address) {
        this.address = address;
    }
}
