package com.galririo.threesixty.data.net.request;

/**
 * Coupon code to apply to an online cart.
 */
public class RequestApplyCouponForCart extends RequestBase2 {
    private String couponCode;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
