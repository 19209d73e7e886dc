package com.galririo.threesixty.data.entity.module.item;

import java.util.List;

/**
 * The full product of the detail call; the same shape as a list item, with the related product ids.
 */
public class ProductFullData extends ProductItemData {

    private List<String> relatedProductIds;
    private List<String> upSellProductIds;

    public List<String> getRelatedProductIds() {
        return relatedProductIds;
    }

    public void setRelatedProductIds(List<String> relatedProductIds) {
        this.relatedProductIds = relatedProductIds;
    }

    public List<String> getUpSellProductIds() {
        return upSellProductIds;
    }

    public void setUpSellProductIds(List<String> upSellProductIds) {
        this.upSellProductIds = upSellProductIds;
    }
}
