/*
 * Request payload that adds a username and one nested EditAddressData to the fields of
 * BaseRequest. Both start null, and the mapper leaves each out of the JSON until it is set.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.user.ecom.EditAddressData;
import com.galririo.threesixty.data.net.request.BaseRequest;

public class EditAddressRequestData extends BaseRequest {

    private String username;
    private EditAddressData accountAddress;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public EditAddressData getAccountAddress() {
        return accountAddress;
    }

    public void setAccountAddress(EditAddressData accountAddress) {
        this.accountAddress = accountAddress;
    }
}
