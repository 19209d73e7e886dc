/*
 * Drives a wish-list screen from a list stored on the device. Each view request goes to a use
 * case, and a private subscriber class answers it by closing the matching progress indicator and
 * updating the view. mItems holds the list last rendered; removals edit it in place and then
 * re-render it whole. Moving an item to the cart chains three steps: the stored cart id is read,
 * the item goes into a new cart or the existing one and the returned id is saved, and then the
 * item is removed from the wish list. setView must be called before any load or action, because
 * those methods and every subscriber call mView without a null check.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.wishlist;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.PtsOfflineWishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.PtsOfflineWishListView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The wish list kept on the device for a Pts (LIGHT_SPEED) shop (also usable by guests): load it,
 * remove an item, open an item's product, and add an item to the online cart
 * (a new cart when none is stored yet, else the stored one, whose id is then kept).
 */
public class PtsOfflineWishListPresenterImp extends BasePresenter implements PtsOfflineWishListPresenter {

    /**
     * Set by setView and read by each subscriber callback without a null check.
     */
    private PtsOfflineWishListView mView;
    private MagentoSettingModel mMagentoSetting;

    private final BaseUseCase mPtsGetLocalWishListUseCase;
    private final BaseUseCase mAddWishListV2UseCase;
    private final BaseUseCase mRemoveWishListV2UseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mGetLocalStoredCartIdUseCase;
    private final BaseUseCase mSaveCartIdUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final WishListModelDataMapper mWishListModelDataMapper;

    /**
     * The list last passed to renderWishList. It starts empty, so a removal that finishes before
     * the first load removes nothing and renders an empty list.
     */
    private List<WishList2ItemModel> mItems = new ArrayList<>();

    public PtsOfflineWishListPresenterImp(BaseUseCase ptsGetLocalWishListUseCase,
            BaseUseCase addWishListV2UseCase,
            BaseUseCase removeWishListV2UseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase getProductDetailsV2UseCase,
            BaseUseCase addItemIntoNewCartUseCase,
            BaseUseCase addItemIntoExistingCartUseCase,
            BaseUseCase getLocalStoredCartIdUseCase,
            BaseUseCase saveCartIdUseCase,
            ProductModelDataMapper productModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            WishListModelDataMapper wishListModelDataMapper) {
        // The constructor only stores collaborators. No use case runs until a load or action
        // method is called.
        mPtsGetLocalWishListUseCase = ptsGetLocalWishListUseCase;
        mAddWishListV2UseCase = addWishListV2UseCase;
        mRemoveWishListV2UseCase = removeWishListV2UseCase;
        mGetUserUseCase = getUserUseCase;
        mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        mGetLocalStoredCartIdUseCase = getLocalStoredCartIdUseCase;
        mSaveCartIdUseCase = saveCartIdUseCase;
        mProductModelDataMapper = productModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mWishListModelDataMapper = wishListModelDataMapper;
    }

    @Override
    public void setView(PtsOfflineWishListView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        // Every use case held here is unsubscribed, including the cart-id save and the removal
        // that AddCartSubscriber starts. Call this when the view is torn down.
        mPtsGetLocalWishListUseCase.unsubscribe();
        mAddWishListV2UseCase.unsubscribe();
        mRemoveWishListV2UseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mGetLocalStoredCartIdUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        // mBusinessSettingModel is not declared in this class, so it is the field inherited from
        // BasePresenter.
        mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel magentoSettingModel) {
        mMagentoSetting = magentoSettingModel;
    }

    @Override
    public void loadWishList2() {
        // The user check and the list load run side by side. Only LoadWishListSubscriber closes
        // this loading indicator, so the user lookup, whether it succeeds or fails, never hides
        // it.
        mView.showLoading();
        // The result only sets the view's logged-in state, which is false on an error or a null
        // user.
        mGetUserUseCase.execute(new GetUserSubscriber());
        mPtsGetLocalWishListUseCase.execute(new LoadWishListSubscriber(false));
    }

