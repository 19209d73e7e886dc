/*
 * Describes one field definition. It holds a code, name and display name, type, form, current
 * value, an optional pick list of allowed strings, a maximum length and a sequence number. It also
 * holds flags for required and custom fields, instructional text, and minimum and maximum dates
 * kept as strings. Every member is a plain getter or setter, so no value is checked against
 * maxLength, pickList or the date bounds here.
 */
package com.galririo.threesixty.ecom.model.user.bcm;

import java.io.Serializable;
import java.util.List;

public class BcmFieldModel implements Serializable {

    /**
     * required and customField are primitive booleans that start false, and maxLength and sequence
     * are ints that start at 0. An unset field therefore reads as optional with maxLength 0 rather
     * than null.
     */
    private boolean required;
    private String code;
    private String displayName;
    private String value;
    private int maxLength;
    /**
     * pickList is stored and returned by reference and stays null until set.
     */
    private List<String> pickList;
    private String form;
    private String type;
    private String name;
    private int sequence;
    private boolean customField;
    private String instructionalText;
    /**
     * The date bounds are raw strings with no format fixed here, so comparing a date to them needs
     * parsing by the caller.
     */
    private String minDateString;
    private String maxDateString;

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public List<String> getPickList() {
        return pickList;
    }

    public void setPickList(List<String> pickList) {
        this.pickList = pickList;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public boolean isCustomField() {
        return customField;
    }

    public void setCustomField(boolean customField) {
        this.customField = customField;
    }

    public String getInstructionalText() {
        return instructionalText;
    }

    public void setInstructionalText(String instructionalText) {
        this.instructionalText = instructionalText;
    }

    public String getMinDateString() {
        return minDateString;
    }

    public void setMinDateString(String minDateString) {
        this.minDateString = minDateString;
    }

    public String getMaxDateString() {
        return maxDateString;
    }

    public void setMaxDateString(String maxDateString) {
        this.maxDateString = maxDateString;
    }
}
