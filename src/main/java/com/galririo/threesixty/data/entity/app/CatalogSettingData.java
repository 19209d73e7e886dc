/*
 * Holds catalog settings that CatalogSettingData$$JsonObjectMapper fills through these setters and
 * reads through these getters: a color-swatch int, an optional delivery-information flag, a nested
 * FilterPriceData, and in-stock and out-of-stock message strings.
 */
package com.galririo.threesixty.data.entity.app;

import com.galririo.threesixty.data.entity.GalriRioType;

public class CatalogSettingData implements GalriRioType {

    /**
     * An int, so it starts at 0 and the mapper always writes it, even when never set.
     */
    private int enableColorSwatches;

    /**
     * A boxed Boolean so null can mean not set; the mapper keeps a JSON null as null and writes no
     * key for it.
     */
    private Boolean enableDeliveryInfomationForProduct;

    private FilterPriceData filterPrice;

    /**
     * Both message strings start null and the mapper writes them only when set.
     */
    private String productInStockMessage;

    private String productOutOfStockMessage;

    public int getEnableColorSwatches() {
        return enableColorSwatches;
    }

    public void setEnableColorSwatches(int enableColorSwatches) {
        this.enableColorSwatches = enableColorSwatches;
    }

    public FilterPriceData getFilterPrice() {
        return filterPrice;
    }

    public void setFilterPrice(FilterPriceData filterPrice) {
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
