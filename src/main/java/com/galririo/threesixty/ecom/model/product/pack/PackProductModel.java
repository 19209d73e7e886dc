/*
 * Extends ProductBaseModel with an ArrayList of GroupedItemModel entries. This is the same shape
 * GroupedProductModel uses, so the same item objects fit either model.
 */
package com.galririo.threesixty.ecom.model.product.pack;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;

import java.util.ArrayList;

public class PackProductModel extends ProductBaseModel {

    private ArrayList<GroupedItemModel> groupedItems;

    public ArrayList<GroupedItemModel> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(ArrayList<GroupedItemModel> groupedItems) {
        this.groupedItems = groupedItems;
    }
}
