/*
 * Mutable discount entry holding two numeric amounts, realValue and reductionAmount, with two
 * formatted display strings beside them.
 */
package com.galririo.threesixty.domain.model.onlinecart;

public class DiscountBiz {

    /**
     * Formatted text stored as given; not parsed or checked against the numbers.
     */
    private String displayPrice;
    private String displayRealValue;
    /**
     * Set independently of reductionAmount; the class does not compute either from the other or
     * check their signs.
     */
    private double realValue;
    private double reductionAmount;

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplayRealValue() {
        return displayRealValue;
    }

    public void setDisplayRealValue(String displayRealValue) {
        this.displayRealValue = displayRealValue;
    }

    public double getRealValue() {
        return realValue;
    }

    public void setRealValue(double realValue) {
        this.realValue = realValue;
    }

    public double getReductionAmount() {
        return reductionAmount;
    }

    public void setReductionAmount(double reductionAmount) {
        this.reductionAmount = reductionAmount;
    }
}
