/*
 * Holds one item listed inside a grouped or pack product: its product id, name, sku, image, stock
 * flag, a PriceModel and two quantities. The fields are independent, so setting inStock or a
 * quantity triggers no check against the others.
 */
package com.galririo.threesixty.ecom.model.product.grouped.item;

import com.galririo.threesixty.ecom.model.product.price.PriceModel;

import java.io.Serializable;

public class GroupedItemModel implements Serializable {

    private int inputQuantity;
    /**
     * Stored by reference, so two items given the same PriceModel share every price change.
     */
    private PriceModel priceModel;
    private int productId;
    private String name;
    private boolean inStock;
    private String sku;
    private String image;
    /**
     * Kept as text, unlike the int inputQuantity; a caller doing arithmetic must parse it and
     * handle null or non-numeric input itself.
     */
    private String qty;

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        this.inputQuantity = inputQuantity;
    }

    public PriceModel getPriceModel() {
        return priceModel;
    }

    public void setPriceModel(PriceModel priceModel) {
        this.priceModel = priceModel;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
