/*
 * Reads the cart, adds, counts, deletes and requantifies items, clears all items and lists related
 * items, each through an RxJava Observable.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;

import java.util.List;

import rx.Observable;

/**
 * The offline shopping cart kept on the device and the order placed from it.
 */
public interface ShoppingCartRepository {

    Observable<ShoppingCartBiz> getShoppingCart();

    Observable<Boolean> addItemToCartList(ShoppingCartItemBiz cartItemBiz);

    Observable<Integer> countShoppingCartItems();

    /**
     * Deletion is by item id, while getItemQuantity and getCartItem look items up by product id;
     * keep the two ids apart.
     */
    Observable<Boolean> deleteShoppingCartItem(String id);

    Observable<Integer> getItemQuantity(String productId);

    Observable<ShoppingCartItemBiz> getCartItem(String productId);

    Observable<Boolean> updateQuantity(String itemId, int quantity);

    Observable<Boolean> removeAllShoppingCartItem();

    /**
     * Items of one category with the given product id left out.
     */
    Observable<List<ShoppingCartItemBiz>> getRelatedItems(String categoryId,
            String productIdToIgnore);
}
