/*
 * One chosen option of a wish list item: a name and value, plus the option's numeric id and its
 * chosen value as text, all stored as given.
 */
package com.galririo.threesixty.ecom.model.wishlist.bcm;

import java.io.Serializable;

public class BcmWishListOptionSelectionModel implements Serializable {

    private String name;
    private String value;
    /**
     * An int that defaults to 0 until set, while the text fields default to null.
     */
    private int optionId;
    private String optionValue;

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
}
