/*
 * Produces the wish list for a logged-in user by resolving the Magento wish list against local
 * data. buildUseCaseObservable reads the app, then the logged-in user, then the shopping cart,
 * then the Magento wish list, each inside the previous flatMap so that all four values reach the
 * final step. When the Magento list has items, the repository's getWishListFromList resolves them.
 * mapOption carries the Magento product options over to the result, and the inherited
 * processOfflineWishList applies the cart before emission. No request parameter is used.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import javax.inject.Inject;

import rx.Observable;

public class PtsGetLocalWishListUseCase extends GetMagentoWishListUseCase {

    @Inject
    public PtsGetLocalWishListUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ShoppingCartRepository shoppingCartRepository) {

        super(threadExecutor,
                postExecutionThread,
                appRepository,
                userRepository,
                wishListRepository,
                shoppingCartRepository);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable buildUseCaseObservable() {
        // The chain is sequential, so each repository call starts only after the previous one
        // emits, and it repeats for every emitted value.
        return mAppRepository.getApp().flatMap(appBiz -> {
            return mUserRepository.getLoggedInUser().flatMap(userBiz -> {
                return mShoppingCartRepository.getShoppingCart().flatMap(cartBiz -> {
                    return mWishListRepository.getMagentoWishList().flatMap(magentoWishList -> {
                        // A null or empty Magento list is emitted as is, without a local lookup,
                        // option mapping or cart processing.
                        if (magentoWishList == null || magentoWishList.getItemList().isEmpty()) {
                            return Observable.just(magentoWishList);
                        }

                        return mWishListRepository.getWishListFromList(appBiz,
                                userBiz,
                                magentoWishList)
                                .flatMap(localWishList -> {
                                    // The options are copied onto localWishList's products in
                                    // place before processOfflineWishList sees them, so the
                                    // processed list includes them.
                                    mapOption(magentoWishList, localWishList);
                                    return Observable.just(processOfflineWishList(localWishList,
                                            cartBiz));
                                });
                    });
                });
            });
        });
    }

    // Copies the product options of matching Magento items onto the local items.
    private void mapOption(WishListV2Biz magentoWishList, WishListV2Biz localWishList) {
        // Nothing is copied unless both lists exist and hold at least one item.
        if (magentoWishList != null && magentoWishList.getItemList() != null
                && !magentoWishList.getItemList().isEmpty()) {
            if (localWishList != null && localWishList.getItemList() != null
                    && !localWishList.getItemList().isEmpty()) {
                // Each local item is checked against each Magento item, so 3 local and 4 Magento
                // items give 12 comparisons.
                for (WishListItemV2Biz localItem : localWishList.getItemList()) {
                    for (WishListItemV2Biz magentoItem : magentoWishList.getItemList()) {
                        // Product ids are compared ignoring case, so "ab12" equals "AB12". Null
                        // items, products and ids never match. When two Magento items share an id,
                        // the later one's fields overwrite the earlier one's.
                        if (localItem != null && localItem.getProduct() != null
                                && localItem.getProduct().getId() != null && magentoItem != null
                                && magentoItem.getProduct() != null
                                && magentoItem.getProduct().getId() != null && localItem.getProduct()
                                .getId()
                                .equalsIgnoreCase(magentoItem.getProduct().getId())) {

                            localItem.getProduct()
                                    .setConfigurableAttributes(magentoItem.getProduct()
                                            .getConfigurableAttributes());

                            localItem.getProduct()
                                    .setBundleOptions(magentoItem.getProduct().getBundleOptions());

                            localItem.getProduct().setGroupedItems(magentoItem.getProduct()
                                            .getGroupedItems());

                            localItem.getProduct().setProductOptions(magentoItem.getProduct()
                                    .getProductOptions());

                            localItem.getProduct()
                                    .setAssociatedProducts(magentoItem.getProduct()
                                            .getAssociatedProducts());

                            localItem.getProduct()
                                    .setAssociatedAttributes(magentoItem.getProduct()
                                            .getAssociatedAttributes());

                        }
                    }
                }
            }
        }

    }

    /**
     * Left empty because the use case needs no caller input.
     */
    @Override
    public void setParameter(Object request) {
    }
}
