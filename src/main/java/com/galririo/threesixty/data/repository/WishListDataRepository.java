/*
 * Implements the domain wish list repository by asking the injected factory for a data source on
 * each call and converting between domain (Biz) models and data entities with the injected
 * mappers. The unversioned methods and the local V2 methods use createDiskDataSource, while the
 * remote V2 and BCM methods use createCloudDataStore. A fresh data source is requested on every
 * call, so none is kept between calls. Reads pass entities from the source through a mapper inside
 * the returned Observable. Writes map the domain input to entities and return the source's Boolean
 * result.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.BcmWishListDataMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataSource;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataStoreFactory;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.model.wishlist.bcm.BcmWishListItemBiz;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Marked with the javax.inject singleton scope; sharing one instance is possible because every
 * field is a final collaborator and no method stores per-call state in fields.
 */
@Singleton
public class WishListDataRepository implements WishListRepository {

    /**
     * Supplies a disk or cloud WishListDataSource on demand; every method asks it for a new source
     * rather than caching one.
     */
    private final WishListDataStoreFactory mWishListDataStoreFactory;
    /**
     * Converts wish list models in both directions, including the V2 list and item forms and
     * ProductBiz to ProductItemData.
     */
    private final WishListDataMapper mWishListDataMapper;
    /**
     * Used only by addProduct(String), which looks up a catalogue item by product id before
     * inserting it.
     */
    private final ModuleDataSourceFactory mModuleDataSourceFactory;

    /**
     * Maps ProductBiz to an entity for addProduct(ProductBiz), and maps ProductCompactData back to
     * domain products when the two FromList methods enrich a V2 list.
     */
    private final ProductEntityDataMapper mProductEntityDataMapper;
    /**
     * Converts UserBiz for the V2 cloud calls and BCMUserBiz, through transformBCMUserData, for
     * the BCM calls.
     */
    private final UserEntityDataMapper mUserEntityDataMapper;
    private final AppEntityDataMapper mAppEntityDataMapper;

    /**
     * Used only by the BCM add and update calls to convert the list of cart item selections.
     */
    private final OnlineCartEntityDataMapper mOnlineCartEntityDataMapper;
    /**
     * Used only by getBcmWishList to map the wish list carried in the response.
     */
    private final BcmWishListDataMapper mBcmWishListDataMapper;

    /**
     * Stores the injected collaborators; WishListDataRepository_Factory.get() passes them by
     * position, so this parameter order and that call must stay in step.
     */
    @Inject
    public WishListDataRepository(WishListDataStoreFactory wishListDataStoreFactory,
                                  ModuleDataSourceFactory moduleDataSourceFactory,
                                  WishListDataMapper wishListDataMapper,
                                  ProductEntityDataMapper productEntityDataMapper,
                                  UserEntityDataMapper userEntityDataMapper,
                                  AppEntityDataMapper appEntityDataMapper,
                                  OnlineCartEntityDataMapper onlineCartEntityDataMapper,
                                  BcmWishListDataMapper bcmWishListDataMapper) {
        this.mWishListDataStoreFactory = wishListDataStoreFactory;
        this.mWishListDataMapper = wishListDataMapper;
        this.mModuleDataSourceFactory = moduleDataSourceFactory;
        this.mProductEntityDataMapper = productEntityDataMapper;
        this.mUserEntityDataMapper = userEntityDataMapper;
        this.mAppEntityDataMapper = appEntityDataMapper;
        this.mOnlineCartEntityDataMapper = onlineCartEntityDataMapper;
        this.mBcmWishListDataMapper = bcmWishListDataMapper;
    }

    @Override
    public Observable<WishListBiz> getWishList() {
        final WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createDiskDataSource();

        // The mapper runs inside flatMap, so it is applied to each emitted entity at subscription
        // time, and a mapper exception reaches the subscriber as onError.
        return wishListDataStore.getWishList()
                .flatMap(wishListData ->
                        Observable.just(mWishListDataMapper.transform(wishListData)));
    }

    @Override
    public Observable<Boolean> addProduct(String productId) {
        // Nothing is inserted until this lookup emits; if it completes empty, the returned
        // Observable completes with no Boolean.
        final Observable<ProductItemData> moduleCatalogueItemData = this.mModuleDataSourceFactory
                .createLocalDataStore().getModuleCatalogueItem(productId);

        final WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createDiskDataSource();

        // Each emitted catalogue item triggers one insert, and the returned Observable carries the
        // Boolean from each insert.
        return moduleCatalogueItemData.flatMap(
                catalogueItem -> wishListDataStore.insertItem(catalogueItem));
    }

