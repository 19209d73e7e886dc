/*
 * Response for creating an additional address, adding an int addressId and a jmId string to the
 * ResponseData fields; addressId reads 0 when never set.
 */
package com.galririo.threesixty.data.entity.user.profile;

import com.galririo.threesixty.data.entity.cart.common.ResponseData;

public class CreateAdditionalAddressResponseData extends ResponseData{

    private int addressId;
    private String jmId;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getJmId() {
        return jmId;
    }

    public void setJmId(String jmId) {
        this.jmId = jmId;
    }
}
