/*
 * Holds one stock level entry as two plain strings, an image and a label, which stay null until
 * set and are not checked.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.galririo.threesixty.data.entity.GalriRioType;

public class StockLevelData implements GalriRioType {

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
