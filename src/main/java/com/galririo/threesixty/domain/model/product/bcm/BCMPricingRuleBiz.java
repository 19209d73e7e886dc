/*
 * Stores one pricing rule: a double amount, a type string and an int quantity range given by
 * quantityMin and quantityMax, with the setters storing any ints as given.
 */
package com.galririo.threesixty.domain.model.product.bcm;

public class BCMPricingRuleBiz {

    private double amount;
    /**
     * Both quantity bounds default to 0 when unset.
     */
    private int quantityMax;
    private int quantityMin;
    private String type;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getQuantityMax() {
        return quantityMax;
    }

    public void setQuantityMax(int quantityMax) {
        this.quantityMax = quantityMax;
    }

    public int getQuantityMin() {
        return quantityMin;
    }

    public void setQuantityMin(int quantityMin) {
        this.quantityMin = quantityMin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
