/*
 * Holds one variant's data as a mutable bean, plus a counter and a copy operation. findPoint
 * starts at 0 and changes only through setFindPoint or increasePoint. clone makes a shallow copy,
 * so primitive fields change independently in each copy while lists and nested models stay shared.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import com.galririo.threesixty.ecom.model.product.StockLevelModel;

import java.io.Serializable;
import java.util.List;

public class BCMVariantModel implements Serializable, Cloneable {

    /**
     * Example: a fresh clone of a variant whose findPoint is 0 reads 2 after two increasePoint
     * calls, while the original still reads 0.
     */
    private int findPoint;
    private boolean outStock;
    private StockLevelModel stockLevelInfo;
    private List<String> keys;
    private List<BCMVariantOptionValueModel> optionValues;
    private int id;
    private BCMPriceModel price;
    private String sku;
    /**
     * Boxed, so weight may be null when unset, whereas the int inventoryLevel reads 0 instead.
     */
    private Double weight;
    private int inventoryLevel;
    private String upc;

    public int getFindPoint() {
        return findPoint;
    }

    public void setFindPoint(int findPoint) {
        this.findPoint = findPoint;
    }

    public boolean isOutStock() {
        return outStock;
    }

    public void setOutStock(boolean outStock) {
        this.outStock = outStock;
    }

    public StockLevelModel getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelModel stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public List<BCMVariantOptionValueModel> getOptionValues() {
        return optionValues;
    }

    public void setOptionValues(List<BCMVariantOptionValueModel> optionValues) {
        this.optionValues = optionValues;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public BCMPriceModel getPrice() {
        return price;
    }

    public void setPrice(BCMPriceModel price) {
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public int getInventoryLevel() {
        return inventoryLevel;
    }

    public void setInventoryLevel(int inventoryLevel) {
        this.inventoryLevel = inventoryLevel;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    /**
     * Counts one more selected option value that this variant carries.
     */
    public void increasePoint() {
        // Plain unsynchronized increment with no bound; past Integer.MAX_VALUE it wraps to
        // Integer.MIN_VALUE.
        findPoint++;
    }

    /**
     * Object.clone copies each field value, so mutating the clone's keys list, optionValues list
     * or price changes the original's as well.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable because the class implements Cloneable; rethrowing as an AssertionError
            // means clone needs no throws clause.
            throw new AssertionError(e);
        }
    }
}
