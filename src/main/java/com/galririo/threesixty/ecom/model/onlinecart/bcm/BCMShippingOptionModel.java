/*
 * Describes one shipping option in a consignment: a string id, a description, a numeric cost with
 * its display text, and a selected flag.
 */
package com.galririo.threesixty.ecom.model.onlinecart.bcm;

import java.io.Serializable;

public class BCMShippingOptionModel implements Serializable {

    private String id;
    /**
     * Each option keeps its own flag, so nothing here ensures that exactly one option in a list is
     * selected.
     */
    private boolean selected;
    private String displayPrice;
    private String description;
    /**
     * An unset cost reads as 0.0 and is not tied to displayPrice.
     */
    private double cost;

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

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }
}
