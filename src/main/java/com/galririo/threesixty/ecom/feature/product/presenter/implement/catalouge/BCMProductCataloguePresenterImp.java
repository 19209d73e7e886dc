/*
 * Drives a product catalogue screen. It restores a saved module setting, loads the category tree,
 * then fetches product pages for the chosen category with sort, filter and price options, and
 * passes the results to a view. Each user action resets or keeps the cached product map and
 * records a processing state. It then fetches business settings and issues a page request, whose
 * subscriber branches on that state. The category tree, selected filters, price bounds, sort
 * options and product cache are shared fields that these callbacks change. setView must come
 * first, and loadModuleSetting must run before loadCategoryList so that the module id is set.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.FilterPriceBiz;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMShoppingCartBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductDataListBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BCMProductCatalogueView;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.PriceFilterModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductDataListModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterModel;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.melridex.common.ProcessingState;
import com.melridex.common.exception.ServerErrorException;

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
 * Holds all screen state itself. The view only receives render calls, and every use case reports
 * back through one of the private subscriber classes at the end of the class.
 */
public class BCMProductCataloguePresenterImp extends BasePresenter
        implements BCMProductCataloguePresenter {

    /**
     * Sent as both sort field and sort direction when no sort option is set, and returned by
     * getStringJsonOfSortOpt when no order is selected.
     */
    private static final String NONE = "none";

    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final GeneralSettingModelDataMapper mGeneralSettingEntityDataMapper;
    private final BaseUseCase mGetModuleSettingUseCase;
    private final BaseUseCase mSaveModuleSettingUseCase;
    private final BaseUseCase mGetModuleCategoryUseCase;
    private final BaseUseCase mCheckShowTourGuideUseCase;
    private final BaseUseCase mUpdateShowTourGuideUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    /**
     * Page-1 requests go through mBCMRefreshProductListUseCase in reloadProductList, and later
     * pages go through mGetBCMProductListUseCase in loadProductListData. Both are unsubscribed
     * together when a product task is reset.
     */
    private final BaseUseCase mBCMRefreshProductListUseCase;
    private final BaseUseCase mGetBCMProductDetailsUseCase;
    private final BaseUseCase mGetBCMProductListUseCase;
    private final BaseUseCase mGetBcmBrandsUseCase;
    private final BaseUseCase mBCMAddItemToCartUseCase;
    private final BaseUseCase mSaveBCMCartIdUseCase;
    private final BaseUseCase mGetBCMUserUseCase;

    private BCMProductCatalogueView mView;

    /**
     * The last setting passed to the view. The tour guide reads its default layout, so it must be
     * set before a tour guide check runs.
     */
    private ModuleSettingModel mModuleSettingModel;
    /**
     * Set by loadModuleSetting and sent with every category and product request.
     */
    private String mModuleId;
    /**
     * Currency from the last successful business-setting fetch. It is shown by the filter list and
     * kept when a fetch fails.
     */
    private String mCurrency;
    /**
     * Every category of the tree, keyed by getCategoryIdString; for example, id 12 in a
     * non-manufacturer category gives "12false". Rebuilt from scratch each time a category tree
     * arrives.
     */
    private Map<String, EcomCategoryItemModel> mCategoryManager;
    /**
     * The category whose products are shown. mPreviousCategory is the one shown before the last
     * selection, used as the target when a product request fails with 403.
     */
    private EcomCategoryItemModel mCurrentCategory;
    private EcomCategoryItemModel mPreviousCategory;

    /**
     * Record layer navigation filter
     */
    private Map<String, BcmFilterModel> mSelectedFilters;
    /**
     * Filters returned by the last product response that the user can still choose from; replaced
     * on every successful response.
     */
    private List<BcmFilterModel> mNonSelectedFilters;

    /**
     * Loaded products keyed by their id as a string. Insertion order gives display order, and a
     * repeated id on a later page overwrites the value in its original position instead of adding
     * a row, so the size is the count used for paging.
     */
    private Map<String, BCMProductModel> mProductList;
    /**
     * Replaced by the sort options each product response carries, so after a response it reflects
     * what the server reports as selected.
     */
    private SortOptModel mSortOptModel = null;
    /**
     * The subscriber of the newest product request, kept so it can be cancelled when a category
     * switch, reset or destroy makes its result stale.
     */
    private GetProductListSubscriber mGetProductListSubscriber;
    /**
     * Decides between the product grid and the static block of subcategories. Recomputed in
     * renderDisplay, and sortChanged only acts in PRODUCT_CATALOGUE mode.
     */
    private DisplayMode mMode = DisplayMode.PRODUCT_CATALOGUE;
    /**
     * Last product detail loaded by loadProduct.
     */
    private BCMProductModel mProduct;

    /**
     * Parent id given to the root category. Its string form "0" is never a map key, since every
     * key ends in true or false.
     */
    private static final int CATEGORY_ROOT_PARENT_ID = 0;
    /**
     * Category id asked for by loadModuleSettingWithCatId. -1 means none, so the category restored
     * from the saved setting is used.
     */
    private int mCatId = -1;

    /**
     * -1 in both bounds means no price filter. A request carries a price filter when either bound
     * differs from -1; for example, priceChange(10, 50) sends min 10 and max 50.
     */
    private double mMinPrice = -1;
    private double mMaxPrice = -1;
    private PriceFilterModel mPriceFilter = new PriceFilterModel();

    /**
     * True after any filter or price action, and false after clearing all or switching category.
     * While true, renderDisplay keeps the product grid even when a filtered result is empty.
     */
    private boolean mFiltering = false;
    //Load data complete
    private boolean isEndOfData = false;

    /**
     * The list use case comes before the refresh use case in the parameter order, the reverse of
     * the field order, so callers must pass them in exactly this order.
     */
    public BCMProductCataloguePresenterImp(ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            GeneralSettingModelDataMapper generalSettingEntityDataMapper,
            BaseUseCase getModuleSettingUseCase, BaseUseCase saveModuleSettingUseCase,
            BaseUseCase getModuleCategoryUseCase, BaseUseCase checkShowTourGuideUseCase,
            BaseUseCase updateShowTourGuideUseCase, BaseUseCase getGeneralSettingUseCase,
            BaseUseCase getBCMProductListUseCase, BaseUseCase bcmRefreshProductListUseCase,
            BaseUseCase getBCMProductDetailsUseCase, BaseUseCase getBCMBrandsUseCase,
            BaseUseCase bcmAddItemToCartUseCase, BaseUseCase saveBCMCartIdUseCase,
            BaseUseCase getBCMUserUseCase) {
        mModuleModelDataMapper = moduleModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;
        mGeneralSettingEntityDataMapper = generalSettingEntityDataMapper;
        mGetModuleSettingUseCase = getModuleSettingUseCase;
        mSaveModuleSettingUseCase = saveModuleSettingUseCase;
        mGetModuleCategoryUseCase = getModuleCategoryUseCase;
        mCheckShowTourGuideUseCase = checkShowTourGuideUseCase;
        mUpdateShowTourGuideUseCase = updateShowTourGuideUseCase;
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mBCMRefreshProductListUseCase = bcmRefreshProductListUseCase;
        mGetBCMProductDetailsUseCase = getBCMProductDetailsUseCase;
        mGetBCMProductListUseCase = getBCMProductListUseCase;
        mGetBcmBrandsUseCase = getBCMBrandsUseCase;
        mBCMAddItemToCartUseCase = bcmAddItemToCartUseCase;
        mSaveBCMCartIdUseCase = saveBCMCartIdUseCase;
        mGetBCMUserUseCase = getBCMUserUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void loadModuleSetting(String moduleId) {
        // Stored first because loadCategoryList and every product request read it later.
        mModuleId = moduleId;

        mGetModuleSettingUseCase.setParameter(moduleId);
        mGetModuleSettingUseCase.execute(new GetModuleSettingSubscriber());
    }

    @Override
    public void loadModuleSettingWithCatId(String moduleId, int catId) {
        mModuleId = moduleId;
        // Recorded so processGetCategorySuccess picks this category from the tree instead of the
        // one restored from the saved setting.
        mCatId = catId;

        mGetModuleSettingUseCase.setParameter(moduleId);
        mGetModuleSettingUseCase.execute(new GetModuleSettingSubscriber());
    }

    @Override
    public void loadCategoryList() {
        updateProcessingStatus(ProcessingState.PROCESSING);
        mView.showLoading();

        // Needs mModuleId from loadModuleSetting or loadModuleSettingWithCatId. The result is
        // handled by GetCategorySubscriber.
        mGetModuleCategoryUseCase.setParameter(mModuleId);
        mGetModuleCategoryUseCase.execute(new GetCategorySubscriber());
    }

    @Override
    public void loadCategoryTree() {
        // Creates an empty map if the tree has not loaded yet, so the view gets an empty list
        // instead of a null.
        if (mCategoryManager == null) mCategoryManager = new HashMap<>();

        mView.showCategoryTree(new ArrayList<>(mCategoryManager.values()), mCurrentCategory);
    }

    @Override
    public void processCategorySelected(EcomCategoryItemModel selectedCategory) {

        if (selectedCategory != null && selectedCategory.getName() != null) {
            FirebaseTrackerUtils.getInstance().trackCategory(selectedCategory.getName());
        }

        // Order matters. The old request is cancelled and products and filters are cleared before
        // the switch, so a late response for the old category cannot render into the new one, and
        // the old filters are not sent with it.
        resetGetProductTask();
        resetProductListData();
        resetFilterListData();

        // The old category is kept so that a 403 on the new one can fall back to it.
        this.mPreviousCategory = this.mCurrentCategory;
        this.mCurrentCategory = selectedCategory;
        // REFRESH makes processGetProductSuccess replace the list with page 1.
        updateProcessingStatus(ProcessingState.REFRESH);
        mView.showLoading();

        // isNeedReloadSetting always returns true, so business settings are fetched first and
        // ReloadSettingSubscriber then requests page 1.
        if (isNeedReloadSetting()) {
            reloadSetting();
        } else {
            reloadProductList();
        }
    }

    @Override
    public void refreshProductList() {
        // When isReadyToProcess reports false or no category is chosen, only the loading indicator
        // is hidden.
        if (isReadyToProcess() && mCurrentCategory != null) {
            updateProcessingStatus(ProcessingState.REFRESH);

            if (isNeedReloadSetting()) {
                reloadSetting();
            } else {
                reloadProductList();
            }
        } else {
            mView.hideLoading();
        }
    }

    @Override
    public void reloadProductList(boolean hasProductAdded) {
        // Re-renders the cached products without any request, and does nothing if none are loaded.
        if (mProductList != null && !mProductList.isEmpty())
            mView.renderProductList(new ArrayList<>(mProductList.values()));
    }

    @Override
    public boolean isEnableProductApiV2() {
        return true;
    }

    @Override
    public void loadProductNextPage() {
        // Paging only continues from an existing non-empty list, and stops once checkEndOfData has
        // set isEndOfData.
        if (isReadyToProcess() && !isEndOfData && mProductList != null && !mProductList.isEmpty()) {
            updateProcessingStatus(ProcessingState.LOAD_MORE);

            mView.showLoadingMore();

            if (isNeedReloadSetting()) {
                // The settings path ends in loadProductListData, which keeps the current list and
                // asks for the next page number.
                reloadSettingThenLoadData();
            } else {
                loadProductListData();
            }
        }
    }

    @Override
    public void loadSortingList() {
        // Sort options exist only after the first product response, so before that nothing is
        // shown.
        if (mSortOptModel != null) mView.showSortingList(mSortOptModel);
    }

    @Override
    public void loadNavigationFilterList() {
        // Copies the selected filters so the view gets a list in selection order, which is empty
        // when none was ever chosen.
        List<BcmFilterModel> selectedList = new ArrayList<>();
        if (mSelectedFilters != null) selectedList.addAll(mSelectedFilters.values());

        mView.showFilterList(mCurrency, mPriceFilter, selectedList, mNonSelectedFilters);
    }

    @Override
    public void sortProductList(SortOptModel sortOptModel) {
        if (isReadyToProcess()) {
            // Stored before the request so getStringJsonOfSortOpt sends the new choice.
            this.mSortOptModel = sortOptModel;

            resetProductListData();
            // PROCESSING makes processGetProductSuccess append. The list was just cleared, so
            // getCurrentPage gives 0 and page 1 is requested.
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoading();

            if (isNeedReloadSetting()) {
                reloadSettingThenLoadData();
            } else {
                loadProductListData();
            }

            //Record sortOptModel to local storage
            saveModuleSetting();
        } else {
            // When not ready, the previous sort is rendered again, so the view drops the choice
            // that was not applied.
            mView.renderSorting(mSortOptModel);
        }
    }

    @Override
    public void sortChanged(SortOptModel sortOptModel) {
        // Only PRODUCT_CATALOGUE mode reacts, so sort changes are ignored while a static block is
        // shown.
        switch (this.mMode) {
            case PRODUCT_CATALOGUE:
                sortProductList(sortOptModel);
                break;
            default:
                //Do nothing
                break;
        }
    }

    @Override
    public void addFilter(BcmFilterModel parent, BcmFilterItemModel item) {
        // Set before the readiness check, so it stays true even when the action is not processed.
        mFiltering = true;
        if (isReadyToProcess()) {

            // LinkedHashMap keeps filters in the order they were first selected.
            if (mSelectedFilters == null) mSelectedFilters = new LinkedHashMap<>();

            String filterKey = parent.getKey();

            // A filter already selected is taken from the map and the item is appended to its
            // list, so the parent passed in is only stored when its key is new. Adding the same
            // item twice puts it in the list twice.
            if (mSelectedFilters.containsKey(filterKey)) {
                parent = mSelectedFilters.get(filterKey);
                // Get all
                List<BcmFilterItemModel> subList = parent.getItems();
                subList.add(item);
                parent.setItems(subList);
            } else {
                // A new key starts with a fresh list holding only this item, replacing whatever
                // items the passed parent carried.
                List<BcmFilterItemModel> subList = new ArrayList<>();
                subList.add(item);
                parent.setItems(subList);
            }
            mSelectedFilters.put(filterKey, parent);

            // Filtered results restart from page 1 because the list is cleared. LAYER_NAVIGATION
            // makes the response also refresh the filter panel.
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
    public void removeFilter(BcmFilterModel parent, BcmFilterItemModel item) {
        mFiltering = true;
        if (isReadyToProcess()) {

            if (mSelectedFilters == null) mSelectedFilters = new HashMap<>();

            String key = parent.getKey();

            // A key that is not selected is ignored and triggers no request.
            if (mSelectedFilters.containsKey(key)) {
                parent = mSelectedFilters.get(key);
                List<BcmFilterItemModel> subList = parent.getItems();

                // An empty item list also returns before any request.
                if (subList == null || subList.isEmpty()) {
                    return;
                }

                List<BcmFilterItemModel> modifiedSubList = new ArrayList<>();

                String removedItemId = item.getId();
                // Items are matched by id ignoring case, so every entry with that id is dropped;
                // for example, removing "red" also removes "RED".
                for (BcmFilterItemModel itemModel : subList) {
                    // If this is not item need removed, the item should be kept and vice versa
                    if (!itemModel.getId().equalsIgnoreCase(removedItemId)) {
                        modifiedSubList.add(itemModel);
                    }
                }

                // A filter left with no items is removed entirely, so it is not sent with an empty
                // list.
                if (modifiedSubList.size() > 0) {
                    parent.setItems(modifiedSubList);
                    mSelectedFilters.put(key, parent);
                } else {
                    mSelectedFilters.remove(key);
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
        }
    }

    @Override
    public void priceChange(double minPrice, double maxPrice) {
        mFiltering = true;

        if (isReadyToProcess()) {
            // Kept both here, for the request, and in mPriceFilter, for the filter panel.
            this.mMinPrice = minPrice;
            this.mMaxPrice = maxPrice;

            mPriceFilter.setMinPriceSelected(minPrice);
            mPriceFilter.setMaxPriceSelected(maxPrice);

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
        if (isReadyToProcess()) {
            if (mSelectedFilters == null) {
                mSelectedFilters = new LinkedHashMap<>();
            } else {
                mSelectedFilters.clear();
            }

            mPriceFilter = new PriceFilterModel();

            mMinPrice = -1;
            mMaxPrice = -1;

            // Unlike the single-filter actions, this resets mFiltering, so an empty result can
            // show the static block again.
            mFiltering = false;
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
    public void clearPriceFilter() {
        // Only the price bounds are cleared. Selected filters stay, and mFiltering remains true.
        mFiltering = true;

        if (isReadyToProcess()) {
            // A fresh model resets the panel's selected bounds, and the -1 bounds below keep the
            // price out of the request.
            mPriceFilter = new PriceFilterModel();

            mMinPrice = -1;
            mMaxPrice = -1;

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
    public void loadProduct(final BCMProductModel productModel) {
        // The details use case takes a map whose only entry is productId.
        Map<String, String> filter = new LinkedHashMap<>();
        filter.put("productId", String.valueOf(productModel.getId()));

        mView.showLoading();

        mGetBCMProductDetailsUseCase.setParameter(filter);
        mGetBCMProductDetailsUseCase.execute(new ReformatProductDetailsSubscriber());
    }

    @Override
    public void checkShowTourGuide() {
        // The result goes to CheckShowTourGuideSubscriber, which expects mCurrentCategory and
        // mModuleSettingModel to be set.
        mCheckShowTourGuideUseCase.execute(new CheckShowTourGuideSubscriber());
    }

    @Override
    public void updateShowTourGuide(boolean showTourGuide) {
        // Passing false records that the guide has been shown, as CheckShowTourGuideSubscriber
        // does after rendering it.
        mUpdateShowTourGuideUseCase.setParameter(showTourGuide);
        mUpdateShowTourGuideUseCase.execute(new UpdateShowTourGuideSubscriber());
    }

    @Override
    public void destroy() {
        // Unsubscribing stops callbacks into a view that is going away. The latest product
        // subscriber is also cancelled, so a pending result is ignored.
        mGetModuleSettingUseCase.unsubscribe();
        mGetModuleCategoryUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mGetBCMProductListUseCase.unsubscribe();
        mBCMRefreshProductListUseCase.unsubscribe();
        mGetBCMProductDetailsUseCase.unsubscribe();
        mBCMAddItemToCartUseCase.unsubscribe();
        mSaveBCMCartIdUseCase.unsubscribe();
        if (mGetProductListSubscriber != null) mGetProductListSubscriber.cancel();
    }

    @Override
    public void setView(BCMProductCatalogueView view) {
        // Must be called before any other method, since almost all of them use mView directly.
        mView = view;
    }

    @Override
    public void pause() {
        // Persists the module id, current category and sort so that a later loadModuleSetting
        // restores them.
        saveModuleSetting();
    }

    @Override
    public void addItemToCart(BCMProductModel product) {
        mView.showLoading();
        List<BCMCartItemSelectionBiz> cartItemSelectionList = new ArrayList<>();
        // The product becomes a single cart selection with quantity 1, sent as a one-element list.
        BCMCartItemSelectionBiz cartItemSelection = mProductModelDataMapper.transform(product);
        cartItemSelection.setQuantity(1);
        cartItemSelectionList.add(cartItemSelection);

        mBCMAddItemToCartUseCase.setParameter(cartItemSelectionList);
        mBCMAddItemToCartUseCase.execute(new AddBCMProductToCartSubscriber());
    }

    @Override
    public void reloadProductListAfterLogin() {
        // Makes every cached product show its price label, then re-renders from the cache without
        // a request.
        if (mProductList != null && !mProductList.isEmpty()) {
            for (BCMProductModel productModel : mProductList.values()) {
                if (!productModel.isShowPriceLabel()) {
                    productModel.setShowPriceLabel(true);
                }
            }

            mView.renderProductList(new ArrayList<>(mProductList.values()));
        }
    }

    /**
     * Always true, so every load path first fetches business settings and then loads products from
     * that subscriber.
     */
    private boolean isNeedReloadSetting() {
        return true;
    }

    /**
     * ReloadSettingSubscriber continues with reloadProductList, which requests page 1.
     */
    private void reloadSetting() {
        mGetGeneralSettingUseCase.execute(new ReloadSettingSubscriber());
    }

    /**
     * ReloadSettingThenLoadDataSubscriber continues with loadProductListData, which requests the
     * page after the cached ones.
     */
    private void reloadSettingThenLoadData() {
        mGetGeneralSettingUseCase.execute(new ReloadSettingThenLoadDataSubscriber());
    }

    private void reloadProductList() {
        // Returns without a request when no category is chosen.
        if (mCurrentCategory == null) return;

        // Builds page 1 with page size 10. The same size is assumed by loadProductListData,
        // getCurrentPage and checkEndOfData, so they must all change together.
        ProductFilterBiz productFilter = new ProductFilterBiz();
        productFilter.setModuleId(mModuleId);
        productFilter.setCategoryId(String.valueOf(mCurrentCategory.getId()));
        productFilter.setPageNumber(1);
        productFilter.setPageSize(10);
        productFilter.setManufactureCategory(mCurrentCategory.isManufactureCategory());

        // Without a sort model both sort fields are "none". Otherwise the key of the selected
        // order and the selected direction are sent.
        if (mSortOptModel == null) {
            productFilter.setSortBy(NONE);
            productFilter.setSortDirection(NONE);
        } else {
            productFilter.setSortBy(getStringJsonOfSortOpt(mSortOptModel));
            productFilter.setSortDirection(mSortOptModel.getSelectedDirection());
        }
        productFilter.setQuery(null);

        // Filters are sent only when at least one is selected, converted by the mapper in
        // selection order.
        if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
            productFilter.setFilters(mProductModelDataMapper.transformBcmFilterSelected(
                    new ArrayList<>(mSelectedFilters.values())));
        }

        if (mMinPrice != -1 || mMaxPrice != -1) {
            FilterPriceBiz filterPriceBiz = new FilterPriceBiz();
            filterPriceBiz.setMinPrice(mMinPrice);
            filterPriceBiz.setMaxPrice(mMaxPrice);

            productFilter.setPriceFilter(filterPriceBiz);
        }

        // The new subscriber replaces the stored one so the next reset cancels this request.
        mGetProductListSubscriber = new GetProductListSubscriber();
        mBCMRefreshProductListUseCase.setParameter(productFilter);
        mBCMRefreshProductListUseCase.execute(mGetProductListSubscriber);
    }

    private void saveModuleSetting() {
        // Saves a fresh model holding only the module id, category and sort. Other fields of
        // mModuleSettingModel are not included.
        ModuleSettingModel moduleSettingModel = new ModuleSettingModel();
        moduleSettingModel.setModuleId(mModuleId);
        moduleSettingModel.setCategoryItemModel(mCurrentCategory);
        moduleSettingModel.setSortOptModel(mSortOptModel);

        mSaveModuleSettingUseCase.setParameter(mModuleModelDataMapper.transform(moduleSettingModel));
        mSaveModuleSettingUseCase.execute(new SaveModuleSettingSubscriber());
    }

    private void resetGetProductTask() {
        // Both list use cases are unsubscribed, the state goes back to DONE and the stored
        // subscriber is cancelled, so a running request cannot deliver into the next load.
        mView.hideLoading();
        mGetBCMProductListUseCase.unsubscribe();
        mBCMRefreshProductListUseCase.unsubscribe();
        updateProcessingStatus(ProcessingState.DONE);

        if (mGetProductListSubscriber != null) mGetProductListSubscriber.cancel();
    }

    private void loadProductListData() {
        // The next page is one past the pages already cached. For example, 20 cached products give
        // page 2, so page 3 is requested; with an empty list, page 1 is requested.
        int currentPage = getCurrentPage() + 1;

        ProductFilterBiz productFilter = new ProductFilterBiz();
        productFilter.setModuleId(mModuleId);
        // Expects mCurrentCategory to be non-null.
        productFilter.setCategoryId(String.valueOf(mCurrentCategory.getId()));
        productFilter.setPageNumber(currentPage);
        productFilter.setPageSize(10);
        productFilter.setManufactureCategory(mCurrentCategory.isManufactureCategory());

        if (mSortOptModel == null) {
            productFilter.setSortBy(NONE);
            productFilter.setSortDirection(NONE);
        } else {
            productFilter.setSortBy(getStringJsonOfSortOpt(mSortOptModel));
            productFilter.setSortDirection(mSortOptModel.getSelectedDirection());
        }
        productFilter.setQuery(null);

        if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
            productFilter.setFilters(mProductModelDataMapper.transformBcmFilterSelected(
                    new ArrayList<>(mSelectedFilters.values())));
        }

        if (mMinPrice != -1 || mMaxPrice != -1) {
            FilterPriceBiz filterPriceBiz = new FilterPriceBiz();
            filterPriceBiz.setMinPrice(mMinPrice);
            filterPriceBiz.setMaxPrice(mMaxPrice);

            productFilter.setPriceFilter(filterPriceBiz);
        }

        // Unlike reloadProductList, this goes through the list use case rather than the refresh
        // one.
        mGetProductListSubscriber = new GetProductListSubscriber();
        mGetBCMProductListUseCase.setParameter(productFilter);
        mGetBCMProductListUseCase.execute(mGetProductListSubscriber);
    }

    private void processGetCategorySuccess(EcomCategoryModel categoryTree) {
        // The map is rebuilt before lookup, so the category found is the new tree's instance with
        // its parent id set filled in.
        addToCategoryListManager(categoryTree);

        // An explicit id from loadModuleSettingWithCatId wins. Otherwise the restored category is
        // looked up by key, falling back to the root.
        if (-1 == mCatId) {
            mCurrentCategory = findInCategoryTree(mCurrentCategory);
        } else {
            mCurrentCategory = findInCategoryTree(mCatId);
        }

        // After the initial load there is no earlier category, so a 403 does not fall back.
        mPreviousCategory = mCurrentCategory;

        // With no match, for example an empty tree or an unknown id, no products are requested.
        if (mCurrentCategory != null) {
            //Load product list of current category
            processLoadProductForCategory(mCurrentCategory);
        }
    }

    private void processLoadProductForCategory(EcomCategoryItemModel category) {
        // Clears the cached products and cancels pending requests before switching category.
        // Filters are kept here, unlike in processCategorySelected.
        resetProductListData();
        resetGetProductTask();
        mCurrentCategory = category;

        // REFRESH makes the response replace the list.
        updateProcessingStatus(ProcessingState.REFRESH);
        mView.showLoading();

        if (isNeedReloadSetting()) {
            reloadSetting();
        } else {
            reloadProductList();
        }
    }

    private boolean isRootCategory(EcomCategoryItemModel category) {
        // True only when the parent set is exactly {"0"}, which addToCategoryListManager gives to
        // the first tree entry.
        return category != null && category.getParentIdStr() != null
                && 1 == category.getParentIdStr().size()
                && category.getParentIdStr().contains(String.valueOf(CATEGORY_ROOT_PARENT_ID));
    }

    private String getCategoryIdString(EcomCategoryItemModel categoryItemModel) {
        // Concatenates the id and the manufacturer flag; for example, id 12 and true give
        // "12true". A manufacturer category and a plain category with the same id therefore get
        // different keys.
        return "" + categoryItemModel.getId() + categoryItemModel.isManufactureCategory();
    }

    private void addToCategoryListManager(EcomCategoryModel categoryModel) {
        // Cleared rather than replaced, so the map is rebuilt from scratch. A null or empty tree
        // leaves it empty.
        if (mCategoryManager == null) {
            mCategoryManager = new HashMap<>();
        } else {
            mCategoryManager.clear();
        }

        if (categoryModel != null && categoryModel.getCategoryTree() != null
                && !categoryModel.getCategoryTree().isEmpty()) {
            // Only the first entry of the tree is taken as root, and only it and its descendants
            // are recorded.
            EcomCategoryItemModel rootCategory = categoryModel.getCategoryTree().get(0);

            Set<String> parentIds = new LinkedHashSet<>();
            parentIds.add(String.valueOf(CATEGORY_ROOT_PARENT_ID));
            rootCategory.setParentIdStr(parentIds);

            mCategoryManager.put(getCategoryIdString(rootCategory), rootCategory);
            addToCategoryListManager(rootCategory, rootCategory.getChildren());
        }
    }

    private void addToCategoryListManager(EcomCategoryItemModel parentCategory,
            List<EcomCategoryItemModel> categoryModels) {
        if (categoryModels != null && !categoryModels.isEmpty()) {
            // The parent's stored instance supplies its ancestor set. If the parent is not in the
            // map, its children are skipped.
            EcomCategoryItemModel parentCategoryRef = mCategoryManager.get(
                    getCategoryIdString(parentCategory));

            if (parentCategoryRef != null) {
                for (EcomCategoryItemModel categoryModel : categoryModels) {
                    // Each child gets a fresh ordered set of the parent's ancestors followed by
                    // the parent's key. For example, a child of "5false" under the root gets {"0",
                    // "5false"}, and this order later gives the breadcrumb.
                    Set<String> parentIdStr = parentCategoryRef.getParentIdStr();
                    Set<String> currentParentIdStr = new LinkedHashSet<>();
                    currentParentIdStr.addAll(parentIdStr);
                    currentParentIdStr.add(getCategoryIdString(parentCategory));
                    categoryModel.setParentIdStr(currentParentIdStr);

                    // A duplicate key overwrites the earlier entry. The recursion then walks the
                    // child's own children depth first.
                    mCategoryManager.put(getCategoryIdString(categoryModel), categoryModel);

                    addToCategoryListManager(categoryModel, categoryModel.getChildren());
                }
            }
        }
    }

    private EcomCategoryItemModel findInCategoryTree(int id) {
        // Keys start with the id, so the prefix test narrows the search and the id check rejects
        // longer ids; for example, id 12 passes the prefix of "123false" but fails the id test.
        // When two categories share the id, whichever the HashMap yields first is returned.
        for (Map.Entry<String, EcomCategoryItemModel> entry : mCategoryManager.entrySet()) {
            if (entry.getKey().startsWith(String.valueOf(id))) {
                if (entry.getValue() != null && entry.getValue().getId() == id) {
                    return entry.getValue();
                }
            }
        }

        return null;
    }

    private EcomCategoryItemModel findInCategoryTree(EcomCategoryItemModel category) {
        // A null category, or a key not in the map, falls back to the root. A missing or empty map
        // gives null.
        if (category == null) {
            if (mCategoryManager == null || mCategoryManager.isEmpty()) return null;

            return findRootCategoryInCollection(mCategoryManager.values());
        } else {
            if (mCategoryManager == null || mCategoryManager.isEmpty()) return null;

            if (mCategoryManager.containsKey(getCategoryIdString(category))) {
                return mCategoryManager.get(getCategoryIdString(category));
            } else {
                return findRootCategoryInCollection(mCategoryManager.values());
            }
        }
    }

    private EcomCategoryItemModel findRootCategoryInCollection(
            Collection<EcomCategoryItemModel> values) {
        // Returns the first root found in the map's iteration order, or null.
        if (values != null && !values.isEmpty()) {
            for (EcomCategoryItemModel category : values) {
                if (isRootCategory(category)) return category;
            }
        }

        return null;
    }

    private List<EcomCategoryItemModel> buildCategoryBreadcrumb() {
        // Returns null, meaning no breadcrumb, when nothing is selected or the tree or ancestor
        // set is missing.
        if (mCurrentCategory == null || mCategoryManager == null) return null;

        Set<String> parentIds = mCurrentCategory.getParentIdStr();
        if (parentIds == null || parentIds.isEmpty()) return null;

        if (1 == parentIds.size() && parentIds.contains(CATEGORY_ROOT_PARENT_ID)) {
            return Collections.singletonList(mCurrentCategory);
        }

        List<EcomCategoryItemModel> breadcrumb = new ArrayList<>();

        // Ancestors are looked up in root-to-parent order, and "0" has no map entry so it is
        // skipped. For example, parents {"0", "1false", "3false"} yield category 1, then category
        // 3, then the current category.
        for (String parentId : parentIds) {
            EcomCategoryItemModel category = mCategoryManager.get(parentId);
            if (category != null) breadcrumb.add(category);
        }
        breadcrumb.add(mCurrentCategory);

        return breadcrumb;
    }

    private void processGetProductSuccess(BCMProductDataListModel productDataListModel) {
        // The sort model is taken from every response, replacing the local one with the server's
        // selection.
        mSortOptModel = productDataListModel.transformSortOptModel();
        mView.renderSorting(mSortOptModel);

        // Filters are updated before the products, since refreshLayerNavigationData below reads
        // mNonSelectedFilters.
        checkLayerNavigationModeList(productDataListModel.getFilters());

        List<BCMProductModel> tempList = productDataListModel.getProducts();

        // Branches on the processing state set by the action that started the request, which
        // decides how the products merge into the cache.
        switch (mProcessingState) {
            // Appends to the cached list. For a sort, the list was already cleared before the
            // request.
            case PROCESSING: // Sort action
            case LOAD_MORE: // Load next page
                mMode = DisplayMode.PRODUCT_CATALOGUE;
                addToProductListManager(tempList);
                break;
            case REFRESH: // Category selected or product list refreshed
                // Clears again so the response always replaces the list, including for
                // refreshProductList, which does not clear before requesting.
                resetProductListData();
                addToProductListManager(tempList);
                mMode = tempList == null || tempList.isEmpty() ? DisplayMode.STATIC_BLOCK
                        : DisplayMode.PRODUCT_CATALOGUE;
                break;
            case LAYER_NAVIGATION:
                mMode = DisplayMode.PRODUCT_CATALOGUE;
                resetProductListData();
                addToProductListManager(tempList);
                // Only layer-navigation responses push the new filter lists to the filter panel.
                refreshLayerNavigationData();
                break;
            default:
                break;
        }

        // Renders first, then marks DONE and checks the tour guide, so the guide sees the final
        // display mode.
        renderDisplay();
        updateProcessingStatus(ProcessingState.DONE);
        mView.hideLoading();
        checkShowTourGuide();
    }

    private void refreshLayerNavigationData() {
        // Sends null rather than an empty list when no filter was ever selected.
        ArrayList<BcmFilterModel> selectedList = mSelectedFilters == null ? null
                : new ArrayList<>(mSelectedFilters.values());
        mView.updateFilterList(mPriceFilter, selectedList, mNonSelectedFilters);
    }

    private void checkLayerNavigationModeList(List<BcmFilterModel> filters) {
        // The response's filters become the available ones. The filter button stays enabled while
        // any filter is selected, even when the response offers none, so selections can still be
        // removed.
        mNonSelectedFilters = filters;

        boolean filterEnabled;

        if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
            filterEnabled = true;
        } else {
            filterEnabled = mNonSelectedFilters != null && !mNonSelectedFilters.isEmpty();
        }

        mView.setFilterEnabled(filterEnabled);
    }

    private void showProductsCollectionInView(List<BCMProductModel> products) {
        mView.showProductCatalogue();
        mView.renderProductList(products);
    }

    private int getCartCount(List<BCMCartItemBiz> cartItemBizs) {
        // Sums item quantities; for example, quantities 2 and 3 give 5, and a null or empty list
        // gives 0.
        int totalCartQuantity = 0;

        if (cartItemBizs != null && !cartItemBizs.isEmpty()) {
            for (BCMCartItemBiz cartItemBiz : cartItemBizs) {
                totalCartQuantity += cartItemBiz.getQuantity();
            }
        }
        return totalCartQuantity;
    }

    private void addToProductListManager(List<BCMProductModel> products) {
        // Created lazily on the first response.
        if (mProductList == null) mProductList = new LinkedHashMap<>();

        // Runs before insertion. Afterwards, the last product would always be found in the map and
        // every page would count as the end.
        checkEndOfData(products);

        // An empty page adds nothing but still marks the end of data.
        if (products == null || products.isEmpty()) return;

        for (BCMProductModel productModel : products) {
            mProductList.put(String.valueOf(productModel.getId()), productModel);
        }
    }

    /**
     * Check the last page, See more button is hidden
     */
    private void checkEndOfData(List<BCMProductModel> products) {
        // Check explicitly when receive products have empty
        if (products == null || products.isEmpty()) {
            isEndOfData = true;
        } else {
            BCMProductModel lastProductItemThisTurn = products.get(products.size() - 1);

            // If the result is less than page size OR last item in new incoming items
            // which is already existed in our list => Means that no more items to provide
            // the hide button more to improve user experience
            isEndOfData = products.size() < 10
                    || isLastItemInList(lastProductItemThisTurn);
        }
    }

    private int getCurrentPage() {
        // ceil(size / 10) counts a partly filled page as full; for example, 25 products give 3.
        int currentItems = mProductList == null ? 0 : mProductList.size();

        return (int) Math.ceil(currentItems * 1.0 / 10);
    }

    private void resetProductListData() {
        // Also clears the end flag so paging can start again.
        if (mProductList != null) mProductList.clear();
        isEndOfData = false;
    }

    private void resetFilterListData() {
        // Clears in place, keeping the map and list instances. Price bounds go back to -1 and
        // mFiltering to false.
        if (mSelectedFilters != null) {
            mSelectedFilters.clear();
        }

        if (mNonSelectedFilters != null) {
            mNonSelectedFilters.clear();
        }

        mPriceFilter = new PriceFilterModel();

        mMinPrice = -1;
        mMaxPrice = -1;
        mFiltering = false;
    }

    /**
     * @return true if the item is already in the current list
     */
    private boolean isLastItemInList(BCMProductModel item) {
        // Uses the id string key, the same as addToProductListManager.
        return mProductList != null && mProductList.containsKey(String.valueOf(item.getId()));
    }

    private void processSetUpModuleSetting(ModuleSettingModel moduleSettingModel) {
        // A saved setting restores category and sort. With none, a default model is used and the
        // current category and sort stay as they were.
        if (moduleSettingModel != null) {
            mCurrentCategory = moduleSettingModel.getCategoryItemModel();
            mSortOptModel = moduleSettingModel.getSortOptModel();
        } else {
            moduleSettingModel = new ModuleSettingModel();
        }

        // Stored for the tour guide, which reads its default layout.
        mModuleSettingModel = moduleSettingModel;
        mView.renderModuleSettings(moduleSettingModel);
    }

    private void renderDisplay() {
        // The breadcrumb is rendered in both modes.
        mView.renderCategoryBreadcrumb(buildCategoryBreadcrumb());

        // Without filters, the mode follows the list, so an empty list gives the static block of
        // subcategories. With filters, an empty result keeps the product grid.
        if (!mFiltering) {
            mMode = (mProductList == null || mProductList.isEmpty()) ? DisplayMode.STATIC_BLOCK
                    : DisplayMode.PRODUCT_CATALOGUE;
        } else {
            mMode = DisplayMode.PRODUCT_CATALOGUE;
        }

        switch (mMode) {
            case STATIC_BLOCK:
                mView.showStaticBlock();
                // Empties the product list and subcategory strip, and shows the children of the
                // current category as the static block.
                mView.renderProductList(null);
                mView.renderSubCategory(null);
                mView.renderStaticBlock(mCurrentCategory.getChildren());
                break;
            case PRODUCT_CATALOGUE:
                mView.showProductCatalogue();
                // Expects mCurrentCategory and mProductList to be non-null here.
                mView.renderProductList(new ArrayList<>(mProductList.values()));
                mView.renderSubCategory(mCurrentCategory.getChildren());

                // Tracks the category name together with the products shown.
                FirebaseTrackerUtils.getInstance()
                        .trackBcmProductList(mCurrentCategory.getName(),
                                new ArrayList<>(mProductList.values()));
                break;
            default:
                //Do nothing
                break;
        }
    }

    private String getStringJsonOfSortOpt(SortOptModel sortOptModel) {
        // Returns the key of the first selected order. With no sort model, no orders or nothing
        // selected, it returns "none".
        if (sortOptModel == null) return NONE;
        List<OrdersModel> orders = sortOptModel.getOrders();
        if (orders == null || orders.isEmpty()) {
            return NONE;
        } else {
            for (OrdersModel order : orders) {
                if (order.isSelected()) {
                    return order.getKey();
                }
            }
        }

        return NONE;
    }

    private boolean compare(SortOptModel s1, SortOptModel s2) {
        List<OrdersModel> firstOrders = s1.getOrders();
        List<OrdersModel> secondOrders = s2.getOrders();

        if (firstOrders == null && secondOrders == null) {
            return true;
        } else if (firstOrders != null && secondOrders == null) {
            return false;
        } else if (firstOrders == null) {
            return false;
        }

        if (firstOrders.size() != secondOrders.size()) {
            return false;
        } else {
            firstOrders = sort(firstOrders);
            secondOrders = sort(secondOrders);

            for (int i = 0, n = firstOrders.size(); i < n; i++) {
                if (!firstOrders.get(i).equals(secondOrders.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    private List<OrdersModel> sort(List<OrdersModel> orders) {
        Collections.sort(orders, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));
        return orders;
    }

    private class GetCategorySubscriber extends DefaultSubscriber<BaseModuleBiz> {

        @Override
        public void onError(Throwable e) {
            // Any error ends processing and is shown. The throwable is cast to Exception for the
            // message factory.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(
                    ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            if (baseModuleBiz != null) {
                String moduleType = baseModuleBiz.getModuleType();

                // Only a module of type ECOMMERCE_CATALOG is handled; any other type is ignored
                // without an error.
                if (moduleType != null && moduleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
                    processGetCategorySuccess(
                            mProductModelDataMapper.transform((EcomCatalogueBiz) baseModuleBiz));
                }
            }
        }
    }

    private class GetProductListSubscriber extends DefaultSubscriber<BCMProductDataListBiz> {

        @Override
        public void onError(Throwable e) {
            // A cancelled subscriber ignores its error, so an outdated request cannot show an
            // error or trigger a fallback.
            if (!isCancelled()) {
                updateProcessingStatus(ProcessingState.DONE);
                mView.hideLoading();
                mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));

                // Only server errors carry a code; other errors stop after the message.
                if (!(e instanceof ServerErrorException)) return;

                // On 403 the previous category is loaded again, with the two fields compared by
                // reference. The fallback makes both fields the same object, so a second 403 does
                // not fall back again.
                if (((ServerErrorException) e).getCode() == 403
                        && mPreviousCategory != mCurrentCategory) {
                    //Fall back to the previous category
                    processLoadProductForCategory(mPreviousCategory);
                }
            }
        }

        @Override
        public void onNext(BCMProductDataListBiz bcmProductDataListBiz) {
            // Results of a cancelled request are dropped.
            if (!isCancelled()) {
                BCMProductDataListModel productDataListModel = mProductModelDataMapper.transformBCM(
                        bcmProductDataListBiz);

                processGetProductSuccess(productDataListModel);
            }
        }
    }

    private class ReloadSettingThenLoadDataSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        /**
         * A failed settings fetch still loads the next page, and mCurrency keeps its earlier
         * value.
         */
        @Override
        public void onError(Throwable e) {
            //Show default currency
            loadProductListData();
        }

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            mGeneralSettingEntityDataMapper.transform(businessSettingBiz);
            // The currency is stored for the filter list before the page request.
            mCurrency = businessSettingBiz.getCurrency();

            loadProductListData();
        }
    }

    private class ReloadSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        /**
         * Same as ReloadSettingThenLoadDataSubscriber, but restarts from page 1.
         */
        @Override
        public void onError(Throwable e) {
            reloadProductList();
        }

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            mGeneralSettingEntityDataMapper.transform(businessSettingBiz);
            mCurrency = businessSettingBiz.getCurrency();

            reloadProductList();
        }
    }

    private class SaveModuleSettingSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean isSuccess) {
            // Only logs the result; a failed save changes nothing on screen.
            Logger.logE(getClass(), "Save module setting", isSuccess);
        }
    }

    private class GetModuleSettingSubscriber extends DefaultSubscriber<ModuleSettingBiz> {

        @Override
        public void onError(Throwable e) {
            // The error is shown, and no category load is started.
            mView.showError(
                    ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(ModuleSettingBiz moduleSettingBiz) {
            // No saved setting yet (first visit) starts from a default one.
            processSetUpModuleSetting(moduleSettingBiz == null ? null
                    : mModuleModelDataMapper.transform(moduleSettingBiz));
        }
    }

    private class CheckShowTourGuideSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean isShow) {
            super.onNext(isShow);

            // Nothing happens unless the guide is due. After rendering, updateShowTourGuide(false)
            // stores that it was shown, so it appears once.
            if (isShow) {
                // Computed before the mode check, so mCurrentCategory must be non-null even in
                // static-block mode.
                boolean hasChild =
                        mCurrentCategory.getChildren() != null && !mCurrentCategory.getChildren()
                                .isEmpty();

                ProductSettings.DisplayMode mode =
                        ProductSettings.convertToDisplayMode(mModuleSettingModel.getDefaultLayout());

                boolean hasFilter = (mSelectedFilters != null && !mSelectedFilters.isEmpty())
                        || (mNonSelectedFilters != null && !mNonSelectedFilters.isEmpty());

                // In static-block mode every flag is false and no sort or layout is passed.
                if (mMode == DisplayMode.STATIC_BLOCK) {
                    mView.renderTourGuide(false, false, null, null, false, false);
                } else {
                    mView.renderTourGuide(false, hasChild, mSortOptModel, mode, true, hasFilter);
                }

                updateShowTourGuide(false);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // Errors are only printed; the screen is not changed.
            if (e != null) e.printStackTrace();
        }
    }

    private class UpdateShowTourGuideSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean isSuccess) {
            super.onNext(isSuccess);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            if (e != null) e.printStackTrace();
        }
    }

    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<BCMProductBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // Uses the presenter's getErrorMessage rather than ErrorMessageFactory.
            mView.showError(BCMProductCataloguePresenterImp.this.getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BCMProductBiz bcmProductBiz) {
            mView.hideLoading();

            // Stored before showing, so mProduct holds the detail last shown.
            mProduct = mProductModelDataMapper.transformBCM(bcmProductBiz);

            mView.showProductDetail(mProduct);
        }
    }

    private class AddBCMProductToCartSubscriber extends DefaultSubscriber<BCMShoppingCartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(BCMProductCataloguePresenterImp.this.getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BCMShoppingCartBiz bcmShoppingCartBiz) {
            mView.hideLoading();
            // Nothing is saved or counted when the cart, its line items or the physical-item list
            // is null.
            if (bcmShoppingCartBiz != null && bcmShoppingCartBiz.getLineItems() != null) {
                List<BCMCartItemBiz> cartItemBizs =
                        bcmShoppingCartBiz.getLineItems().getPhysicalItems();

                if (cartItemBizs != null) {
                    // The returned cart id is saved locally. The count passed to the view is the
                    // quantity sum of physical items only.
                    mSaveBCMCartIdUseCase.setParameter(bcmShoppingCartBiz.getId());
                    mSaveBCMCartIdUseCase.execute(new SaveLocalStoredCartIdSubscriber());

                    int cartCount = getCartCount(bcmShoppingCartBiz.getLineItems()
                            .getPhysicalItems());
                    mView.onAddOnlineCartSuccess(cartCount);
                }
            }
        }
    }

    private class SaveLocalStoredCartIdSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // A failure to save the cart id is printed and its message is shown.
            e.printStackTrace();
            mView.showError(e.getMessage());
        }
    }
}
