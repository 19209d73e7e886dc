/*
 * A plain holder of a string value, a string label and an int count, with no checks in any setter;
 * count reads 0 and both strings read null until set.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

public class LayerNavigationItemData implements GalriRioType {

    private String value;
    private String label;
    private int count;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
