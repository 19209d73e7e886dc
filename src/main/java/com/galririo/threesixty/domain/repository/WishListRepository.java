/*
 * Declares the wish-list operations the domain layer calls, grouped by argument shape rather than
 * by one shared model. Calls keyed by a product id or a ProductBiz work with WishListBiz. Those
 * taking AppBiz and UserBiz work with WishListV2Biz and WishListItemV2Biz, some with size and page
 * arguments. Those taking BCMUserBiz use integer wish-list and item ids and BcmWishListItemBiz.
 * Every method except isItemInWishList hands back an RxJava 1 Observable, so callers receive
 * results and errors through subscription.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.model.wishlist.bcm.BcmWishListItemBiz;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The wish lists: the Magento and Lightspeed lists on the server, the BigCommerce lists, and the
 * list kept on the device.
 */
public interface WishListRepository {

    Observable<WishListBiz> getWishList();

    Observable<Boolean> addProduct(String productId);

    Observable<Boolean> addProduct(ProductBiz productBiz);

    /**
     * Takes a name string alongside the product; the other two addProduct overloads take only an
     * id or only a ProductBiz.
     */
    Observable<Boolean> addProduct(String name, ProductBiz productBiz);

    Observable<Boolean> deleteProduct(String productId);

    Observable<Integer> getItemCount();

    Observable<Boolean> clearStaticWishList();

    /**
     * The only synchronous query here: it returns a plain boolean at once instead of an
     * Observable, so it has no onError path for reporting a failure.
     */
    boolean isItemInWishList(String productId);

    /**
     * Takes size and page, unlike the no-argument getMagentoWishList overload further down, which
     * receives neither the app, the user nor any paging values.
     */
    Observable<WishListV2Biz> getMagentoWishList(AppBiz appBiz, UserBiz userBiz, int size,
            int page);

    Observable<WishListItemV2Biz> addMagentoWishList (AppBiz appBiz, UserBiz userBiz,
            WishListItemV2Biz item);

    Observable<Boolean> updateMagentoWishListOption (AppBiz appBiz, UserBiz userBiz,
            WishListItemV2Biz item);

    Observable<Boolean> removeMagentoWishListItem (AppBiz appBiz, UserBiz userBiz, String id);

    /**
     * Takes two maps, one of string values and one of integer quantities;
     * addMagentoWishListItemToCart below takes a quantities map of the same type on its own.
     */
    Observable<Boolean> updateMagentoWishList (AppBiz appBiz, UserBiz userBiz,
            Map<String, String> map, Map<String, Integer> quantities);

    Observable<Boolean> addMagentoWishListItemToCart (AppBiz appBiz, UserBiz userBiz,
            Map<String, Integer> quantities);

    Observable<Boolean> addAllMagentoWishListItemToCart (AppBiz appBiz, UserBiz userBiz);

    Observable<Boolean> addLocalMagentoOfflineWishList(WishListItemV2Biz wishListItemV2Biz);

    Observable<Boolean> updateLocalMagentoWishList(WishListV2Biz wishListV2);

    Observable<WishListV2Biz> getMagentoWishList();

    Observable<Boolean> removeLocalWishListItemV2(String id);

    Observable<WishListV2Biz> getWishListFromList (AppBiz appBiz, UserBiz userBiz,
            WishListV2Biz wishListV2Biz);

    Observable<WishListV2Biz> getLSWishListFromList(AppBiz appBiz, UserBiz userBiz,
            WishListV2Biz wishListV2Biz);

    Observable<Boolean> addBcmWishListItem(AppBiz appBiz, BCMUserBiz userBiz,
            List<BCMCartItemSelectionBiz> selectionBizs);

    /**
     * An item is addressed by both its wish-list id and its item id, here and in
     * deleteBcmWishListItem, while addBcmWishListItem takes neither.
     */
    Observable<Boolean> updateBcmWishListItem(AppBiz appBiz, BCMUserBiz userBiz, int wishlistId,
            int wishlistItemId, List<BCMCartItemSelectionBiz> selectionBizs);

    Observable<List<BcmWishListItemBiz>> getBcmWishList(AppBiz appBiz, BCMUserBiz userBiz, int size,
            int page);

    Observable<Boolean> deleteBcmWishListItem(AppBiz appBiz, BCMUserBiz userBiz, int wishlistId,
            int wishlistItemId);

    Observable<Integer> getCountBcmWishList(AppBiz appBiz, BCMUserBiz userBiz);
}
