/*
 * Describes one line item: product and variant int ids, a string id, name, sku, image URL,
 * quantity, list and sale prices in both numeric and display form, and a list of
 * BCMCartOptionModel choices. Every accessor only stores or returns its field, so no line total or
 * price check happens here.
 */
package com.galririo.threesixty.ecom.model.onlinecart.bcm;

import java.io.Serializable;
import java.util.List;

public class BCMCartItemModel implements Serializable {

    /**
     * displaySalePrice and displayListPrice are never formatted from salePrice and listPrice in
     * this class, so each pair has to be set together.
     */
    private String displaySalePrice;
    /**
     * The int ids productId and variantId read as 0 when unset, while the string id reads as null.
     */
    private int productId;
    private String name;
    private String displayListPrice;
    /**
     * Nothing multiplies quantity by salePrice: with quantity 3 and salePrice 2.0, a caller gets
     * 6.0 only by doing the multiplication itself.
     */
    private int quantity;
    private String id;
    private List<BCMCartOptionModel> options;
    private int variantId;
    private String sku;
    private String imageUrl;
    private double salePrice;
    private double listPrice;

    public String getDisplaySalePrice() {
        return displaySalePrice;
    }

    public void setDisplaySalePrice(String displaySalePrice) {
        this.displaySalePrice = displaySalePrice;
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

    public String getDisplayListPrice() {
        return displayListPrice;
    }

    public void setDisplayListPrice(String displayListPrice) {
        this.displayListPrice = displayListPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<BCMCartOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<BCMCartOptionModel> options) {
        this.options = options;
    }

    public int getVariantId() {
        return variantId;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getListPrice() {
        return listPrice;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }
}