    @Override
    public Observable<Boolean> addProduct(ProductBiz productBiz) {
        final WishListDataSource wishListDataSource =
                this.mWishListDataStoreFactory.createDiskDataSource();

        // The product is mapped while the call is being built, not on subscription, so a mapper
        // failure throws to the caller instead of arriving as onError.
        return wishListDataSource.insertItem(mProductEntityDataMapper.transform(productBiz));
    }

    @Override
    public Observable<Boolean> addProduct(String name, ProductBiz productBiz) {
        // Observable.just evaluates its argument immediately, so this mapping happens when
        // addProduct is called, before anyone subscribes.
        final Observable<ProductItemData> productItemData =
                Observable.just(mWishListDataMapper.transform(productBiz));

        final WishListDataSource wishListDataSource =
                this.mWishListDataStoreFactory.createDiskDataSource();

        // The flatMap only forwards the single mapped item to insertItem and returns its Boolean.
        return productItemData.flatMap(
                (catalogueItem) -> wishListDataSource.insertItem(catalogueItem));
    }

    @Override
    public Observable<Boolean> deleteProduct(String productId) {
        final WishListDataSource wishListDataSource =
                this.mWishListDataStoreFactory.createDiskDataSource();

        // The product id is passed to the disk source unchanged; the Boolean result comes from the
        // source.
        return wishListDataSource.deleteItem(productId);
    }

    @Override
    public Observable<Integer> getItemCount() {
        final WishListDataSource wishListDataSource =
                this.mWishListDataStoreFactory.createDiskDataSource();

        // The count is returned as the source emits it, with no mapping.
        return wishListDataSource.getItemCount();
    }

    @Override
    public Observable<Boolean> clearStaticWishList() {
        final WishListDataSource wishListDataSource =
                this.mWishListDataStoreFactory.createDiskDataSource();

        return wishListDataSource.clearStaticWishList();
    }

    @Override
    public boolean isItemInWishList(String productId) {
        final WishListDataSource wishListDataSource =
                this.mWishListDataStoreFactory.createDiskDataSource();

        // This check is synchronous and runs on the caller's thread, unlike the Observable
        // methods; a null productId short-circuits to false without querying the source.
        return productId != null && wishListDataSource.isProductInWishList(productId);
    }

    // Magento V2
    @Override
    public Observable<WishListV2Biz> getMagentoWishList(AppBiz appBiz, UserBiz userBiz, int size, int page) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createCloudDataStore();

