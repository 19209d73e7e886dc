/*
 * Holds the purchasable state of one simple product: its id and SKU, stock flags and count, a
 * final price, a delivery message, and a price model and stock-level model. Each field is set and
 * read on its own, and nothing here derives one value from another, so inStock, saleable and stock
 * can disagree unless the caller keeps them in line.
 */
package com.galririo.threesixty.ecom.model.product.scp.attribute;

import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;

import java.io.Serializable;

public class SCSimpleProductModel implements Serializable {

    private int id;
    private String sku;
    private boolean inStock;
    private boolean saleable;
    private int stock;
    /**
     * Boxed, so it is null when no final price was set. Code that unboxes it to a double then gets
     * a NullPointerException, unlike the int stock field, which defaults to 0.
     */
    private Double finalPrice;
    private String deliveryMessage;
    private PriceModel priceModel;
    /**
     * The richer price and stock-level detail sit next to the flat finalPrice and stock values and
     * are not synced with them.
     */
    private StockLevelModel stockLevelInfo;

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

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getDeliveryMessage() {
        return deliveryMessage;
    }

    public void setDeliveryMessage(String deliveryMessage) {
        this.deliveryMessage = deliveryMessage;
    }

    public PriceModel getPriceModel() {
        return priceModel;
    }

    public void setPriceModel(PriceModel priceModel) {
        this.priceModel = priceModel;
    }

    public StockLevelModel getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelModel stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }
}
