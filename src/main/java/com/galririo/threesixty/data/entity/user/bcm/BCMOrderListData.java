/*
 * Holds a list of BCMOrderListItemData entries in the field named list; it is null until set.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import java.util.List;

public class BCMOrderListData {

    private List<BCMOrderListItemData> list;

    public List<BCMOrderListItemData> getList() {
        return list;
    }

    public void setList(List<BCMOrderListItemData> list) {
        this.list = list;
    }

}
