/*
 * Describes one option group of a bundle: a title, a text optionId, an input type string, a
 * required flag and the selections offered under it. Nothing here checks the selections against
 * inputType or required, and the selections list is kept by reference.
 */
package com.galririo.threesixty.ecom.model.product.bundle.option;

import java.io.Serializable;
import java.util.List;

public class BundleOptionModel implements Serializable {

    private List<BundleSelectionModel> selections;
    private String title;
    private String optionId;
    private String inputType;
    /**
     * False until set, since a primitive boolean has no unset state.
     */
    private boolean required;

    public List<BundleSelectionModel> getSelections() {
        return selections;
    }

    public void setSelections(List<BundleSelectionModel> selections) {
        this.selections = selections;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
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
}
