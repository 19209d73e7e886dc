/*
 * Holds one layered-navigation filter as plain mutable fields: a code, a label, a type string and
 * the list of values to choose from. The list is stored and returned by reference, so callers
 * share it with this object.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

/**
 * One filter of a product list (layered navigation): its code, label and the values to pick.
 */
public class LayerNavigationData implements GalriRioType {

    private String code;
    private String label;
    private String type;
    private List<LayerNavigationItemData> items;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<LayerNavigationItemData> getItems() {
        return items;
    }

    public void setItems(List<LayerNavigationItemData> items) {
        this.items = items;
    }
}
