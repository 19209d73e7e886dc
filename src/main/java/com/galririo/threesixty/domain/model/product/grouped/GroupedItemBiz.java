/*
 * Extends ProductBiz with per-item data for a grouped product: a name, a sku, an int product id, a
 * quantity string and an int input quantity.
 */
package com.galririo.threesixty.domain.model.product.grouped;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public class GroupedItemBiz extends ProductBiz {

    private int inputQuantity;
    private String name;
    private int productId;
    /**
     * qty is a String while inputQuantity is an int, so using the two together needs qty parsed,
     * and Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    private String qty;
    private String sku;

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        this.inputQuantity = inputQuantity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
