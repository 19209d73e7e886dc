/*
 * One chosen selection on a wishlist item: an int optionId plus name, optionValue and value
 * strings. optionId defaults to 0 and the strings to null. optionValue and value are separate
 * fields, and neither is derived from the other.
 */
package com.galririo.threesixty.domain.model.wishlist.bcm;

public class BcmWishListOptionSelectionBiz {

    private String name;
    private int optionId;
    private String optionValue;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