        // A missing user is reported through Observable.error rather than thrown, so it reaches
        // the subscriber's onError; the exception is tagged with appBiz's application type, so
        // appBiz must be non-null on this path.
        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        }

        // The response wrapper is unwrapped to its V2 wish list entity before mapping; size and
        // page are passed through unchanged.
        return wishListDataStore.getMagentoWishList(
                mUserEntityDataMapper.transform(userBiz),
                mAppEntityDataMapper.transform(appBiz),
                size,
                page).flatMap(response -> Observable.just(
                mWishListDataMapper.transformV2(response.getWishListEntityV2())));
    }

    @Override
    public Observable<WishListItemV2Biz> addMagentoWishList
            (AppBiz appBiz, UserBiz userBiz, WishListItemV2Biz item) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createCloudDataStore();

        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        }

        // User and app are mapped only after the null check, so on this path the user mapper never
        // receives null.
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        WishListItemData itemData;

        // A null item still produces a request, carrying an empty WishListItemData instead of
        // failing.
        if (item != null) {
            itemData = mWishListDataMapper.transform(item);
        } else {
            itemData = new WishListItemData();
        }

        // Only the item inside the response is mapped back, so the caller receives a single item,
        // not the whole list.
        return wishListDataStore.addMagentoWishList(userData, appEntityData, itemData)
                .flatMap(response -> Observable.just(
                        mWishListDataMapper.transformV2(response.getItem())));
    }

    @Override
    public Observable<Boolean> updateMagentoWishListOption
            (AppBiz appBiz, UserBiz userBiz, WishListItemV2Biz item) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createCloudDataStore();

        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        }

        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        WishListItemData itemData;

        // As in addMagentoWishList, a null item is sent as an empty WishListItemData.
        if (item != null) {
            itemData = mWishListDataMapper.transform(item);
        } else {
            itemData = new WishListItemData();
        }

        // Unlike addMagentoWishList, nothing is mapped back; the source's Boolean is returned as
        // is.
        return wishListDataStore.updateMagentoWishListOption(userData, appEntityData, itemData);
    }

    @Override
    public Observable<Boolean> removeMagentoWishListItem
            (AppBiz appBiz, UserBiz userBiz, String id) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createCloudDataStore();

        // Same missing-user rule as the other V2 cloud calls: an error Observable tagged with the
        // application type.
        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        }

        // The item id is handed to the source unchanged, alongside the mapped user and app.
        return wishListDataStore.removeMagentoWishListItem(
                mUserEntityDataMapper.transform(userBiz),
                mAppEntityDataMapper.transform(appBiz), id);
    }

    @Override
    public Observable<Boolean> updateMagentoWishList
            (AppBiz appBiz, UserBiz userBiz, Map<String, String> map, Map<String, Integer> quantities) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createCloudDataStore();

        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        }

        // Both maps are passed through as given; this repository neither checks nor merges them.
        return wishListDataStore.updateMagentoWishList(
                mUserEntityDataMapper.transform(userBiz),
                mAppEntityDataMapper.transform(appBiz), map, quantities);
    }

    @Override
    public Observable<Boolean> addMagentoWishListItemToCart
            (AppBiz appBiz, UserBiz userBiz, Map<String, Integer> quantities) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createCloudDataStore();

        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        }

        // The quantities map goes to the source unchanged, and the result is the source's Boolean.
        return wishListDataStore.addMagentoWishListItemToCart
                (mUserEntityDataMapper.transform(userBiz),
                        mAppEntityDataMapper.transform(appBiz), quantities);
    }

    @Override
    public Observable<Boolean> addAllMagentoWishListItemToCart
            (AppBiz appBiz, UserBiz userBiz) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createCloudDataStore();

        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        }

        // No item data is sent; the source receives only the mapped user and app.
        return wishListDataStore.addAllMagentoWishListItemToCart(
                mUserEntityDataMapper.transform(userBiz),
                mAppEntityDataMapper.transform(appBiz));
    }

    @Override
    public Observable<Boolean> addLocalMagentoOfflineWishList(WishListItemV2Biz wishListItemV2Biz) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createDiskDataSource();

        // The V2 item is mapped to its V2 entity and written to the disk source; no user is
        // involved and no null-user check is made.
        return wishListDataStore.insertItemWishListV2(mWishListDataMapper.transform2EntityV2(wishListItemV2Biz));
    }

    @Override
    public Observable<Boolean> updateLocalMagentoWishList(WishListV2Biz wishListV2) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createDiskDataSource();

        // The whole V2 list is mapped to an entity and handed to the disk source's update.
        return wishListDataStore.updateLocalMagentoWishList(mWishListDataMapper.transform(wishListV2));
    }

    @Override
    public Observable<WishListV2Biz> getMagentoWishList() {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createDiskDataSource();

        // This no-argument overload reads the V2 list from the disk source, whereas the overload
        // taking user and paging reads it from the cloud source.
        return wishListDataStore.getMagentoWishList()
                .flatMap(wishList ->
                        Observable.just(
                                mWishListDataMapper.transformV2(wishList)));
    }

    @Override
    public Observable<Boolean> removeLocalWishListItemV2(String id) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createDiskDataSource();

        // Deletes by the given id through the disk source's V2 delete, not the unversioned
        // deleteItem.
        return wishListDataStore.deleteMagentoWishListItem(id);
    }

    @Override
    public Observable<WishListV2Biz> getWishListFromList
            (AppBiz appBiz, UserBiz userBiz, WishListV2Biz wishListV2Biz) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createCloudDataStore();

        // Collects the id of each item's product and skips items with no product; a null list or
        // item list sends an empty id list.
        List<String> productIds = new ArrayList<>();
        if (wishListV2Biz != null && wishListV2Biz.getItemList() != null) {
            for (WishListItemV2Biz biz : wishListV2Biz.getItemList()) {
                if (biz.getProduct() != null) {
                    productIds.add(biz.getProduct().getId());
                }
            }
        }

        return wishListDataStore.getWishListFromList(
                mUserEntityDataMapper.transform(userBiz),
                mAppEntityDataMapper.transform(appBiz),
                productIds).flatMap(response -> {
            // If the response is null or has no products, nothing is changed and the input list is
            // emitted as it came in.
            if (response != null && response.getProducts() != null
                    && !response.getProducts().isEmpty()) {
                if (wishListV2Biz != null && wishListV2Biz.getItemList() != null) {
                    for (WishListItemV2Biz itemBiz : wishListV2Biz.getItemList()) {
                        for (ProductCompactData compactData : response.getProducts()) {
                            // Compares each item's item id, ignoring case, with the string form of
                            // each returned product id. For example, item id "42" matches product
                            // id 42 through String.valueOf. A match replaces that item's product
                            // in place; if several products match, the last one wins. This costs
                            // items × products comparisons.
                            if (itemBiz.getItemId().equalsIgnoreCase(String.valueOf(compactData.getId()))) {
                                itemBiz.setProduct(
                                        mProductEntityDataMapper.transformV2(compactData));
                            }
                        }
                    }
                }
            }

            // Emits the same WishListV2Biz instance that was passed in, now mutated, or null if
            // null was passed.
            return Observable.just(wishListV2Biz);
        });
    }
    /* end Magento V2 */

    @Override
    public Observable<WishListV2Biz> getLSWishListFromList(AppBiz appBiz,
                                                           UserBiz userBiz,
                                                           WishListV2Biz wishListV2Biz) {
        WishListDataSource cloudDataStore = mWishListDataStoreFactory.createCloudDataStore();

        // Collects product ids with the same rule as getWishListFromList: items without a product
        // are skipped.
        List<String> productIds = new ArrayList<>();
        if (wishListV2Biz != null && wishListV2Biz.getItemList() != null) {
            for (WishListItemV2Biz wishListItemV2Biz : wishListV2Biz.getItemList()) {
                if (wishListItemV2Biz.getProduct() != null) {
                    productIds.add(wishListItemV2Biz.getProduct().getId());
                }
            }
        }

        return cloudDataStore.getLSWishListFromList(
                mUserEntityDataMapper.transform(userBiz),
                mAppEntityDataMapper.transform(appBiz), productIds)
                .flatMap(response -> {
                    // A null response leaves the list untouched and emits it as is.
                    if (response == null) {
                        return Observable.just(wishListV2Biz);
                    }

                    if (response.getProducts() != null && !response.getProducts().isEmpty() && wishListV2Biz != null
                            && wishListV2Biz.getItemList() != null) {
                        for (WishListItemV2Biz wishListItemV2Biz : wishListV2Biz.getItemList()) {
                            for (ProductCompactData compactData : response.getProducts()) {
                                // Uses the same case-insensitive match of item id against
                                // String.valueOf(product id), replacing the product in place.
                                if (wishListItemV2Biz.getItemId().equalsIgnoreCase(String.valueOf(compactData.getId()))) {
                                    wishListItemV2Biz.setProduct(
                                            mProductEntityDataMapper.transformV2(compactData));
                                }
                            }
                        }
                    }

                    // Emits the caller's own instance, mutated in place rather than copied.
                    return Observable.just(wishListV2Biz);
                });
    }

    // Begin BCM
    @Override
    public Observable<Boolean> addBcmWishListItem(AppBiz appBiz,
                                                  BCMUserBiz userBiz,
                                                  List<BCMCartItemSelectionBiz> selectionBizs) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createCloudDataStore();

        // The BCM user goes through transformBCMUserData, and the whole selection list is
        // converted in one call before the request is built.
        return wishListDataStore.addBCMAddWishList(
                mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transformBCMUserData(userBiz),
                mOnlineCartEntityDataMapper.transformCartItemSelection(selectionBizs));
    }

    @Override
    public Observable<Boolean> updateBcmWishListItem(AppBiz appBiz,
                                                     BCMUserBiz userBiz,
                                                     int wishlistId,
                                                     int wishlistItemId,
                                                     List<BCMCartItemSelectionBiz> selectionBizs) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createCloudDataStore();

        // wishlistId and wishlistItemId are passed through unchanged, alongside the converted
        // selections.
        return wishListDataStore.updateBCMAddWishList(
                mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transformBCMUserData(userBiz),
                wishlistId,
                wishlistItemId,
                mOnlineCartEntityDataMapper.transformCartItemSelection(selectionBizs));
    }

    @Override
    public Observable<List<BcmWishListItemBiz>> getBcmWishList(AppBiz appBiz,
                                                               BCMUserBiz userBiz,
                                                               int size,
                                                               int page) {
        WishListDataSource wishListCloudDataStore =
                this.mWishListDataStoreFactory.createCloudDataStore();

        // Uses map instead of flatMap with just; the effect is the same, with one mapped list per
        // response.
        return wishListCloudDataStore.getBcmWishList(
                mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transformBCMUserData(userBiz),
                size,
                page)
                .map(response -> mBcmWishListDataMapper.transformBcmWishList(response.getWishList()));
    }

    @Override
    public Observable<Boolean> deleteBcmWishListItem(AppBiz appBiz,
                                                     BCMUserBiz userBiz,
                                                     int wishlistId,
                                                     int wishlistItemId) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createCloudDataStore();

        // Both ids reach the source unchanged, and the result is the source's Boolean.
        return wishListDataStore.deleteBcmWishListItem(
                mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transformBCMUserData(userBiz),
                wishlistId,
                wishlistItemId);
    }

    @Override
    public Observable<Integer> getCountBcmWishList(AppBiz appBiz, BCMUserBiz userBiz) {
        WishListDataSource wishListDataStore =
                this.mWishListDataStoreFactory.createCloudDataStore();

        // The count comes straight from the cloud source, with no mapping.
        return wishListDataStore.getCountBcmWishList(
                mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transformBCMUserData(userBiz));
    }
    // End BCM
}
