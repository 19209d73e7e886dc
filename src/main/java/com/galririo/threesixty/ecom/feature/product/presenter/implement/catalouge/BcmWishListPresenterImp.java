/*
 * Shows one named wishlist from a paged store service and acts on its items. It loads and
 * refreshes pages, changes an item's quantity, deletes items, adds items to the cart and opens
 * product details with the saved selections restored. Each public action sets parameters on a use
 * case and runs it with a private subscriber, and that subscriber updates the view and the shared
 * state when the result arrives. Loads and refreshes share the held item list, the end-of-data
 * flag and the chosen wishlist id. The inherited processing state tells a result whether it
 * belongs to a next page. The view must be set before any action, since every path calls it.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMShoppingCartBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.bcm.BcmWishListItemBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.BcmWishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BcmWishListView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.BcmWishListModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMModifierOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmItemModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmWishListOptionSelectionModel;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@PerActivity
public class BcmWishListPresenterImp extends BasePresenter implements BcmWishListPresenter {

    /**
     * Set through setView. Each action and callback calls it without a null check, so setView must
     * come before any other call.
     */
    private BcmWishListView mView;

    private BusinessSettingModel mSettingModel;
    private MagentoSettingModel mMagentoSetting;

    private final BaseUseCase mGetWishListsV2UseCase;
    private final BaseUseCase mRemoveWishListV2UseCase;
    private final BaseUseCase mUpdateWishListV2UseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetLocalWishListsV2UseCase;

    private final BaseUseCase mAddToCartUseCase;

    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final ProductModelDataMapper mProductModelDataMapper;

    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mGetLocalStoredCartIdUseCase;
    private final BaseUseCase mSaveLocalStoredCartIdUseCase;
    private final BaseUseCase mUpdateExistingCartUseCase;

    private final BaseUseCase mBcmGetAllItemToWishListUseCase;
    private final BaseUseCase mDeleteItemToBcmWishListUseCase;
    private final BaseUseCase mBcmUpdateWishListUseCase;
    private final BaseUseCase mGetBcmProductDetailUseCase;
    private final BaseUseCase mBCMAddItemToCartUseCase;
    private final BaseUseCase mSaveBCMCartIdUseCase;

    private final BcmWishListModelDataMapper mBcmWishListModelDataMapper;

    /**
     * True once a page came back short, empty or already held. It blocks loadWishListNextPage
     * until initData clears it.
     */
    private boolean isEndOfData = false;

    /**
     * Items shown so far, with pages appended in order. It is null until the first result is
     * processed, which is why next-page loading and the lookup check for null.
     */
    private List<BcmItemModel> mItemList;
    /**
     * Id of the wishlist picked from the last processed result, used by quantity update and
     * delete. It is 0 before any load and after an empty refresh.
     */
    private int mItemWishListId;

    /**
     * Items per request. It also drives the page number and the short-page end test.
     */
    private static final int DEFAULT_PAGE_SIZE = 10;

    @Inject
    public BcmWishListPresenterImp(BaseUseCase getWishListsV2UseCase,
                                   BaseUseCase removeWishListV2UseCase,
                                   BaseUseCase updateWishListV2UseCase,
                                   BaseUseCase getUserUseCase,
                                   BaseUseCase getLocalWishListsV2UseCase,
                                   BaseUseCase addToCartUseCase,
                                   BaseUseCase getProductDetailsV2UseCase,
                                   BaseUseCase addItemIntoNewCartUseCase,
                                   BaseUseCase addItemIntoExistingCartUseCase,
                                   BaseUseCase getLocalStoredCartIdUseCase,
                                   BaseUseCase saveLocalStoredCartIdUseCase,
                                   BaseUseCase updateExistingCartUseCase,
                                   BaseUseCase bcmGetAllItemToWishListUseCase,
                                   BaseUseCase deleteItemToBcmWishListUseCase,
                                   BaseUseCase getBcmProductDetailUseCase,
                                   BaseUseCase bcmUpdateWishListUseCase,
                                   BaseUseCase bcmAddItemToCartUseCase,
                                   BaseUseCase saveBCMCartIdUseCase,
                                   ProductModelDataMapper productModelDataMapper,
                                   ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                   WishListModelDataMapper wishListModelDataMapper,
                                   BcmWishListModelDataMapper bcmWishListModelDataMapper) {
        this.mGetWishListsV2UseCase = getWishListsV2UseCase;
        this.mRemoveWishListV2UseCase = removeWishListV2UseCase;
        this.mUpdateWishListV2UseCase = updateWishListV2UseCase;
        this.mGetUserUseCase = getUserUseCase;

        this.mGetLocalWishListsV2UseCase = getLocalWishListsV2UseCase;

        this.mAddToCartUseCase = addToCartUseCase;

        this.mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        this.mProductModelDataMapper = productModelDataMapper;

        //New shopping cart
        this.mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        this.mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        this.mGetLocalStoredCartIdUseCase = getLocalStoredCartIdUseCase;
        this.mSaveLocalStoredCartIdUseCase = saveLocalStoredCartIdUseCase;
        this.mUpdateExistingCartUseCase = updateExistingCartUseCase;

        //BCM wishlist
        this.mBcmGetAllItemToWishListUseCase = bcmGetAllItemToWishListUseCase;
        this.mDeleteItemToBcmWishListUseCase = deleteItemToBcmWishListUseCase;
        this.mBcmUpdateWishListUseCase = bcmUpdateWishListUseCase;
        this.mGetBcmProductDetailUseCase = getBcmProductDetailUseCase;
        this.mBCMAddItemToCartUseCase = bcmAddItemToCartUseCase;
        this.mSaveBCMCartIdUseCase = saveBCMCartIdUseCase;
        this.mBcmWishListModelDataMapper = bcmWishListModelDataMapper;
    }

    @Override
    public void setView(BcmWishListView view) {
        this.mView = view;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Calls unsubscribe on each of the eighteen use cases held here, whether or not this class
     * executes it.
     */
    @Override
    public void destroy() {
        mGetLocalWishListsV2UseCase.unsubscribe();
        mGetWishListsV2UseCase.unsubscribe();
        mUpdateWishListV2UseCase.unsubscribe();
        mRemoveWishListV2UseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mAddToCartUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mUpdateExistingCartUseCase.unsubscribe();
        mSaveLocalStoredCartIdUseCase.unsubscribe();
        mGetLocalStoredCartIdUseCase.unsubscribe();
        mDeleteItemToBcmWishListUseCase.unsubscribe();
        mBcmGetAllItemToWishListUseCase.unsubscribe();
        mGetBcmProductDetailUseCase.unsubscribe();
        mBCMAddItemToCartUseCase.unsubscribe();
        mSaveBCMCartIdUseCase.unsubscribe();
        mBcmUpdateWishListUseCase.unsubscribe();
    }

    /**
     * Sends the whole product, mapped to a single cart selection with the new quantity, against
     * the current wishlist id and the item's id. On success the subscriber refreshes page 1, so
     * the list is rebuilt rather than patched in place.
     */
    @Override
    public void updateWishListItemQuantity(BcmItemModel itemModel, int quantity) {
        mView.showLoading();
        List<BCMCartItemSelectionBiz> itemSelection = new ArrayList<>();
        BCMCartItemSelectionBiz itemSelectionBiz = mProductModelDataMapper.transform(itemModel.getProduct());
        itemSelectionBiz.setQuantity(quantity);
        itemSelection.add(itemSelectionBiz);
        mBcmUpdateWishListUseCase.setParameters(mItemWishListId, itemModel.getId(), itemSelection);
        mBcmUpdateWishListUseCase.execute(new UpdateBcmWishListQuantitySubscriber());
    }

    @Override
    public void updateWishListItemNote(BcmItemModel itemModel, String note) {

    }

    /**
     * Clears the held items and re-enables paging but keeps the list object and the wishlist id;
     * it loads nothing itself.
     */
    @Override
    public void initData() {
        resetWishListData();
    }

    /**
     * Uses page 1 unless the state was left at LOAD_MORE, since loadWishListData reads the
     * inherited processing state.
     */
    @Override
    public void loadWishList() {
        loadWishListData();
    }

    /**
     * Requests a further page only when the inherited readiness check passes, paging has not ended
     * and some items are held. The state is set to LOAD_MORE first because loadWishListData and
     * processWishListData read it to pick the page number and to append rather than replace.
     */
    @Override
    public void loadWishListNextPage() {
        if (isReadyToProcess() && !isEndOfData) {
            if (mItemList != null && !mItemList.isEmpty()) {
                updateProcessingStatus(ProcessingState.LOAD_MORE);
                mView.showLoadingMore();
                loadWishListData();
            }
        }
    }

    @Override
    public void refreshWishList() {
        refreshWishListData();
    }

    /**
     * Adds the product as one cart selection with the given quantity and leaves the wishlist
     * unchanged. On success the cart id is stored and the view gets the count of physical line
     * items.
     */
    @Override
    public void addWishListItemToShoppingCart(BcmItemModel itemModel, int quantity) {
        mView.showLoading();
        BCMProductModel bcmProductModel = itemModel.getProduct();
        List<BCMCartItemSelectionBiz> itemSelection = new ArrayList<>();
        BCMCartItemSelectionBiz itemSelectionBiz = mProductModelDataMapper.transform(bcmProductModel);
        itemSelectionBiz.setQuantity(quantity);
        itemSelection.add(itemSelectionBiz);
        mBCMAddItemToCartUseCase.setParameter(itemSelection);
        mBCMAddItemToCartUseCase.execute(new AddBCMProductToCartSubscriber());
    }

    /**
     * Deletes by the current wishlist id and the item's id, then the subscriber refreshes page 1
     * so the list no longer shows the item.
     */
    @Override
    public void removeWishListItem(BcmItemModel item) {
        int itemId = item.getId();
        mView.showLoading();
        mDeleteItemToBcmWishListUseCase.setParameters(mItemWishListId, itemId);
        mDeleteItemToBcmWishListUseCase.execute(new RemoveWishListsItemSubscriber());
    }

    @Override
    public void removeWishListItems(List<BcmItemModel> items) {

    }

    /**
     * Reports login status to the view from whether the user result is non-null; a failed lookup
     * sends the view no answer.
     */
    @Override
    public void checkLoginUser() {
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel value) {
        this.mSettingModel = value;
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel magentoSettingModel) {
        this.mMagentoSetting = magentoSettingModel;
    }

    /**
     * Fetches fresh product details by the item's product id, passed as a string under the key
     * productId. The subscriber keeps this item so its saved option selections can be restored
     * onto the fetched product.
     */
    @Override
    public void loadProduct(BcmItemModel bcmItemModel) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("productId", String.valueOf(bcmItemModel.getProduct().getId()));
        mView.showLoading();
        mGetBcmProductDetailUseCase.setParameter(params);
        mGetBcmProductDetailUseCase.execute(new ReformatBcmProductDetailsSubscriber(bcmItemModel));
    }

    /**
     * False until a non-null setting has been passed to setMagentoSettingModel.
     */
    @Override
    public boolean isEnableProductApiV2() {
        return mMagentoSetting != null && mMagentoSetting.isEnableProductApiV2();
    }

    /**
     * Converts the bundle's exception to display text using the view's context.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String message = ErrorMessageFactory.create(mView.getContext(),
                errorBundle.getException());
        mView.showError(message);
    }

    /**
     * Stores the cart id returned by the add-to-cart call. A failure is shown to the user as the
     * raw exception message.
     */
    private void processSaveLocalStoredCartId(String cartId) {
        mSaveBCMCartIdUseCase.setParameter(cartId);
        mSaveBCMCartIdUseCase.execute(new SaveLocalStoredCartIdSubscriber());
    }

    /**
     * Marks the fetched product's options, in place, to match the wishlist item's saved
     * selections: plain options first, then modifier options. An option matches a selection by
     * equal id. Text, multi-line, number-only and date options take the saved value as input text;
     * other types mark each value whose id, as a string, equals the saved value. For example, a
     * value with id 42 is selected when the saved value is "42". A null or empty list on either
     * side skips that half.
     */
    private void mapperCartSelection(BCMProductModel productDetail, BcmItemModel itemModel) {
        if (productDetail != null && itemModel != null) {
            List<BCMOptionModel> optionModels = productDetail.getOptions();
            List<BCMModifierOptionModel> modifierOptionModels = productDetail.getModifierOptions();
            List<BcmWishListOptionSelectionModel> optionSelectionModels = itemModel.getOptionSelections();
            if (optionModels != null && !optionModels.isEmpty()) {
                if (optionSelectionModels != null && !optionSelectionModels.isEmpty()) {
                    for (BCMOptionModel optionSelectedModel : optionModels) {
                        String type = optionSelectedModel.getType();
                        List<BCMOptionValueModel> valueModels = optionSelectedModel.getOptionValues();
                        //compare option id
                        for (BcmWishListOptionSelectionModel selectionModel : optionSelectionModels) {
                            if (optionSelectedModel.getId() == selectionModel.getOptionId()) {
                                // Free-input types store the entered value itself, while choice
                                // types store a value id that is matched in the loop below.
                                if ("multi_line_text".equalsIgnoreCase(type)
                                        || "text".equalsIgnoreCase(type)
                                        || "numbers_only_text".equalsIgnoreCase(type)
                                        || "date".equalsIgnoreCase(type)) {
                                    optionSelectedModel.setInputValue(selectionModel.getOptionValue());
                                } else if (valueModels != null && !valueModels.isEmpty()) {
                                    for (BCMOptionValueModel valueModel : valueModels) {
                                        // The comparison is string to string, so a saved value
                                        // that is not a plain decimal id selects nothing.
                                        if (String.valueOf(valueModel.getId()).equals(selectionModel.getOptionValue())) {
                                            valueModel.setSelected(true);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
            // Modifier selections are read here, after the option loop, and handled the same way
            // against the modifier options.
            List<BcmWishListOptionSelectionModel> modifierOptionSelectedModels = itemModel.getModifierSelections();
            //ModifierOption
            if (modifierOptionModels != null && !modifierOptionModels.isEmpty()) {
                if (modifierOptionSelectedModels != null && !modifierOptionSelectedModels.isEmpty()) {
                    for (BCMModifierOptionModel modifierOptionModel : modifierOptionModels) {
                        String type = modifierOptionModel.getType();
                        List<BCMOptionValueModel> optionValueModels = modifierOptionModel.getOptionValues();
                        for (BcmWishListOptionSelectionModel selectionModel : modifierOptionSelectedModels) {
                            if (modifierOptionModel.getId() == selectionModel.getOptionId()) {
                                if ("multi_line_text".equalsIgnoreCase(type)
                                        || "text".equalsIgnoreCase(type)
                                        || "numbers_only_text".equalsIgnoreCase(type)
                                        || "date".equalsIgnoreCase(type)) {
                                    modifierOptionModel.setInputValue(selectionModel.getOptionValue());
                                } else if (optionValueModels != null && !optionValueModels.isEmpty()) {
                                    for (BCMOptionValueModel optionValueModel : optionValueModels) {
                                        if (String.valueOf(optionValueModel.getId()).equals(selectionModel.getOptionValue())) {
                                            optionValueModel.setSelected(true);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Only onNext reaches the view; an error leaves the view without a login answer.
     */
    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserBiz sessionBiz) {
            if (sessionBiz != null) {
                mView.isLoggedInUser(true);
            } else {
                mView.isLoggedInUser(false);
            }
        }
    }

    /**
     * Requests DEFAULT_PAGE_SIZE items: for a next page the page after the items held, else page 1.
     */
    private void loadWishListData() {
        mView.showLoading();
        // Example: with 20 items held and the state at LOAD_MORE, the page is 20 / 10 + 1 = 3; any
        // other state asks for page 1.
        int pageNumber = mProcessingState == ProcessingState.LOAD_MORE
                ? mItemList.size() / DEFAULT_PAGE_SIZE + 1 : 1;
        mBcmGetAllItemToWishListUseCase.setParameters(pageNumber, DEFAULT_PAGE_SIZE);
        mBcmGetAllItemToWishListUseCase.execute(new BcmGetAllWishListSubscriber());
    }

    /**
     * Requests page 1 as a first load does, but it uses the refresh indicator and a subscriber that
     * handles an empty result.
     */
    private void refreshWishListData() {
        mView.showRefresh();
        mBcmGetAllItemToWishListUseCase.setParameters(1, DEFAULT_PAGE_SIZE);
        mBcmGetAllItemToWishListUseCase.execute(new RefreshBcmWishListsSubscriber());
    }

    /**
     * Sets end-of-data before appending, then adds the page. A null or empty page adds nothing but
     * ends paging.
     */
    private void addToWishListListManager(List<BcmItemModel> wishLists) {
        if (mItemList == null) {
            mItemList = new ArrayList<>();
        }
        checkEndOfData(wishLists);
        if (wishLists != null && !wishLists.isEmpty()) {
            mItemList.addAll(wishLists);
        }
    }

    private void checkEndOfData(List<BcmItemModel> wishLists) {
        // Example: a full page of 10 whose last id is new keeps paging open, while 7 items, or a
        // last id already held, ends it.
        if (wishLists != null && !wishLists.isEmpty()) {
            BcmItemModel model = wishLists.get(wishLists.size() - 1);
            // This runs before addAll, so a next page is tested against the earlier items only.
            isEndOfData = wishLists.size() < DEFAULT_PAGE_SIZE || isLastItemInList(model);
        } else {
            isEndOfData = true;
        }
    }

    /**
     * A null list stays null here; addToWishListListManager creates it later.
     */
    private void resetWishListData() {
        if (mItemList != null) {
            mItemList.clear();
        }
        // Clearing the flag lets loadWishListNextPage request pages again after a reload.
        isEndOfData = false;
    }

    /**
     * Returns true when the page's last item is already held, which ends paging in checkEndOfData.
     */
    private boolean isLastItemInList(BcmItemModel model) {
        // Each load maps new models, so a held item is found by its id.
        if (mItemList != null) {
            for (BcmItemModel item : mItemList) {
                if (item.getId() == model.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the number of physical line items, or 0 for a null or empty list.
     */
    private int getCartCount(List<BCMCartItemBiz> physicalItems) {
        return physicalItems != null && !physicalItems.isEmpty()
                ? physicalItems.size()
                : 0;
    }

    /**
     * Picks only the wishlist named "Mobile Wishlist", and the first one if several share the
     * name. Each entry's name must be non-null. If none matches, no items are added, paging
     * stops, and mItemWishListId keeps its previous value.
     */
    private void processWishListData(List<BcmWishListItemBiz> items) {
        // Stays null when no entry matches, which addToWishListListManager treats as an empty
        // page.
        List<BcmItemModel> itemModels = null;
        for (BcmWishListItemBiz wishListItem : items) {
            // The name comparison is exact and case-sensitive.
            if (wishListItem.getName().equals("Mobile Wishlist")) {
                this.mItemWishListId = wishListItem.getId();
                itemModels = mBcmWishListModelDataMapper.transformBcmItemModel(wishListItem.getItems());
                break;
            }
        }
        // The list is reset only after the search. A next page is appended to the held items; any
        // other result replaces them.
        if (mProcessingState != ProcessingState.LOAD_MORE) {
            resetWishListData();
        }
        addToWishListListManager(itemModels);
        // Renders the held list itself, not a copy, after each processed result.
        mView.renderWishList(mItemList);
    }

    /**
     * On success the refresh replaces the list from page 1, so the changed quantity shows up
     * without keeping the earlier pages.
     */
    private class UpdateBcmWishListQuantitySubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            mView.hideLoading();
            refreshWishListData();
        }
    }

    /**
     * Shows errors through the bundle path rather than getErrorMessage, casting the throwable to
     * Exception.
     */
    private class RemoveWishListsItemSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            mView.hideLoading();
            refreshWishListData();
        }
    }

    /**
     * Carries the tapped item so its saved selections can be laid over the fetched product.
     */
    private class ReformatBcmProductDetailsSubscriber extends DefaultSubscriber<BCMProductBiz> {

        BcmItemModel bcmItemModel;

        ReformatBcmProductDetailsSubscriber(BcmItemModel bcmItemModel) {
            this.bcmItemModel = bcmItemModel;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BCMProductBiz bcmProductBiz) {
            super.onNext(bcmProductBiz);
            mView.hideLoading();
            // Selections are applied to the mapped product before cloning. The clone, not the held
            // item, receives the fetched product, so the view gets a separate item for the detail
            // screen.
            BCMProductModel productModel = mProductModelDataMapper.transformBCM(bcmProductBiz);
            mapperCartSelection(productModel, bcmItemModel);
            BcmItemModel itemModel = bcmItemModel.clone();
            itemModel.setProduct(productModel);
            mView.showProductDetail(itemModel);
        }
    }

    /**
     * Saves the cart id and reports the count only when the cart, its line items and its physical
     * items are all present; otherwise it only hides the loading indicator.
     */
    private class AddBCMProductToCartSubscriber extends DefaultSubscriber<BCMShoppingCartBiz> {
        @Override
        public void onError(final Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BCMShoppingCartBiz cartBiz) {
            mView.hideLoading();
            if (cartBiz != null && cartBiz.getLineItems() != null && cartBiz.getLineItems().getPhysicalItems() != null) {
                processSaveLocalStoredCartId(cartBiz.getId());
                mView.onAddOnlineCartSuccess(getCartCount(cartBiz.getLineItems().getPhysicalItems()));
            }
        }
    }

    /**
     * Handles first loads and next pages, and sets the state to DONE on both paths so a later load
     * is not read as a next page.
     */
    private class BcmGetAllWishListSubscriber extends DefaultSubscriber<List<BcmWishListItemBiz>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Without this, a failed next page would leave the state at LOAD_MORE, and the next
            // plain load would ask for a later page.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(List<BcmWishListItemBiz> items) {
            super.onNext(items);
            mView.hideLoading();
            // The state still tells processWishListData whether this was a next page.
            processWishListData(items);
            updateProcessingStatus(ProcessingState.DONE);
        }
    }

    /**
     * Refresh results always replace the list, because the state is set to DONE before
     * processWishListData runs, so that method resets the held items.
     */
    private class RefreshBcmWishListsSubscriber extends DefaultSubscriber<List<BcmWishListItemBiz>> {
        @Override
        public void onError(Throwable e) {
            mView.hideRefresh();
            updateProcessingStatus(ProcessingState.DONE);
            mView.showError(ErrorMessageFactory.create(
                    mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(List<BcmWishListItemBiz> items) {
            mView.hideRefresh();
            updateProcessingStatus(ProcessingState.DONE);
            // An empty result sets the wishlist id to 0 and renders a new empty list instead of
            // searching for the named wishlist.
            if (items == null || items.isEmpty()) {
                mItemWishListId = 0;
                mView.renderWishList(new ArrayList<BcmItemModel>());
            } else {
                processWishListData(items);
            }
        }
    }

    /**
     * Success needs no action. A failure prints the stack trace and shows the exception message to
     * the user.
     */
    private class SaveLocalStoredCartIdSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean isSuccess) {
            super.onNext(isSuccess);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            mView.showError(e.getMessage());
        }
    }

}
