/*
 * Holds one element of the ratings list that ReviewItemListData's mapper parses: four strings that
 * start as null and a double value that starts at 0.0. The selected flag is stored as a String,
 * not a boolean.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.galririo.threesixty.data.entity.GalriRioType;

public class ReviewItemData implements GalriRioType {

    private String code;
    private String label;
    private String type;
    private String selected;
    /**
     * Stays 0.0 until set, and the mapper writes it out even then.
     */
    private double value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
