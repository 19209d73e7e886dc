/*
 * Holds one choice within a shipping method: a value, its display text, and whether it is
 * selected.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;

public class ShippingOptionModel implements Serializable {

    private String display;
    private String value;
    /**
     * Defaults to false. Setting it here leaves the flags of other options unchanged.
     */
    private boolean selected;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
