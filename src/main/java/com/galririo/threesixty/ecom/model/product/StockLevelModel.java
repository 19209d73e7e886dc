/*
 * Holds a label and an image string as a plain serializable bean whose accessors only read and
 * write the two fields, with no checks.
 */
package com.galririo.threesixty.ecom.model.product;

import java.io.Serializable;

public class StockLevelModel implements Serializable {

    private String label;
    private String image;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
