/*
 * Mutable shipping method within a cart shipping group: code, title, description, a cost as a
 * double with a display string, a selected flag, and a list of ShippingOptionBiz sub-options.
 * Fields are plain storage with no checks or derivation.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;

import java.util.List;

public class CartShippingBiz {

    private String code;
    private String description;
    private String displayPrice;
    /**
     * The list reference is kept as given and is null until set, so callers iterating it must
     * check first.
     */
    private List<ShippingOptionBiz> options;
    /**
     * False by default; selecting this method does not deselect others in the group.
     */
    private boolean selected;
    private double shippingCost;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public List<ShippingOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<ShippingOptionBiz> options) {
        this.options = options;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public double getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
