/*
 * Holds one bundle selection's fields, which BundleSelectionData$$JsonObjectMapper sets and reads
 * through plain accessors.
 */
package com.galririo.threesixty.data.entity.product.bundle;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BundleSelectionData implements GalriRioType {

    /**
     * Primitive ints default to 0 when the JSON lacks them, and a 0 read from JSON null cannot be
     * told apart from a real 0.
     */
    private int selectionId;
    private String name;
    /**
     * This is a double, so a JSON null or missing price reads as 0.0 rather than null.
     */
    private double price;
    private String priceType;
    private int qty;
    private int inputQuantity;
    /**
     * Both flags start false and are read with getValueAsBoolean, so only true, a nonzero integer
     * or "true" sets them.
     */
    private boolean selected;
    private boolean canChangeQty;

    public int getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(int selectionId) {
        this.selectionId = selectionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        this.inputQuantity = inputQuantity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCanChangeQty() {
        return canChangeQty;
    }

    public void setCanChangeQty(boolean canChangeQty) {
        this.canChangeQty = canChangeQty;
    }
}
