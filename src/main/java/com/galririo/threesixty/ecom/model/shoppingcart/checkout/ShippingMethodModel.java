/*
 * Describes one shipping method: its code, title and description, its price as a number and as
 * text, a list of options, and the option currently chosen.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;
import java.util.List;

public class ShippingMethodModel implements Serializable {

    /**
     * Not tied to the options list. Nothing here checks that it is one of those entries or that
     * its own selected flag is true, so callers must keep the two in step.
     */
    private ShippingOptionModel selectedOption;
    private String methodTitle;
    private String displayPrice;
    private String code;
    /**
     * Stored as passed and null until set.
     */
    private List<ShippingOptionModel> options;
    private String methodDescription;
    /**
     * The numeric price, held next to displayPrice; it defaults to 0.0 until set.
     */
    private double price;

    public ShippingOptionModel getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(ShippingOptionModel selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getMethodTitle() {
        return methodTitle;
    }

    public void setMethodTitle(String methodTitle) {
        this.methodTitle = methodTitle;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ShippingOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<ShippingOptionModel> options) {
        this.options = options;
    }

    public String getMethodDescription() {
        return methodDescription;
    }

    public void setMethodDescription(String methodDescription) {
        this.methodDescription = methodDescription;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
