/*
 * Mutable wish-list entry in the shape that WishListItemDataV2$$JsonObjectMapper reads and writes:
 * itemId, description, qty, insertedTime, product and value, with plain accessors and no checks.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;

public class WishListItemDataV2 implements GalriRioType {

    private String itemId;
    private String description;
    private int qty;
    /**
     * Zero when the JSON lacks insertedTime or its value can't be read as a number.
     */
    private long insertedTime;
    /**
     * Null when the JSON has no product object; the mapper writes the key only when this is
     * non-null.
     */
    private ProductItemData product;
    private WishListDataV2Value value;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public long getInsertedTime() {
        return insertedTime;
    }

    public void setInsertedTime(long insertedTime) {
        this.insertedTime = insertedTime;
    }

    public ProductItemData getProduct() {
        return product;
    }

    public void setProduct(ProductItemData product) {
        this.product = product;
    }

    public WishListDataV2Value getValue() {
        return value;
    }

    public void setValue(WishListDataV2Value value) {
        this.value = value;
    }
}
