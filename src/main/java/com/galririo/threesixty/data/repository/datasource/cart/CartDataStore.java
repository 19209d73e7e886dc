/*
 * Cart contract in which each item is addressed by a string key. Items are inserted, read,
 * counted, given a new quantity and deleted by that key. Related items are found by a parent
 * external id and an item external id, and every result comes as an Observable.
 */
package com.galririo.threesixty.data.repository.datasource.cart;

import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.CartListData;

import java.util.List;

import rx.Observable;

public interface CartDataStore {

    Observable<Boolean> insertItem(CartItemData cartItem);

    Observable<CartListData> getCart();

    Observable<Integer> getCount();

    Observable<Boolean> deleteItem(String key);

    Observable<Integer> getItemQuantity(String key);

    Observable<CartItemData> getCartItem(String key);

    Observable<Boolean> updateQuantity(String key, int newQuantity);

    Observable<Boolean> removeAllItems();

    Observable<List<CartItemData>> getRelatedItems(String parentExternalId, String itemExternalId);
}
