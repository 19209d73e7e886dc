/*
 * Holds one selectable shipping option as a plain bean: code and title, a numeric price, and a
 * separate display string for that price. Nothing here formats displayPrice from price, so the two
 * are set independently.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.galririo.threesixty.data.entity.GalriRioType;

public class ShippingOptionData implements GalriRioType {

    private String code;
    private String title;
    private double price;
    private String displayPrice;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }
}
