/*
 * Describes one shipping method as a plain bean: identifiers, a numeric price with its
 * preformatted display text, the options under it, and a selected flag. The options list is stored
 * and returned by reference, so changes made through getOptions show in this object.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class ShippingMethodData implements GalriRioType {

    private String code;
    private String title;
    private String carrierCode;
    private double price;
    private String displayPrice;
    private List<ShippingOptionData> options;
    /** True for the method chosen on an online cart. */
    private boolean selected;

    /**
     * No setter exists and the JSON mapper never sets this flag, so a parsed method reports false
     * here.
     */
    public boolean isSelected() {
        return selected;
    }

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

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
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

    public List<ShippingOptionData> getOptions() {
        return options;
    }

    public void setOptions(List<ShippingOptionData> options) {
        this.options = options;
    }
}
