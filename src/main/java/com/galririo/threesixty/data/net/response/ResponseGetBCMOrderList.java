/*
 * Response holding a list of BCMOrderListItemData entries in the field named list, beside the
 * inherited error and success parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.user.bcm.BCMOrderListItemData;

import java.util.List;

public class ResponseGetBCMOrderList extends BaseResponse {

    private List<BCMOrderListItemData> list;

    public List<BCMOrderListItemData> getList() {
        return list;
    }

    public void setList(List<BCMOrderListItemData> list) {
        this.list = list;
    }
}
