/*
 * Request body with one coupon code string for the cart, plus the inherited BaseRequest fields.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Coupon code for a BigCommerce cart.
 */
public class RequestBCMCouponCode extends BaseRequest {
    private String couponCode;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
