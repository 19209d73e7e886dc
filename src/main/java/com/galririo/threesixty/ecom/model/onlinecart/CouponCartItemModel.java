/*
 * Holds a coupon's text, an int mode and its discount as a display string only; there is no
 * numeric discount field to compute with.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;

public class CouponCartItemModel implements Serializable {

    /**
     * An unset mode reads as 0.
     */
    private int mode;
    private String couponText;
    private String discountPrice;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getCouponText() {
        return couponText;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }
}
