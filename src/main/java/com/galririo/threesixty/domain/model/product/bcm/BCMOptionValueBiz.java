/*
 * Holds one option value: a default flag, a nullable Integer id and a label.
 */
package com.galririo.threesixty.domain.model.product.bcm;

public class BCMOptionValueBiz {

    /**
     * Exposed as isDefault and setDefault; a field cannot be named default because that word is
     * reserved in Java.
     */
    private boolean mDefault;
    private Integer id;
    private String label;

    public boolean isDefault() {
        return mDefault;
    }

    public void setDefault(boolean mDefault) {
        this.mDefault = mDefault;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
