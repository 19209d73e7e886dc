/*
 * Holds id and label as strings, a selected flag and a list of ConfigurableProductData. The
 * strings and the list start as null, and selected starts as false. The mapper writes selected
 * every time but omits null strings and a null list.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class ConfigurableOptionData implements GalriRioType {

    private String id;
    private String label;
    private boolean selected;
    private List<ConfigurableProductData> products;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ConfigurableProductData> getProducts() {
        return products;
    }

    public void setProducts(List<ConfigurableProductData> products) {
        this.products = products;
    }
}
