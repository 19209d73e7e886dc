/*
 * Holds one attribute value's id, label, price and selected flag, which
 * AttributeValueData$$JsonObjectMapper sets and reads.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.galririo.threesixty.data.entity.GalriRioType;

public class AttributeValueData implements GalriRioType {

    private String id;
    private String label;
    /**
     * This is primitive, so a missing or null price in the JSON reads as 0.0 and cannot be told
     * apart from a real zero.
     */
    private double price;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
