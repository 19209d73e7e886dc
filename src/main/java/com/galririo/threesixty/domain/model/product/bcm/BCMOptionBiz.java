/*
 * Describes one option as a mutable bean: an id, a display name, a required flag, a sort position,
 * a type string and a list of BCMOptionValueBiz entries that callers set and read back through
 * plain accessors.
 */
package com.galririo.threesixty.domain.model.product.bcm;

import java.util.List;

public class BCMOptionBiz {

    private String displayName;
    private int id;
    /**
     * Null until set; the setter stores the given list itself without copying, so later changes to
     * that list show through getOptionValues.
     */
    private List<BCMOptionValueBiz> optionValues;
    private boolean required;
    private int sortOrder;
    private String type;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<BCMOptionValueBiz> getOptionValues() {
        return optionValues;
    }

    public void setOptionValues(List<BCMOptionValueBiz> optionValues) {
        this.optionValues = optionValues;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
