package com.galririo.threesixty.ecom.events.product;

/**
 * Outcome of a cart or wish-list change made from a product screen.
 */
public enum ProductMessageEvent {
    ADD_TO_SHOPPING_CART_SUCCESS,
    UPDATE_SHOPPING_CART_ITEM_SUCCESS,
    UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS,
    REMOVE_FROM_SHOPPING_CART_SUCCESS,
    CLEAR_SHOPPING_CART_SUCCESS,
    UPDATE_WISH_LIST_ITEM_SUCCESS
}
