/*
 * Serializable price filter state: the bounds of the available range and the selected bounds
 * within it. The setters store values without checks.
 */
package com.galririo.threesixty.ecom.model;

import java.io.Serializable;

public class PriceFilterModel implements Serializable {

    /**
     * All four values default to 0.0, so a filter that was never filled reads as a zero-width
     * range at 0.
     */
    private double minPriceSelected;
    private double maxPriceSelected;
    private double maxPrice;
    private double minPrice;

    public double getMinPriceSelected() {
        return minPriceSelected;
    }

    public void setMinPriceSelected(double minPriceSelected) {
        this.minPriceSelected = minPriceSelected;
    }

    public double getMaxPriceSelected() {
        return maxPriceSelected;
    }

    public void setMaxPriceSelected(double maxPriceSelected) {
        this.maxPriceSelected = maxPriceSelected;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }
}
