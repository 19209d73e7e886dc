/*
 * Holds one option of an SCAttributeBiz: id, label, a price text, the SCProductBiz entries listed
 * under it, and a selected flag.
 */
package com.galririo.threesixty.domain.model.product.scp;

import java.util.List;

public class SCOptionBiz {

    /**
     * displayPrice is text for showing and is not linked to the numeric prices of the listed
     * products.
     */
    private String displayPrice;
    private String id;
    private String label;
    private List<SCProductBiz> products;
    /**
     * selected defaults to false; the class does not stop several options of one attribute from
     * being selected.
     */
    private boolean selected;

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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<SCProductBiz> getProducts() {
        return products;
    }

    public void setProducts(List<SCProductBiz> products) {
        this.products = products;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
