package com.galririo.threesixty.ecom.events.shoppingcart;

/**
 * Shopping cart changes and the navigation they ask for.
 */
public enum ShoppingCartEvent {
    RELOAD_SHOPPING_CART,
    SHOPPING_CART_DATA_CHANGED,
    GOTO_SHOPPING_CART,
    ON_FINISH_SHOPPING_CART,
    MAGENTO_LOGIN_TO_CHECKOUT,
    GALRIRIO_LOGIN_TO_CHECKOUT,
    CASE_MY_ACCOUNT_SETTING_CHECKOUT_ON_WEB
}
