/*
 * Holds one sort order entry as get and set properties: a code, a label, and whether the entry is
 * selected.
 */
package com.galririo.threesixty.data.entity.product.sort;

import com.galririo.threesixty.data.entity.GalriRioType;

public class ProductOrderData implements GalriRioType {

    private String code;
    private String label;
    /**
     * Defaults to false. The JSON mapper always writes it.
     */
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
