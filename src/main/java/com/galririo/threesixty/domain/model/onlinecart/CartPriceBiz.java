/*
 * Mutable row of a cart's price summary: a code and title naming the row, the amount as a double
 * and a separate display string.
 */
package com.galririo.threesixty.domain.model.onlinecart;

public class CartPriceBiz {

    private String code;
    private String displayPrice;
    /**
     * Not derived from displayPrice or the reverse; both must be set.
     */
    private double price;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
