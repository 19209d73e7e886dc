/*
 * Describes one bundle option: an option id, a title, an input type string, a required flag and
 * the list of BundleSelectionBiz choices it offers, all held as plain mutable fields.
 */
package com.galririo.threesixty.domain.model.product.bundle;

import java.util.List;

public class BundleOptionBiz {

    private String inputType;
    private String optionId;
    private boolean required;
    /**
     * Kept as given; nothing here checks that a required option has a selected entry or that only
     * one selection is marked selected.
     */
    private List<BundleSelectionBiz> selections;
    private String title;

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public List<BundleSelectionBiz> getSelections() {
        return selections;
    }

    public void setSelections(List<BundleSelectionBiz> selections) {
        this.selections = selections;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
