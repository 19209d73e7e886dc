/*
 * Holds one quantity-discount entry, a quantity with a discount value and its display text, with
 * plain getters and setters and no range checks.
 */
package com.galririo.threesixty.data.entity.product.price;

import com.galririo.threesixty.data.entity.GalriRioType;

public class QuantityDiscountsData implements GalriRioType {

    private int qty;
    /**
     * Stored as given; nothing here says whether it is an amount or a percentage.
     */
    private double discount;
    private String displayText;

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }
}
