/*
 * A stock level given by an image string and a label string, each null until set.
 */
package com.galririo.threesixty.domain.model.product;

public class StockLevelBiz {

    private String image;
    private String label;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
