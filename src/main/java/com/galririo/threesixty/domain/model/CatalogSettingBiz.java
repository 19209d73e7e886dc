/*
 * Groups catalog display settings (a colour-swatch value, a delivery-information flag, a price
 * filter, and in-stock and out-of-stock messages) as a mutable bean with one getter and setter per
 * field and no logic of its own.
 */
package com.galririo.threesixty.domain.model;

public class CatalogSettingBiz {
    /**
     * Held as an int, not a boolean, so it defaults to 0 and any integer can be stored.
     */
    private int enableColorSwatches;
    /**
     * A Boolean wrapper, so it starts null and the getter can return null; unboxing that result
     * into a boolean throws NullPointerException.
     */
    private Boolean enableDeliveryInfomationForProduct;
    private FilterPriceBiz filterPrice;
    private String productInStockMessage;
    private String productOutOfStockMessage;

    public int getEnableColorSwatches() {
        return enableColorSwatches;
    }

    public void setEnableColorSwatches(int enableColorSwatches) {
        this.enableColorSwatches = enableColorSwatches;
    }

    public FilterPriceBiz getFilterPrice() {
        return filterPrice;
    }

    public void setFilterPrice(FilterPriceBiz filterPrice) {
        this.filterPrice = filterPrice;
    }

    public Boolean getEnableDeliveryInfomationForProduct() {
        return enableDeliveryInfomationForProduct;
    }

    public void setEnableDeliveryInfomationForProduct(Boolean enableDeliveryInfomationForProduct) {
        this.enableDeliveryInfomationForProduct = enableDeliveryInfomationForProduct;
    }

    public String getProductInStockMessage() {
        return productInStockMessage;
    }

    public void setProductInStockMessage(String productInStockMessage) {
        this.productInStockMessage = productInStockMessage;
    }

    public String getProductOutOfStockMessage() {
        return productOutOfStockMessage;
    }

    public void setProductOutOfStockMessage(String productOutOfStockMessage) {
        this.productOutOfStockMessage = productOutOfStockMessage;
    }
}
