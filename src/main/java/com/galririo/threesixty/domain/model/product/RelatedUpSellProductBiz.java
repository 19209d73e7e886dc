/*
 * Two product lists, related and up-sell, held separately, so a product may appear in both, and
 * either list reads null until set.
 */
package com.galririo.threesixty.domain.model.product;

import java.util.List;

public class RelatedUpSellProductBiz {

    /**
     * Lists are stored by reference, so later edits the caller makes to them show here.
     */
    private List<ProductBiz> relatedProducts;
    private List<ProductBiz> upSellProducts;

    public List<ProductBiz> getRelatedProducts() {
        return relatedProducts;
    }

    public void setRelatedProducts(List<ProductBiz> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }

    public List<ProductBiz> getUpSellProducts() {
        return upSellProducts;
    }

    public void setUpSellProducts(List<ProductBiz> upSellProducts) {
        this.upSellProducts = upSellProducts;
    }
}
