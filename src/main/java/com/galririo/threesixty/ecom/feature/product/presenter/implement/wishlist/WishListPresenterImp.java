/*
 * Shows a wish list as ProductBaseModel objects through a WishListView. getWishList shows loading
 * and runs one use case. GetWishListSubscriber then maps each item's product, skips those that map
 * to null, keeps the result in mProducts and gives the view a copy. removeFromWishList changes
 * only mProducts and the view, without calling any use case. setView must come before getWishList.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.wishlist;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishListView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The wish list of the GALRIRIO photo and text catalogues: its products, with their price, stock
 * and cart flags set by the use case.
 */
public class WishListPresenterImp extends BasePresenter implements WishListPresenter {

    /**
     * Null until setView, and every call reaches it.
     */
    private WishListView mView;

    private final BaseUseCase mGetWishListUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mAddItemIntoCartUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final WishListModelDataMapper mWishListModelDataMapper;

    /**
     * Emptied and filled again on each successful load, and trimmed by removeFromWishList.
     */
    private final List<ProductBaseModel> mProducts = new ArrayList<>();

    public WishListPresenterImp(BaseUseCase getWishListUseCase,
                                BaseUseCase getUserUseCase,
                                BaseUseCase addItemIntoCartUseCase,
                                ProductModelDataMapper productModelDataMapper,
                                WishListModelDataMapper wishListModelDataMapper) {
        mGetWishListUseCase = getWishListUseCase;
        mGetUserUseCase = getUserUseCase;
        mAddItemIntoCartUseCase = addItemIntoCartUseCase;
        mProductModelDataMapper = productModelDataMapper;
        mWishListModelDataMapper = wishListModelDataMapper;
    }

    @Override
    public void setView(WishListView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        mGetWishListUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mAddItemIntoCartUseCase.unsubscribe();
    }

    @Override
    public void getWishList() {
        mView.showLoading();
        mGetWishListUseCase.execute(new GetWishListSubscriber());
    }

    /**
     * Takes the product off the shown list.
     */
    @Override
    public void removeFromWishList(ProductBaseModel product) {
        // Removes the first product that is equal to the given one. When none matches, the list is
        // unchanged but the view is still told to remove it.
        mProducts.remove(product);
        mView.removeItemFromWishList(product);
    }

    private final class GetWishListSubscriber extends DefaultSubscriber<WishListBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(WishListBiz wishList) {
            mView.hideLoading();
            // The list is cleared before the null checks, so a null list or a null item list
            // leaves the view with an empty list.
            mProducts.clear();
            if (wishList != null && wishList.getItemList() != null) {
                for (WishListItemBiz item : wishList.getItemList()) {
                    ProductBaseModel product = mProductModelDataMapper.transform(item.getProductBiz());
                    // Items whose product maps to null are skipped, so the view can get fewer
                    // products than the wish list has items.
                    if (product != null) {
                        mProducts.add(product);
                    }
                }
            }
            // A copy is handed over, so later clear and remove calls on mProducts do not change
            // the list the view holds.
            mView.renderWishList(new ArrayList<>(mProducts));
        }
    }
}
