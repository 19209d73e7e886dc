/*
 * Mutable holder for one ordered line: a numeric unit price and quantity next to two preformatted
 * price strings, with getters and setters that store values without checks.
 */
package com.galririo.threesixty.domain.model.user.order;

public class OrderItemBiz {

    private String displayPrice;
    /**
     * Set separately from price and quantity; no setter here recomputes it, so whoever fills the
     * object keeps the three in step.
     */
    private String displayTotalPrice;
    private double price;
    private int quantity;

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplayTotalPrice() {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
