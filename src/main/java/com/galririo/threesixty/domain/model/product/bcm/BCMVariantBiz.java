/*
 * Describes one variant of a product as a mutable bean: its own id, sku, upc, stock figures,
 * prices and weight, plus a list of key strings. Prices appear both as nullable Double amounts and
 * as a PriceBiz object, and stock both as an int level with an out-of-stock flag and as a
 * StockLevelBiz object; the setters store each independently, so callers must keep them
 * consistent.
 */
package com.galririo.threesixty.domain.model.product.bcm;

import com.galririo.threesixty.domain.model.product.StockLevelBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;

import java.util.List;

public class BCMVariantBiz {

    private Double calculatedPrice;
    private int id;
    private int inventoryLevel;
    /**
     * Stored as given; the list is not copied, so changes made to it after setKeys are seen
     * through getKeys.
     */
    private List<String> keys;
    /**
     * Independent of inventoryLevel; setting the level to 0 leaves this flag unchanged.
     */
    private boolean outStock;
    private Double price;
    private PriceBiz priceBiz;
    /**
     * A separate flag from outStock; each is set on its own.
     */
    private boolean purchasingDisabled;
    private Double retailPrice;
    private Double salePrice;
    private String sku;
    private StockLevelBiz stockLevelInfo;
    private String upc;
    /**
     * Boxed, so a variant may leave weight null, unlike the primitive double weight in
     * BCMProductBiz.
     */
    private Double weight;

    public Double getCalculatedPrice() {
        return calculatedPrice;
    }

    public void setCalculatedPrice(Double calculatedPrice) {
        this.calculatedPrice = calculatedPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInventoryLevel() {
        return inventoryLevel;
    }

    public void setInventoryLevel(int inventoryLevel) {
        this.inventoryLevel = inventoryLevel;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public boolean isOutStock() {
        return outStock;
    }

    public void setOutStock(boolean outStock) {
        this.outStock = outStock;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public PriceBiz getPriceBiz() {
        return priceBiz;
    }

    public void setPriceBiz(PriceBiz priceBiz) {
        this.priceBiz = priceBiz;
    }

    public boolean isPurchasingDisabled() {
        return purchasingDisabled;
    }

    public void setPurchasingDisabled(boolean purchasingDisabled) {
        this.purchasingDisabled = purchasingDisabled;
    }

    public Double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(Double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public StockLevelBiz getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelBiz stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
