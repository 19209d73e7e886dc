/*
 * Holds one labelled amount: a code and a title, its numeric value and a display string.
 */
package com.galririo.threesixty.domain.model.checkout;

public class AmountBiz {

    /**
     * amount and displayAmount are stored independently. For example, setAmount(5.0) leaves an
     * earlier displayAmount as it was.
     */
    private double amount;
    private String code;
    private String displayAmount;
    private String title;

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

    public String getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
