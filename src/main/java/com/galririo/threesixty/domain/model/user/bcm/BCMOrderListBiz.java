/*
 * Holds a list of order items. The list is null until it is set, and setList keeps the same
 * reference it was given.
 */
package com.galririo.threesixty.domain.model.user.bcm;

import java.util.List;

public class BCMOrderListBiz {

    private List<BCMOrderListItemBiz> list;

    public List<BCMOrderListItemBiz> getList() {
        return list;
    }

    public void setList(List<BCMOrderListItemBiz> list) {
        this.list = list;
    }
}
