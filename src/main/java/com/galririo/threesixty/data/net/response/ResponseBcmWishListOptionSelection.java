/*
 * Holds one option picked for a wish list item: an int option id plus option value, name and value
 * strings, with plain getters and setters and no parent class.
 */
package com.galririo.threesixty.data.net.response;

/**
 * One chosen option of a wish list item.
 */
public class ResponseBcmWishListOptionSelection {
    /**
     * Because this is an int, an absent id shows as 0.
     */
    private int optionId;
    private String optionValue;
    private String name;
    private String value;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
