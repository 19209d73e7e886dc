/*
 * Searches a shop's products by keyword and keeps the results as a paged list. searchProductList,
 * a sort change or a filter change clears the list and asks for page one; loadProductNextPage asks
 * for the next page. loadProducts builds each request from the keyword, module id, type, page
 * size, next page number, the active sort and the chosen layer filters. Each response is merged
 * into a map keyed by product id, replaces the navigation options, decides whether more pages
 * exist and, for a first page with results, records the keyword. Sort, filter and paging actions
 * run only while isReadyToProcess allows them. initDefault loads module settings that can supply
 * the shop's own sort options. A separate path loads one product's details.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.search;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.product.common.SortingDataManager;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Global search of a GALRIRIO / MAGENTO shop: searches products by keyword (optionally scoped to
 * a module), pages through the results, sorts them and filters them by layered navigation. A
 * search that finds products is kept at the top of the recent searches (at most 12).
 */
public class GlobalSearchPresenterImp extends BasePresenter implements GlobalSearchPresenter {

    /**
     * The page size is both the number of products asked for per request and the threshold for
     * spotting the last page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The cap includes the new keyword, so at most 11 earlier searches are kept.
     */
    private static final int MAX_RECENT_SEARCHES = 12;

    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mGetModuleSettingUseCase;
    private final BaseUseCase mGetProductsUseCase;
    private final BaseUseCase mSearchProductListV2UseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mSaveRecentSearchUseCase;
    private final BaseUseCase mGetRecentSearchesUseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mGetLocalStoredCartIdUseCase;
    private final BaseUseCase mSaveCartIdUseCase;
    private final BaseUseCase mAddItemIntoCartUseCase;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;

    private GlobalSearchView mView;
    /**
     * While this is null, isEnableProductApiV2 reports false.
     */
    private MagentoSettingModel mMagentoSetting;
    private int mType;
    private String mModuleId;
    private String mKeyword;

    /**
     * Only one sort source is active at a time: setting either one clears the other, and
     * loadProducts checks mSortOptModel first.
     */
    private SortingModel mSorting;
    private SortOptModel mSortOptModel;

    /**
     * Keyed by product id in arrival order, so a product repeated on a later page keeps one row.
     */
    private final Map<String, ProductBaseModel> mProducts = new LinkedHashMap<>();
    /**
     * Set after each page in showProducts and cleared by resetProducts; while it is true,
     * loadProductNextPage does nothing.
     */
    private boolean mEndOfData;
    /**
     * Counts the pages received since the last reset, so the next request asks for this number
     * plus one; after a reset it is 0, giving page 1.
     */
    private int mLoadedPages;

    /**
     * Holds only the navigation options from the latest response.
     */
    private final List<LayerNavigationModel> mNavigationList = new ArrayList<>();
    /**
     * Keyed by navigation key; each entry is a separate model holding only the chosen items, kept
     * in the order the keys were first chosen.
     */
    private final Map<String, LayerNavigationModel> mSelectedFilters = new LinkedHashMap<>();

