/*
 * Mutable line item of a BCM cart: string id, name, sku and image URL, int product and variant
 * ids, a quantity, list and sale prices each with a display string, and a list of BCMCartOptionBiz
 * options. BCMShoppingCartBiz holds lists of this type both directly and inside its nested
 * LineItems class. No field is computed from another.
 */
package com.galririo.threesixty.domain.model.onlinecart.bcm;

import java.util.List;

public class BCMCartItemBiz {

    private String displayListPrice;
    private String displaySalePrice;
    private String id;
    private String imageUrl;
    /**
     * listPrice and salePrice are separate doubles; nothing checks that the sale price is at or
     * below the list price.
     */
    private double listPrice;
    private String name;
    /**
     * Kept by reference; null when unset, not an empty list.
     */
    private List<BCMCartOptionBiz> options;
    /**
     * Primitive ints, so productId, quantity and variantId read 0 when never set rather than null.
     */
    private int productId;
    private int quantity;
    private double salePrice;
    private String sku;
    private int variantId;

    public String getDisplayListPrice() {
        return displayListPrice;
    }

    public void setDisplayListPrice(String displayListPrice) {
        this.displayListPrice = displayListPrice;
    }

    public String getDisplaySalePrice() {
        return displaySalePrice;
    }

    public void setDisplaySalePrice(String displaySalePrice) {
        this.displaySalePrice = displaySalePrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public double getListPrice() {
        return listPrice;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BCMCartOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<BCMCartOptionBiz> options) {
        this.options = options;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getVariantId() {
        return variantId;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }
}
