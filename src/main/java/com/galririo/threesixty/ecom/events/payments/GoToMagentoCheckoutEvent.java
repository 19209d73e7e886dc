/*
 * Carries a shopping cart, a cart and a checkout type string to whoever handles the checkout
 * request. Each value is fixed in the constructor, since the class offers only getters.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;

/**
 * Opens the Magento checkout for a cart.
 */
public class GoToMagentoCheckoutEvent {
    private ShoppingCartModel mShoppingCart;
    private CartModel mCart;
    private String mCheckoutType;

    public GoToMagentoCheckoutEvent(ShoppingCartModel shoppingCart, CartModel cart, String checkoutType) {
        this.mShoppingCart = shoppingCart;
        this.mCart = cart;
        this.mCheckoutType = checkoutType;
    }

    public ShoppingCartModel getShoppingCart() {
        return mShoppingCart;
    }

    public CartModel getCart() {
        return mCart;
    }

    public String getCheckoutType() {
        return mCheckoutType;
    }
}
