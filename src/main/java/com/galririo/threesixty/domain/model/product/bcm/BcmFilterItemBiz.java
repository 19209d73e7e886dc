/*
 * Holds one selectable filter entry: a String id, a display label and an int count.
 */
package com.galririo.threesixty.domain.model.product.bcm;

public class BcmFilterItemBiz {

    /**
     * Defaults to 0 and is not recomputed here from any product list.
     */
    private int count;
    private String id;
    private String label;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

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
}
