/*
 * Carries one labelled money figure as a plain bean: a code and title, the numeric amount, and a
 * preformatted display string. Setters store values as given. Nothing here derives displayAmount
 * from amount or keeps the two in step, so callers must set both.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.galririo.threesixty.data.entity.GalriRioType;

public class AmountData implements GalriRioType {

    private String code;
    private String title;
    private double amount;
    private String displayAmount;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }
}
