/*
 * Describes one configurable address field: its key, label, type and value, optional choices,
 * position, view type, and required and disable flags. It only stores what the setters give it;
 * ordering by position or picking among the options is left to callers.
 */
package com.galririo.threesixty.domain.model.user.additionaddress;

import java.util.List;

public class AdditionAddressFieldBiz {

    /**
     * A boxed Boolean, unlike required, so it is null when never set. A caller that unboxes
     * isDisable() into a boolean gets a NullPointerException in that case.
     */
    private Boolean disable;
    private String key;
    private String label;
    private List<AdditionOptionBiz> options;
    /**
     * Also boxed, so null means no position. viewType is a primitive and reads 0 instead.
     */
    private Integer position;
    private boolean required;
    private String type;
    private String value;
    private int viewType;

    public Boolean isDisable() {
        return disable;
    }

    public void setDisable(Boolean disable) {
        this.disable = disable;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<AdditionOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<AdditionOptionBiz> options) {
        this.options = options;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
