/*
 * Describes one form field: its code and name, display text, form, type and current value. It also
 * holds the limits a form may apply, such as the required flag, a maximum length, date bounds and
 * a list of allowed choices. It only stores these values; no method checks the value against
 * maxLength, the date range or the pick list.
 */
package com.galririo.threesixty.domain.model.user.bcm;

import java.util.List;

public class BcmFieldBiz {

    private String code;
    private boolean customField;
    private String displayName;
    private String form;
    private String instructionalText;
    /**
     * Date bounds are kept as unparsed strings, so the reader parses them before any comparison
     * with the value.
     */
    private String maxDateString;
    /**
     * A primitive int, so an unset limit reads as 0 and cannot be told apart from a limit of zero
     * set on purpose.
     */
    private int maxLength;
    private String minDateString;
    private String name;
    /**
     * The getter returns this same list. A null list means it was never set, which is not the same
     * as an empty list of choices.
     */
    private List<String> pickList;
    private boolean required;
    /**
     * sequence and sortingOrder are two independent ints, both 0 until set. If several fields are
     * left unset, they all share 0 and sort as ties.
     */
    private int sequence;
    private int sortingOrder;
    private String type;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isCustomField() {
        return customField;
    }

    public void setCustomField(boolean customField) {
        this.customField = customField;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getInstructionalText() {
        return instructionalText;
    }

    public void setInstructionalText(String instructionalText) {
        this.instructionalText = instructionalText;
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

    public String getMinDateString() {
        return minDateString;
    }

    public void setMinDateString(String minDateString) {
        this.minDateString = minDateString;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPickList() {
        return pickList;
    }

    public void setPickList(List<String> pickList) {
        this.pickList = pickList;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getSortingOrder() {
        return sortingOrder;
    }

    public void setSortingOrder(int sortingOrder) {
        this.sortingOrder = sortingOrder;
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
}
