/*
 * Holds one bulk pricing rule, a quantity range with a type and an amount, as a serializable bean
 * with plain accessors and no checks between the values.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMBulkPricingRuleModel implements Serializable {

    private int quantityMax;
    /**
     * quantityMin is a String while quantityMax is an int, so comparing the two bounds needs
     * quantityMin parsed first; amount is text as well.
     */
    private String quantityMin;
    private String type;
    private String amount;

    public int getQuantityMax() {
        return quantityMax;
    }

    public void setQuantityMax(int quantityMax) {
        this.quantityMax = quantityMax;
    }

    public String getQuantityMin() {
        return quantityMin;
    }

    public void setQuantityMin(String quantityMin) {
        this.quantityMin = quantityMin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
