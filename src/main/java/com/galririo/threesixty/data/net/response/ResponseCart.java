/*
 * Response carrying one CartData under cart, beside the inherited error and success parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.onlinecart.CartData;

public class ResponseCart extends BaseResponse {

    private CartData cart;

    public CartData getCart() {
        return cart;
    }

    public void setCart(CartData cart) {
        this.cart = cart;
    }
}
