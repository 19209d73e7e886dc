/*
 * Holds a single label string with no other state; it is null until set.
 */
package com.galririo.threesixty.ecom.model.product.tag;

import java.io.Serializable;

public class StickyInfoModel implements Serializable {

    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
