/*
 * Keeps a shopping cart as one CartListData object stored under a single file key through
 * FileDataSource, and exposes reads and edits as RxJava Observables. Each operation starts from
 * getCart, which reads the stored cart and, when nothing is stored, writes an empty cart and reads
 * it back. Methods that change the cart edit its item map in memory, recompute the total count
 * from item quantities, and then write the whole cart back with put. Items are keyed by each
 * CartItemData's hash-code string.
 */
package com.galririo.threesixty.data.repository.datasource.cart;

import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.CartListData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.file.FileDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class DiskCartDataStore implements CartDataStore {

    /**
     * The one file key under which the whole cart is read and written by every method here.
     */
    private static final String KEY_IN_DISK = "shopping_cart";

    private final FileDataSource mFileDataSource;

    public DiskCartDataStore(FileDataSource fileDataSource) {
        mFileDataSource = fileDataSource;
    }

    @Override
    public Observable<Boolean> insertItem(CartItemData cartItem) {
        // A null item emits false at once and never reads or writes the file.
        if (cartItem == null) {
            return Observable.just(false);
        }

        return getCart().flatMap(cartListData -> {
            Map<String, CartItemData> cartItemDatas =
                    cartListData.getItems();

            String key = cartItem.getHashCode();

            if (cartItemDatas == null) {
                cartItemDatas = new HashMap<>();
            }

            // An entry with the same hash code is replaced, so adding the same item again
            // overwrites its quantity rather than adding to it.
            cartItemDatas.put(key, cartItem);

            // Related Items
            final List<CartItemData> relatedCartItems = cartItem.getRelatedCartItems();
            if (relatedCartItems != null && !relatedCartItems.isEmpty()) {
                // Related items merge with existing entries: if the cart holds a related item with
                // quantity 2 and the incoming one has 1, the incoming object is changed to 3 and
                // stored in place of the old one.
                for (CartItemData relatedItem : relatedCartItems) {
                    // Check if related item already exists in cart list
                    final CartItemData cartRelatedItem = cartItemDatas.get(relatedItem.getHashCode());
                    if (cartRelatedItem != null) {
                        relatedItem.setQuantity(cartRelatedItem.getQuantity() + relatedItem.getQuantity());
                    }
                    cartItemDatas.put(relatedItem.getHashCode(), relatedItem);
                }
            }

            // The stored count is the sum of every entry's quantity, related items included;
            // entries of 2 and 3 give 5. Grouped products are not expanded here, unlike getCount.
            cartListData.setItems(cartItemDatas);

            // Recalculate cart quantity
            int totalQty = 0;
            //noinspection Convert2streamapi
            for (CartItemData cartItemMapValue : cartItemDatas.values()) {
                totalQty = totalQty + cartItemMapValue.getQuantity();
            }
            cartListData.setCount(totalQty);

            // Any existing file is removed first, then the full cart is written; the caller
            // receives put's result.
            if (mFileDataSource.isFileExist(KEY_IN_DISK)) {
                mFileDataSource.evictFile(KEY_IN_DISK);
            }

            return mFileDataSource.put(KEY_IN_DISK, cartListData);
        });
    }

    @Override
    public Observable<CartListData> getCart() {
        return mFileDataSource.get(KEY_IN_DISK, CartListData.class)
                .flatMap(cartListData -> {
                    if (cartListData == null) {
                        // With nothing stored, an empty cart is written and then read again; the
                        // identity map passes the value through unchanged.
                        return createEmptyCart()
                                .flatMap(result -> mFileDataSource.get(KEY_IN_DISK, CartListData.class)
                                        .map(cartListData1 -> cartListData1));
                    } else {
                        return Observable.just(cartListData);
                    }
                });
    }

    @Override
    public Observable<Integer> getCount() {
        // This count is computed fresh and can differ from the stored count: for a grouped product
        // the cart item's own quantity is ignored and the grouped items' input quantities are
        // summed, so inputs of 1 and 2 count as 3.
        return getCart().flatMap(cartListData -> {
            int count = 0;
            if (cartListData != null && cartListData.getItems() != null) {
                Collection<CartItemData> cartItemDatas =
                        cartListData.getItems().values();

                if (!cartItemDatas.isEmpty()) {

                    for (CartItemData cartItemData : cartItemDatas) {
                        int quantity = 0;

                        ProductItemData product = cartItemData.getProduct();
                        // Every cart item is expected to have a product, and a grouped product is
                        // expected to have a grouped-items list, since both are used without null
                        // checks.
                        if ("grouped".equalsIgnoreCase(product.getType())) {
                            final List<GroupedItemData> groupedItems = product.getGroupedItems();
                            for (GroupedItemData groupedItem : groupedItems) {
                                quantity += groupedItem.getInputQuantity();
                            }
                        } else {
                            quantity = cartItemData.getQuantity();
                        }

                        count += quantity;
                    }
                }
            }
            return Observable.just(count);
        });
    }

    @Override
    public Observable<Boolean> deleteItem(String key) {
        // A null key emits false; a key that is not in the cart emits true below without writing
        // anything.
        if (key == null) {
            return Observable.just(false);
        }

        return getCart().flatMap(cartListData -> {
            Map<String, CartItemData> items = cartListData.getItems();
            if (items != null && items.containsKey(key)) {
                // Delete item
                items.remove(key);
                cartListData.setItems(items);

                // Update quantity
                int totalQty = 0;
                // The count is summed again over the remaining entries, so deleting an entry of
                // quantity 2 from a count of 5 leaves 3.
                for (Map.Entry<String, CartItemData> cartItemDatas : items.entrySet()) {
                    totalQty = totalQty + cartItemDatas.getValue().getQuantity();
                }
                cartListData.setCount(totalQty);

                // Save cart to disk
                return mFileDataSource.put(KEY_IN_DISK, cartListData);
            } else {
                return Observable.just(true);
            }
        });
    }

    @Override
    public Observable<Integer> getItemQuantity(String key) {
        return getCart().flatMap(cartListData -> {
            int qty = 0;
            Map<String, CartItemData> items = cartListData.getItems();
            if (items != null && !items.isEmpty()) {
                if (items.containsKey(key)) {
                    // An empty cart or an unknown key yields 0.
                    qty = items.get(key).getQuantity();
                }
            }
            return Observable.just(qty);
        });
    }

    @Override
    public Observable<CartItemData> getCartItem(String key) {
        return getCart().flatMap(cartListData -> {
            Map<String, CartItemData> items = cartListData.getItems();
            if (items != null && items.containsKey(key)) {
                return Observable.just(items.get(key));
            } else {
                // When the key is absent the Observable emits null, so subscribers must handle a
                // null item.
                return Observable.just(null);
            }
        });
    }

    @Override
    public Observable<Boolean> updateQuantity(String key, int newQuantity) {
        return getCart().flatMap(cartListData -> {
            Map<String, CartItemData> items = cartListData.getItems();
            if (items != null && items.containsKey(key)) {
                CartItemData cartItemData = items.get(key);
                // The stored item is changed in place; the new quantity is not checked, so zero or
                // negative values are saved as given, and the total is then recomputed.
                cartItemData.setQuantity(newQuantity);
                cartListData.setItems(items);

                // Update quantity
                int totalQty = 0;
                for (Map.Entry<String, CartItemData> cartItemDatas : items.entrySet()) {
                    totalQty = totalQty + cartItemDatas.getValue().getQuantity();
                }
                cartListData.setCount(totalQty);

                return mFileDataSource.put(KEY_IN_DISK, cartListData);
            } else {
                // Unlike deleteItem, an unknown key here emits false and nothing is written.
                return Observable.just(false);
            }
        });
    }

    @Override
    public Observable<Boolean> removeAllItems() {
        // The file is removed when this method is called, not when the result is subscribed to;
        // the next getCart then creates a fresh empty cart.
        if (mFileDataSource.isFileExist(KEY_IN_DISK)) {
            mFileDataSource.evictFile(KEY_IN_DISK);
        }

        return Observable.just(true);
    }

    @Override
    public Observable<List<CartItemData>> getRelatedItems(String parentExternalId,
                                                          String itemExternalId) {
        return getCart().flatMap(cartListData -> {
            final Map<String, CartItemData> itemDatas = cartListData.getItems();
            final List<CartItemData> relatedItems = new ArrayList<>();
            if (itemDatas == null) {
                return Observable.just(relatedItems);
            }

            // The product's external id falls back to its _id when null. An entry whose hash code
            // equals parentExternalId, ignoring case, is skipped; other entries are collected when
            // their id equals itemExternalId, ignoring case. A null itemExternalId matches
            // nothing.
            for (CartItemData cartItemData : itemDatas.values()) {
                String externalId = cartItemData.getProduct().getExternalId();
                if (externalId == null) {
                    externalId = cartItemData.getProduct().get_id();
                }
                final String key = cartItemData.getHashCode();

                if (parentExternalId != null && key.equalsIgnoreCase(parentExternalId)) {
                    // Skip parent item
                } else if (externalId != null && externalId.equalsIgnoreCase(itemExternalId)) {
                    relatedItems.add(cartItemData);
                }
            }

            return Observable.just(relatedItems);
        });
    }

    /**
     * Cart id and count start at 0 and the item map is left unset, which is why the other methods
     * check getItems for null.
     */
    private Observable<Boolean> createEmptyCart() {
        CartListData cartListData = new CartListData();
        cartListData.setCartId(0);
        cartListData.setCount(0);

        return mFileDataSource.put(KEY_IN_DISK, cartListData);
    }
}
