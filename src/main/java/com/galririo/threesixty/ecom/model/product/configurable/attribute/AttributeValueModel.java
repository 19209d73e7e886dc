/*
 * Holds one attribute value: a text id and name, a selected flag, a numeric price with a separate
 * display string, and the associated products tied to this value. price and displayPrice are set
 * independently, so a caller changing one must change the other to keep them matching.
 */
package com.galririo.threesixty.ecom.model.product.configurable.attribute;

import java.io.Serializable;
import java.util.List;

public class AttributeValueModel implements Serializable {

    private boolean selected;
    private String name;
    private String id;
    private String displayPrice;
    private double price;
    /**
     * Null until set; a null list and an empty list are both possible, and the class treats
     * neither specially.
     */
    private List<AssociatedProductModel> associatedProducts;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<AssociatedProductModel> getAssociatedProducts() {
        return associatedProducts;
    }

    public void setAssociatedProducts(List<AssociatedProductModel> associatedProducts) {
        this.associatedProducts = associatedProducts;
    }
}
