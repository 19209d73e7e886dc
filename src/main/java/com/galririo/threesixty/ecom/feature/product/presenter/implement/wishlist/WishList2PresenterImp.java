/*
 * Runs a wish list screen that is kept on the server, through a WishList2View. Each action shows
 * the loading or refresh indicator, gives one use case its input with setParameter, and executes
 * it with an inner subscriber that hides the indicator and updates the view. A load first asks for
 * the user, and only a non-null user leads to the list request, which always asks for the first
 * page of PAGE_SIZE items. The mapped items are held in mItems: renderWishList replaces that list
 * and a confirmed removal trims it, so the count shown is its size. setView must come before any
 * action, and destroy unsubscribes each use case.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.wishlist;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishList2View;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The MAGENTO wish list of the logged-in user, kept on the server: load, refresh, change the
 * quantity or the note of an item, remove it, move it to the cart, and open an item's product.
 */
public class WishList2PresenterImp extends BasePresenter implements WishList2Presenter {

    /**
     * One page holds every item of a wish list.
     */
    private static final int PAGE_SIZE = 100;

    /**
     * Null until setView is called, and every action and subscriber calls into it, so no action
     * may run before setView.
     */
    private WishList2View mView;
    private MagentoSettingModel mMagentoSetting;

    /**
     * Each use case gets its input through setParameter directly before execute, and is
     * unsubscribed in destroy.
     */
    private final BaseUseCase mGetWishListsV2UseCase;
    private final BaseUseCase mRemoveWishListV2UseCase;
    private final BaseUseCase mUpdateWishListV2UseCase;
    private final BaseUseCase mUpdateWishListOptionV2UseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mAddToCartUseCase;
    private final BaseUseCase mAddAllToCartUseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mGetLocalStoredCartIdUseCase;
    private final BaseUseCase mSaveCartIdUseCase;
    private final BaseUseCase mUpdateExistingCartUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final WishListModelDataMapper mWishListModelDataMapper;

    /**
     * The items last shown, starting empty so that a removal before any load finds nothing to
     * remove. renderWishList swaps in a new list, while RemoveItemSubscriber edits this one in
     * place.
     */
    private List<WishList2ItemModel> mItems = new ArrayList<>();

    public WishList2PresenterImp(BaseUseCase getWishListsV2UseCase,
                                 BaseUseCase removeWishListV2UseCase,
                                 BaseUseCase updateWishListV2UseCase,
                                 BaseUseCase updateWishListOptionV2UseCase,
                                 BaseUseCase getUserUseCase,
                                 BaseUseCase addToCartUseCase,
                                 BaseUseCase addAllToCartUseCase,
                                 BaseUseCase getProductDetailsV2UseCase,
                                 BaseUseCase addItemIntoNewCartUseCase,
                                 BaseUseCase addItemIntoExistingCartUseCase,
                                 BaseUseCase getLocalStoredCartIdUseCase,
                                 BaseUseCase saveCartIdUseCase,
                                 BaseUseCase updateExistingCartUseCase,
                                 ProductModelDataMapper productModelDataMapper,
                                 ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                 WishListModelDataMapper wishListModelDataMapper) {
        mGetWishListsV2UseCase = getWishListsV2UseCase;
        mRemoveWishListV2UseCase = removeWishListV2UseCase;
        mUpdateWishListV2UseCase = updateWishListV2UseCase;
        mUpdateWishListOptionV2UseCase = updateWishListOptionV2UseCase;
        mGetUserUseCase = getUserUseCase;
        mAddToCartUseCase = addToCartUseCase;
        mAddAllToCartUseCase = addAllToCartUseCase;
        mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        mGetLocalStoredCartIdUseCase = getLocalStoredCartIdUseCase;
        mSaveCartIdUseCase = saveCartIdUseCase;
        mUpdateExistingCartUseCase = updateExistingCartUseCase;
        mProductModelDataMapper = productModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mWishListModelDataMapper = wishListModelDataMapper;
    }

    /**
     * Must run before any other call, since all of them reach mView.
     */
    @Override
    public void setView(WishList2View view) {
        mView = view;
    }

    @Override
    public void destroy() {
        // Each use case held by the presenter is unsubscribed here, including those that the shown
        // actions never execute.
        mGetWishListsV2UseCase.unsubscribe();
        mRemoveWishListV2UseCase.unsubscribe();
        mUpdateWishListV2UseCase.unsubscribe();
        mUpdateWishListOptionV2UseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mAddToCartUseCase.unsubscribe();
        mAddAllToCartUseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mGetLocalStoredCartIdUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
        mUpdateExistingCartUseCase.unsubscribe();
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        // mBusinessSettingModel is not declared in this class, so this writes a field inherited
        // from BasePresenter.
        mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel magentoSettingModel) {
        mMagentoSetting = magentoSettingModel;
    }

