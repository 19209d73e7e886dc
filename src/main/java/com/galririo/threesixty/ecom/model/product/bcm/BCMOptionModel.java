/*
 * Describes one product option as a serializable bean: its input value, list of choices, type, id,
 * sort position, whether it is required, display name and an attachToSKU flag. Subclasses add to
 * it, as the modifier option does with its config list.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;
import java.util.ArrayList;

public class BCMOptionModel implements Serializable {

    private String inputValue;
    /**
     * Declared as ArrayList rather than List, so the setter takes only an ArrayList and a caller
     * holding another List type must copy into one first.
     */
    private ArrayList<BCMOptionValueModel> optionValues;
    private String type;
    /**
     * id and sortOrder are ints and read 0 when never set.
     */
    private int id;
    private int sortOrder;
    private boolean required;
    private String displayName;
    private boolean attachToSKU;

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public ArrayList<BCMOptionValueModel> getOptionValues() {
        return optionValues;
    }

    public void setOptionValues(ArrayList<BCMOptionValueModel> optionValues) {
        this.optionValues = optionValues;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isAttachToSKU() {
        return attachToSKU;
    }

    public void setAttachToSKU(boolean attachToSKU) {
        this.attachToSKU = attachToSKU;
    }
}
