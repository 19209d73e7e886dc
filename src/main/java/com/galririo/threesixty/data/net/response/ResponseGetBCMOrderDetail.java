/*
 * Response carrying one BCMOrderDetailData under item, beside the inherited error and success
 * parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.user.bcm.BCMOrderDetailData;

public class ResponseGetBCMOrderDetail extends BaseResponse {

    private BCMOrderDetailData item;

    public BCMOrderDetailData getItem() {
        return item;
    }

    public void setItem(BCMOrderDetailData item) {
        this.item = item;
    }
}
