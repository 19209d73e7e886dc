/*
 * Holds one choice of a SimpleOptionBiz: ids, a name, a price as both a number and display text,
 * an input value and a selected flag.
 */
package com.galririo.threesixty.domain.model.product.simple;

public class SimpleSelectionBiz {

    /**
     * displayPrice is kept apart from price, and setting one does not update the other, so both
     * have to be set to stay in step.
     */
    private String displayPrice;
    private String id;
    private String inputValue;
    private String name;
    /**
     * price is a primitive double, so it reads 0.0 when never set.
     */
    private double price;
    private boolean selected;
    /**
     * valueId and id are separate strings that the class does not relate.
     */
    private String valueId;

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }
}