    /**
     * Reloads the stored list quietly, e.g. after the cart changed its stock.
     */
    @Override
    public void loadLocalWishList2() {
        // No indicator is shown first, but passing false still makes the subscriber call
        // hideLoading when the load finishes, as after loadWishList2.
        mPtsGetLocalWishListUseCase.execute(new LoadWishListSubscriber(false));
    }

    @Override
    public void refreshWishList2() {
        mView.showRefresh();
        // Passing true makes the subscriber close the refresh indicator opened above instead of
        // the loading one.
        mPtsGetLocalWishListUseCase.execute(new LoadWishListSubscriber(true));
    }

    @Override
    public void removeWishListItem(WishList2ItemModel wishList2ItemModel) {
        mView.showLoading();
        // The use case is keyed by the item id alone. The whole model goes to the subscriber so
        // that the same object can be dropped from mItems afterwards. This method is also called
        // from AddCartSubscriber after a successful add.
        mRemoveWishListV2UseCase.setParameter(wishList2ItemModel.getItemId());
        mRemoveWishListV2UseCase.execute(new RemoveItemSubscriber(wishList2ItemModel));
    }

    @Override
    public void loadProduct(WishList2ItemModel wishList2ItemModel) {
        mView.showLoading();
        Map<String, String> params = new LinkedHashMap<>();
        // The map holds the single entry "productId". The tapped item must carry a product model,
        // because its id is read without a null check.
        params.put("productId", wishList2ItemModel.getProductBaseModel().getId());
        mGetProductDetailsV2UseCase.setParameter(params);
        mGetProductDetailsV2UseCase.execute(new GetProductSubscriber(wishList2ItemModel));
    }

    /**
     * The item's quantity, at least 1, goes into the stored online cart.
     */
    @Override
    public void addWishListItemToShoppingCart(WishList2ItemModel wishList2ItemModel) {
        mView.showLoading();
        // The cart-id lookup runs first. GetCartIdSubscriber calls addItemIntoCart whether the
        // lookup succeeds or fails, and AddCartSubscriber closes the loading shown here.
        mGetLocalStoredCartIdUseCase.execute(new GetCartIdSubscriber(wishList2ItemModel));
    }

