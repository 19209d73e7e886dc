package com.galririo.threesixty.ecom.model.product.pack;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

public class PackProductModel extends ProductBaseModel {

    private String groupedItems;

    public String getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(String groupedItems) {
        this.groupedItems = groupedItems;
    }
}
