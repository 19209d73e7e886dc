/*
 * Holds one associated product variant: its attribute map, a list of lookup keys derived from that
 * map, id, stock and sale flags, quantity, final price, delivery message and stock level. Passing
 * a map to setMap stores it and appends one "key_value" string per entry to keyList. addKeyList
 * appends raw strings to the same list, while setKeyList replaces the list outright. Repeated
 * calls to setMap or addKeyList accumulate keys rather than resetting them.
 */
package com.galririo.threesixty.ecom.model.product.configurable.attribute;

import com.galririo.threesixty.ecom.model.product.StockLevelModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AssociatedProductModel implements Serializable {

    /**
     * Created lazily: it stays null until setMap gets a non-empty map, addKeyList is called, or
     * setKeyList assigns it.
     */
    private List<String> keyList;
    private TreeMap<String, String> map;
    private int id;
    private boolean inStock;
    private int qty;
    /**
     * Defaults to true, unlike the other flags, so a variant counts as saleable unless told
     * otherwise.
     */
    private boolean saleable = true;
    private double finalPrice;
    private String deliveryMessage;
    private StockLevelModel stockLevelInfo;

    public List<String> getKeyList() {
        return keyList;
    }

    public TreeMap<String, String> getMap() {
        return map;
    }

    public void setMap(TreeMap<String, String> map) {
        this.map = map;
        // A null or empty map leaves keyList untouched, so it can still be null afterwards.
        addKeyList(map);
    }

    /**
     * Always creates the list, even for null or empty input, so getKeyList returns a non-null list
     * after this call until setKeyList replaces it.
     */
    public void addKeyList(List<String> keyList) {
        if (this.keyList == null) {
            this.keyList = new ArrayList<String>();
        }

        if (keyList != null && !keyList.isEmpty()) {
            this.keyList.addAll(keyList);
        }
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

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    /**
     * Entries come out in the TreeMap's sorted key order, so {"size":"M","color":"red"} appends
     * "color_red" and then "size_M", after any keys already present.
     */
    private void addKeyList(TreeMap<String, String> map) {
        if (map != null && !map.isEmpty()) {
            if (keyList == null) {
                keyList = new ArrayList<>();
            }

            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = String.format("%s_%s", entry.getKey(), entry.getValue());
                keyList.add(key);
            }
        }
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }

    public StockLevelModel getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelModel stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    public String getDeliveryMessage() {
        return deliveryMessage;
    }

    public void setDeliveryMessage(String deliveryMessage) {
        this.deliveryMessage = deliveryMessage;
    }

}
