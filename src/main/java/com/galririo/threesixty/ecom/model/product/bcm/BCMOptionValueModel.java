/*
 * Describes one choice of an option as a serializable bean: selection and default flags, an id, a
 * nested value data bean, a key, an index and a label.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMOptionValueModel implements Serializable {

    private boolean selected;
    /**
     * id is an Integer, not an int, so it is null until set, and unboxing it into an int at that
     * point throws NullPointerException.
     */
    private Integer id;
    private BCMOptionValueDataModel valueData;
    private String key;
    private int optionIndex;
    /**
     * The field is isDefault but its accessors are isDefault() and setDefault(), so bean tools see
     * a property named default.
     */
    private boolean isDefault;
    private String label;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public BCMOptionValueDataModel getValueData() {
        return valueData;
    }

    public void setValueData(BCMOptionValueDataModel valueData) {
        this.valueData = valueData;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getOptionIndex() {
        return optionIndex;
    }

    public void setOptionIndex(int optionIndex) {
        this.optionIndex = optionIndex;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
