/*
 * Builds the wish list shown to a logged-in user by merging the Magento wish list with a locally
 * resolved one. buildUseCaseObservable fetches the app, the logged-in user, the shopping cart and
 * the Magento wish list in that order through nested flatMaps, so each later step can use every
 * earlier value. A non-empty Magento list goes to the repository's getLSWishListFromList.
 * mapOption then copies product options from the Magento items onto the returned items, and the
 * inherited processOfflineWishList combines the result with the cart before it is emitted. The use
 * case takes no parameter.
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

public class LSGetLocalWishListUseCase extends GetMagentoWishListUseCase {

    @Inject
    public LSGetLocalWishListUseCase(ThreadExecutor threadExecutor,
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
        // Nesting the flatMaps instead of zipping keeps appBiz, userBiz and cartBiz in scope for
        // the innermost step, and each flatMap runs once for every value its source emits.
        return mAppRepository.getApp().flatMap(appBiz -> {
            return mUserRepository.getLoggedInUser().flatMap(userBiz -> {
                return mShoppingCartRepository.getShoppingCart().flatMap(cartBiz -> {
                    return mWishListRepository.getMagentoWishList().flatMap(magentoWishList -> {
                        // A null or empty Magento list ends the chain early and is emitted
                        // unchanged, which skips the local lookup, option mapping and cart
                        // processing.
                        if (magentoWishList == null || magentoWishList.getItemList().isEmpty()) {
                            return Observable.just(magentoWishList);
                        }

                        return mWishListRepository.getLSWishListFromList(appBiz,
                                userBiz,
                                magentoWishList)
                                .flatMap(localWishList -> {
                                    // This must run before processOfflineWishList so the processed
                                    // items already carry the Magento options; it changes the
                                    // products of localWishList in place.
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
        // If either list is null or empty, the local list is left untouched.
        if (magentoWishList != null && magentoWishList.getItemList() != null
                && !magentoWishList.getItemList().isEmpty()) {
            if (localWishList != null && localWishList.getItemList() != null
                    && !localWishList.getItemList().isEmpty()) {
                // Every local item is compared with every Magento item, so the work grows with the
                // product of the two list sizes.
                for (WishListItemV2Biz localItem : localWishList.getItemList()) {
                    for (WishListItemV2Biz magentoItem : magentoWishList.getItemList()) {
                        // Items match on product id ignoring case, so a local "ab12" matches a
                        // Magento "AB12". Items or products without an id are skipped. If several
                        // Magento items share the id, each match overwrites the fields again and
                        // the last one in the Magento list wins.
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
     * The body is empty because every input comes from the repositories.
     */
    @Override
    public void setParameter(Object request) {
    }
}
