/*
 * Holds a price range as two doubles, both 0.0 until set. The setters accept any values, including
 * a minimum above the maximum.
 */
package com.galririo.threesixty.domain.model;

public class FilterPriceBiz {

    private double maxPrice;
    private double minPrice;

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
