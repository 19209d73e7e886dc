/*
 * Describes one extra form field: its type, key, label and current value as strings, plus required
 * and visible flags and a map of options. Each accessor only stores or returns its field.
 */
package com.galririo.threesixty.ecom.model.module.register;

import java.io.Serializable;
import java.util.HashMap;

public class AdditionalFieldModel implements Serializable {

    private String type;
    private boolean required;
    private boolean visible;
    private String key;
    private String label;
    private String value;
    /**
     * Declared as HashMap rather than Map, so setOptions accepts only a HashMap or a subclass of
     * it; a TreeMap, for instance, must first be copied into a HashMap. The getter hands out this
     * same map, not a copy.
     */
    private HashMap<String, String> options;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public HashMap<String, String> getOptions() {
        return options;
    }

    public void setOptions(HashMap<String, String> options) {
        this.options = options;
    }
}
