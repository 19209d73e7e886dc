/*
 * Holds the settings of one field as mutable properties: a key, label, type, current value,
 * required and disable flags, a view type, a position, and an optional list of id-label options.
 * Every member is a plain getter or setter with no checks.
 */
package com.galririo.threesixty.ecom.model.user.address.additionaddress;

import java.io.Serializable;
import java.util.List;

public class AdditionAddressFieldModel implements Serializable {

    private String value;
    /**
     * required, disable and position are boxed, so they are null until set, while viewType is a
     * primitive int that starts at 0. Unboxing an unset boxed value throws NullPointerException.
     */
    private Boolean required;
    private String key;
    private int viewType;
    private String label;
    private String type;
    private Boolean disable;
    /**
     * The options list is stored and returned as the same reference, so changes a caller makes to
     * it show through this object.
     */
    private List<AdditionCountryOptionModel> options;
    private Integer position;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getDisable() {
        return disable;
    }

    public void setDisable(Boolean disable) {
        this.disable = disable;
    }

    public List<AdditionCountryOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<AdditionCountryOptionModel> options) {
        this.options = options;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
