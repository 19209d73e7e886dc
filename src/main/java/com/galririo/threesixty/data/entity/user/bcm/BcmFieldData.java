/*
 * Mutable holder for one field description: several texts, two int settings, two flags and an
 * optional list of choice strings. Each setter stores its argument as given and each getter
 * returns it, with no checks or conversion.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class BcmFieldData implements GalriRioType {

    /**
     * Every String field may be null, and the mapper then leaves its key out of the JSON it
     * writes.
     */
    private String name;
    private String code;
    private String displayName;
    private String type;
    private String form;
    private String value;
    private String instructionalText;
    private String minDateString;
    private String maxDateString;
    /**
     * The ints and booleans have no absent state. A value of 0 or false stands both for a missing
     * key and for a real zero or false.
     */
    private int maxLength;
    private int sequence;
    private boolean required;
    private boolean customField;
    /**
     * setPickList stores the given reference and getPickList returns that same reference, so
     * changes made through either are seen here. The list may be null, empty or hold null entries.
     */
    private List<String> pickList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * The mapper's serialize reads this flag through getRequired, not an is-prefixed getter.
     */
    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isCustomField() {
        return customField;
    }

    public void setCustomField(boolean customField) {
        this.customField = customField;
    }

    public List<String> getPickList() {
        return pickList;
    }

    public void setPickList(List<String> pickList) {
        this.pickList = pickList;
    }
}
