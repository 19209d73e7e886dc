/*
 * Runs a product catalogue screen. It loads the module's saved setting and category tree, pages
 * through the products of the current category with a sort option and layered filters, and adds
 * products to an online or local cart. Each request goes through a use case, and its result
 * arrives in an inner subscriber class. The subscriber updates shared fields (current category,
 * products keyed by id, selected and offered filters, sort option, cart id) and then drives the
 * view. Page 1 comes from reloadProductList through the refresh use cases. Later pages come from
 * loadProductListData, whose page number is derived from how many products are held. Both paths
 * use the v2 use cases when the business setting enables them, and fetch that setting first when
 * it is not loaded yet. processGetProductSuccess merges each result according to the processing
 * state set before the request, so setView must be called before any load.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductCatalogueView;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.ProductDataListModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.melridex.common.ProcessingState;
import com.melridex.common.exception.ServerErrorException;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Results are applied to whatever category, filters and sort are current when they arrive. Each
 * product request gets a fresh subscriber so a superseded one can be cancelled.
 */
public class ProductCataloguePresenterImp extends BasePresenter implements ProductCataloguePresenter {
    /**
     * Sent as the page size of every product request. It also drives the next-page number and the
     * end-of-data test: a page with fewer than 24 items ends paging.
     */
    private static final int DEFAULT_PAGE_SIZE = 24;
    /**
     * Sent as both sort key and sort direction when no sort option is held, and as the key when an
     * option has no selected order.
     */
    private static final String NONE = "none";
    /**
     * Given as the only ancestor of the first category in the tree. A category whose ancestor set
     * is exactly this value counts as root, and its breadcrumb is just itself.
     */
    private static final int CATEGORY_ROOT_PARENT_ID = 0;
    /**
     * -1 means no online cart is known, so the next online add creates a cart. It is replaced from
     * local storage on resume and by the id of every successful online add.
     */
    private int mCartId = -1;
    /**
     * Set by checkEndOfData after each page and cleared by resetProductListData. While true,
     * loadProductNextPage makes no request.
     */
    private boolean isEndOfData = false;

    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final GeneralSettingModelDataMapper mGeneralSettingEntityDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;

    private final BaseUseCase mGetModuleSettingUseCase;
    private final BaseUseCase mSaveModuleSettingUseCase;
    private final BaseUseCase mGetProductsUseCase;
    private final BaseUseCase mGetModuleCategoryUseCase;
    private final BaseUseCase mRefreshProductListUseCase;

    private final BaseUseCase mGetProductListV2UseCase;
    private final BaseUseCase mRefreshProductListV2UseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;

    private final BaseUseCase mCheckShowTourGuideUseCase;
    private final BaseUseCase mUpdateShowTourGuideUseCase;

    private final BaseUseCase mGetGeneralSettingUseCase;

    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mGetLocalStoredCartIdUseCase;
    private final BaseUseCase mSaveLocalStoredCartIdUseCase;
    private final BaseUseCase mAddItemToCartUseCase;

    /**
     * Category whose products are listed. It comes from the saved setting, a tree lookup after the
     * categories load, a user selection, or the fallback after a 403.
     */
    private EcomCategoryItemModel mCurrentCategory;
    /**
     * Null means requests send NONE for sort key and direction. It is replaced by the sort option
     * of each product response.
     */
    private SortOptModel mSortOptModel = null;

    /**
     * Categories keyed by getCategoryIdString, so id 12 that is not a manufacture category is
     * stored as "12false". Each value carries its ancestor key set, which the breadcrumb is built
     * from.
     */
    private Map<String, EcomCategoryItemModel> mCategoryManager;
    /**
     * Products in insertion order keyed by id. A product id repeated on a later page overwrites
     * the value but keeps its first position. The map size decides the next page number.
     */
    private Map<String, ProductBaseModel> mProductList;
    /**
     * Selected filter layers keyed by layer key. Each value holds only the items the user picked
     * in that layer.
     */
    private Map<String, LayerNavigationModel> mSelectedFilters;
    /**
     * Filter layers from the last product response, stored as returned.
     */
    private List<LayerNavigationModel> mNonSelectedFilters;

    /**
     * Stays null until the module setting callback runs. The tour guide reads its default layout.
     */
    private ModuleSettingModel mModuleSettingModel;
    /**
     * Null until set or fetched. Null makes isNeedReloadSetting true and makes
     * isEnableProductApiV2 false.
     */
    private MagentoSettingModel mMagentoSetting;

    private ProductCatalogueView mView;

    /**
     * Subscriber of the latest product request. resetGetProductTask cancels it, and its callbacks
     * then return without touching state.
     */
    private GetProductListSubscriber mGetProductListSubscriber;

    /**
     * Recomputed by renderDisplay from whether any product is held. sortChanged and the tour guide
     * read it.
     */
    private ProductCataloguePresenter.DisplayMode mMode = ProductCataloguePresenter.DisplayMode.PRODUCT_CATALOGUE;

    private String mModuleId;
    /**
     * -1 means no category was requested. Otherwise processGetCategorySuccess looks this id up
     * once the tree arrives, instead of using the saved category.
     */
    private int mCatId = -1;
    /**
     * Category shown before the latest change. A product request that fails with 403 switches back
     * to it.
     */
    private EcomCategoryItemModel mPreviousCategory;

    /**
     * Last product loaded by loadProduct, kept after it is shown.
     */
    private ProductBaseModel mProduct;

