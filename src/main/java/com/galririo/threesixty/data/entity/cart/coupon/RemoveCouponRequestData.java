/*
 * Adds only a cartId string to the fields inherited from RequestBase2.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.galririo.threesixty.data.net.request.RequestBase2;

public class RemoveCouponRequestData extends RequestBase2 {

    private String cartId;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
