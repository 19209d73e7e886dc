/*
 * Plain mutable holder for one wish-list line: item and product ids, a description, a quantity and
 * an attached ProductItemData, read and written only through paired getters and setters with no
 * checks or derived values.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;

public class WishListItemData implements GalriRioType {

    private String itemId;
    private String productId;
    private String description;
    /**
     * Zero until set; the setter accepts any int, negative included.
     */
    private int qty;
    /**
     * Null until setProductItemEntity is called; nothing here fills it from productId.
     */
    private ProductItemData productItemEntity;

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

    public ProductItemData getProductItemEntity() {
        return productItemEntity;
    }

    public void setProductItemEntity(ProductItemData productItemEntity) {
        this.productItemEntity = productItemEntity;
    }
}
