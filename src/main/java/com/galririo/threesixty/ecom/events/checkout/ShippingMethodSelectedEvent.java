/*
 * Wraps one picked shipping option. It is fixed at construction, with no setter.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;

/**
 * The shipping method picked at checkout.
 */
public class ShippingMethodSelectedEvent {
    private CartShippingModel mCartShippingModel;

    /**
     * The model is kept as passed, and null is not rejected.
     */
    public ShippingMethodSelectedEvent(CartShippingModel cartShippingModel) {
        this.mCartShippingModel = cartShippingModel;
    }

    public CartShippingModel getCartShippingModel() {
        return mCartShippingModel;
    }
}
