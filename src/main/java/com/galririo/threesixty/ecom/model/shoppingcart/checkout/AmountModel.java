/*
 * Holds one named amount shown at checkout: a title, a code, the numeric amount and its display
 * text.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;

public class AmountModel implements Serializable {

    private String title;
    private String displayAmount;
    /**
     * Held apart from displayAmount; neither is derived from the other here, so both must be set
     * together.
     */
    private double amount;
    private String code;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
