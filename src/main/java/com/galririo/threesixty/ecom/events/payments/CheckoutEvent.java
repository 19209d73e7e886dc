package com.galririo.threesixty.ecom.events.payments;

/**
 * Checkout steps: the payment option picked, and the cleanup after an order.
 */
public enum CheckoutEvent {
    OPEN_PAY_PAL_OPTION,
    OPEN_BRAIN_TREE_OPTION,
    OPEN_NAB_OPTION,
    GET_ICE_PAY_SIGNATURE,
    GET_ADYEN_SIGNATURE,
    GET_ASIA_PAY_SIGNATURE,
    CLEAR_SHOPPING_CART,
    FINISH_SHOPPING_CART,
    FINISH_CHECKOUT_ACTIVITY
}
