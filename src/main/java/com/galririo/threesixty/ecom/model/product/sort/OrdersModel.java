/*
 * Holds one sort order entry with a key, a display name and a selected flag, and compares entries
 * by value through equals and hashCode.
 */
package com.galririo.threesixty.ecom.model.product.sort;

import java.io.Serializable;
import java.util.Objects;

public class OrdersModel implements Serializable {

    private boolean selected;
    private String key;
    private String name;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Two orders are equal when key, name and selected state are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrdersModel)) {
            return false;
        }
        OrdersModel that = (OrdersModel) o;
        // For example, two orders with key "price" and name "Price" are equal only if both are
        // selected or both are not. The instanceof test also accepts subclasses and rejects null.
        return selected == that.selected && Objects.equals(key, that.key) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal orders hash alike. Changing any of them
        // while the object is held in a HashSet or as a HashMap key changes its hash.
        return Objects.hash(key, name, selected);
    }
}
