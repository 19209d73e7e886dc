/*
 * Pairs a value string with a label string. The two are set independently and may differ, and both
 * are null until set.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;

public class ReviewOptionModel implements Serializable {

    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
