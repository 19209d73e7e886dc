/*
 * Describes one shipping method: code, title, description, a display price, a numeric
 * shippingCost, a selected flag, and its ShippingOptionModel choices. The class only stores values
 * and links none of them to another.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingOptionModel;

import java.io.Serializable;
import java.util.List;

public class CartShippingModel implements Serializable {

    /**
     * selectedOption is a reference separate from the options list; nothing checks that it is one
     * of those entries or updates it when the list changes.
     */
    private ShippingOptionModel selectedOption;
    private String code;
    private List<ShippingOptionModel> options;
    private boolean selected;
    private String title;
    /**
     * displayPrice is never formatted from shippingCost here, so both must be set together to
     * agree.
     */
    private String displayPrice;
    private String description;
    /**
     * Primitive double, so an unset cost reads as 0.0, the same as a method that costs nothing.
     */
    private double shippingCost;

    public ShippingOptionModel getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(ShippingOptionModel selectedOption) {
        this.selectedOption = selectedOption;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
    }
}
