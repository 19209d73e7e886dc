/*
 * Holds one applied coupon: string id and code, an int mode, and the discountedAmount as a double.
 */
package com.galririo.threesixty.ecom.model.onlinecart.bcm;

import java.io.Serializable;

public class BCMCouponModel implements Serializable {

    private int mode;
    private String code;
    private String id;
    /**
     * A primitive double, so an unset amount reads as 0.0; unlike CouponCartItemModel, this class
     * keeps the discount as a number rather than as display text.
     */
    private double discountedAmount;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getDiscountedAmount() {
        return discountedAmount;
    }

    public void setDiscountedAmount(double discountedAmount) {
        this.discountedAmount = discountedAmount;
    }
}
