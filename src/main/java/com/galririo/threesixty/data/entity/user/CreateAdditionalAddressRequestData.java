/*
 * Request payload that extends BaseRequest with an address id, a username and a free-form map from
 * address field names to string values. All three start null, and the mapper writes each one only
 * when it is non-null.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.net.request.BaseRequest;

import java.util.Map;

public class CreateAdditionalAddressRequestData extends BaseRequest {

    private String addressId;
    private String username;
    private Map<String, String> address;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Map<String, String> getAddress() {
        return address;
    }

    public void setAddress(Map<String, String> address) {
        this.address = address;
    }
}
