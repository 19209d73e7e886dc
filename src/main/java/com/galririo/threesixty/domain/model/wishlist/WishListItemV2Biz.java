/*
 * One wishlist entry carrying its own item id, description and quantity next to the ProductBiz it
 * refers to; fields start null and setters store values unchecked.
 */
package com.galririo.threesixty.domain.model.wishlist;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public class WishListItemV2Biz {

    private String description;
    private String itemId;
    private ProductBiz product;
    /**
     * Integer rather than int, so it stays null when never set; unboxing it without a null check
     * throws NullPointerException.
     */
    private Integer qty;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public ProductBiz getProduct() {
        return product;
    }

    public void setProduct(ProductBiz product) {
        this.product = product;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }
}