    /**
     * Only stores collaborators and runs nothing. Each use case is reused, reconfigured with
     * setParameter or setParameters, and then executed.
     */
    public ProductCataloguePresenterImp(ModuleModelDataMapper moduleModelDataMapper,
                                        ProductModelDataMapper productModelDataMapper,
                                        GeneralSettingModelDataMapper generalSettingEntityDataMapper,
                                        ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                        BaseUseCase getModuleSettingUseCase,
                                        BaseUseCase saveModuleSettingUseCase,
                                        BaseUseCase getModuleCategoryUseCase,
                                        BaseUseCase getProductsUseCase,
                                        BaseUseCase refreshProductListUseCase,
                                        BaseUseCase getProductListV2UseCase,
                                        BaseUseCase refreshProductListV2UseCase,
                                        BaseUseCase getProductDetailsV2UseCase,
                                        BaseUseCase checkShowTourGuideUseCase,
                                        BaseUseCase updateShowTourGuideUseCase,
                                        BaseUseCase getGeneralSettingUseCase,
                                        BaseUseCase addItemIntoNewCartUseCase,
                                        BaseUseCase addItemIntoExistingCartUseCase,
                                        BaseUseCase getLocalStoredCartIdUseCase,
                                        BaseUseCase saveLocalStoredCartIdUseCase,
                                        BaseUseCase addItemToCartUseCase) {
        // Common
        this.mModuleModelDataMapper = moduleModelDataMapper;
        this.mProductModelDataMapper = productModelDataMapper;
        this.mGeneralSettingEntityDataMapper = generalSettingEntityDataMapper;
        this.mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        this.mGetModuleSettingUseCase = getModuleSettingUseCase;
        this.mSaveModuleSettingUseCase = saveModuleSettingUseCase;
        this.mGetProductsUseCase = getProductsUseCase;
        this.mGetModuleCategoryUseCase = getModuleCategoryUseCase;
        this.mRefreshProductListUseCase = refreshProductListUseCase;
        // Product Api v2
        this.mGetProductListV2UseCase = getProductListV2UseCase;
        this.mRefreshProductListV2UseCase = refreshProductListV2UseCase;
        this.mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        // Tour guide
        this.mCheckShowTourGuideUseCase = checkShowTourGuideUseCase;
        this.mUpdateShowTourGuideUseCase = updateShowTourGuideUseCase;
        // General setting
        this.mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        // Add to online cart
        this.mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        this.mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        // Stored cart id and local cart
        this.mGetLocalStoredCartIdUseCase = getLocalStoredCartIdUseCase;
        this.mSaveLocalStoredCartIdUseCase = saveLocalStoredCartIdUseCase;
        this.mAddItemToCartUseCase = addItemToCartUseCase;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSettingModel) {
        // mBusinessSettingModel is inherited. addItemToCart reads it: only an explicitly disabled
        // online cart sends items to the local cart.
        mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void loadModuleSetting(String moduleId) {
        // The module id is kept because category requests, product filters and the saved setting
        // all use it.
        this.mModuleId = moduleId;
        mGetModuleSettingUseCase.setParameter(moduleId);
        // The result reaches processSetUpModuleSetting, which restores category, sort and filters
        // but makes no request itself.
        mGetModuleSettingUseCase.execute(new GetModuleSettingSubscriber());
    }

    @Override
    public void loadModuleSettingWithCatId(String moduleId, int catId) {
        this.mModuleId = moduleId;
        // Kept so processGetCategorySuccess picks this category from the tree rather than the
        // saved one.
        this.mCatId = catId;

        mGetModuleSettingUseCase.setParameter(moduleId);
        mGetModuleSettingUseCase.execute(new GetModuleSettingSubscriber());
    }

    @Override
    public void loadCategoryList() {
        // GetCategorySubscriber sets DONE and hides loading in both of its callbacks.
        updateProcessingStatus(ProcessingState.PROCESSING);
        mView.showLoading();
        mGetModuleCategoryUseCase.setParameter(mModuleId);
        // On success the tree is indexed and products of the chosen category load.
        mGetModuleCategoryUseCase.execute(new GetCategorySubscriber());
    }

    @Override
    public void loadCategoryTree() {
        // Created lazily so the view receives an empty list before any tree has loaded.
        if (mCategoryManager == null) {
            mCategoryManager = new HashMap<>();
        }
        // The list comes from a HashMap, so its order is not tree order.
        mView.showCategoryTree(new ArrayList<EcomCategoryItemModel>(mCategoryManager.values()), mCurrentCategory);
    }

    @Override
    public void processCategorySelected(EcomCategoryItemModel categorySelected) {
        // Tracking is skipped for a null or unnamed selection, but loading still proceeds. With a
        // null category, reloadProductList returns without a request.
        if (categorySelected != null && categorySelected.getName() != null) {
            FirebaseTrackerUtils.getInstance().trackCategory(categorySelected.getName());
        }

        // The in-flight request is cancelled first so its late page cannot be merged into the new
        // category's list.
        resetGetProductTask();
        resetProductListData();
        // Selected and offered filters are cleared because layers of one category are not carried
        // over to another.
        resetFilterListData();

        // Saved before the overwrite so a 403 for the new category can fall back to this one.
        this.mPreviousCategory = this.mCurrentCategory;

        this.mCurrentCategory = categorySelected;
        // REFRESH makes processGetProductSuccess replace the held list with page 1.
        updateProcessingStatus(ProcessingState.REFRESH);
        mView.showLoading();

        // Without mMagentoSetting the v1/v2 choice is unknown, so the general setting is fetched
        // first. Both branches end in reloadProductList.
        if (isNeedReloadSetting()) {
            reloadSetting();
        } else {
            reloadProductList();
        }
    }

    @Override
    public void refreshProductList() {
        // With no category there is nothing to refresh, so any loading indicator is hidden and the
        // call returns.
        if (!isReadyToProcess()
                || mCurrentCategory == null) {
            mView.hideLoading();
            return;
        }
        // The held list is not reset here. Old products stay until page 1 arrives and the REFRESH
        // branch clears them.
        updateProcessingStatus(ProcessingState.REFRESH);

        if (isNeedReloadSetting()) {
            reloadSetting();
        } else {
            reloadProductList();
        }
    }

    @Override
    public void reloadProductList(boolean showPriceLabel) {
        // With no products held there is nothing to update or render.
        if (mProductList == null || mProductList.isEmpty()) {
            return;
        }

        Collection<ProductBaseModel> productBaseModels = mProductList.values();
        for (ProductBaseModel productBaseModel : productBaseModels) {
            // Each product's existing price mode receives the label flag and the per-product
            // price-enabled flag from ProductDetailsUtils. Products without a price model or mode
            // keep them unchanged.
            PriceModel priceModel = productBaseModel.getPriceModel();
            if (priceModel != null && priceModel.getPriceBizMode() != null) {
                PriceBizMode priceBizMode = priceModel.getPriceBizMode();
                priceBizMode.appendShowPriceLabel(showPriceLabel);
                priceBizMode.appendPriceEnabled(ProductDetailsUtils.isEnablePriceByProduct(productBaseModel));
                priceModel.setPriceBizMode(priceBizMode);
            }
            productBaseModel.setPriceModel(priceModel);
        }

        // Re-renders from the held map without any request.
        mView.renderProductList(new ArrayList<ProductBaseModel>(mProductList.values()));
    }

    @Override
    public void loadProductNextPage() {
        // Paging needs a first page. An empty map means page 1 is not loaded or came back empty,
        // and isEndOfData stops after a short or repeated page.
        if (!isReadyToProcess()
                || isEndOfData
                || mProductList == null
                || mProductList.isEmpty()) {
            return;
        }
        // LOAD_MORE makes the success handler append to the held list.
        updateProcessingStatus(ProcessingState.LOAD_MORE);
        mView.showLoadingMore();

        if (isNeedReloadSetting()) {
            reloadSettingThenLoadData();
        } else {
            loadProductListData();
        }
    }

    @Override
    public void loadSortingList() {
        // Nothing is shown until a saved setting or product response has supplied a sort option.
        if (mSortOptModel != null) {
            mView.showSortingList(mSortOptModel);
        }
    }

    @Override
    public void loadNavigationFilterList() {
        // The view always gets a list of selected layers, even when none exist. The offered list
        // is passed as stored and may be null.
        List<LayerNavigationModel> selectedFilters = new ArrayList<>();
        if (mSelectedFilters != null) {
            selectedFilters.addAll(mSelectedFilters.values());
        }
        mView.showFilterList(selectedFilters, mNonSelectedFilters);
    }

    @Override
    public void sortProductList(SortOptModel sortOptModel) {
        // When not ready, the view is given the sort option still in effect and no request is
        // made.
        if (isReadyToProcess()) {
            mSortOptModel = sortOptModel;
            // Emptying the list makes getCurrentPage return 0, so loadProductListData asks for
            // page 1 (0/24 rounds up to 0, plus 1).
            resetProductListData();
            // PROCESSING makes the success handler append, into a list that is now empty.
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoading();

            if (isNeedReloadSetting()) {
                reloadSettingThenLoadData();
            } else {
                loadProductListData();
            }
            // Persisted right away with the new sort, before the product result arrives.
            saveModuleSetting();
        } else {
            mView.renderSorting(mSortOptModel);
        }
    }

    /**
     * The SortingModel overloads do nothing; sort changes act only through the SortOptModel
     * overload.
     */
    @Override
    public void sortProductList(SortingModel sortingModel) {

    }

    @Override
    public void sortChanged(SortingModel sortingModel) {

    }

    @Override
    public void sortChanged(SortOptModel sortOptModel) {
        // Sorting applies only in catalogue mode. In static block mode the change is dropped.
        switch (mMode) {
            case PRODUCT_CATALOGUE:
                sortProductList(sortOptModel);
                break;
            default:
                break;
        }
    }

    @Override
    public void addFilter(LayerNavigationModel layer, LayerNavigationModel.LayerItemModel item) {
        if (!isReadyToProcess()) {
            return;
        }

        // A LinkedHashMap keeps layers in the order they were first selected, for both the view
        // and the request.
        if (mSelectedFilters == null) {
            mSelectedFilters = new LinkedHashMap<>();
        }

        String layerKey = layer.getKey();
        List<LayerNavigationModel.LayerItemModel> items;
        LayerNavigationModel lastSelectedLayer;

        // For a layer already selected, the item joins its stored item list. Otherwise the
        // incoming layer object is stored, with its items replaced by just this one.
        if (mSelectedFilters.containsKey(layerKey)) {
            lastSelectedLayer = mSelectedFilters.get(layerKey);
            items = lastSelectedLayer.getItems();
        } else {
            lastSelectedLayer = layer;
            items = new ArrayList<>();
        }
        // No duplicate check is made. Adding the same item twice stores it twice, and removeFilter
        // drops both together.
        items.add(item);

        lastSelectedLayer.setItems(items);

        mSelectedFilters.put(layerKey, lastSelectedLayer);

        // Any filter change restarts from page 1. LAYER_NAVIGATION makes the success handler reset
        // the list and push fresh filter lists to the view.
        resetProductListData();
        updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
        mView.showLoading();

        if (isNeedReloadSetting()) {
            reloadSettingThenLoadData();
        } else {
            loadProductListData();
        }
    }

    @Override
    public void removeFilter(LayerNavigationModel layer, LayerNavigationModel.LayerItemModel item) {
        if (!isReadyToProcess()) {
            return;
        }

        // An empty map found here holds no layer, so the containsKey test below fails and nothing
        // happens.
        if (mSelectedFilters == null) {
            mSelectedFilters = new HashMap<>();
        }

        String layerKey = layer.getKey();
        LayerNavigationModel lastSelectedLayer;

        // Removing from a layer that is not selected changes nothing and makes no request.
        if (mSelectedFilters.containsKey(layerKey)) {
            lastSelectedLayer = mSelectedFilters.get(layerKey);
            List<LayerNavigationModel.LayerItemModel> items = lastSelectedLayer.getItems();
            if (items == null || items.isEmpty()) {
                return;
            }

            List<LayerNavigationModel.LayerItemModel> preserveItems = new ArrayList<>();
            // Values match case-insensitively, and every matching item goes: selected "Red", "red"
            // and "Blue" with "RED" removed leaves "Blue".
            String sourceValue = item.getValue();
            for (LayerNavigationModel.LayerItemModel inS : items) {
                if (!inS.getValue().equalsIgnoreCase(sourceValue)) {
                    preserveItems.add(inS);
                }
            }

            // A layer left with no items is dropped so it is not sent as an empty filter.
            if (preserveItems.size() > 0) {
                lastSelectedLayer.setItems(preserveItems);
                mSelectedFilters.put(layerKey, lastSelectedLayer);
            } else {
                mSelectedFilters.remove(layerKey);
            }

            // The reload runs whenever the layer was selected, even if no item matched the removed
            // value.
            resetProductListData();
            updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
            mView.showLoading();

            if (isNeedReloadSetting()) {
                reloadSettingThenLoadData();
            } else {
                loadProductListData();
            }
        }
    }

    @Override
    public void clearAllFiler() {
        if (!isReadyToProcess()) {
            return;
        }

        // Filters are emptied in place and page 1 is requested without any filter.
        if (mSelectedFilters == null) {
            mSelectedFilters = new LinkedHashMap<>();
        } else {
            mSelectedFilters.clear();
        }

        resetProductListData();
        updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
        mView.showLoading();

        if (isNeedReloadSetting()) {
            reloadSettingThenLoadData();
        } else {
            loadProductListData();
        }
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel magentoSettingModel) {
        mMagentoSetting = magentoSettingModel;
    }

    @Override
    public void loadProduct(ProductBaseModel productModel) {
        // The product is fetched by id under the key "productId". ReformatProductDetailsSubscriber
        // shows the result.
        Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("productId", productModel.getId());

        mView.showLoading();

        mGetProductDetailsV2UseCase.setParameter(parameters);
        mGetProductDetailsV2UseCase.execute(new ReformatProductDetailsSubscriber());
    }

    @Override
    public boolean isEnableProductApiV2() {
        // The v2 path needs the setting loaded and the flag on. If fetching the setting fails,
        // requests go through the v1 use cases.
        return mMagentoSetting != null && mMagentoSetting.isEnableProductApiV2();
    }

    @Override
    public void checkShowTourGuide() {
        // The result decides whether renderTourGuide is called.
        mCheckShowTourGuideUseCase.execute(new CheckShowTourGuideSubscriber());
    }

    @Override
    public void updateShowTourGuide(boolean showTourGuide) {
        mUpdateShowTourGuideUseCase.setParameter(showTourGuide);
        mUpdateShowTourGuideUseCase.execute(new UpdateShowTourGuideSubscriber());
    }

    @Override
    public void addItemToCart(ProductBaseModel product) {
        // A null business setting also takes the online branch.
        if (mBusinessSettingModel != null
                && !mBusinessSettingModel.isOnlineCartEnabled()) {
            /*
            Add product into local cart
             */
            addItemToOfflineCart(product);
        } else {
            /*
            Add to Online Cart
             */
            addItemToOnlineCart(product);
        }
    }

    private void addItemToOnlineCart(ProductBaseModel product) {
        mView.showLoading();

        // The -1 sentinel means no cart yet. AddCartSubscriber stores the id the server returns,
        // so later adds go to that cart.
        if (-1 == mCartId) {
            // Adds from the catalogue always use quantity 1.
            addItemIntoNewCart(product, 1);
        } else {
            addItemIntoExitingCart(product, 1);
        }
    }

    private void addItemToOfflineCart(ProductBaseModel product) {
        // The local cart path needs no cart id. AddToCartListSubscriber hides loading, although
        // loading is not shown on this path.
        ShoppingCartItemBiz shoppingCartItemBiz = mShoppingCartModelDataMapper
                .transformToJmCartItem(product, 1);
        mAddItemToCartUseCase.setParameter(shoppingCartItemBiz);
        mAddItemToCartUseCase.execute(new AddToCartListSubscriber());
    }

    private void addItemIntoNewCart(ProductBaseModel product, int qty) {
        // transform2 gives the product and transform gives the selection, whose quantity is then
        // set. Both go to the use case together.
        ProductBiz productBiz = mProductModelDataMapper.transform2(product);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(product);
        cartItemSelectionBiz.setQty(qty);
        mAddItemIntoNewCartUseCase.setParameters(productBiz, cartItemSelectionBiz);
        mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber());
    }

