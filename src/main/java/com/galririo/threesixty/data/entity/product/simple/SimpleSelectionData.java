/*
 * Holds one selectable choice as plain get and set properties: its id, value id, name, price,
 * price type, a selection flag and an input value.
 */
package com.galririo.threesixty.data.entity.product.simple;

import com.galririo.threesixty.data.entity.GalriRioType;

public class SimpleSelectionData implements GalriRioType {

    private String id;
    private String valueId;
    private String name;
    /**
     * Primitive, so it reads 0.0 until set. The JSON mapper also stores 0.0 for a missing or null
     * price.
     */
    private double price;
    private String priceType;
    /**
     * False until set, and a JSON null also maps to false. The mapper always writes it, unlike the
     * string fields, which it omits when null.
     */
    private boolean selected;
    private String inputValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }
}
