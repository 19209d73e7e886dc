/*
 * Holds four display flags that ProductAttributeData$$JsonObjectMapper sets and reads through
 * plain accessors.
 */
package com.galririo.threesixty.data.entity.product;

import com.galririo.threesixty.data.entity.GalriRioType;

public class ProductAttributeData implements GalriRioType {

    /**
     * Primitive booleans start false, so a key missing from the JSON and an explicit false end up
     * the same, and serialize writes both as false.
     */
    private boolean showSku;
    private boolean showShortDescription;
    private boolean showStock;
    private boolean showPrice;

    public boolean isShowSku() {
        return showSku;
    }

    public void setShowSku(boolean showSku) {
        this.showSku = showSku;
    }

    public boolean isShowShortDescription() {
        return showShortDescription;
    }

    public void setShowShortDescription(boolean showShortDescription) {
        this.showShortDescription = showShortDescription;
    }

    public boolean isShowStock() {
        return showStock;
    }

    public void setShowStock(boolean showStock) {
        this.showStock = showStock;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }
}
