/*
 * Serves the shopping cart by forwarding each operation to the store returned by
 * CartDataSourceFactory.create() at call time. Reads convert cart entities into domain models
 * inside flatMap. Writes send ids, quantities or a converted item to the store, and their Boolean
 * or Integer results come back unchanged. A missing single item or an empty related list emits
 * null, not an error.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataSourceFactory;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ShoppingCartDataRepository implements ShoppingCartRepository {

    private final CartDataSourceFactory mCartDataSourceFactory;

    private final CartEntityDataMapper mCartEntityDataMapper;

    @Inject
    public ShoppingCartDataRepository(
            CartDataSourceFactory cartDataSourceFactory,
            CartEntityDataMapper cartEntityDataMapper) {
        mCartDataSourceFactory = cartDataSourceFactory;
        mCartEntityDataMapper = cartEntityDataMapper;
    }

    @Override
    public Observable<ShoppingCartBiz> getShoppingCart() {
        return mCartDataSourceFactory.create()
                .getCart()
                .flatMap(cartListData -> {
                    // Logs the raw cart entity through logE on every emission, before mapping.
                    Logger.logE(getClass(), "cart data", cartListData);
                    return Observable.just(mCartEntityDataMapper.transform(cartListData));
                });
    }

    @Override
    public Observable<Boolean> addItemToCartList(ShoppingCartItemBiz cartItemBiz) {
        // jmTransform converts domain to data, and it runs when the method is called, so a mapping
        // failure is thrown before the insert Observable exists.
        final CartItemData data = mCartEntityDataMapper.jmTransform(cartItemBiz);
        return mCartDataSourceFactory.create().insertItem(data);
    }

    @Override
    public Observable<Integer> countShoppingCartItems() {
        return mCartDataSourceFactory.create().getCount();
    }

    @Override
    public Observable<Boolean> deleteShoppingCartItem(String id) {
        return mCartDataSourceFactory.create().deleteItem(id);
    }

    @Override
    public Observable<Integer> getItemQuantity(String productId) {
        return mCartDataSourceFactory.create().getItemQuantity(productId);
    }

    @Override
    public Observable<ShoppingCartItemBiz> getCartItem(String productId) {
        return mCartDataSourceFactory.create().getCartItem(productId).flatMap(cartItemData -> {
            // A product not found in the cart emits null, so subscribers must check for null.
            if (cartItemData == null) return Observable.just(null);
            return Observable.just(mCartEntityDataMapper.transform(cartItemData));
        });
    }

    @Override
    public Observable<Boolean> updateQuantity(String itemId, int quantity) {
        return mCartDataSourceFactory.create().updateQuantity(itemId, quantity);
    }

    @Override
    public Observable<Boolean> removeAllShoppingCartItem() {
        return mCartDataSourceFactory.create().removeAllItems();
    }

    @Override
    public Observable<List<ShoppingCartItemBiz>> getRelatedItems(String categoryId, String productIdToIgnore) {
        // productIdToIgnore is given to the store so the current product can be left out of the
        // related results.
        return mCartDataSourceFactory.create().getRelatedItems(categoryId, productIdToIgnore)
                .flatMap(cartItemDataList -> {
                    // Both null and empty results become null, not an empty list, so subscribers
                    // must check for null before iterating.
                    if (cartItemDataList == null || cartItemDataList.isEmpty())
                        return Observable.just(null);
                    return Observable.just(mCartEntityDataMapper.transform(cartItemDataList));
                });
    }
}
