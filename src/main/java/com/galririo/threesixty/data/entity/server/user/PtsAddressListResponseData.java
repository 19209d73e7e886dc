/*
 * Response body holding a list of PtsAddressData entries on top of the BaseResponse fields;
 * addresses stays null unless it has been set.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.galririo.threesixty.data.entity.user.PtsAddressData;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.util.List;

public class PtsAddressListResponseData extends BaseResponse {

    private List<PtsAddressData> addresses;

    public List<PtsAddressData> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<PtsAddressData> addresses) {
        this.addresses = addresses;
    }

}
