/*
 * Fetches one page of the logged-in BCM user's wish lists and prepares the items of the list named
 * "Mobile Wishlist" for display. App metadata, the app and the user are loaded in sequence, then
 * the paged lists, and a map step formats products through the inherited formatProduct. The app
 * and user repositories are handed to the base class and used through its fields. setParameters
 * must supply page number and size before the chain runs.
 */
package com.galririo.threesixty.domain.interactor.wishlist.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.wishlist.bcm.BcmItemBiz;
import com.galririo.threesixty.domain.model.wishlist.bcm.BcmWishListItemBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import javax.inject.Inject;

import rx.Observable;

public class BcmGetAllWishListUseCase extends BaseProductCatalogueUseCase {

    private final WishListRepository mWishListRepository;

    private int mPageNumber;
    private int mPageSize;

    @Inject
    public BcmGetAllWishListUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    AppRepository appRepository,
                                    UserRepository userRepository,
                                    ProductRepository productRepository,
                                    WishListRepository wishListRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);

        mWishListRepository = wishListRepository;
    }

    @Override

    public void setParameters(Object... parameters) {
        super.setParameters(parameters);

        // Page number and size are read as Integer values at positions 0 and 1 and passed
        // unchanged to the repository.
        this.mPageNumber = (int) parameters[0];
        this.mPageSize = (int) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getAppMetaData()
                .flatMap(appMetaData ->
                        mAppRepository.getApp().flatMap(appBiz ->
                                mUserRepository.getBCMLoggedInUser()
                                        .flatMap(user ->
                                                mWishListRepository.getBcmWishList(appBiz, user, mPageNumber, mPageSize)
                                                        .map(wishList -> {
                                                            // Stored on the inherited field before any product
                                                            // is formatted, so this page's metadata is in place
                                                            // when formatProduct runs.
                                                            this.mAppMetaDataBiz = appMetaData;

                                                            // Format wish list data
                                                            if (wishList != null && !wishList.isEmpty()) {
                                                                for (BcmWishListItemBiz wishListItem : wishList) {
                                                                    // Only the list named exactly "Mobile Wishlist" is
                                                                    // formatted; other lists are returned as the
                                                                    // repository gave them.
                                                                    if (wishListItem.getName().equals("Mobile Wishlist")) {
                                                                        for (BcmItemBiz item : wishListItem.getItems()) {
                                                                            formatProduct(item.getProduct());
                                                                            // Each item records the id of its parent list. A
                                                                            // quantity of 0 becomes 1, while other values,
                                                                            // including negatives, are kept.
                                                                            item.setWishlistId(wishListItem.getId());
                                                                            if (item.getQuantity() == 0) {
                                                                                item.setQuantity(1);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            return wishList;
                                                        }))));
    }

}
