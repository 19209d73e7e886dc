/*
 * Keeps one wish list on disk through a FileDataSource under a single fixed key, serving the local
 * side of WishListDataSource as RxJava 1 Observables. Reads go through getWishList or
 * getMagentoWishList, which write an empty list when the stored read emits null and then read the
 * key again. Inserts and deletes read the whole list, change its item map in memory and write the
 * whole list back under the same key. Two shapes share that key, WishListData keyed by product id
 * and WishListDataV2 keyed by item id, so a write of one shape replaces whatever the other left
 * there. Operations that need a server throw UnsupportedOperationException at once.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.cart.bcm.BCMCartItemSelectionData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.entity.wishlist.WishListData;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseBCMGetWishList;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class WishListDataDiskStore implements WishListDataSource {

    /**
     * The only file key this store reads and writes; every V1 and V2 method and
     * clearStaticWishList use it, so they all act on the same stored file.
     */
    private final static String WISHLIST_KEY = "wish_list";

    /**
     * Handles every disk read, write, existence check and eviction; the store holds no other
     * state, so the file is the only copy of the list it keeps.
     */
    private final FileDataSource mFileDataSource;

    public WishListDataDiskStore(FileDataSource fileDataSource) {
        this.mFileDataSource = fileDataSource;
    }

    @Override
    public Observable<Boolean> insertItem(ProductItemData productItemData) {
        // A null product gives an Observable of false without touching the file.
        if (productItemData == null) {
            return Observable.just(false);
        }

        return getWishList()
                .map(wishListData -> {
                    // The map key falls back to the external id when _id is null, e.g. a product
                    // with a null _id and external id "X" is stored under "X".
                    String itemId = productItemData.get_id();
                    if (itemId == null) {
                        itemId = productItemData.getExternalId();
                    }

                    Map<String, WishListItemData> wishListItems = wishListData.getItems();
                    // A list with no item map yet gets a fresh one, which setItems attaches below.
                    if (wishListItems == null) {
                        wishListItems = new HashMap<>();
                    }

                    // Each insert builds a new entry, so inserting an id already present replaces
                    // its old entry rather than adding a second one.
                    WishListItemData wishListItemData = new WishListItemData();
                    wishListItemData.setProductId(itemId);
                    wishListItemData.setProductItemEntity(productItemData);

                    //Add new wishListItemEntity to the wishListItems
                    wishListItems.put(itemId, wishListItemData);

                    //Set wishListItems to wishListEntity
                    wishListData.setItems(wishListItems);

                    return wishListData;
                })
                .flatMap(wishListData -> {
                    // The old file is evicted only when it exists, and the Observable from put
                    // becomes the result of the whole insert.
                    if (mFileDataSource.isFileExist(WISHLIST_KEY)) {
                        mFileDataSource.evictFile(WISHLIST_KEY);
                    }
                    return mFileDataSource.put(WISHLIST_KEY, wishListData);
                });
    }

    @Override
    public Observable<Boolean> deleteItem(String itemId) {
        // A null id yields false and leaves the file as it is.
        if (itemId == null) {
            return Observable.just(false);
        }

        return getWishList()
                .flatMap(wishListData -> {
                    Map<String, WishListItemData> wishListItems = wishListData.getItems();
                    if (wishListItems == null) {
                        wishListItems = new HashMap<>();
                    }

                    // Removing an absent id leaves the map unchanged, yet the list is still
                    // written back and put's result is still emitted.
                    wishListItems.remove(itemId);

                    //Set wishListItems to wishListEntity
                    wishListData.setItems(wishListItems);

                    // Unlike insertItem, this put goes straight to the file with no eviction
                    // first.
                    return mFileDataSource.put(WISHLIST_KEY, wishListData);
                });
    }

    @Override
    public Observable<WishListData> getWishList() {
        return mFileDataSource
                .get(WISHLIST_KEY, WishListData.class)
                .flatMap(wishListData -> {
                    // A null read means no list is stored: an empty WishListData is written, then
                    // the key is read again, and whatever that second read returns is emitted.
                    if (wishListData == null) {
                        return createEmptyWishList()
                                .flatMap(aBoolean -> {
                                    return mFileDataSource.get(WISHLIST_KEY, WishListData.class)
                                            .map(wishListData1 -> wishListData1);
                                });
                    }

                    return Observable.just(wishListData);
                });
    }

    @Override
    public Observable<ResponseGetMagentoWishList> getMagentoWishList(UserData userData,
                                                                     AppEntityData appData,
                                                                     int page, int pageSize) {
        // Server-side fetching is not handled by the disk store; calling this throws at once
        // instead of returning an Observable.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> insertItemWishListV2(WishListItemDataV2 wishListV2) {
        // A null item gives false without any disk access.
        if (wishListV2 == null) {
            return Observable.just(false);
        }

        // Reads the shared key as WishListDataV2; a null read starts a new in-memory list here
        // instead of writing an empty one first as getMagentoWishList does.
        return mFileDataSource
                .get(WISHLIST_KEY, WishListDataV2.class)
                .flatMap(wishListDataV2 -> {

                    WishListDataV2 wishListData = wishListDataV2;
                    if (wishListData == null) {
                        wishListData = new WishListDataV2();
                    }
                    // Stamps the item with the current wall-clock millis on every insert, so
                    // re-inserting an existing item id replaces the entry and refreshes its time.
                    wishListV2.setInsertedTime(System.currentTimeMillis());

                    // With no item map yet, a new map is built holding just this item; otherwise
                    // the item goes into the existing map under getItemId(), replacing any entry
                    // with that id.
                    if (wishListData.getItems() == null) {
                        Map<String, WishListItemDataV2> wishListItems = new HashMap<>();
                        wishListItems.put(wishListV2.getItemId(), wishListV2);

                        //Set wishListItems to wishListEntity
                        wishListData.setItems(wishListItems);
                    } else {
                        wishListData.getItems().put(wishListV2.getItemId(), wishListV2);
                    }

                    if (mFileDataSource.isFileExist(WISHLIST_KEY)) {
                        mFileDataSource.evictFile(WISHLIST_KEY);
                    }
                    return mFileDataSource.put(WISHLIST_KEY, wishListData);
                });
    }

    @Override
    public Observable<Boolean> updateLocalMagentoWishList(WishListDataV2 wishListV2) {
        if (wishListV2 == null) {
            return Observable.just(false);
        }

        // Replaces the whole stored list with the given one, evicting the old file first when
        // present; stored items are not merged in.
        if (mFileDataSource.isFileExist(WISHLIST_KEY)) {
            mFileDataSource.evictFile(WISHLIST_KEY);
        }
        return mFileDataSource.put(WISHLIST_KEY, wishListV2);
    }

    @Override
    public Observable<WishListDataV2> getMagentoWishList() {
        return mFileDataSource
                .get(WISHLIST_KEY, WishListDataV2.class)
                .flatMap(wishListV2 -> {
                    // Same empty-then-reread path as getWishList, but writing and reading the
                    // WishListDataV2 shape.
                    if (wishListV2 == null) {
                        return createEmptyWishListV2()
                                .flatMap(aBoolean -> {
                                    return mFileDataSource.get(WISHLIST_KEY, WishListDataV2.class)
                                            .map(wishListData1 -> wishListData1);
                                });
                    }

                    return Observable.just(wishListV2);
                });
    }

    @Override
    public Observable<ResponseAddWishListItem> addMagentoWishList(UserData userData,
                                                                  AppEntityData appData,
                                                                  WishListItemData wishListItemData) {
        // Adding to a remote list needs a server call, which this store does not make; like the
        // other methods taking user and app data, it throws.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> removeMagentoWishListItem(UserData userData,
                                                         AppEntityData appData,
                                                         String wishListItemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateMagentoWishList(UserData userData,
                                                     AppEntityData appData,
                                                     Map<String, String> comments,
                                                     Map<String, Integer> quantities) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> addMagentoWishListItemToCart(UserData userData,
                                                            AppEntityData appData,
                                                            Map<String, Integer> quantities) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> addAllMagentoWishListItemToCart(UserData userData,
                                                               AppEntityData appData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateMagentoWishListOption(UserData userData,
                                                           AppEntityData appData,
                                                           WishListItemData wishListItemData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteMagentoWishListItem(String itemId) {
        if (itemId == null) {
            return Observable.just(false);
        }

        // getMagentoWishList writes an empty V2 list first if none is stored, so this method
        // writes a V2 list back even when the id was never present.
        return getMagentoWishList()
                .flatMap(wishListV2 -> {
                    Map<String, WishListItemDataV2> items = wishListV2.getItems();
                    if (items == null) {
                        items = new HashMap<>();
                    }

                    items.remove(itemId);

                    //Set wishListItems to wishListEntity
                    wishListV2.setItems(items);

                    return mFileDataSource.put(WISHLIST_KEY, wishListV2);
                });
    }

    @Override
    public boolean isProductInWishList(String itemId) {
        // Unlike the Observable methods, this reads synchronously through getValue and returns the
        // answer directly; a missing stored list counts as empty, giving false.
        WishListData value = mFileDataSource.getValue(WISHLIST_KEY, WishListData.class);
        if (value == null) value = new WishListData();

        Map<String, WishListItemData> items = value.getItems();
        // A null item map gives false, and nothing is created or written here.
        return items != null && items.containsKey(itemId);
    }

    @Override
    public Observable<Integer> getItemCount() {
        return getWishList()
                .flatMap(wishListData -> {
                    // Counts the V1 list only; e.g. a list holding items under "a" and "b" emits
                    // 2, while a null list or null item map emits 0.
                    Integer total = 0;
                    if (wishListData == null) return Observable.just(total);
                    Map<String, WishListItemData> items = wishListData.getItems();
                    if (items == null) return Observable.just(total);

                    return Observable.just(items.size());
                });
    }

    @Override
    public Observable<Boolean> clearStaticWishList() {
        // Eviction runs inside Observable.create, so the file is removed only when someone
        // subscribes, and each subscription repeats it; true is emitted whether or not a file
        // existed.
        return Observable.create(subscriber -> {
            if (mFileDataSource.isFileExist(WISHLIST_KEY)) {
                mFileDataSource.evictFile(WISHLIST_KEY);
            }
            subscriber.onNext(true);
            subscriber.onCompleted();
        });
    }

    private Observable<Boolean> createEmptyWishList() {
        // Writes an empty V1 list under the shared key, overwriting whatever is stored;
        // getWishList calls it only after a null read.
        WishListData wishListData = new WishListData();
        return mFileDataSource.put(WISHLIST_KEY, wishListData);
    }

    private Observable<Boolean> createEmptyWishListV2() {
        // V2 counterpart of createEmptyWishList, used by getMagentoWishList after a null read.
        WishListDataV2 wishListDataV2 = new WishListDataV2();
        return mFileDataSource.put(WISHLIST_KEY, wishListDataV2);
    }

    @Override
    public Observable<ResponseGetProductListV2> getWishListFromList(
            UserData userData, AppEntityData appData, List<String> itemIds) {
        // Remote product lookups by a list of ids, including the getLSWishListFromList variant
        // below, throw here.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductListV2> getLSWishListFromList(
            UserData userData, AppEntityData appData, List<String> itemIds) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> addBCMAddWishList(AppEntityData appData,
                                                 BCMUserData userData,
                                                 List<BCMCartItemSelectionData> bcmCartItemDataList) {
        // The BCM operations from here on all throw, since this store only holds the local list
        // file.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateBCMAddWishList(AppEntityData appData,
                                                    BCMUserData userData,
                                                    int wishlistId,
                                                    int itemId,
                                                    List<BCMCartItemSelectionData> selectionDataList) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMGetWishList> getBcmWishList(AppEntityData appData,
                                                             BCMUserData userData,
                                                             int wishlistId,
                                                             int itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteBcmWishListItem(AppEntityData appData,
                                                     BCMUserData userData,
                                                     int wishlistId,
                                                     int itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Integer> getCountBcmWishList(AppEntityData appData,
                                                   BCMUserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