    private void addItemIntoExitingCart(ProductBaseModel product, int qty) {
        ProductBiz productBiz = mProductModelDataMapper.transform2(product);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(product);
        cartItemSelectionBiz.setQty(qty);
        // The known cart id is passed so the item joins that cart instead of a new one.
        mAddItemIntoExistingCartUseCase.setParameters(productBiz, cartItemSelectionBiz, mCartId);
        mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber());
    }

    private void processGetLocalStoredCartId() {
        // On success mCartId is replaced, with null giving -1.
        mGetLocalStoredCartIdUseCase.execute(new GetLocalStoredCartIdSubscriber());
    }

    private void processSaveLocalStoredCartId(int cartId) {
        mSaveLocalStoredCartIdUseCase.setParameter(cartId);
        // The result is not acted on beyond the subscriber's error display.
        mSaveLocalStoredCartIdUseCase.execute(new SaveLocalStoredCartIdSubscriber());
    }

    @Override
    public void resume() {
        // The cart id is re-read on every resume so mCartId follows the stored value.
        processGetLocalStoredCartId();
    }

    @Override
    public void pause() {
        // Category, sort and filters are persisted so the next loadModuleSetting restores them.
        saveModuleSetting();
    }

    @Override
    public void destroy() {
        // Unsubscribes the listed use cases so their callbacks no longer reach the view.
        mGetModuleSettingUseCase.unsubscribe();
        mGetModuleCategoryUseCase.unsubscribe();
        mGetProductsUseCase.unsubscribe();
        mRefreshProductListUseCase.unsubscribe();

        mRefreshProductListV2UseCase.unsubscribe();
        mGetProductListV2UseCase.unsubscribe();

        mGetProductDetailsV2UseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mAddItemToCartUseCase.unsubscribe();
        mCheckShowTourGuideUseCase.unsubscribe();
        mUpdateShowTourGuideUseCase.unsubscribe();
    }

    @Override
    public void setView(ProductCatalogueView view) {
        // Must be set before any load. Every callback calls mView without a null check.
        mView = view;
    }

    private void reloadProductList() {
        if (mCurrentCategory == null) {
            return;
        }

        // Always page 1 with the default page size. The REFRESH or LAYER_NAVIGATION branch of the
        // success handler replaces the held list.
        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setModuleId(mModuleId);
        productFilterBiz.setCategoryId(String.valueOf(mCurrentCategory.getId()));
        productFilterBiz.setPageNumber(1);
        productFilterBiz.setPageSize(DEFAULT_PAGE_SIZE);
        productFilterBiz.setManufactureCategory(mCurrentCategory.isManufactureCategory());
        // With no sort option, NONE is sent as both key and direction. Otherwise the key of the
        // selected order is sent with the option's direction.
        if (mSortOptModel == null) {
            productFilterBiz.setSortBy(NONE);
            productFilterBiz.setSortDirection(NONE);
        } else {
            productFilterBiz.setSortBy(getStringJsonOfSortOpt(mSortOptModel));
            productFilterBiz.setSortDirection(mSortOptModel.getSelectedDirection());
        }
        // No query is sent, so this is category browsing and not a search.
        productFilterBiz.setQuery(null);
        if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
            // Filters are sent only when at least one layer is selected. The mapper converts the
            // layer models.
            productFilterBiz.setProductNavigationLayerBiz(mProductModelDataMapper.transformNavigationLayerModel(new ArrayList<>(mSelectedFilters.values())));
        }
        // A fresh subscriber per request lets resetGetProductTask cancel exactly this one.
        mGetProductListSubscriber = new GetProductListSubscriber();

        // The refresh use cases, v1 or v2, serve page 1 only.
        if (!isEnableProductApiV2()) {
            mRefreshProductListUseCase.setParameter(productFilterBiz);
            mRefreshProductListUseCase.execute(mGetProductListSubscriber);
        } else {
            mRefreshProductListV2UseCase.setParameter(productFilterBiz);
            mRefreshProductListV2UseCase.execute(mGetProductListSubscriber);
        }
    }

    private void saveModuleSetting() {
        // A snapshot of the current category, sort and filters. The filter list stays unset when
        // the map was never created.
        ModuleSettingModel moduleSettingModel = new ModuleSettingModel();
        moduleSettingModel.setModuleId(mModuleId);
        moduleSettingModel.setCategoryItemModel(mCurrentCategory);
        moduleSettingModel.setSortOptModel(mSortOptModel);
        if (mSelectedFilters != null) {
            moduleSettingModel.setSelectedFilters(new ArrayList<>(mSelectedFilters.values()));
        }

        // The model is mapped to its business form, and the outcome is only logged.
        mSaveModuleSettingUseCase.setParameter(mModuleModelDataMapper.transform(moduleSettingModel));
        mSaveModuleSettingUseCase.execute(new SaveModuleSettingSubscriber());
    }

    private void resetGetProductTask() {
        // Loading is hidden and DONE set as part of cancelling. Callers then set their own state
        // and show loading again.
        mView.hideLoading();
        // Only the next-page use cases are unsubscribed here. A refresh in flight is stopped
        // through the subscriber's cancel flag, which makes its callbacks return early.
        mGetProductsUseCase.unsubscribe();
        mGetProductListV2UseCase.unsubscribe();
        updateProcessingStatus(ProcessingState.DONE);
        if (mGetProductListSubscriber != null) {
            mGetProductListSubscriber.cancel();
        }
    }

    private void loadProductListData() {
        // The next page comes from the held count: 48 products give ceil(2.0)=2, so page 3 is
        // requested; 0 products give page 1.
        int nextPage = getCurrentPage() + 1;

        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setModuleId(mModuleId);
        // Expects mCurrentCategory to be set by the time this runs.
        productFilterBiz.setCategoryId(String.valueOf(mCurrentCategory.getId()));
        productFilterBiz.setPageNumber(nextPage);
        productFilterBiz.setPageSize(DEFAULT_PAGE_SIZE);
        productFilterBiz.setManufactureCategory(mCurrentCategory.isManufactureCategory());
        if (mSortOptModel == null) {
            productFilterBiz.setSortBy(NONE);
            productFilterBiz.setSortDirection(NONE);
        } else {
            productFilterBiz.setSortBy(getStringJsonOfSortOpt(mSortOptModel));
            productFilterBiz.setSortDirection(mSortOptModel.getSelectedDirection());
        }
        productFilterBiz.setQuery(null);
        if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
            productFilterBiz.setProductNavigationLayerBiz(mProductModelDataMapper.transformNavigationLayerModel(new ArrayList<>(mSelectedFilters.values())));
        }
        mGetProductListSubscriber = new GetProductListSubscriber();

        // The next-page use cases are used here, not the refresh ones.
        if (!isEnableProductApiV2()) {
            mGetProductsUseCase.setParameter(productFilterBiz);
            mGetProductsUseCase.execute(mGetProductListSubscriber);
        } else {
            mGetProductListV2UseCase.setParameter(productFilterBiz);
            mGetProductListV2UseCase.execute(mGetProductListSubscriber);
        }
    }

    private void processGetCategorySuccess(EcomCategoryModel ecomCategoryModel) {
        // The index is rebuilt before any lookup so both lookups see the new tree.
        addToCategoryListManager(ecomCategoryModel);

        // With no requested id, the saved category is matched against the new tree, falling back
        // to the root. A null category also resolves to the root.
        if (-1 == mCatId) {
            mCurrentCategory = findInCategoryTree(mCurrentCategory);
        } else {
            // Looks up the requested id across both manufacture flags. If absent, the result is
            // null and no products load.
            mCurrentCategory = findInCategoryTree(mCatId);
        }
        // Both fields point to the same category after the first load, so a 403 here does not
        // reload it again.
        mPreviousCategory = mCurrentCategory;

        if (mCurrentCategory != null) {
            processLoadProductForCategory(mCurrentCategory);
        }
    }

    private void processLoadProductForCategory(EcomCategoryItemModel category) {
        // Same sequence as a category selection, but filters are kept and nothing is tracked. The
        // list is emptied and the old request cancelled before the new one starts.
        resetProductListData();
        resetGetProductTask();
        mCurrentCategory = category;
        updateProcessingStatus(ProcessingState.REFRESH);
        mView.showLoading();
        if (isNeedReloadSetting()) {
            reloadSetting();
        } else {
            reloadProductList();
        }
    }

    private boolean isRootCategory(EcomCategoryItemModel item) {
        // True only for an ancestor set that is exactly {"0"}. Only the first tree node is given
        // that set; each child gets at least two keys.
        return item != null
                && item.getParentIdStr() != null
                && (1 == item.getParentIdStr().size())
                && item.getParentIdStr().contains(String.valueOf(CATEGORY_ROOT_PARENT_ID));
    }

    private void addToCategoryListManager(EcomCategoryModel ecomCategoryModel) {
        if (mCategoryManager == null) {
            // Rebuilt on every category load, so categories missing from the new tree do not
            // linger.
            mCategoryManager = new HashMap<>();
        } else {
            mCategoryManager.clear();
        }
        if (ecomCategoryModel == null
                || ecomCategoryModel.getCategoryTree() == null
                || ecomCategoryModel.getCategoryTree().isEmpty()) {
            return;
        }

        // Only the first entry of the category tree is indexed and walked; any further top-level
        // entries are not.
        EcomCategoryItemModel rootCategory = ecomCategoryModel.getCategoryTree().get(0);

        Set<String> rootSet = new LinkedHashSet<>();
        rootSet.add(String.valueOf(CATEGORY_ROOT_PARENT_ID));
        // The root's ancestor set {"0"} marks it for isRootCategory and for the breadcrumb's root
        // case.
        rootCategory.setParentIdStr(rootSet);
        mCategoryManager.put(getCategoryIdString(rootCategory), rootCategory);

        addToCategoryListManager(rootCategory, rootCategory.getChildren());
    }

    private void addToCategoryListManager(EcomCategoryItemModel parent, List<EcomCategoryItemModel> childList) {
        if (childList == null || childList.isEmpty()) {
            return;
        }

        // The parent is read back from the map to get its ancestor set. An unindexed parent stops
        // the walk for this branch.
        EcomCategoryItemModel root = mCategoryManager.get(getCategoryIdString(parent));
        if (root == null) {
            return;
        }

        // Each child gets its parent's ancestors plus the parent's key, root first. For example, a
        // root "2false" holds {"0"}, its child "5false" gets {"0","2false"}, and a grandchild
        // "9false" gets {"0","2false","5false"}.
        for (EcomCategoryItemModel child : childList) {
            Set<String> nodes = root.getParentIdStr();
            Set<String> newNodes = new LinkedHashSet<>();
            newNodes.addAll(nodes);
            newNodes.add(getCategoryIdString(parent));
            child.setParentIdStr(newNodes);

            // A category appearing twice in the tree overwrites its earlier entry and ancestor
            // set.
            mCategoryManager.put(getCategoryIdString(child), child);

            // Depth-first recursion, one level per tree level.
            addToCategoryListManager(child, child.getChildren());
        }
    }

    private EcomCategoryItemModel findInCategoryTree(EcomCategoryItemModel item) {
        // A null category resolves to the root of the indexed tree, or null when no tree is
        // indexed.
        if (item == null) {
            //Return Root category
            if (mCategoryManager == null || mCategoryManager.isEmpty()) {
                return null;
            } else {
                Collection<EcomCategoryItemModel> values = mCategoryManager.values();
                return findRootCategoryInCollection(values);
            }
        } else {
            if (mCategoryManager == null || mCategoryManager.isEmpty()) {
                return null;
            } else {
                // Returns the indexed instance, which carries the ancestor set, rather than the
                // object passed in, which may come from the saved setting.
                if (mCategoryManager.containsKey(getCategoryIdString(item))) {
                    return mCategoryManager.get(getCategoryIdString(item));
                } else {
                    // A category absent from the new tree falls back to the root.
                    Collection<EcomCategoryItemModel> values = mCategoryManager.values();
                    return findRootCategoryInCollection(values);
                }
            }
        }
    }

    private EcomCategoryItemModel findInCategoryTree(int categoryId) {
        // Relies on the map existing; processGetCategorySuccess builds it just before calling
        // this.
        Set<Map.Entry<String, EcomCategoryItemModel>> entries = mCategoryManager.entrySet();
        for (Map.Entry<String, EcomCategoryItemModel> entry : entries) {
            // The prefix test alone is not enough: id 1 prefixes "12false", so the exact id check
            // rejects it. If "7true" and "7false" both exist, HashMap order decides which is
            // returned.
            if (entry.getKey().startsWith(String.valueOf(categoryId))
                    && entry.getValue() != null
                    && entry.getValue().getId() == categoryId) {
                return entry.getValue();
            }
        }
        return null;
    }

    private EcomCategoryItemModel findRootCategoryInCollection(Collection<EcomCategoryItemModel> itemCollection) {
        if (itemCollection == null || itemCollection.isEmpty()) {
            return null;
        }
        // Returns the first root in HashMap iteration. A tree indexed by addToCategoryListManager
        // has exactly one.
        for (EcomCategoryItemModel item : itemCollection) {
            if (isRootCategory(item)) {
                return item;
            }
        }
        return null;
    }

    private List<EcomCategoryItemModel> buildCategoryBreadcrumb() {
        // Null tells the view there is no breadcrumb to draw.
        if (mCurrentCategory == null || mCategoryManager == null) {
            return null;
        }
        Set<String> rootList = mCurrentCategory.getParentIdStr();
        if (rootList == null || rootList.isEmpty()) {
            return null;
        }

        // For Root category
        if (1 == rootList.size() && rootList.contains(String.valueOf(CATEGORY_ROOT_PARENT_ID))) {
            return Collections.singletonList(mCurrentCategory);
        }

        List<EcomCategoryItemModel> breadcrumb = new ArrayList<>();
        // Ancestor keys are walked root first. "0" has no map entry and is skipped, so
        // {"0","2false","5false"} yields [category 2, category 5, current].
        for (String nodeId : rootList) {
            EcomCategoryItemModel nodeItem = mCategoryManager.get(nodeId);
            if (nodeItem != null) {
                breadcrumb.add(nodeItem);
            }
        }
        // The current category always ends the breadcrumb.
        breadcrumb.add(mCurrentCategory);

        return breadcrumb;
    }

    private String getCategoryIdString(EcomCategoryItemModel item) {
        // The empty string forces string concatenation, so id 12 with flag true gives "12true".
        return "" + item.getId() + item.isManufactureCategory();
    }

    private void processGetProductSuccess(ProductDataListModel productDataListModel) {
        // The sort option is replaced by every response's option, null included.
        mSortOptModel = productDataListModel.getSortOpt();
        // Render Sorting data
        mView.renderSorting(mSortOptModel);
        // Filters
        checkLayerNavigationModeList(productDataListModel.getLayerNavigationModelList());
        // Product
        List<ProductBaseModel> productBaseModels = productDataListModel.getProductBaseModelList();

        // mProcessingState is inherited and set by the method that issued the request.
        switch (mProcessingState) {
            // PROCESSING, set when sorting, appends into a list that was emptied before the
            // request.
            case PROCESSING:
                mMode = ProductCataloguePresenter.DisplayMode.PRODUCT_CATALOGUE;
                addToProductListManager(productBaseModels);
                break;
            case LOAD_MORE:
                mMode = ProductCataloguePresenter.DisplayMode.PRODUCT_CATALOGUE;
                addToProductListManager(productBaseModels);
                break;
            case REFRESH:
                // REFRESH clears here because refreshProductList leaves old products in place
                // until page 1 arrives.
                resetProductListData();
                addToProductListManager(productBaseModels);
                if (productBaseModels == null || productBaseModels.isEmpty()) {
                    mMode = ProductCataloguePresenter.DisplayMode.STATIC_BLOCK;
                } else {
                    mMode = ProductCataloguePresenter.DisplayMode.PRODUCT_CATALOGUE;
                }
                break;
            case LAYER_NAVIGATION:
                mMode = ProductCataloguePresenter.DisplayMode.PRODUCT_CATALOGUE;
                resetProductListData();
                addToProductListManager(productBaseModels);
                // Filter changes also push the new selected and offered layers to the view.
                refreshLayerNavigationData();
                break;
            default:
                break;
        }

        // renderDisplay recomputes the mode from the held products and draws it.
        renderDisplay();

        // DONE is set only after rendering, so the view is drawn while the old state is still set.
        updateProcessingStatus(ProcessingState.DONE);

        mView.hideLoading();

        // The tour guide check runs after every successful product load.
        checkShowTourGuide();
    }

    private void refreshLayerNavigationData() {
        // Passes null when no filter was ever selected, unlike loadNavigationFilterList, which
        // passes an empty list.
        List<LayerNavigationModel> selectedFilters = mSelectedFilters == null ? null :
                new ArrayList<>(mSelectedFilters.values());
        mView.updateFilterList(selectedFilters, mNonSelectedFilters);
    }

    private void checkLayerNavigationModeList(List<LayerNavigationModel> layerNavigationModelList) {
        this.mNonSelectedFilters = layerNavigationModelList;

        boolean isEnableBtn;
        // The button is enabled whenever there is a selection to clear or a layer to offer.
        if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
            isEnableBtn = true;
        } else if (mNonSelectedFilters != null && !mNonSelectedFilters.isEmpty()) {
            isEnableBtn = true;
        } else {
            isEnableBtn = false;
        }

        mView.setFilterEnabled(isEnableBtn);
    }

    private void showProductsCollectionInView(List<ProductBaseModel> productBaseModels) {
        mView.showProductCatalogue();
        mView.renderProductList(productBaseModels);
    }

    private void addToProductListManager(List<ProductBaseModel> productBaseModels) {
        if (mProductList == null) {
            mProductList = new LinkedHashMap<>();
        }
        // End of data is tested before insertion, so isLastItemInList asks whether the page's last
        // product was already held from an earlier page.
        checkEndOfData(productBaseModels);

        if (productBaseModels == null || productBaseModels.isEmpty()) {
            return;
        }
        for (ProductBaseModel model : productBaseModels) {
            // The product id is the key, so a repeated product does not grow the map.
            mProductList.put(model.getId(), model);
        }
    }

    private void checkEndOfData(List<ProductBaseModel> productBaseModels) {
        // An empty or null page ends paging.
        if (productBaseModels == null || productBaseModels.isEmpty()) {
            isEndOfData = true;
            return;
        }
        // A short page, or a page whose last item is already loaded, ends the data
        ProductBaseModel lastItem = productBaseModels.get(productBaseModels.size() - 1);
        // For example, 24 items whose last id is new keep paging open; 10 items end it; 24 items
        // whose last id is already held also end it.
        isEndOfData = productBaseModels.size() < DEFAULT_PAGE_SIZE || isLastItemInList(lastItem);
    }

    private int getCurrentPage() {
        // 30 held products give ceil(1.25)=2, so loadProductListData then asks for page 3.
        int currentSize = mProductList == null ? 0 : mProductList.size();
        double current = (double) currentSize / DEFAULT_PAGE_SIZE;
        return (int) Math.ceil(current);
    }

    private void resetProductListData() {
        // The map is cleared in place rather than replaced.
        if (mProductList != null) {
            mProductList.clear();
        }
        // Cleared so paging can run again after a reset.
        isEndOfData = false;
    }

    private void resetFilterListData() {
        // Both filter collections are emptied in place.
        if (mSelectedFilters != null) {
            mSelectedFilters.clear();
        }
        if (mNonSelectedFilters != null) {
            mNonSelectedFilters.clear();
        }
    }

    private boolean isLastItemInList(ProductBaseModel item) {
        // Before the first page nothing is held, so nothing counts as already loaded.
        if (mProductList == null) {
            return false;
        }
        return mProductList.containsKey(item.getId());
    }

    private void processSetUpModuleSetting(ModuleSettingModel moduleSettingModel) {
        if (moduleSettingModel != null) {
            // Category and sort are taken as saved and may be null. A null category later resolves
            // to the tree root.
            mCurrentCategory = moduleSettingModel.getCategoryItemModel();
            mSortOptModel = moduleSettingModel.getSortOptModel();

            List<LayerNavigationModel> selectedFilters = moduleSettingModel.getSelectedFilters();
            // Saved layers are merged by layer key into any map already present, and existing keys
            // are overwritten.
            if (selectedFilters != null && !selectedFilters.isEmpty()) {
                if (mSelectedFilters == null) {
                    mSelectedFilters = new LinkedHashMap<>();
                }
                for (LayerNavigationModel selectedFilter : selectedFilters) {
                    String layerKey = selectedFilter.getKey();
                    mSelectedFilters.put(layerKey, selectedFilter);
                }
            }
        } else {
            // A default model ensures mModuleSettingModel is set after this callback, since the
            // tour guide reads its layout.
            moduleSettingModel = new ModuleSettingModel();
        }

        mModuleSettingModel = moduleSettingModel;
        // The view receives the restored or default setting.
        mView.renderModuleSettings(mModuleSettingModel);
    }

    private void renderDisplay() {
        //Category Breadcrumb
        mView.renderCategoryBreadcrumb(buildCategoryBreadcrumb());
        //Check display mode
        mMode = (mProductList == null || mProductList.isEmpty()) ?
                ProductCataloguePresenter.DisplayMode.STATIC_BLOCK :
                ProductCataloguePresenter.DisplayMode.PRODUCT_CATALOGUE;

        switch (mMode) {
            case STATIC_BLOCK:
                mView.showStaticBlock();
                // null clears any products and subcategories left on screen.
                mView.renderProductList(null);
                mView.renderSubCategory(null);

                // In static block mode the current category's children are offered instead of
                // products.
                List<EcomCategoryItemModel> children = mCurrentCategory.getChildren();
                mView.renderStaticBlock(children);
                break;
            case PRODUCT_CATALOGUE:
                // Every catalogue render reports the category name and the held products to the
                // analytics tracker.
                mView.showProductCatalogue();
                mView.renderProductList(new ArrayList<>(mProductList.values()));
                mView.renderSubCategory(mCurrentCategory.getChildren());

                //Firebase
                FirebaseTrackerUtils.getInstance().trackProductList(mCurrentCategory.getName(),
                        new ArrayList<>(mProductList.values()));
                break;
            default:
                break;
        }
    }

    private String getStringJsonOfSortOpt(SortOptModel sortOptModel) {
        // Returns the key of the first selected order, or NONE when no option, no orders or no
        // selection exists.
        if (sortOptModel == null) {
            return NONE;
        }

        List<OrdersModel> mListOrders = sortOptModel.getOrders();
        if (mListOrders == null || mListOrders.isEmpty()) {
            return NONE;
        }

        String out = NONE;
        for (OrdersModel ordersModel : mListOrders) {
            if (ordersModel.isSelected()) {
                out = ordersModel.getKey();
                break;
            }
        }

        return out;
    }

    /**
     * Two null order lists count as equal and one null list does not. Otherwise the lists are
     * sorted by key and compared item by item with equals.
     */
    private boolean compare(SortOptModel first, SortOptModel second) {
        List<OrdersModel> firstOrdersList = first.getOrders();
        List<OrdersModel> secondOrdersList = second.getOrders();
        if (firstOrdersList == null && secondOrdersList == null) {
            return true;
        }
        if (firstOrdersList == null && secondOrdersList != null) {
            return false;
        }
        if (firstOrdersList != null && secondOrdersList == null) {
            return false;
        }
        if (firstOrdersList.size() != secondOrdersList.size()) {
            return false;
        }

        // Sorting happens in place, so both options' own order lists are reordered.
        sort(firstOrdersList);
        sort(secondOrdersList);

        boolean isEqual = true;
        for (int i = 0, size = firstOrdersList.size(); i < size; i++) {
            OrdersModel item1 = firstOrdersList.get(i);
            OrdersModel item2 = secondOrdersList.get(i);
            if (!item1.equals(item2)) {
                isEqual = false;
                break;
            }
        }

        return isEqual;
    }

    private List<OrdersModel> sort(List<OrdersModel> list) {
        // Keys are compared with String.compareTo, which is case-sensitive.
        Collections.sort(list, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));
        return list;
    }

    private boolean isNeedReloadSetting() {
        // Only the presence of the setting is checked. Once it is loaded, no further fetch
        // happens.
        return mMagentoSetting == null;
    }

    /**
     * Used when loading page 1 from scratch. reloadSettingThenLoadData is used for the next page,
     * sort and filter changes.
     */
    private void reloadSetting() {
        // Success and failure both continue to reloadProductList.
        mGetGeneralSettingUseCase.execute(new ReloadSettingSubscriber());
    }

    private void reloadSettingThenLoadData() {
        // Success and failure both continue to loadProductListData.
        mGetGeneralSettingUseCase.execute(new ReloadSettingThenLoadDataSubscriber());
    }

    /**
     * Subscribers
     */
    private class GetModuleSettingSubscriber extends DefaultSubscriber<ModuleSettingBiz> {
        @Override
        public void onError(Throwable e) {
            // The cast expects every error here to be an Exception.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(ModuleSettingBiz moduleSettingBiz) {
            // No saved setting yet (first visit) starts from a default one.
            processSetUpModuleSetting(moduleSettingBiz == null ? null
                    : mModuleModelDataMapper.transform(moduleSettingBiz));
        }
    }

    private class GetCategorySubscriber extends DefaultSubscriber<BaseModuleBiz> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            // State and loading are reset first, including for results that are then ignored.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();

            if (baseModuleBiz == null) {
                return;
            }
            String moduleType = baseModuleBiz.getModuleType();
            // Only results with the module type "ECOMMERCE_CATALOG" are processed; other types
            // leave the tree untouched.
            if (moduleType == null || !moduleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
                return;
            }
            // The cast relies on the module type check above.
            EcomCatalogueBiz moduleBiz = (EcomCatalogueBiz) baseModuleBiz;

            processGetCategorySuccess(mProductModelDataMapper.transform(moduleBiz));
        }
    }

    /**
     * Observer
     */
    private class SaveModuleSettingSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean isSuccess) {
            // Success or failure is only logged.
            Logger.logE(getClass(), "Save module setting", isSuccess);
        }
    }

    private class GetProductListSubscriber extends DefaultSubscriber<ProductDataListBiz> {
        /**
         * Called when loading the product list fails.
         */
        @Override
        public void onError(Throwable t) {
            // A request superseded by resetGetProductTask is ignored here, so its error is not
            // shown.
            if (isCancelled()) {
                return;
            }
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) t));

            /**
             * In case of any other error, don't reload the category list
             * so user will still be able to browse categorise themselves
             *
             * Magento Error Code : 403
             */
            if (t != null) {
                if (t instanceof ServerErrorException) {
                    int errorCode = ((ServerErrorException) t).getCode();
                    // Identity comparison. After a fallback, processLoadProductForCategory leaves
                    // current and previous as the same object, so a second 403 stops here instead
                    // of bouncing again.
                    if (errorCode == 403 && mPreviousCategory != mCurrentCategory) {
                        processLoadProductForCategory(mPreviousCategory);
                    }
                }
            }
        }

        /**
         * Provides the Observer with a new item to observe.
         */
        @Override
        public void onNext(ProductDataListBiz productDataListBiz) {
            // A late page from a cancelled request is dropped instead of merged.
            if (isCancelled()) {
                return;
            }
            ProductDataListModel productDataListModel =
                    mProductModelDataMapper.transformProductDataList(productDataListBiz);
            // Mapped to the presentation model before merging.
            processGetProductSuccess(productDataListModel);
        }
    }

    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // Uses the inherited getErrorMessage with the raw Throwable, without the Exception
            // cast the other subscribers use.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();

            // Kept in mProduct as well as shown.
            mProduct = mProductModelDataMapper.transform(productBiz);
            mView.showProductDetail(mProduct);
        }
    }

    private class CheckShowTourGuideSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean showTourGuide) {
            super.onNext(showTourGuide);

            if (showTourGuide) {
                boolean enableWishList = mMagentoSetting != null && mMagentoSetting.isEnableOnlineWishlist();
                // Subcategory steps apply only when the current category has children.
                boolean hasSubCategory = mCurrentCategory != null && mCurrentCategory.getChildren() != null
                        && !mCurrentCategory.getChildren().isEmpty();
                // Relies on mModuleSettingModel having been set by the module setting callback.
                ProductSettings.DisplayMode displayMode = ProductSettings
                        .convertToDisplayMode(mModuleSettingModel.getDefaultLayout());
                boolean hasFilters = (mSelectedFilters != null && !mSelectedFilters.isEmpty()) ||
                        (mNonSelectedFilters != null && !mNonSelectedFilters.isEmpty());

                // In static block mode only the wishlist flag is passed; sort, layout, subcategory
                // and filter steps are left out.
                if (mMode == ProductCataloguePresenter.DisplayMode.STATIC_BLOCK) {
                    mView.renderTourGuide(enableWishList, false, null,
                            null, false, false);
                } else {
                    mView.renderTourGuide(enableWishList, hasSubCategory, mSortOptModel,
                            displayMode, true, hasFilters);
                }

                // Records that the guide was shown, so later checks return false and do not show
                // it again.
                updateShowTourGuide(false);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            if (throwable != null) {
                // Failures are only printed and never reach the view.
                throwable.printStackTrace();
            }
        }
    }

    private class UpdateShowTourGuideSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean isSuccess) {
            // No handling beyond the base class.
            super.onNext(isSuccess);
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    private class AddToCartListSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable t) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) t));
        }

        @Override
        public void onNext(Boolean isSuccess) {
            mView.hideLoading();

            // A false result still hides loading but gives no success callback.
            if (isSuccess) {
                mView.onAddShoppingCartSuccess();
            }
        }
    }

    private class ReloadSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {
        @Override
        public void onError(Throwable e) {
            // On failure mMagentoSetting stays null: the list loads through v1, and the next
            // request fetches the setting again.
            reloadProductList();
        }

        @Override
        public void onNext(BusinessSettingBiz generalSettingEntity) {
            BusinessSettingModel businessSettingModel =
                    mGeneralSettingEntityDataMapper.transform(generalSettingEntity);
            if (businessSettingModel != null) {
                // A model without the setting leaves mMagentoSetting null, so the next request
                // tries again.
                mMagentoSetting = businessSettingModel.getMagentoSetting();
            }
            reloadProductList();
        }
    }

    private class ReloadSettingThenLoadDataSubscriber extends DefaultSubscriber<BusinessSettingBiz> {
        @Override
        public void onError(Throwable e) {
            // Failure still loads the page, through v1 while the setting is null.
            loadProductListData();
        }

        @Override
        public void onNext(BusinessSettingBiz generalSettingEntity) {
            BusinessSettingModel businessSettingModel =
                    mGeneralSettingEntityDataMapper.transform(generalSettingEntity);
            if (businessSettingModel != null) {
                mMagentoSetting = businessSettingModel.getMagentoSetting();
            }
            loadProductListData();
        }
    }

    /**
     * Cart
     */
    private class AddCartSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable t) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) t));
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();

            // The new cart id is kept and persisted here. mCartId is also refreshed from storage
            // in resume().
            if (cartBiz != null) {
                // The id comes from the response whether the cart was new or existing, and later
                // online adds use it.
                mCartId = cartBiz.getId();
                // Persisted so resume can restore it.
                processSaveLocalStoredCartId(cartBiz.getId());

                mView.onAddOnlineCartSuccess(cartBiz.getItemCount());
            }
        }
    }

    private class GetLocalStoredCartIdSubscriber extends DefaultSubscriber<Integer> {
        @Override
        public void onNext(Integer cartId) {
            super.onNext(cartId);
            // A null stored id means no cart, so the next online add creates one.
            mCartId = cartId == null ? -1 : cartId;
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            // The raw message of a storage error is shown to the user.
            throwable.printStackTrace();
            mView.showError(throwable.getMessage());
        }
    }

    private class SaveLocalStoredCartIdSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean aBoolean) {
            // No handling beyond the base class.
            super.onNext(aBoolean);
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            // Save failures are shown, but mCartId keeps the value already set.
            throwable.printStackTrace();
            mView.showError(throwable.getMessage());
        }
    }
}