    public GlobalSearchPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
                                    ProductModelDataMapper productModelDataMapper,
                                    BaseUseCase getModuleSettingUseCase,
                                    BaseUseCase getProductsUseCase,
                                    BaseUseCase searchProductListV2UseCase,
                                    BaseUseCase getProductDetailsV2UseCase,
                                    BaseUseCase saveRecentSearchUseCase,
                                    BaseUseCase getRecentSearchesUseCase,
                                    BaseUseCase addItemIntoNewCartUseCase,
                                    BaseUseCase addItemIntoExistingCartUseCase,
                                    BaseUseCase getLocalStoredCartIdUseCase,
                                    BaseUseCase saveCartIdUseCase,
                                    BaseUseCase addItemIntoCartUseCase,
                                    ShoppingCartModelDataMapper shoppingCartModelDataMapper) {
        mModuleModelDataMapper = moduleModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;
        mGetModuleSettingUseCase = getModuleSettingUseCase;
        mGetProductsUseCase = getProductsUseCase;
        mSearchProductListV2UseCase = searchProductListV2UseCase;
        mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        mSaveRecentSearchUseCase = saveRecentSearchUseCase;
        mGetRecentSearchesUseCase = getRecentSearchesUseCase;
        mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        mGetLocalStoredCartIdUseCase = getLocalStoredCartIdUseCase;
        mSaveCartIdUseCase = saveCartIdUseCase;
        mAddItemIntoCartUseCase = addItemIntoCartUseCase;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
    }

    @Override
    public void setView(GlobalSearchView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        mGetModuleSettingUseCase.unsubscribe();
        mGetProductsUseCase.unsubscribe();
        mSearchProductListV2UseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mSaveRecentSearchUseCase.unsubscribe();
        mGetRecentSearchesUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mGetLocalStoredCartIdUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
        mAddItemIntoCartUseCase.unsubscribe();
    }

    @Override
    public void setType(int type) {
        mType = type;
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel magentoSettingModel) {
        mMagentoSetting = magentoSettingModel;
    }

    @Override
    public boolean isEnableProductApiV2() {
        return mMagentoSetting != null && mMagentoSetting.isEnableProductApiV2();
    }

    /**
     * Searches inside a module: its settings (sort, layout) come first; the view starts the
     * keyword search once they are applied.
     */
    @Override
    public void initDefault(String moduleId) {
        mModuleId = moduleId;
        // The module id is also kept for loadProducts, so later searches stay scoped to the module
        // whether or not its settings arrive.
        mGetModuleSettingUseCase.setParameter(moduleId);
        mGetModuleSettingUseCase.execute(new GetModuleSettingSubscriber());
    }

    @Override
    public void searchProductList(String keyword) {
        mKeyword = keyword;
        // A new keyword always starts again from page one but keeps the current sort and filters.
        resetProducts();
        updateProcessingStatus(ProcessingState.SEARCH_GLOBAL);
        mView.showLoading();
        loadProducts();
    }

    @Override
    public void sortProductList(SortingModel sortingModel) {
        // When isReadyToProcess is false the sort change is dropped, and the view is not notified.
        if (isReadyToProcess()) {
            mSorting = sortingModel;
            // Clearing the shop sort makes loadProducts use the fixed sort instead.
            mSortOptModel = null;
            mView.notitySortingChanged(sortingModel);
            reloadFromFirstPage();
        }
    }

    @Override
    public void sortProductList(SortOptModel sortOptModel) {
        if (isReadyToProcess()) {
            mSortOptModel = sortOptModel;
            // Clearing the fixed sort leaves the shop's sort options in charge.
            mSorting = null;
            mView.notifySortingChanged(sortOptModel);
            reloadFromFirstPage();
        }
    }

    /**
     * The shop's sort options when the module gave some, else the fixed list (default, price,
     * name).
     */
    @Override
    public void loadSortingList() {
        // The shop's options are used only when they hold at least one order.
        if (mSortOptModel != null && mSortOptModel.getOrders() != null
                && !mSortOptModel.getOrders().isEmpty()) {
            mView.showSortingList(mSortOptModel);
            return;
        }
        List<SortingModel> sortingList = SortingDataManager.makeList(mView.getContext(),
                SortingDataManager.Mode.GLOBAL_SEARCH, true, true);
        // With no sort chosen yet, the current entry is whatever SortingDataManager.find gives for
        // 0.
        SortingModel current = mSorting != null ? mSorting
                : SortingDataManager.find(mView.getContext(), SortingDataManager.Mode.GLOBAL_SEARCH, 0);
        mView.showSortingList(sortingList, current);
    }

    @Override
    public void loadProductNextPage() {
        // An empty map means no page has arrived yet or page one had no new products, so there is
        // nothing to page from.
        if (isReadyToProcess() && !mEndOfData && !mProducts.isEmpty()) {
            updateProcessingStatus(ProcessingState.LOAD_MORE);
            mView.showLoadingMore();
            loadProducts();
        }
    }

    @Override
    public void loadNavigationFilterList() {
        mView.showFilterList(new ArrayList<>(mSelectedFilters.values()), new ArrayList<>(mNavigationList));
    }

    @Override
    public void addFilter(LayerNavigationModel navigationModel,
                          LayerNavigationModel.LayerItemModel layerItem) {
        if (!isReadyToProcess()) {
            return;
        }
        // The first item for a key creates a separate model, so the entries of mNavigationList are
        // never modified.
        LayerNavigationModel selected = mSelectedFilters.get(navigationModel.getKey());
        if (selected == null) {
            selected = new LayerNavigationModel();
            selected.setKey(navigationModel.getKey());
            selected.setTitle(navigationModel.getTitle());
            selected.setType(navigationModel.getType());
            selected.setItems(new ArrayList<>());
            mSelectedFilters.put(navigationModel.getKey(), selected);
        }
        selected.getItems().add(layerItem);
        reloadWithFilters();
    }

    @Override
    public void removeFilter(LayerNavigationModel navigationModel,
                             LayerNavigationModel.LayerItemModel layerItem) {
        if (!isReadyToProcess()) {
            return;
        }
        LayerNavigationModel selected = mSelectedFilters.get(navigationModel.getKey());
        if (selected == null || selected.getItems() == null) {
            return;
        }
        // Every item whose value equals the removed item's value is dropped; items with a null
        // value are kept. Example: with "red" and "blue" chosen, removing "red" leaves "blue".
        List<LayerNavigationModel.LayerItemModel> remaining = new ArrayList<>();
        for (LayerNavigationModel.LayerItemModel item : selected.getItems()) {
            if (item.getValue() == null || !item.getValue().equals(layerItem.getValue())) {
                remaining.add(item);
            }
        }
        // A key with no items left is removed so that no empty filter is sent.
        if (remaining.isEmpty()) {
            mSelectedFilters.remove(navigationModel.getKey());
        } else {
            selected.setItems(remaining);
        }
        reloadWithFilters();
    }

    @Override
    public void clearAllFiler() {
        if (isReadyToProcess()) {
            // The list reloads even when no filter was selected.
            mSelectedFilters.clear();
            reloadWithFilters();
        }
    }

    @Override
    public void loadProduct(ProductBaseModel product) {
        mView.showLoadingProduct();
        Map<String, String> parameters = new LinkedHashMap<>();
        // Only the product id is passed to the details request.
        parameters.put("productId", product.getId());
        mGetProductDetailsV2UseCase.setParameter(parameters);
        mGetProductDetailsV2UseCase.execute(new GetProductDetailsSubscriber());
    }

    /**
     * After a login the prices may show: every listed product gets its price label.
     */
    @Override
    public void reloadProductList(boolean isShowPosPrice) {
        if (mProducts.isEmpty()) {
            return;
        }
        for (ProductBaseModel product : mProducts.values()) {
            // The listed product models are changed in place, and then the whole list is rendered
            // again.
            product.setShowPriceLabel(isShowPosPrice);
        }
        mView.renderProductList(new ArrayList<>(mProducts.values()));
    }

    private void reloadFromFirstPage() {
        // A sort reload uses the PROCESSING state and its own loading view, while a filter reload
        // uses LAYER_NAVIGATION.
        resetProducts();
        updateProcessingStatus(ProcessingState.PROCESSING);
        mView.showLoadingWhenSort();
        loadProducts();
    }

    private void reloadWithFilters() {
        resetProducts();
        updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
        mView.showLoading();
        loadProducts();
    }

    private void resetProducts() {
        mProducts.clear();
        mEndOfData = false;
        mLoadedPages = 0;
        // The view's no-more-products state from the previous list is cleared as well.
        mView.resetNoMoreProduct();
    }

    private void loadProducts() {
        ProductFilterBiz filter = new ProductFilterBiz();
        filter.setQuery(mKeyword);
        filter.setModuleId(mModuleId);
        filter.setType(mType);
        filter.setPageSize(PAGE_SIZE);
        // Example: after two pages have arrived, mLoadedPages is 2, so page 3 is requested.
        filter.setPageNumber(mLoadedPages + 1);

        // The first selected order sets the sort key, with the model's selected direction; if none
        // is selected no sort is sent. The fixed sort applies only when the shop model or its
        // order list is null.
        if (mSortOptModel != null && mSortOptModel.getOrders() != null) {
            for (OrdersModel order : mSortOptModel.getOrders()) {
                if (order.isSelected()) {
                    filter.setSortBy(order.getKey());
                    filter.setSortDirection(mSortOptModel.getSelectedDirection());
                    break;
                }
            }
        } else if (mSorting != null) {
            filter.setSortBy(mSorting.getSortBy());
            filter.setSortDirection(mSorting.getSortDirection());
        }

        if (!mSelectedFilters.isEmpty()) {
            // Each key maps to the list of chosen values; this is a HashMap, so the key order is
            // not kept.
            Map<String, List<String>> filters = new HashMap<>();
            for (LayerNavigationModel navigationModel : mSelectedFilters.values()) {
                List<String> values = new ArrayList<>();
                for (LayerNavigationModel.LayerItemModel item : navigationModel.getItems()) {
                    values.add(item.getValue());
                }
                filters.put(navigationModel.getKey(), values);
            }
            filter.setFilters(filters);
        }

        mSearchProductListV2UseCase.setParameter(filter);
        // The keyword is captured at request time, so the recent search records the keyword this
        // page was asked for, even if mKeyword has changed since.
        mSearchProductListV2UseCase.execute(new SearchProductsSubscriber(mKeyword));
    }

    private void showProducts(List<ProductBiz> productBizs) {
        // The size before merging is used to count how many new product ids the page adds.
        int before = mProducts.size();
        if (productBizs != null) {
            for (ProductBiz productBiz : productBizs) {
                ProductBaseModel product = mProductModelDataMapper.transform(productBiz);
                if (product != null) {
                    // A product id that is already present replaces the stored model, but a
                    // LinkedHashMap keeps its original position.
                    mProducts.put(product.getId(), product);
                }
            }
        }
        int added = mProducts.size() - before;
        mLoadedPages++;
        // A short page ends the list, and so does a page with nothing new: past its last page the
        // shop sends the last one again.
        mEndOfData = productBizs == null || productBizs.size() < PAGE_SIZE || added == 0;
        // Example: a full page of 10 new ids keeps paging; a page of 7 ends the list; a repeated
        // page of 10 adds 0 and also ends it.
        if (mEndOfData) {
            mView.onNoMoreProduct();
        }
        // The filter stays enabled while filters are chosen, even when the new results offer no
        // navigation options, so the filters can still be cleared.
        mView.setFilterEnabled(!mNavigationList.isEmpty() || !mSelectedFilters.isEmpty());
        mView.renderProductList(new ArrayList<>(mProducts.values()));
    }

    private void saveRecentSearch(String keyword, List<String> recentSearches) {
        List<String> searches = new ArrayList<>();
        // The new keyword goes first, followed by earlier searches that differ from it ignoring
        // case. Example: the keyword "bag" with ["shoe", "Bag"] stored gives ["bag", "shoe"].
        searches.add(keyword);
        if (recentSearches != null) {
            for (String search : recentSearches) {
                if (!keyword.equalsIgnoreCase(search) && searches.size() < MAX_RECENT_SEARCHES) {
                    searches.add(search);
                }
            }
        }
        mSaveRecentSearchUseCase.setParameter(searches);
        // The save result is ignored.
        mSaveRecentSearchUseCase.execute(new DefaultSubscriber<Boolean>());
    }

    private final class GetModuleSettingSubscriber extends DefaultSubscriber<ModuleSettingBiz> {
        @Override
        public void onError(Throwable e) {
            // On failure, empty default settings are still rendered so the view can go on to start
            // the search.
            mView.renderDefaultSettings(new ModuleSettingModel());
        }

        @Override
        public void onNext(ModuleSettingBiz setting) {
            ModuleSettingModel settingModel = setting == null ? new ModuleSettingModel()
                    : mModuleModelDataMapper.transform(setting);
            // This may be null, in which case loadSortingList shows the fixed list.
            mSortOptModel = settingModel.getSortOptModel();
            mView.renderDefaultSettings(settingModel);
        }
    }

    private final class SearchProductsSubscriber extends DefaultSubscriber<ProductDataListBiz> {
        private final String mSearchKeyword;

        SearchProductsSubscriber(String keyword) {
            mSearchKeyword = keyword;
        }

        @Override
        public void onError(Throwable e) {
            // A failed page leaves the paging state unchanged, so the same page is requested again
            // next time.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductDataListBiz productList) {
            // This is checked before showProducts merges the page, so only a response to an empty
            // list counts as the first page.
            boolean firstPage = mProducts.isEmpty();
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();

            List<ProductBiz> products = productList == null ? null : productList.getProducts();
            mNavigationList.clear();
            // The navigation options from this response replace the previous ones; a null response
            // clears them.
            if (productList != null) {
                mNavigationList.addAll(mProductModelDataMapper.transformProductDataList(productList)
                        .getLayerNavigationModelList());
            }
            // The keyword is recorded only for a first page that holds products and only when a
            // keyword was given.
            if (firstPage && products != null && !products.isEmpty() && mSearchKeyword != null) {
                mView.saveKeyword();
                mGetRecentSearchesUseCase.execute(new GetRecentSearchesSubscriber(mSearchKeyword));
            }
            showProducts(products);
        }
    }

    private final class GetRecentSearchesSubscriber extends DefaultSubscriber<List<String>> {
        private final String mSearchKeyword;

        GetRecentSearchesSubscriber(String keyword) {
            mSearchKeyword = keyword;
        }

        @Override
        public void onError(Throwable e) {
            // If reading the recent searches fails, the keyword is still saved, on its own.
            saveRecentSearch(mSearchKeyword, null);
        }

        @Override
        public void onNext(List<String> recentSearches) {
            saveRecentSearch(mSearchKeyword, recentSearches);
        }
    }

    private final class GetProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoadingProduct();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoadingProduct();
            // If the mapper returns null, nothing is shown, although the loading indicator has
            // already been hidden.
            ProductBaseModel product = mProductModelDataMapper.transform(productBiz);
            if (product != null) {
                mView.showProductDetail(product);
            }
        }
    }
}
