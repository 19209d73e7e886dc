/*
 * Adds cartId and couponCode strings to the fields inherited from RequestBase2. Each stays null,
 * and is left out of the JSON, until it is set.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.galririo.threesixty.data.net.request.RequestBase2;

public class ApplyCouponRequestData extends RequestBase2 {

    private String cartId;
    private String couponCode;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
