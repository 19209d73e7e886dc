/*
 * Holds one filter entry: a text id, a display label and an int count, all set and read without
 * checks.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BcmFilterItemModel implements Serializable {

    private String id;
    private String label;
    /**
     * Reads 0 when never set; no link to any list size is kept here.
     */
    private int count;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
