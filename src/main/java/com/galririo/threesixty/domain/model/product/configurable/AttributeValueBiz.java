/*
 * Holds one value of a configurable attribute: its id and name, a numeric price with a separate
 * display string, a selected flag and the SCProductBiz entries linked to it.
 */
package com.galririo.threesixty.domain.model.product.configurable;

import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;

import java.util.List;

public class AttributeValueBiz {

    /**
     * Text kept beside the double price; setPrice does not update it, so the two must be set
     * together.
     */
    private String displayPrice;
    private String id;
    private String name;
    private double price;
    private List<SCProductBiz> products;
    /**
     * Only a stored flag; nothing here clears it on other values.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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
