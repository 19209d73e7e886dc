/*
 * Drives the counters on a product catalogue screen: the cart item count, the wishlist item count
 * and whether a user is logged in. Each public request reads the stored BusinessSettingModel to
 * choose which use case runs. A private subscriber class then turns that use case's result into a
 * call on the ProductCatalogueUIView. setBusinessSetting and setView must be called before any
 * request, and destroy unsubscribes the use cases it lists. Results arrive through callbacks, so
 * the view may change after the request method has returned.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductCatalogueUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.melridex.common.JmConstants;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProductCatalogueUIPresenterImp implements ProductCatalogueUIPresenter {

    private final BaseUseCase mCountShoppingCartItemsUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetLocalWishListsV2UseCase;
    private final BaseUseCase mGetWishListsV2UseCase;
    private final BaseUseCase mGetWishListItemCountUseCase;
    private final BaseUseCase mGetOnlineCartItemUseCase;
    private final BaseUseCase mGetBCMCartCountUseCase;
    private final BaseUseCase mBCMGetLoggedInUserUseCase;
    private final BaseUseCase mBcmGetCountWishListUseCase;

    private ProductCatalogueUIView mView;

    /**
     * getOnlineCartItemCount and checkLoginUser read this without a null check, so
     * setBusinessSetting must run before them.
     */
    private BusinessSettingModel mSettingModel;

    public ProductCatalogueUIPresenterImp(BaseUseCase countShoppingCartItemsUseCase,
                                          BaseUseCase getUserUseCase,
                                          BaseUseCase getLocalWishListsV2UseCase,
                                          BaseUseCase getWishListsV2UseCase,
                                          BaseUseCase getWishListItemCountUseCase,
                                          BaseUseCase getOnlineCartItemUseCase,
                                          BaseUseCase getBCMCartCountUseCase,
                                          BaseUseCase BCMGetLoggedInUserUseCase,
                                          BaseUseCase bcmGetCountWishListUseCase) {
        mCountShoppingCartItemsUseCase = countShoppingCartItemsUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetLocalWishListsV2UseCase = getLocalWishListsV2UseCase;
        mGetWishListsV2UseCase = getWishListsV2UseCase;
        mGetWishListItemCountUseCase = getWishListItemCountUseCase;
        mGetOnlineCartItemUseCase = getOnlineCartItemUseCase;
        mGetBCMCartCountUseCase = getBCMCartCountUseCase;
        mBCMGetLoggedInUserUseCase = BCMGetLoggedInUserUseCase;
        mBcmGetCountWishListUseCase = bcmGetCountWishListUseCase;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSettingModel) {
        this.mSettingModel = businessSettingModel;
    }

    /**
     * Big Commerce apps always ask the BCM count use case. Other app types ask the online cart
     * only when it is enabled; otherwise nothing is requested and the view's count is left as it
     * was.
     */
    @Override
    public void getOnlineCartItemCount() {

        JmConstants.AppType appType = mSettingModel.getAppType();
        if (JmConstants.AppType.BIG_COMMERCE == appType) {
            mGetBCMCartCountUseCase.execute(new GetItemCountSubscriber());
        } else {
            if (mSettingModel.isOnlineCartEnabled()) {
                mGetOnlineCartItemUseCase.execute(new GetItemCountSubscriber());
            }
        }
    }

    /**
     * Counts the cart stored on the device. It uses the same GetItemCountSubscriber as the online
     * counts, so whichever result arrives last is what the view shows.
     */
    @Override
    public void getLocalCartItemCount() {
        mCountShoppingCartItemsUseCase.execute(new GetItemCountSubscriber());
    }

    /**
     * Picks the BCM or the general user lookup by app type; both subscribers report true for a
     * non-null user and false for null.
     */
    @Override
    public void checkLoginUser() {
        JmConstants.AppType appType = mSettingModel.getAppType();
        if (JmConstants.AppType.BIG_COMMERCE == appType) {
            mBCMGetLoggedInUserUseCase.execute(new GetUserBCMSubscriber());
        } else {
            mGetUserUseCase.execute(new GetUserSubscriber());
        }


    }

    /**
     * Tries three routes in order. With an offline wishlist it counts the local list; else a
     * Magento online wishlist gets a quick count and then a full server fetch; else an enabled
     * online wishlist uses the BCM count. If none applies, no count is shown. Example: a Magento
     * count of 3 shows 3, then a server list of 5 items replaces it with 5.
     */
    @Override
    public void getWishListItemCount() {
        if (ProductDetailsUtils.isOfflineWishListEnabled(mSettingModel)) {
            mGetLocalWishListsV2UseCase.execute(new CountWishListsV2Subscriber());
        } else {
            if (mSettingModel != null && mSettingModel.getMagentoSetting() != null
                    && mSettingModel.getMagentoSetting().isEnableOnlineWishlist()) {
                mGetWishListItemCountUseCase.execute(new CountLocalWishListSubscriber());
            } else if (mSettingModel != null && mSettingModel.isOnlineWishlistEnabled()) {
                mBcmGetCountWishListUseCase.execute(new BcmCountWishListSubscriber());
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mCountShoppingCartItemsUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetLocalWishListsV2UseCase.unsubscribe();
        mGetWishListItemCountUseCase.unsubscribe();
        mGetWishListsV2UseCase.unsubscribe();
        mGetOnlineCartItemUseCase.unsubscribe();
        mBCMGetLoggedInUserUseCase.unsubscribe();
        mBcmGetCountWishListUseCase.unsubscribe();
    }

    @Override
    public void setView(ProductCatalogueUIView view) {
        this.mView = view;
    }

    /**
     * Shows loading, then calls the server list use case with a two-entry map kept in insertion
     * order (key 0, then key 1) and counts the returned items through CountWishListsV2Subscriber.
     */
    private void getWishListFromServer(){
        mView.showLoading();
        Map<Integer, Integer> map = new LinkedHashMap<>();
        map.put(0, 100);
        map.put(1, 1);
        mGetWishListsV2UseCase.setParameter(map);
        mGetWishListsV2UseCase.execute(new CountWishListsV2Subscriber());
    }

    private void onShowItemCount(int count) {
        mView.showCartItemCount(count);
    }

    /**
     * Shared by all three cart-count paths. A null count is shown as 0, and an error is only
     * printed, leaving the shown count unchanged.
     */
    private class GetItemCountSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Integer count) {
            onShowItemCount(count == null ? 0 : count);
        }
    }

    /**
     * Errors are swallowed, so after a failure the view is never told the login state.
     */
    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserBiz userBiz) {
            if (userBiz != null) {
                mView.isLoggedInUser(true);
            } else {
                mView.isLoggedInUser(false);
            }
        }
    }

    private class GetUserBCMSubscriber extends DefaultSubscriber<BCMUserBiz> {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BCMUserBiz userBiz) {
            if (userBiz != null) {
                mView.isLoggedInUser(true);
            } else {
                mView.isLoggedInUser(false);
            }
        }
    }

    /**
     * Shows the local list size when the list has items. On an empty, null or failed result it
     * shows 0 and falls back to getWishListFromServer, whose result replaces that 0.
     */
    private class CountLocalWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {
        @Override
        public void onError(Throwable e) {
            mView.showWishListItemCount(0);
            getWishListFromServer();
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            if (wishListV2Biz != null &&
                    wishListV2Biz.getItemList() != null && !wishListV2Biz.getItemList().isEmpty()) {
                mView.showWishListItemCount(wishListV2Biz.getItemList().size());
            } else {
                mView.showWishListItemCount(0);
                getWishListFromServer();
            }
        }
    }

    /**
     * Shows the count at once, with null as 0, then always fetches the full list from the server,
     * so the server's count replaces it when it arrives. On error it shows 0 and fetches the same
     * way.
     */
    private class CountLocalWishListSubscriber extends DefaultSubscriber<Integer> {
        @Override
        public void onError(Throwable e) {
            mView.showWishListItemCount(0);
            getWishListFromServer();
        }

        @Override
        public void onNext(Integer integer) {
            final int arraySize = integer == null ? 0 : integer;
            mView.showWishListItemCount(arraySize);
            getWishListFromServer();
        }
    }

    /**
     * Used for the offline list and for the server fetch. It shows the item list size, or 0 for a
     * null result, a null or empty list, or an error.
     */
    private class CountWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {
        @Override
        public void onError(Throwable e) {
            mView.showWishListItemCount(0);
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            if (wishListV2Biz != null &&
                    wishListV2Biz.getItemList() != null && !wishListV2Biz.getItemList().isEmpty()) {
                mView.showWishListItemCount(wishListV2Biz.getItemList().size());
            } else {
                mView.showWishListItemCount(0);
            }
        }
    }

    /**
     * Runs the DefaultSubscriber handlers first, then shows the BCM count, using 0 for null or on
     * error.
     */
    private class BcmCountWishListSubscriber extends DefaultSubscriber<Integer> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showWishListItemCount(0);
        }

        @Override
        public void onNext(Integer integer) {
            super.onNext(integer);
            final int arraySize = integer == null ? 0 : integer;
            mView.showWishListItemCount(arraySize);
        }
    }
}
