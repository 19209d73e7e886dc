/*
 * Mutable bean of ids, description, quantity and a nested WishListDataV2Value that
 * WishListItemRequestData$$JsonObjectMapper turns into and out of JSON, with plain accessors and
 * no validation.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.galririo.threesixty.data.entity.GalriRioType;

public class WishListItemRequestData implements GalriRioType {

    private String itemId;
    private String productId;
    private String description;
    /**
     * Defaults to 0, which the mapper still writes since it never skips primitive fields.
     */
    private int qty;
    /**
     * Null is allowed and makes the mapper omit the value key.
     */
    private WishListDataV2Value value;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public WishListDataV2Value getValue() {
        return value;
    }

    public void setValue(WishListDataV2Value value) {
        this.value = value;
    }
}
