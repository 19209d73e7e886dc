/*
 * Pairs an int qty with two doubles, price and displayPrice, set without checks. Unlike in
 * PriceModel, displayPrice here is a number rather than text, so it needs formatting before it is
 * shown.
 */
package com.galririo.threesixty.ecom.model.product.price;

import java.io.Serializable;

public class TierPriceModel implements Serializable {

    private int qty;
    private double price;
    private double displayPrice;

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(double displayPrice) {
        this.displayPrice = displayPrice;
    }
}
