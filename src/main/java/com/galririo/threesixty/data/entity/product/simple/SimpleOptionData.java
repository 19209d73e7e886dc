/*
 * Holds optionId, title, inputType and inputValue as strings, a required flag, and a list of
 * SimpleSelectionData. The strings and the list start as null, and required starts as false. Its
 * mapper sets selections to null for any JSON value other than an array.
 */
package com.galririo.threesixty.data.entity.product.simple;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class SimpleOptionData implements GalriRioType {

    private String optionId;
    private String title;
    private String inputType;
    private String inputValue;
    /**
     * Because this is a primitive, the mapper always writes it, and it cannot record that the flag
     * was absent from the input.
     */
    private boolean required;
    private List<SimpleSelectionData> selections;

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

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public List<SimpleSelectionData> getSelections() {
        return selections;
    }

    public void setSelections(List<SimpleSelectionData> selections) {
        this.selections = selections;
    }
}
