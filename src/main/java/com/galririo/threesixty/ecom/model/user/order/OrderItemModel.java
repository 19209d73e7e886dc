/*
 * A mutable holder for one ordered line: a title, a price and a quantity, each read and written
 * through a plain getter and setter with no checks.
 */
package com.galririo.threesixty.ecom.model.user.order;

import java.io.Serializable;

public class OrderItemModel implements Serializable {

    private String title;
    /**
     * Held as a double, so amounts such as 0.1 are binary approximations; nothing here rounds
     * them.
     */
    private double price;
    private int quantity;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
