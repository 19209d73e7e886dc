/*
 * Holds one option: a selected flag, a label, a display price kept only as text, a text id and the
 * SCSimpleProductModel entries linked to it. Unlike AttributeValueModel there is no numeric price
 * here, so any arithmetic must parse displayPrice. The products list is stored and returned by
 * reference.
 */
package com.galririo.threesixty.ecom.model.product.scp.attribute;

import java.io.Serializable;
import java.util.List;

public class SCOptionModel implements Serializable {

    private boolean selected;
    private String label;
    private String displayPrice;
    private String id;
    private List<SCSimpleProductModel> products;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SCSimpleProductModel> getProducts() {
        return products;
    }

    public void setProducts(List<SCSimpleProductModel> products) {
        this.products = products;
    }
}
