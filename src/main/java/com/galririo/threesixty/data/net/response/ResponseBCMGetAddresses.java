/*
 * Response holding a list of BCMAddressData entries in the field named list, beside the inherited
 * error and success parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;

import java.util.List;

public class ResponseBCMGetAddresses extends BaseResponse {

    private List<BCMAddressData> list;

    public List<BCMAddressData> getList() {
        return list;
    }

    public void setList(List<BCMAddressData> list) {
        this.list = list;
    }
}
