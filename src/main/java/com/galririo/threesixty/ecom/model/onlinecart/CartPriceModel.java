/*
 * Holds one named price line: a code, a title, a numeric price and its display text, with the
 * display text never formatted from the number here.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;

public class CartPriceModel implements Serializable {

    private String code;
    /**
     * Boxed Double, so an unset price is null, and unboxing it throws NullPointerException.
     */
    private Double price;
    private String displayPrice;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
