/*
 * Response carrying one BCMShoppingCartData under cart, together with the inherited error and
 * success parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.cart.bcm.BCMShoppingCartData;

public class ResponseBCMCart extends BaseResponse {

    private BCMShoppingCartData cart;

    public BCMShoppingCartData getCart() {
        return cart;
    }

    public void setCart(BCMShoppingCartData cart) {
        this.cart = cart;
    }
}
