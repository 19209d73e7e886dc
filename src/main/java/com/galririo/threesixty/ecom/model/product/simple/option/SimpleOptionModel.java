/*
 * Describes one product option: its title, id and input type, whether it must be answered, and the
 * list of choices the shopper can pick from.
 */
package com.galririo.threesixty.ecom.model.product.simple.option;

import java.io.Serializable;
import java.util.List;

public class SimpleOptionModel implements Serializable {

    /**
     * Null until set. The setter stores the list reference as passed, so changes made through the
     * caller's reference show here too.
     */
    private List<SimpleSelectionModel> selections;
    private String inputType;
    private String title;
    private String optionId;
    /**
     * Defaults to false, so an option is not required unless set otherwise.
     */
    private boolean required;

    public List<SimpleSelectionModel> getSelections() {
        return selections;
    }

    public void setSelections(List<SimpleSelectionModel> selections) {
        this.selections = selections;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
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

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
