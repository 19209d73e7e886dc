/*
 * Describes one product entry listed under an SCOptionBiz: its id, sku, attribute map, price data,
 * stock figures and delivery text. Values go in through setters and out through getters with no
 * logic between. The map, the PriceBiz and the StockLevelBiz are kept by reference.
 */
package com.galririo.threesixty.domain.model.product.scp;

import com.galririo.threesixty.domain.model.product.StockLevelBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;

import java.util.Map;

public class SCProductBiz {

    /**
     * String-to-string map stored by reference; the class neither copies nor checks it.
     */
    private Map<String, String> attributes;
    private String deliveryMessage;
    /**
     * finalPrice is a boxed Double, so unlike the primitive fields it stays null until set, and
     * unboxing it while null throws NullPointerException.
     */
    private Double finalPrice;
    private int id;
    /**
     * inStock, saleable and stock are set independently; nothing here derives inStock from stock
     * being above zero.
     */
    private boolean inStock;
    private PriceBiz priceBiz;
    private boolean saleable;
    private String sku;
    private int stock;
    private StockLevelBiz stockLevelInfo;

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public String getDeliveryMessage() {
        return deliveryMessage;
    }

    public void setDeliveryMessage(String deliveryMessage) {
        this.deliveryMessage = deliveryMessage;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public PriceBiz getPriceBiz() {
        return priceBiz;
    }

    public void setPriceBiz(PriceBiz priceBiz) {
        this.priceBiz = priceBiz;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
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

    public StockLevelBiz getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelBiz stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }
}
