/*
 * Drives a product search screen: it turns keyword, sort, filter and price choices into paged
 * requests of ten items, caches the results by product id and pushes them to a view. Each user
 * action resets the cached list where needed, sets a ProcessingState, shows a loader and calls
 * loadProductListData, which builds a ProductFilterBiz from the shared fields and runs either the
 * keyword search or the barcode search use case, chosen by mType. GetProductListSubscriber maps
 * the response and hands it to processGetProductSuccess, which branches on the state to append,
 * skip or replace results and then sets the state to DONE. Non-empty results also rewrite the
 * stored recent-search list, and a separate path loads one product's details. setView must be
 * called before any method that reaches the view.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.search;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.FilterPriceBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductDataListBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BCMGlobalSearchView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.PriceFilterModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductDataListModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterModel;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BCMGlobalSearchPresenterImp extends BasePresenter implements BCMGlobalSearchPresenter {

    /**
     * Sent as both sort key and sort direction when no sort option is chosen or none of its orders
     * is selected.
     */
    private static final String NONE = "none";
    /**
     * Set by addToProductListManager once a page comes back short or repeats a cached product; it
     * blocks loadProductNextPage until the list is reset.
     */
    private boolean isEndOfData = false;
    /**
     * Minus one on both bounds means no price range is chosen; loadProductListData sends a price
     * filter only when either bound differs from it.
     */
    private double mMinPrice = -1;
    private double mMaxPrice = -1;
    private ModuleModelDataMapper mModuleModelDataMapper;
    private ProductModelDataMapper mProductModelDataMapper;
    private BaseUseCase mGetModuleSettingUseCase;
    private BaseUseCase mGetProductListUseCase;
    private BaseUseCase mSearchProductListV2UseCase;
    private BaseUseCase mGetProductDetailsV2UseCase;
    private BaseUseCase mSaveRecentSearchUseCase;
    private BaseUseCase mGetRecentSearchUseCase;
    private BaseUseCase mSearchBCMProductListUseCase;
    /**
     * Zero selects the keyword search use case in loadProductListData; any other value selects the
     * barcode search use case.
     */
    private int mType;
    /**
     * Holds the available range from setPriceFilter and the chosen range from priceChange, and is
     * passed to the view with the filter lists.
     */
    private PriceFilterModel mPriceFilter = new PriceFilterModel();
    private BaseUseCase mGetBCMProductDetailsUseCase;
    private BaseUseCase mGetBcmBrandsUseCase;
    private BaseUseCase mSearchBcmProductBarCodeUseCase;

    /**
     * True when the latest response had no products; processGetProductSuccess then skips appending
     * and rendering for sort and load-more requests.
     */
    private boolean noMoreProduct;
    private BCMProductModel mProduct;

    private BCMGlobalSearchView mView;

    private String mKeyword;

    /**
     * Static, so one value is shared by every instance of this presenter; it is replaced by each
     * product response and cleared in destroy.
     */
    private static SortOptModel mSortOptModel;

    /**
     * Keyed by product id as a string, so a product repeated across pages is stored once, and its
     * size drives the page number of the next request.
     */
    private Map<String, BCMProductModel> mProductList;
    /**
     * Keyed by filter key, each value holding the filter's selected items; these are sent with
     * every request.
     */
    private Map<String, BcmFilterModel> mSelectedFilters;
    /**
     * The filter list from the latest response, shown as the filters still available.
     */
    private List<BcmFilterModel> mNonSelectedFilters;

    private boolean mFiltering = false;
    private String mCurrency;


    public BCMGlobalSearchPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
                                       ProductModelDataMapper productModelDataMapper,
                                       BaseUseCase getModuleSettingUseCase,
                                       BaseUseCase getProductListUseCase,
                                       BaseUseCase searchProductListV2UseCase,
                                       BaseUseCase getProductDetailsV2UseCase,
                                       BaseUseCase saveRecentSearchUseCase,
                                       BaseUseCase getRecentSearchUseCase,
                                       BaseUseCase searchBCMProductListUseCase,
                                       BaseUseCase getBCMProductDetailsUseCase,
                                       BaseUseCase getBcmBrandsUseCase,
                                       BaseUseCase searchBcmProductBarCodeUseCase) {
        mModuleModelDataMapper = moduleModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;
        mGetModuleSettingUseCase = getModuleSettingUseCase;
        mGetProductListUseCase = getProductListUseCase;
        mSearchProductListV2UseCase = searchProductListV2UseCase;
        mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        mSaveRecentSearchUseCase = saveRecentSearchUseCase;
        mGetRecentSearchUseCase = getRecentSearchUseCase;
        mSearchBCMProductListUseCase = searchBCMProductListUseCase;
        mGetBCMProductDetailsUseCase = getBCMProductDetailsUseCase;
        mGetBcmBrandsUseCase = getBcmBrandsUseCase;
        mSearchBcmProductBarCodeUseCase = searchBcmProductBarCodeUseCase;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // The sort option is static, so nulling it here makes the next screen start with the sort
        // set to none.
        mGetModuleSettingUseCase.unsubscribe();
        mGetProductListUseCase.unsubscribe();
        mSearchProductListV2UseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mSearchBCMProductListUseCase.unsubscribe();
        mSearchBcmProductBarCodeUseCase.unsubscribe();
        mGetBCMProductDetailsUseCase.unsubscribe();
        mGetRecentSearchUseCase.unsubscribe();
        mSortOptModel = null;
    }

    @Override
    public void setView(BCMGlobalSearchView view) {
        mView = view;
    }


    @Override
    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public void initDefault(String categoryId) {
        mGetModuleSettingUseCase.setParameter(categoryId);
        mGetModuleSettingUseCase.execute(new GetModuleSettingSubscriber());
    }

    @Override
    public void searchProductList(String keyword) {
        // Kept so later sort, filter and paging requests repeat the same query.
        mKeyword = keyword;
        resetProductListData();
        updateProcessingStatus(ProcessingState.SEARCH_GLOBAL);
        mView.showLoading();
        //get page 1
        loadProductListData();
    }

    /**
     * Sort product list
     *
     * @param sortOpt Sort option
     */
    @Override
    public void sortProductList(SortOptModel sortOpt) {
        // Does nothing when isReadyToProcess() is false, so a sort chosen during a running request
        // is dropped rather than queued.
        if (isReadyToProcess()) {
            mSortOptModel = sortOpt;
            resetProductListData();
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoadingWhenSort();
            loadProductListData();
        }
    }

    @Override
    public void loadSortingList() {
        // The sorting list is shown only after a response has supplied a sort option with both a
        // direction and orders.
        if (mSortOptModel != null
                && mSortOptModel.getSelectedDirection() != null
                && mSortOptModel.getOrders() != null) {
            mView.showSortingList(mSortOptModel);
        }
    }

    @Override
    public void loadProductNextPage() {
        // Paging needs a non-empty cached list, since the next page number is derived from its
        // size; a first search must go through searchProductList.
        if (isReadyToProcess() && !isEndOfData) {
            if (mProductList != null && !mProductList.isEmpty()) {
                updateProcessingStatus(ProcessingState.LOAD_MORE);
                mView.showLoadingMore();
                loadProductListData();
            }
        }
    }

    @Override
    public void loadNavigationFilterList() {
        // Copies the selected filters into a list so the view gets the selections in the map's
        // order, or an empty list when none were made.
        ArrayList<BcmFilterModel> selectedFilterList = new ArrayList<>();
        if (mSelectedFilters != null) {
            selectedFilterList.addAll(mSelectedFilters.values());
        }
        // Show filters to view
        mView.showFilterList(mCurrency, mPriceFilter, selectedFilterList, mNonSelectedFilters);
    }

    @Override
    public void addFilter(BcmFilterModel filterParent, BcmFilterItemModel filterItem) {
        mFiltering = true;
        if (isReadyToProcess()) {
            // Created on first use as a LinkedHashMap so filter groups keep the order in which
            // they were first selected.
            if (mSelectedFilters == null) {
                mSelectedFilters = new LinkedHashMap<>();
            }

            String parentKey = filterParent.getKey();
            List<BcmFilterItemModel> filterItems;
            // For a group already selected, the stored group object is reused and the item
            // appended to its items; the same item added twice is appended twice.
            if (mSelectedFilters.containsKey(parentKey)) {
                filterParent = mSelectedFilters.get(parentKey);
                filterItems = filterParent.getItems();
            } else {
                // For a new group, the passed group is stored with its items replaced by a list
                // holding only this item.
                filterItems = new ArrayList<>();
            }

            filterItems.add(filterItem);
            filterParent.setItems(filterItems);
            mSelectedFilters.put(parentKey, filterParent);

            // Clears the cached list so loadProductListData asks for page 1 of the filtered
            // results.
            resetProductListData();
            updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
            mView.showLoading();
            loadProductListData();
        }
    }

    @Override
    public void removeFilter(BcmFilterModel filterParent, BcmFilterItemModel parentItem) {
        mFiltering = true;
        if (isReadyToProcess()) {
            if (mSelectedFilters == null) {
                mSelectedFilters = new HashMap<>();
            }

            String parentKey = filterParent.getKey();
            // If the group is not selected, nothing changes and no request is sent.
            if (mSelectedFilters.containsKey(parentKey)) {
                filterParent = mSelectedFilters.get(parentKey);
                List<BcmFilterItemModel> filterItems = filterParent.getItems();

                // An empty group returns early, so no reload happens and the empty entry stays in
                // the map.
                if (filterItems == null || filterItems.isEmpty()) {
                    return;
                }

                List<BcmFilterItemModel> lastFilterItems = new ArrayList<>();
                String itemId = parentItem.getId();
                // Keeps every item whose id differs from the removed one, compared
                // case-insensitively, so all copies of that id are dropped.
                for (BcmFilterItemModel filterItem : filterItems) {
                    if (!filterItem.getId().equalsIgnoreCase(itemId)) {
                        lastFilterItems.add(filterItem);
                    }
                }

                // When the last item of a group is removed, the whole group key is dropped so it
                // is not sent as an empty filter.
                if (lastFilterItems.size() > 0) {
                    filterParent.setItems(lastFilterItems);
                    mSelectedFilters.put(parentKey, filterParent);
                } else {
                    mSelectedFilters.remove(parentKey);
                }

                resetProductListData();
                updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
                mView.showLoading();
                loadProductListData();
            }
        }
    }

    @Override
    public void priceChange(double min, double max) {
        mFiltering = true;
        if (isReadyToProcess()) {
            // Both fields and the view's price model are updated; the fields feed the request, the
            // model feeds the filter screen. For example priceChange(0, 500) sends a price filter
            // of 0 to 500.
            mMinPrice = min;
            mMaxPrice = max;

            mPriceFilter.setMinPriceSelected(min);
            mPriceFilter.setMaxPriceSelected(mMaxPrice);

            resetProductListData();
            updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
            mView.showLoading();
            loadProductListData();
        }
    }

    @Override
    public void loadProduct(BCMProductModel product) {
        // The detail use case takes a parameter map whose only entry is the product id as a
        // string.
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("productId", String.valueOf(product.getId()));
        mView.showLoadingProduct();
        mGetBCMProductDetailsUseCase.setParameter(parameters);
        mGetBCMProductDetailsUseCase.execute(new ReformatProductDetailsSubscriber());
    }

    @Override
    public void clearAllFiler() {
        if (isReadyToProcess()) {
            if (mSelectedFilters == null) {
                mSelectedFilters = new HashMap<>();
            } else {
                mSelectedFilters.clear();
            }
            // A new PriceFilterModel also drops the available range set by setPriceFilter, so the
            // filter screen has no range until setPriceFilter runs again.
            mPriceFilter = new PriceFilterModel();
            mMinPrice = mMaxPrice = -1;

            // Unlike the other filter actions, clearing everything sets this flag back to false.
            mFiltering = false;
            resetProductListData();
            updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
            mView.showLoading();
            loadProductListData();
        }
    }

    @Override
    public void clearPriceFilter() {
        mFiltering = true;
        if (isReadyToProcess()) {
            // Only the price range is cleared; selected filter groups stay and are sent with the
            // reload.
            mPriceFilter = new PriceFilterModel();
            mMinPrice = mMaxPrice = -1;

            resetProductListData();
            updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
            mView.showLoading();
            loadProductListData();
        }
    }

    @Override
    public void reloadProductList(boolean isShowPosPrice) {
        if (mProductList != null && !mProductList.isEmpty()) {
            for (BCMProductModel productModel : mProductList.values()) {
                // Re-renders the cached list without a request, with the price label set as asked
                // for every product.
                productModel.setShowPriceLabel(isShowPosPrice);
            }
            //  Show product list to view
            mView.renderProductList(new ArrayList<>(mProductList.values()));
        }
    }

    @Override
    public void setPriceFilter(String byId, PriceFilterModel priceFilterModel) {
        // Stored as the currency passed to the view's filter list.
        this.mCurrency = byId;
        // Only the range is taken: the model is the app's business setting, which a selection here
        // must not change.
        if (priceFilterModel != null) {
            // A null model leaves the current range unchanged.
            mPriceFilter.setMinPrice(priceFilterModel.getMinPrice());
            mPriceFilter.setMaxPrice(priceFilterModel.getMaxPrice());
        }
    }

    private int getCurrentPage() {
        // Example: 0 cached products give page 0, 20 give page 2 and 15 give page 2, so the next
        // request asks for page 1, 3 and 3.
        int size = mProductList == null ? 0 : mProductList.size();
        // Number of pages loaded so far, 10 items per page, rounded up
        return (int) Math.ceil(size * 1.0 / 10);
    }

    private boolean isLastItemInList(BCMProductModel product) {
        // Tells whether this product id is already cached; addToProductListManager treats a
        // repeated last product as the end of the data.
        return mProductList != null && mProductList.containsKey(String.valueOf(product.getId()));
    }

    private void processSetUpModuleSetting(ModuleSettingModel setting) {
        if (setting == null) {
            setting = new ModuleSettingModel();
        }
        mView.renderDefaultSettings(setting);
    }

    private void processGetProductSuccess(BCMProductDataListModel productDataList) {
        // Every response replaces the shared sort option with the one built from its data before
        // the products are handled.
        mSortOptModel = productDataList.transformSortOptModel();
        // Transform and show sort option to view
        mView.renderSorting(mSortOptModel);

        // Filter navigation
        checkLayerNavigationModeList(productDataList.getFilters());

        List<BCMProductModel> products = productDataList.getProducts();

        // The branch follows the state set by the action that sent the request; any other state
        // skips product handling but still ends in DONE with the loader hidden.
        switch (mProcessingState) {
            case SEARCH:
            case SEARCH_GLOBAL:
                // A new search appends whatever came back, even an empty list, and renders the
                // whole cached list.
                addToProductListManager(products);
                // Show products to view
                showProductsCollectionInView(new ArrayList<>(mProductList.values()));
                break;
            case PROCESSING:
            case LOAD_MORE:
                // For sort and load-more, an empty page leaves the cache and the shown list as
                // they are.
                if (!noMoreProduct) {
                    addToProductListManager(products);
                    // Show products to view
                    showProductsCollectionInView(new ArrayList<>(mProductList.values()));
                }
                break;

            case LAYER_NAVIGATION:
                // The list is cleared again here, so after a filter change the cache holds only
                // this response's products before the view is refreshed.
                resetProductListData();
                addToProductListManager(products);
                refreshLayerNavigationData();
                // Show products filter to view
                showProductsFilterInView(products);
                break;
        }

        updateProcessingStatus(ProcessingState.DONE);
        mView.hideLoading();
    }

    private void refreshLayerNavigationData() {
        // Null, not an empty list, is passed to the view when no filter was ever selected.
        ArrayList<BcmFilterModel> params = null;
        if (mSelectedFilters != null) {
            params = new ArrayList<>(mSelectedFilters.values());
        }
        mView.updateFilterList(mPriceFilter, params, mNonSelectedFilters);
    }

    private void checkLayerNavigationModeList(List<BcmFilterModel> filters) {
        mNonSelectedFilters = filters;

        boolean enable = false;
        // Filtering is enabled when any filter is selected, or when none are but the response
        // offered at least one filter.
        if (mSelectedFilters == null || mSelectedFilters.isEmpty()) {
            if (mNonSelectedFilters != null && !mNonSelectedFilters.isEmpty()) {
                enable = true;
            }
        } else {
            enable = true;
        }
        mView.setFilterEnabled(enable);
    }

    private void showProductsCollectionInView(List<BCMProductModel> products) {
        mView.renderProductList(products);
    }

    private void showProductsFilterInView(List<BCMProductModel> products) {
        // Show products to view
        mView.renderProductListWithFilter(products);
    }

    private void addToProductListManager(List<BCMProductModel> products) {
        if (mProductList == null) {
            // Created lazily as a LinkedHashMap so products render in the order received, page
            // after page.
            mProductList = new LinkedHashMap<>();
        }

        if (products != null && !products.isEmpty()) {
            // The end check runs before the page is added: a page of fewer than 10 products, or
            // one whose last product is already cached, ends paging. Example: 7 products set it
            // true, 10 new ones leave it false.
            BCMProductModel lastProduct = products.get(products.size() - 1);
            isEndOfData = (products.size() < 10)
                    || isLastItemInList(lastProduct);

            // Add products to map list
            for (BCMProductModel product : products) {
                mProductList.put(String.valueOf(product.getId()), product);
            }
        }
    }

    /**
     * Reset product list data for re-search or re-sort
     */
    private void resetProductListData() {
        // Clearing the cache makes getCurrentPage return 0, so the next request asks for page 1.
        if (mProductList != null) mProductList.clear();
        isEndOfData = false;
    }

    private void resetFilterListData() {
        if (mSelectedFilters != null) mSelectedFilters.clear();
        if (mNonSelectedFilters != null) mNonSelectedFilters.clear();
    }

    private void loadProductListData() {
        // Runs before each request so a previous no-more-products mark in the view is cleared.
        mView.resetNoMoreProduct();
        // Get current page
        int currentPage = getCurrentPage();
        // Calculate next page
        int nextPage = currentPage + 1;

        // Both branches build the same filter from keyword, page, sort, selected filters and
        // price; only the keyword branch also sets the type, and each branch runs its own use
        // case.
        if (mType == 0) {
            ProductFilterBiz productFilter = new ProductFilterBiz();

            productFilter.setPageNumber(nextPage);
            // The page size of 10 must match the divisor in getCurrentPage and the short-page test
            // in addToProductListManager.
            productFilter.setPageSize(10);
            if (mSortOptModel == null) {
                productFilter.setSortBy(NONE);
                productFilter.setSortDirection(NONE);
            } else {
                // The sort key is the key of the selected order; with no order selected it is none
                // while the direction still comes from the sort option.
                productFilter.setSortBy(getStringJsonOfSortOpt(mSortOptModel));
                productFilter.setSortDirection(mSortOptModel.getSelectedDirection());
            }

            productFilter.setQuery(mKeyword);
            productFilter.setType(mType);

            // Set filter
            if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
                // Selected groups are mapped to the request format only when at least one exists;
                // otherwise no filters are set.
                productFilter.setFilters(mProductModelDataMapper.transformBcmFilterSelected(new ArrayList<>(mSelectedFilters.values())));
            }

            if (mMinPrice != -1 || mMaxPrice != -1) {
                FilterPriceBiz filterPriceBiz = new FilterPriceBiz();
                filterPriceBiz.setMinPrice(mMinPrice);
                filterPriceBiz.setMaxPrice(mMaxPrice);
                productFilter.setPriceFilter(filterPriceBiz);
            }

            mSearchBCMProductListUseCase.setParameter(productFilter);
            // The keyword is captured now, so the recent-search update uses the query that
            // produced this response even if mKeyword changes later.
            mSearchBCMProductListUseCase.execute(new GetProductListSubscriber(mKeyword));
        } else {
            ProductFilterBiz productFilter = new ProductFilterBiz();

            productFilter.setPageNumber(nextPage);
            productFilter.setPageSize(10);
            productFilter.setQuery(mKeyword);

            if (mSortOptModel == null) {
                productFilter.setSortBy(NONE);
                productFilter.setSortDirection(NONE);
            } else {
                productFilter.setSortBy(getStringJsonOfSortOpt(mSortOptModel));
                productFilter.setSortDirection(mSortOptModel.getSelectedDirection());
            }

            // Set filter
            if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
                productFilter.setFilters(mProductModelDataMapper.transformBcmFilterSelected(new ArrayList<>(mSelectedFilters.values())));
            }

            if (mMinPrice != -1 || mMaxPrice != -1) {
                FilterPriceBiz filterPriceBiz = new FilterPriceBiz();
                filterPriceBiz.setMinPrice(mMinPrice);
                filterPriceBiz.setMaxPrice(mMaxPrice);
                productFilter.setPriceFilter(filterPriceBiz);
            }
            mSearchBcmProductBarCodeUseCase.setParameter(productFilter);
            mSearchBcmProductBarCodeUseCase.execute(new GetProductListSubscriber(mKeyword));
        }
    }

    /**
     * Returns the key of the first selected order, or none when there are no orders or none is
     * selected.
     */
    private String getStringJsonOfSortOpt(SortOptModel sortBy) {
        List<OrdersModel> orderList = sortBy.getOrders();
        if (orderList != null && !orderList.isEmpty()) {
            for (OrdersModel orderModel : orderList) {
                if (orderModel.isSelected()) {
                    return orderModel.getKey();
                }
            }
        }
        return NONE;
    }

    /**
     * Observer for module setting
     */
    private class GetModuleSettingSubscriber extends DefaultSubscriber<ModuleSettingBiz> {

        @Override
        public void onError(Throwable e) {
            // The error is shown on the view; no processing state or loader is changed here.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(ModuleSettingBiz setting) {
            // No saved setting yet (the catalogue saves it once sorted or left) starts from a default one.
            processSetUpModuleSetting(setting == null ? null : mModuleModelDataMapper.transform(setting));
        }
    }

    /**
     * Observer get product list
     */
    private class GetProductListSubscriber extends DefaultSubscriber<BCMProductDataListBiz> {
        /**
         * The query this request was sent with, later recorded as a recent search.
         */
        String keyword;

        public GetProductListSubscriber(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void onError(Throwable e) {
            // Sets the state back to DONE so the guarded actions can run again after a failed
            // request.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(BCMProductDataListBiz productBiz) {
            BCMProductDataListModel productDataList = mProductModelDataMapper.transformBCM(productBiz);

            // Only a non-empty result is recorded as a recent search: the view saves the keyword
            // and the stored list is read so it can be rewritten.
            if (productDataList.getProducts() != null && !productDataList.getProducts().isEmpty()) {
                mView.saveKeyword();
                mGetRecentSearchUseCase.execute(new LoadRecentSearchSubscriber(keyword));
                noMoreProduct = false;
            } else {
                // An empty result tells the view there are no more products and sets the flag that
                // processGetProductSuccess reads next.
                mView.onNoMoreProduct();
                noMoreProduct = true;
            }
            processGetProductSuccess(productDataList);
        }
    }

    /**
     * Observer for reformat product details
     */
    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<BCMProductBiz> {

        @Override
        public void onError(Throwable exception) {
            // The product loader is hidden on both outcomes, before the error or the detail is
            // shown.
            mView.hideLoadingProduct();
            mView.showError(getErrorMessage(mView.getContext(), exception));
        }

        @Override
        public void onNext(BCMProductBiz product) {
            mView.hideLoadingProduct();
            /*Show data to view*/
            mProduct = mProductModelDataMapper.transformBCM(product);
            mView.showProductDetail(mProduct);
        }
    }

    /**
     * Rewrites the recent-search list with the latest keyword first and saves it.
     */
    private class LoadRecentSearchSubscriber extends DefaultSubscriber<List<String>> {
        String key;

        public LoadRecentSearchSubscriber(String key) {
            this.key = key;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<String> list) {
            // A missing or empty stored list is replaced by a new empty one, so the new keyword
            // becomes its only entry.
            if (list == null || list.isEmpty()) {
                list = new ArrayList<>();
            }
            boolean isDuplicate = false;
            List<String> searchCommandsResult = new ArrayList<>();
            if (list != null) {
                // Move an existing keyword to the front
                for (int i = 0; i < list.size(); i++) {
                    // Matching ignores case, and the stored entry is replaced by the keyword as
                    // just typed, moved to the front with the rest in their old order.
                    if (key.equalsIgnoreCase(list.get(i))) {
                        isDuplicate = true;
                        searchCommandsResult.add(key);
                        list.remove(i);
                        searchCommandsResult.addAll(list);
                        break;
                    }
                }
                if (!isDuplicate) {
                    // Example: with 12 stored entries the 12th is dropped and the new keyword put
                    // first, keeping 12; with fewer, it is just prepended.
                    if (list.size() >= 12) {
                        list.remove(11);
                        searchCommandsResult.add(key);
                        searchCommandsResult.addAll(list);
                    } else {
                        searchCommandsResult.add(key);
                        searchCommandsResult.addAll(list);
                    }
                }
            } else {
                list = new ArrayList<>();
                searchCommandsResult.add(key);
            }
            // The same list object is refilled with the new order and passed to the save use case.
            list.clear();
            list.addAll(searchCommandsResult);
            mSaveRecentSearchUseCase.setParameter(list);
            mSaveRecentSearchUseCase.execute(new SaveRecentSearchSubscriber());
        }

    }

    /**
     * Relies on the default subscriber for both outcomes; the view is not told whether saving
     * worked.
     */
    private class SaveRecentSearchSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
        }

    }

}
