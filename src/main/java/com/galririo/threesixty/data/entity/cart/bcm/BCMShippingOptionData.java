/*
 * Mutable holder for one shipping option: three strings, a cost and two flags, with plain getters
 * and setters and no checks on the values.
 */
package com.galririo.threesixty.data.entity.cart.bcm;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BCMShippingOptionData implements GalriRioType {

    private String id;
    private String type;
    private String description;
    private double cost;
    /**
     * The field keeps the "is" prefix while its accessors are isRecommended and setRecommended.
     * The JSON mapper reads and writes it under the key isRecommended.
     */
    private boolean isRecommended;
    /**
     * Defaults to false until set, which is also what the mapper produces when the JSON has no
     * selected key.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean isRecommended) {
        this.isRecommended = isRecommended;
    }
}
