/*
 * Declares the wish-list operations a data source offers, all of them returning RxJava 1
 * Observables except isProductInWishList. They fall into a local V1 list of product items, a local
 * V2 list, remote calls taking user and app data, and BCM calls taking BCM user data.
 * WishListDataDiskStore implements the local ones against one file key and throws
 * UnsupportedOperationException for every remote and BCM one, so callers pick an implementation by
 * which group they need.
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
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseBCMGetWishList;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface WishListDataSource {
    /**
     * In the disk store a null product emits false; otherwise the product is stored under its _id,
     * or its external id when _id is null.
     */
    Observable<Boolean> insertItem(ProductItemData productItemData);

    /**
     * In the disk store a null id emits false; otherwise the id is removed from the V1 map and the
     * list is written back.
     */
    Observable<Boolean> deleteItem(String id);

    /**
     * The disk store answers a null stored read by writing an empty list and emitting the result
     * of reading it again.
     */
    Observable<WishListData> getWishList();

    /**
     * Remote paged fetch keyed by user and app data; the disk store throws
     * UnsupportedOperationException for it.
     */
    Observable<ResponseGetMagentoWishList> getMagentoWishList(UserData userData,
                                                              AppEntityData appData,
                                                              int page, int pageSize);

    /**
     * Adds one V2 item keyed by its item id; the disk store stamps it with the insert time.
     */
    Observable<Boolean> insertItemWishListV2(WishListItemDataV2 wishListV2);

    /**
     * Replaces the whole stored V2 list; a null argument emits false.
     */
    Observable<Boolean> updateLocalMagentoWishList(WishListDataV2 wishListV2);

    /**
     * Parameterless overload reading the local V2 list, distinct from the paged remote overload
     * above.
     */
    Observable<WishListDataV2> getMagentoWishList();

    Observable<ResponseAddWishListItem> addMagentoWishList(UserData userData,
                                                           AppEntityData appData,
                                                           WishListItemData wishListItemData);

    Observable<Boolean> removeMagentoWishListItem(UserData userData,
                                                  AppEntityData appData,
                                                  String itemId);

    Observable<Boolean> updateMagentoWishList(UserData userData,
                                              AppEntityData appData,
                                              Map<String, String> comments,
                                              Map<String, Integer> qty);

    Observable<Boolean> addMagentoWishListItemToCart(UserData userData,
                                                     AppEntityData appData,
                                                     Map<String, Integer> qty);

    Observable<Boolean> addAllMagentoWishListItemToCart(UserData userData,
                                                        AppEntityData appData);

    Observable<Boolean> updateMagentoWishListOption(UserData userData,
                                                    AppEntityData appData,
                                                    WishListItemData wishListItemData);

    /**
     * Local V2 removal by item id, unlike removeMagentoWishListItem, which also takes user and app
     * data.
     */
    Observable<Boolean> deleteMagentoWishListItem(String itemId);

    /**
     * The only synchronous member: it returns a plain boolean, so implementations must answer
     * without an Observable.
     */
    boolean isProductInWishList(String productId);

    /**
     * Counts items in the local V1 list; the disk store emits 0 when no list or item map exists.
     */
    Observable<Integer> getItemCount();

    /**
     * Removes the stored list file; the disk store does so per subscription and emits true.
     */
    Observable<Boolean> clearStaticWishList();

    Observable<ResponseGetProductListV2> getWishListFromList(UserData userData,
                                                             AppEntityData appData,
                                                             List<String> itemIds);

    Observable<ResponseGetProductListV2> getLSWishListFromList(UserData userData,
                                                               AppEntityData appData,
                                                               List<String> itemIds);

    /**
     * BCM members take BCMUserData rather than UserData and put the app data first.
     */
    Observable<Boolean> addBCMAddWishList(AppEntityData appData,
                                          BCMUserData userData,
                                          List<BCMCartItemSelectionData> bcmCartItemDataList);

    Observable<Boolean> updateBCMAddWishList(AppEntityData appData,
                                             BCMUserData userData,
                                             int wishlistId,
                                             int itemId,
                                             List<BCMCartItemSelectionData> selectionDataList);

    Observable<ResponseBCMGetWishList> getBcmWishList(AppEntityData appData,
                                                      BCMUserData userData,
                                                      int page,
                                                      int pageSize);

    Observable<Boolean> deleteBcmWishListItem(AppEntityData appData,
                                              BCMUserData userData,
                                              int wishlistId,
                                              int itemId);

    Observable<Integer> getCountBcmWishList(AppEntityData appData,
                                               BCMUserData userData);
}