    /**
     * Checks the user first: a guest has no server wish list, so the view is told and gets an
     * empty list.
     */
    @Override
    public void loadWishList2() {
        // This indicator is hidden by GetUserSubscriber for a guest or on error, and otherwise by
        // LoadWishListSubscriber.
        mView.showLoading();
        // false marks the load as not quiet, so a failed list request shows its error.
        mGetUserUseCase.execute(new GetUserSubscriber(false));
    }

    /**
     * Reloads the list quietly, e.g. after the cart changed.
     */
    @Override
    public void loadLocalWishList2() {
        // No showLoading here, and the quiet flag suppresses load errors. A guest still gets
        // isLoggedInUser(false) and an empty list.
        mGetUserUseCase.execute(new GetUserSubscriber(true));
    }

    @Override
    public void refreshWishList2() {
        // The refresh indicator is used instead of loading, and the user check is skipped: the
        // list is requested directly.
        mView.showRefresh();
        requestWishList(new RefreshWishListSubscriber());
    }

    @Override
    public void removeWishListItem(WishList2ItemModel wishList2ItemModel) {
        mView.showLoading();
        // The server item id is the only input. The item itself goes to the subscriber so that the
        // same object can be taken off mItems once the server confirms.
        mRemoveWishListV2UseCase.setParameter(wishList2ItemModel.getItemId());
        mRemoveWishListV2UseCase.execute(new RemoveItemSubscriber(wishList2ItemModel));
    }

    @Override
    public void updateWishListItemQuantity(WishList2ItemModel wishList2ItemModel, int quantity) {
        // A map with a single entry holds the new quantity: item "42" set to 3 gives {"42": 3}.
        // The descriptions map is empty, so the note is left as it is.
        Map<String, Integer> quantities = new HashMap<>();
        quantities.put(wishList2ItemModel.getItemId(), quantity);
        updateWishList(wishList2ItemModel, new HashMap<>(), quantities, quantity);
    }

    @Override
    public void updateWishListItemNote(WishList2ItemModel wishList2ItemModel, String note) {
        // Only the note changes here, so the current quantity is passed on, and on success the
        // item keeps the quantity it already had.
        Map<String, String> descriptions = new HashMap<>();
        descriptions.put(wishList2ItemModel.getItemId(), note);
        updateWishList(wishList2ItemModel, descriptions, new HashMap<>(), wishList2ItemModel.getQty());
    }

    /**
     * Loads the full product so the details screen opens with the item's choices.
     */
    @Override
    public void loadProduct(WishList2ItemModel wishList2ItemModel) {
        mView.showLoading();
        // The product id is taken from the item's product model and sent under the key
        // "productId".
        Map<String, String> params = new LinkedHashMap<>();
        params.put("productId", wishList2ItemModel.getProductBaseModel().getId());
        mGetProductDetailsV2UseCase.setParameter(params);
        mGetProductDetailsV2UseCase.execute(new GetProductSubscriber(wishList2ItemModel));
    }

    /**
     * Moves the item, with its quantity (at least 1), to the MAGENTO cart.
     */
    @Override
    public void addWishListItemToShoppingCart(WishList2ItemModel wishList2ItemModel) {
        mView.showLoading();
        Map<String, Integer> items = new HashMap<>();
        // A quantity of 0 or below is raised to 1, so qty 0 adds 1 and qty 3 adds 3. The map is
        // keyed by the wish list item id, not the product id.
        items.put(wishList2ItemModel.getItemId(), Math.max(wishList2ItemModel.getQty(), 1));
        // The item map is passed under position 0 of a generic map.
        Map<Object, Object> params = new HashMap<>();
        params.put(0, items);
        mAddToCartUseCase.setParameter(params);
        mAddToCartUseCase.execute(new AddToCartSubscriber());
    }

    private void requestWishList(DefaultSubscriber<WishListV2Biz> subscriber) {
        // Key 0 carries PAGE_SIZE and key 1 carries the value 1, the first page. Load and refresh
        // both use this same request.
        Map<Integer, Integer> paging = new HashMap<>();
        paging.put(0, PAGE_SIZE);
        paging.put(1, 1);
        mGetWishListsV2UseCase.setParameter(paging);
        mGetWishListsV2UseCase.execute(subscriber);
    }

    /**
     * quantity is the value the item takes locally once the server confirms. Both callers give
     * exactly one map a single entry and leave the other empty.
     */
    private void updateWishList(WishList2ItemModel item, Map<String, String> descriptions,
                                Map<String, Integer> quantities, int quantity) {
        mView.showLoading();
        // Position 0 holds the notes and position 1 the quantities. Both are always present, even
        // when one is empty.
        Map<Integer, Map> data = new HashMap<>();
        data.put(0, descriptions);
        data.put(1, quantities);
        mUpdateWishListV2UseCase.setParameter(data);
        mUpdateWishListV2UseCase.execute(new UpdateItemSubscriber(item, quantity));
    }

