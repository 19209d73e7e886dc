/*
 * Holds one selectable value of a product option as plain mutable fields: its own id, the optionId
 * of its option, a label, the option's display name, a default flag and a sort order. Variant
 * keeps a list of these, and Variant's JSON mapper reads and writes each one through the
 * OptionValue mapper.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.galririo.threesixty.data.entity.GalriRioType;

public class OptionValue implements GalriRioType {

    private int id;
    private int optionId;
    private String label;
    private String optionDisplayName;
    private boolean isDefault;
    private int sortOrder;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getOptionDisplayName() {
        return optionDisplayName;
    }

    public void setOptionDisplayName(String optionDisplayName) {
        this.optionDisplayName = optionDisplayName;
    }

    /**
     * The getter is named getIsDefault rather than isDefault, so bean-style tools expose the
     * property as isDefault.
     */
    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
