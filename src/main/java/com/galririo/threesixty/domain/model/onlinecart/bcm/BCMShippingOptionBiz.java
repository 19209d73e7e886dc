/*
 * Mutable shipping option of a BCM consignment: a string id and description, a cost as a double
 * with its display string, and a selected flag.
 */
package com.galririo.threesixty.domain.model.onlinecart.bcm;

public class BCMShippingOptionBiz {

    /**
     * Not derived from displayPrice; both are set separately by whoever builds the option.
     */
    private double cost;
    private String description;
    private String displayPrice;
    private String id;
    /**
     * False until set; marking one option selected leaves the others in the list unchanged.
     */
    private boolean selected;

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
