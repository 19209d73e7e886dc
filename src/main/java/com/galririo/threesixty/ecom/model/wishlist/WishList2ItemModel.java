/*
 * One wish list entry: a quantity, the product it refers to and the entry's item id as text, all
 * stored as given.
 */
package com.galririo.threesixty.ecom.model.wishlist;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;

public class WishList2ItemModel implements Serializable {

    private int qty;
    /**
     * Java serialization writes this object as well, so a non-null value must itself be
     * Serializable for writing to succeed.
     */
    private ProductBaseModel productBaseModel;
    private String itemId;

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public ProductBaseModel getProductBaseModel() {
        return productBaseModel;
    }

    public void setProductBaseModel(ProductBaseModel productBaseModel) {
        this.productBaseModel = productBaseModel;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
