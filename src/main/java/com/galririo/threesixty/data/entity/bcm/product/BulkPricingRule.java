/*
 * Holds one bulk pricing rule as plain fields: a quantity range, a type string and an amount.
 * BulkPricingRule$$JsonObjectMapper fills the fields in and reads them back.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BulkPricingRule implements GalriRioType {

    private int id;
    /**
     * The range bounds are plain ints with no ordering or sign check, and both read 0 when the
     * JSON lacked them.
     */
    private int quantityMin;
    private int quantityMax;
    /**
     * A free string, null when absent. Nothing in this class links it to how amount is applied.
     */
    private String type;
    /**
     * Holds the JSON number as a double, and reads 0.0 when the key was missing or unreadable.
     */
    private double amount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuantityMin() {
        return quantityMin;
    }

    public void setQuantityMin(int quantityMin) {
        this.quantityMin = quantityMin;
    }

    public int getQuantityMax() {
        return quantityMax;
    }

    public void setQuantityMax(int quantityMax) {
        this.quantityMax = quantityMax;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