    /**
     * A null wish list or a null item list becomes an empty list, so the view shows zero items and
     * a count of 0 instead of failing.
     */
    private void renderWishList(WishListV2Biz wishList) {
        mItems = wishList == null || wishList.getItemList() == null
                ? new ArrayList<>()
                : mWishListModelDataMapper.transform(wishList.getItemList());
        mView.renderWishList(mItems);
        mView.showWishListItemCount(mItems.size());
    }

    /**
     * Decides whether a list request is made at all. The quiet flag is passed on unchanged to
     * LoadWishListSubscriber.
     */
    private final class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        private final boolean mQuiet;

        GetUserSubscriber(boolean quiet) {
            mQuiet = quiet;
        }

        @Override
        public void onError(Throwable e) {
            // A failed user lookup is treated as a guest, but no list is rendered and no error is
            // shown, so the previously shown items stay on screen.
            mView.hideLoading();
            mView.isLoggedInUser(false);
        }

        @Override
        public void onNext(UserBiz user) {
            // A null user counts as a guest.
            boolean loggedIn = user != null;
            mView.isLoggedInUser(loggedIn);
            if (loggedIn) {
                // The loading indicator stays up until the list arrives or fails.
                requestWishList(new LoadWishListSubscriber(mQuiet));
            } else {
                mView.hideLoading();
                // mItems is emptied, so a later removal or count works on an empty list.
                renderWishList(null);
            }
        }
    }

    private final class LoadWishListSubscriber extends DefaultSubscriber<WishListV2Biz> {
        private final boolean mQuiet;

        LoadWishListSubscriber(boolean quiet) {
            mQuiet = quiet;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // A quiet reload fails without a message. The indicator is still hidden, which does
            // nothing harmful when none was shown.
            if (!mQuiet) {
                mView.showError(getErrorMessage(mView.getContext(), e));
            }
        }

        @Override
        public void onNext(WishListV2Biz wishList) {
            mView.hideLoading();
            renderWishList(wishList);
        }
    }

    /**
     * Used by refreshWishList2, and so also after a successful add to cart. It hides the refresh
     * indicator, not the loading one, and always reports errors.
     */
    private final class RefreshWishListSubscriber extends DefaultSubscriber<WishListV2Biz> {
        @Override
        public void onError(Throwable e) {
            mView.hideRefresh();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(WishListV2Biz wishList) {
            mView.hideRefresh();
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
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean removed) {
            mView.hideLoading();
            // Boolean.TRUE.equals treats null like false. In either case nothing changes and no
            // message is shown.
            if (Boolean.TRUE.equals(removed)) {
                mItems.remove(mItem);
                // the fragment leaves notifyItemRemoved empty: the list is shown as it now is
                mView.renderWishList(mItems);
                mView.showWishListItemCount(mItems.size());
            }
        }
    }

    /**
     * Holds the item and the quantity it should take, so the local model changes only after the
     * server confirms.
     */
    private final class UpdateItemSubscriber extends DefaultSubscriber<Boolean> {
        private final WishList2ItemModel mItem;
        private final int mQuantity;

        UpdateItemSubscriber(WishList2ItemModel item, int quantity) {
            mItem = item;
            mQuantity = quantity;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // The view is told that the item changed while the item still holds its old quantity,
            // so the edit shown can be set back.
            mView.notifyItemChanged(mItem);
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean updated) {
            mView.hideLoading();
            if (Boolean.TRUE.equals(updated)) {
                // The quantity is set on the item passed in, which the caller gave the presenter,
                // before the view is told.
                mItem.setQty(mQuantity);
                mView.notifyItemUpdated(mItem);
            } else {
                // A false or null answer is handled like an error, but without a message.
                mView.notifyItemChanged(mItem);
            }
        }
    }

    /**
     * A product that still needs options chosen opens its details; the config message tells the
     * user why.
     */
    private final class GetProductSubscriber extends DefaultSubscriber<ProductBiz> {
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
            // When the mapper yields null, the screen just stops loading and opens nothing.
            ProductBaseModel product = mProductModelDataMapper.transform(productBiz);
            if (product == null) {
                return;
            }
            // A new item is built so that the list entry is left untouched: it keeps the wish list
            // id and quantity but carries the full product from the details request.
            WishList2ItemModel item = new WishList2ItemModel();
            item.setItemId(mItem.getItemId());
            item.setQty(mItem.getQty());
            item.setProductBaseModel(product);
            // The message is shown in addition to the details: the details screen opens whether or
            // not options are required.
            if (product.isHasRequiredOptions()) {
                mView.showConfigMessage();
            }
            mView.showProductDetail(item);
        }
    }

    private final class AddToCartSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean added) {
            mView.hideLoading();
            if (Boolean.TRUE.equals(added)) {
                // After a confirmed add, the view reloads its cart count and the list is refreshed
                // with the refresh indicator. A false or null answer only hides loading.
                mView.getOnlineCartCount();
                refreshWishList2();
            }
        }
    }
}
