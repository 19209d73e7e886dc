/*
 * Wraps one result of getMagentoOrderListV2 as a list of MagentoOrderDetailV2Biz, held by
 * reference and null until setItems runs.
 */
package com.galririo.threesixty.domain.model.user.order.orderv2;

import java.util.List;

public class MagentoOrderListV2Biz {

    private List<MagentoOrderDetailV2Biz> items;

    public List<MagentoOrderDetailV2Biz> getItems() {
        return items;
    }

    public void setItems(List<MagentoOrderDetailV2Biz> items) {
        this.items = items;
    }
}
