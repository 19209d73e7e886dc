/*
 * Holds one choice within an option: its ids and name, its price both as a number and as display
 * text, the shopper's typed value, and whether it is selected.
 */
package com.galririo.threesixty.ecom.model.product.simple.option;

import java.io.Serializable;

public class SimpleSelectionModel implements Serializable {

    private boolean selected;
    private String inputValue;
    private String valueId;
    /**
     * Set apart from price; nothing here formats one from the other, so a caller that changes
     * price must also update displayPrice.
     */
    private String displayPrice;
    private String name;
    private String id;
    private double price;
    /**
     * Defaults to 0 until set. This class does not check inputValue against it, and selected
     * likewise defaults to false.
     */
    private int maxCharacters;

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

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getMaxCharacters() {
        return maxCharacters;
    }

    public void setMaxCharacters(int maxCharacters) {
        this.maxCharacters = maxCharacters;
    }
}