    private void addItemIntoCart(WishList2ItemModel item, Integer cartId) {
        // The product is mapped twice: once into the product sent with the request, and once into
        // a selection that carries the quantity.
        ProductBaseModel product = item.getProductBaseModel();
        ProductBiz productBiz = mProductModelDataMapper.transform2(product);
        CartItemSelectionBiz selection = mProductModelDataMapper.transform(product);
        // The quantity is raised to at least 1. A stored qty of 0 or -2 is sent as 1, and 3 stays
        // 3.
        selection.setQty(Math.max(item.getQty(), 1));
        // A null id, which is also what a failed lookup passes, or a zero or negative id counts as
        // no stored cart. So 0 starts a new cart, while 57 adds into cart 57.
        if (cartId == null || cartId <= 0) {
            mAddItemIntoNewCartUseCase.setParameters(productBiz, selection, null);
            // The item travels with the subscriber so that it can be taken off the wish list once
            // the cart accepts it.
            mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber(item));
        } else {
            mAddItemIntoExistingCartUseCase.setParameters(productBiz, selection, cartId, null);
            mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber(item));
        }
    }

    private void renderWishList(WishListV2Biz wishList) {
        // A null wish list or a null item list renders as empty instead of failing. mItems is
        // replaced, not refilled, so later removals act on this new list.
        mItems = wishList == null || wishList.getItemList() == null
                ? new ArrayList<>()
                : mWishListModelDataMapper.transform(wishList.getItemList());
        mView.renderWishList(mItems);
        // The count comes from mItems, so it matches the number of rows just passed to
        // renderWishList.
        mView.showWishListItemCount(mItems.size());
    }

    private final class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            // A failed user lookup is read as signed out and shows no error.
            mView.isLoggedInUser(false);
        }

        @Override
        public void onNext(UserBiz user) {
            mView.isLoggedInUser(user != null);
        }
    }

    private final class LoadWishListSubscriber extends DefaultSubscriber<WishListV2Biz> {
        /**
         * Records which indicator the calling method opened. The load methods and refreshWishList2
         * share this class but show different indicators.
         */
        private final boolean mRefresh;

        LoadWishListSubscriber(boolean refresh) {
            mRefresh = refresh;
        }

        @Override
        public void onError(Throwable e) {
            if (mRefresh) {
                mView.hideRefresh();
            } else {
                mView.hideLoading();
            }
            // On failure, mItems and the rows already shown stay as they were.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(WishListV2Biz wishList) {
            if (mRefresh) {
                mView.hideRefresh();
            } else {
                mView.hideLoading();
            }
            renderWishList(wishList);
        }
    }

    private final class RemoveItemSubscriber extends DefaultSubscriber<Boolean> {
        private final WishList2ItemModel mItem;

        RemoveItemSubscriber(WishList2ItemModel item) {
            mItem = item;
        }

        @Override
        public void onError(Throwable e) {
            // On failure, mItems is unchanged and nothing is re-rendered, so the row stays on
            // screen.
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean removed) {
            mView.hideLoading();
            // A null or false result removes nothing and shows no error; only the indicator is
            // closed.
            if (Boolean.TRUE.equals(removed)) {
                // List.remove(Object) drops the first element equal to mItem, so the model passed
                // to removeWishListItem should be one taken from the rendered list.
                mItems.remove(mItem);
                // the fragment leaves notifyItemRemoved empty: the list is shown as it now is
                mView.renderWishList(mItems);
                mView.showWishListItemCount(mItems.size());
            }
        }
    }

    /**
     * A product that still needs options chosen shows the config message before its details.
     */
    private final class GetProductSubscriber extends DefaultSubscriber<ProductBiz> {
        /**
         * The tapped item, kept for its id and quantity.
         */
        private final WishList2ItemModel mItem;

        GetProductSubscriber(WishList2ItemModel item) {
            mItem = item;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            ProductBaseModel product = mProductModelDataMapper.transform(productBiz);
            // If the mapper cannot convert the product, the request ends silently, with loading
            // already hidden.
            if (product == null) {
                return;
            }
            // A fresh item joins the tapped item's id and quantity to the newly fetched product,
            // so the entry held in mItems is left untouched.
            WishList2ItemModel item = new WishList2ItemModel();
            item.setItemId(mItem.getItemId());
            item.setQty(mItem.getQty());
            item.setProductBaseModel(product);
            if (product.isHasRequiredOptions()) {
                // For such a product both calls run: the message first, then the detail view.
                mView.showConfigMessage(item);
            }
            mView.showProductDetail(item);
        }
    }

    private final class GetCartIdSubscriber extends DefaultSubscriber<Integer> {
        private final WishList2ItemModel mItem;

        GetCartIdSubscriber(WishList2ItemModel item) {
            mItem = item;
        }

        @Override
        public void onError(Throwable e) {
            // A failed lookup counts as no stored cart, so the item still goes into a new cart
            // instead of failing.
            addItemIntoCart(mItem, null);
        }

        @Override
        public void onNext(Integer cartId) {
            addItemIntoCart(mItem, cartId);
        }
    }

    private final class AddCartSubscriber extends DefaultSubscriber<CartBiz> {
        /**
         * The wish-list item that was added, held so it can be removed from the wish list after
         * the cart accepts it.
         */
        private final WishList2ItemModel mItem;

        AddCartSubscriber(WishList2ItemModel item) {
            mItem = item;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // A failed add leaves the item on the wish list and saves no cart id.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(CartBiz cart) {
            mView.hideLoading();
            // A null cart saves nothing, asks for no count and keeps the item on the wish list,
            // with no error shown.
            if (cart != null) {
                // Saving the returned id makes the next add go into this cart instead of a new
                // one. The bare DefaultSubscriber ignores the result of the save.
                mSaveCartIdUseCase.setParameter(cart.getId());
                mSaveCartIdUseCase.execute(new DefaultSubscriber<Boolean>());
                // The count request and the removal that follows run right after hideLoading.
                // removeWishListItem shows loading again until RemoveItemSubscriber closes it, and
                // if the removal fails, the item is left both in the cart and on the wish list.
                mView.getOnlineCartCount();
                // moved: the item leaves the wish list
                removeWishListItem(mItem);
            }
        }
    }
}
