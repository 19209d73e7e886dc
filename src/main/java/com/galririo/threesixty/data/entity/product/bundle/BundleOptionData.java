/*
 * Holds one bundle option's strings, required flag, position and selection list, which
 * BundleOptionData$$JsonObjectMapper fills and reads.
 */
package com.galririo.threesixty.data.entity.product.bundle;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class BundleOptionData implements GalriRioType {

    private String optionId;
    private String title;
    private String inputType;
    /**
     * These are primitive, so they default to false and 0 when the JSON lacks them, and the mapper
     * writes them out every time.
     */
    private boolean required;
    private int position;
    /**
     * Null when the JSON value was absent or not an array. The setter stores and the getter
     * returns the same list reference, so edits made through the getter change this object.
     */
    private List<BundleSelectionData> selections;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<BundleSelectionData> getSelections() {
        return selections;
    }

    public void setSelections(List<BundleSelectionData> selections) {
        this.selections = selections;
    }
}
