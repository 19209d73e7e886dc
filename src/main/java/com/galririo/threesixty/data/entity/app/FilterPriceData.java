/*
 * Holds a price range as two doubles, both 0.0 until set. The setters store any value without
 * comparing minPrice and maxPrice.
 */
package com.galririo.threesixty.data.entity.app;

import com.galririo.threesixty.data.entity.GalriRioType;

public class FilterPriceData implements GalriRioType {

    private double minPrice;
    private double maxPrice;

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }
}
