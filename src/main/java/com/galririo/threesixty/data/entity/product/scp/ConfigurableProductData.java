/*
 * Holds one configurable product's id, SKU, stock count, stock and saleable flags, several
 * optional prices, tier prices, stock level details and a delivery message. Each setter stores the
 * value it is given as is, and each getter returns the stored value unchanged. The JSON mapper
 * fills an instance only through these setters and reads it back through the getters.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.galririo.threesixty.data.entity.module.item.StockLevelData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;

import java.util.List;

public class ConfigurableProductData {

    /**
     * The primitive fields id and stock default to 0 when they are never set. The same holds for
     * the two boolean flags, which default to false.
     */
    private int id;

    private String sku;

    private int stock;

    private boolean inStock;

    private boolean saleable;

    /**
     * The Double prices use null for "no value", and the mapper leaves null prices out of the JSON
     * it writes.
     */
    private Double finalPrice;

    private Double basePrice;

    private Double minimalPrice;

    private Double toPrice;

    private Double fromPrice;

    /**
     * The same list reference is stored and returned, not a copy. It is null when the JSON value
     * was absent or was not an array.
     */
    private List<TierPriceData> tierPrices;

    /**
     * Unlike the other prices, this one starts at -1 instead of null. It therefore keeps -1, and
     * is written out as -1.0, until a setter or a JSON value replaces it.
     */
    private Double specialPrice = -1d;

    private StockLevelData stockLevelInfo;

    private String deliveryMessage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public Double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public Double getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(Double minimalPrice) {
        this.minimalPrice = minimalPrice;
    }

    public Double getToPrice() {
        return toPrice;
    }

    public void setToPrice(Double toPrice) {
        this.toPrice = toPrice;
    }

    public Double getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(Double fromPrice) {
        this.fromPrice = fromPrice;
    }

    public List<TierPriceData> getTierPrices() {
        return tierPrices;
    }

    public void setTierPrices(List<TierPriceData> tierPrices) {
        this.tierPrices = tierPrices;
    }

    public Double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public StockLevelData getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelData stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    public String getDeliveryMessage() {
        return deliveryMessage;
    }

    public void setDeliveryMessage(String deliveryMessage) {
        this.deliveryMessage = deliveryMessage;
    }
}
