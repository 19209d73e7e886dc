/*
 * Describes one user property as a key with a label, a type, a current value, and required and
 * visible flags, all held in a mutable bean. Both flags start false and the strings start null.
 * Nothing here checks the value against the type or the required flag.
 */
package com.galririo.threesixty.domain.model.user;

public class UserPropertiesBiz {

    private String key;
    private String label;
    private boolean required;
    private String type;
    private String value;
    private boolean visible;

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

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
