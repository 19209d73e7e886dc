/*
 * Holds the shipping option picked for a cart as a plain bean of code, title and numeric price.
 * Unlike ShippingOptionData it has no display string, and price defaults to 0.0.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.galririo.threesixty.data.entity.GalriRioType;

public class SelectedShippingOptionData implements GalriRioType {

    private String code;
    private String title;
    private double price;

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
}
