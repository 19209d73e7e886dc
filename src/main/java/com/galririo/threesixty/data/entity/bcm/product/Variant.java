/*
 * Holds one purchasable variant of a product as plain mutable fields. These are its id, the
 * productId it belongs to, a SKU, prices, weight, an image URL, a purchasing-disabled flag with
 * its message, an inventory level and the option values that define it. Variant$$JsonObjectMapper
 * fills and writes these under the same key names.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class Variant implements GalriRioType {

    private int id;
    private int productId;
    private String sku;
    /**
     * The four prices and weight are boxed Doubles that stay null when the JSON omits them or sets
     * them to null, while inventoryLevel and purchasingDisabled fall back to 0 and false.
     */
    private Double price;
    private Double calculatedPrice;
    private Double salePrice;
    private Double retailPrice;
    private Double weight;
    private String imageUrl;
    private boolean purchasingDisabled;
    /**
     * The message is stored independently of purchasingDisabled; nothing here clears it when the
     * flag is false.
     */
    private String purchasingDisabledMessage;
    private int inventoryLevel;
    /**
     * This is null when the JSON value was not an array. The parser adds each element result
     * without a null check, and the setter keeps the caller's list reference rather than a copy.
     */
    private List<OptionValue> optionValues;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getCalculatedPrice() {
        return calculatedPrice;
    }

    public void setCalculatedPrice(Double calculatedPrice) {
        this.calculatedPrice = calculatedPrice;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public Double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(Double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isPurchasingDisabled() {
        return purchasingDisabled;
    }

    public void setPurchasingDisabled(boolean purchasingDisabled) {
        this.purchasingDisabled = purchasingDisabled;
    }

    public String getPurchasingDisabledMessage() {
        return purchasingDisabledMessage;
    }

    public void setPurchasingDisabledMessage(String purchasingDisabledMessage) {
        this.purchasingDisabledMessage = purchasingDisabledMessage;
    }

    public int getInventoryLevel() {
        return inventoryLevel;
    }

    public void setInventoryLevel(int inventoryLevel) {
        this.inventoryLevel = inventoryLevel;
    }

    public List<OptionValue> getOptionValues() {
        return optionValues;
    }

    public void setOptionValues(List<OptionValue> optionValues) {
        this.optionValues = optionValues;
    }
}
