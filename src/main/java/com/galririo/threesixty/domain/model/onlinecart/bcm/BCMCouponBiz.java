/*
 * Mutable coupon record for a BCM cart: a string id and code, the discounted amount as a double,
 * and an int mode.
 */
package com.galririo.threesixty.domain.model.onlinecart.bcm;

public class BCMCouponBiz {

    private String code;
    private double discountedAmount;
    private String id;
    /**
     * Int defaults to 0; the class assigns no meaning to its values.
     */
    private int mode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getDiscountedAmount() {
        return discountedAmount;
    }

    public void setDiscountedAmount(double discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
