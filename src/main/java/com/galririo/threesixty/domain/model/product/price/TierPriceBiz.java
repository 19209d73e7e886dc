package com.galririo.threesixty.domain.model.product.price;

/**
 * One tier of a tier price: the unit price that applies from the given quantity up.
 */
public class TierPriceBiz {

    private int qty;
    private double price;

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
}
