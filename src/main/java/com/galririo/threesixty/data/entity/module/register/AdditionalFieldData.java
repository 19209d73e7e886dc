/*
 * Plain bean for one additional register-module field: its key, label, type, whether it is
 * required, its position and its list of choices, each with a getter and a setter that store
 * values as given.
 */
package com.galririo.threesixty.data.entity.module.register;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class AdditionalFieldData implements GalriRioType {

    private String key;
    private String label;
    private String type;
    private boolean required;
    /**
     * Reads as 0 when the JSON omits it or gives a value that is not a number.
     */
    private int position;
    /**
     * Null when the JSON had no array for this key; entries may be null.
     */
    private List<String> options;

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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }
}
