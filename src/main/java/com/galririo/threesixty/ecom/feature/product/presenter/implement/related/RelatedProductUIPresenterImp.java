/*
 * Fetches the counts and login state for the toolbar around the related-products screen and
 * reports them to the view. Cart counts come from the online or the local count use case, and both
 * go through one subscriber to showCartItemCount. Wish-list counts come by one of two routes: a
 * local count shown at once and then replaced by a server fetch, or the item count of a local
 * version-2 wish list. setBusinessSetting must be called before getOnlineCartItemCount, and
 * setView before any fetch.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.related;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductUIPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.RelatedProductUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class RelatedProductUIPresenterImp implements RelatedProductUIPresenter {

    private RelatedProductUIView mView;

    private final BaseUseCase mCountShoppingCartItemsUseCase;

    private final BaseUseCase mGetUserUseCase;

    private final BaseUseCase mGetLocalWishListsV2UseCase;

    private final BaseUseCase mGetWishListsV2UseCase;

    private final BaseUseCase mGetWishListItemCountUseCase;

    private final BaseUseCase mGetOnlineCartItemUseCase;

    /**
     * Read without a null check in getOnlineCartItemCount, so it must be set first.
     */
    private BusinessSettingModel mSettingModel;

    public RelatedProductUIPresenterImp(BaseUseCase countShoppingCartItemsUseCase,
                                        BaseUseCase getUserUseCase,
                                        BaseUseCase getLocalWishListsV2UseCase,
                                        BaseUseCase getWishListsV2UseCase,
                                        BaseUseCase getWishListItemCountUseCase,
                                        BaseUseCase getOnlineCartItemUseCase) {
        this.mCountShoppingCartItemsUseCase = countShoppingCartItemsUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mGetLocalWishListsV2UseCase = getLocalWishListsV2UseCase;
        this.mGetWishListsV2UseCase = getWishListsV2UseCase;
        this.mGetWishListItemCountUseCase = getWishListItemCountUseCase;
        this.mGetOnlineCartItemUseCase = getOnlineCartItemUseCase;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mSettingModel = businessSetting;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Unsubscribes every held use case so that late results do not reach a destroyed view.
        mCountShoppingCartItemsUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetLocalWishListsV2UseCase.unsubscribe();
        mGetWishListItemCountUseCase.unsubscribe();
        mGetWishListsV2UseCase.unsubscribe();
        mGetOnlineCartItemUseCase.unsubscribe();
    }

    @Override
    public void setView(RelatedProductUIView view) {
        this.mView = view;
    }

    @Override
    public void getOnlineCartItemCount() {
        // When the online cart is disabled, no request is made and the count on screen stays as it
        // was.
        if (mSettingModel.isOnlineCartEnabled()) {
            mGetOnlineCartItemUseCase.execute(new GetItemCountSubscriber());
        }
    }

    @Override
    public void getLocalCartItemCount() {
        // Shares the online count's subscriber, so whichever result arrives last sets the badge.
        mCountShoppingCartItemsUseCase.execute(new GetItemCountSubscriber());
    }

    @Override
    public void checkLoginUser() {
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void getWishListItemCount() {
        // The local count is shown first, and the subscriber then always starts a server fetch
        // whose result replaces it.
        mGetWishListItemCountUseCase.execute(new CountLocalWishListSubscriber());
    }

    @Override
    public void getOfflineWishListCount() {
        mGetLocalWishListsV2UseCase.execute(new CountLocalWishListsV2Subscriber());
    }

    private void getWishListFromServer() {
        mView.showLoading();

        // A LinkedHashMap keeps the two entries in insertion order when the use case reads them.
        final Map<Integer, Integer> parameterWishList = new LinkedHashMap<>();
        parameterWishList.put(0, 100);
        parameterWishList.put(1, 1);

        mGetWishListsV2UseCase.setParameter(parameterWishList);
        mGetWishListsV2UseCase.execute(new CountWishListsV2Subscriber());
    }

    private void onShowItemCount(int count) {
        mView.showCartItemCount(count);
    }

    private class GetItemCountSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onNext(Integer count) {
            // A null count is shown as 0.
            onShowItemCount(count == null ? 0 : count);
        }

        @Override
        public void onError(Throwable e) {
            // Errors only print a stack trace, leaving the previous badge value.
            e.printStackTrace();
        }
    }

    private final class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onNext(UserBiz user) {
            // Any non-null user counts as logged in; on error the view is not told anything.
            if (user != null) {
                mView.isLoggedInUser(true);
            } else {
                mView.isLoggedInUser(false);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    private final class CountLocalWishListSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            // Even when the local count fails, 0 is shown and the server fetch is still made.
            mView.showWishListItemCount(0);
            getWishListFromServer();
        }

        @Override
        public void onNext(Integer count) {
            // call API to get wishlist from server
            mView.showWishListItemCount(count == null ? 0 : count);
            getWishListFromServer();
        }
    }

    private final class CountLocalWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {

        @Override
        public void onError(Throwable e) {
            mView.showWishListItemCount(0);
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            // The badge shows the list size, and a null wish list, a missing item list or an empty
            // item list all show 0.
            if (wishListV2Biz != null
                    && wishListV2Biz.getItemList() != null
                    && !wishListV2Biz.getItemList().isEmpty()) {
                mView.showWishListItemCount(wishListV2Biz.getItemList().size());
            } else {
                mView.showWishListItemCount(0);
            }
        }
    }

    private final class CountWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {

        @Override
        public void onError(Throwable e) {
            // The loading shown by getWishListFromServer is hidden on both outcomes, and a failure
            // resets the count to 0 instead of keeping the local value.
            mView.hideLoading();
            mView.showWishListItemCount(0);
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            mView.hideLoading();
            // Override count from offline
            if (wishListV2Biz != null
                    && wishListV2Biz.getItemList() != null
                    && !wishListV2Biz.getItemList().isEmpty()) {
                mView.showWishListItemCount(wishListV2Biz.getItemList().size());
            } else {
                mView.showWishListItemCount(0);
            }
        }
    }
}
