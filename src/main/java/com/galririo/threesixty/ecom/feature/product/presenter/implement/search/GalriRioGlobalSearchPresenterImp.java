/*
 * Runs a product search through the injected use case and keeps the results in one list,
 * de-duplicated by id, sorted by the chosen sort type and rendered on the view. search sets the
 * text on the use case and executes it with a SearchProductSubscriber. Each onNext maps the domain
 * products to view models, merges them into mProductBaseModels and calls sortProductList, which
 * sorts in place and re-renders. onCompleted reports whether any product was collected. setView
 * must run before searching or sorting, because every path calls mView directly.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.search;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GalriRioGlobalSearchView;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.product.NameComparator;
import com.galririo.threesixty.ecom.utils.product.PriceComparator;
import com.galririo.threesixty.ecom.utils.product.ProductIdComparator;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GalriRioGlobalSearchPresenterImp extends BasePresenter implements GalriRioGlobalSearchPresenter {

    private final PhotoModelDataMapper mPhotoModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mSearchGalriRioProductUseCase;
    GalriRioGlobalSearchView mView;
    /**
     * Created on the first onNext and afterwards only added to or reordered, so results from
     * repeated searches accumulate here.
     */
    private List<ProductBaseModel> mProductBaseModels;
    /**
     * Sort key and direction derived from selectedSortType by sortProductList; these defaults
     * match sort type 0.
     */
    private String selectedSortBy = "position";
    private String selectedSortDirection = "asc";
    // default value
    private int selectedSortType = 0;

    public GalriRioGlobalSearchPresenterImp(PhotoModelDataMapper photoModelDataMapper,
                                          ProductModelDataMapper productModelDataMapper,
                                          BaseUseCase searchGalriRioProductUseCase) {
        mPhotoModelDataMapper = photoModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;
        mSearchGalriRioProductUseCase = searchGalriRioProductUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    private void showViewLoading() {
        mView.showLoading();
    }

    private void hideViewLoading() {
        mView.hideLoading();
    }

    @Override
    public void showSortDialog() {
        // Passes the last saved sort type so the dialog can preselect it; before any sort this is
        // 0.
        mView.showSortDialog(selectedSortType);
    }

    @Override
    public void sortProductList(int sortType) {

        showViewLoading();

        updateProcessingStatus(ProcessingState.SORT);

        // Maps the dialog index to a key and direction: 0 position asc, 1 price asc, 2 price desc,
        // 3 name desc, 4 name asc. Any other value matches no case and keeps the previous key and
        // direction, yet it is still stored in selectedSortType below.
        switch (sortType) {
            case 0:
                selectedSortBy = "position";
                selectedSortDirection = "asc";
                break;
            case 1:
                selectedSortBy = "price";
                selectedSortDirection = "asc";
                break;
            case 2:
                selectedSortBy = "price";
                selectedSortDirection = "desc";
                break;
            case 3:
                selectedSortBy = "name";
                selectedSortDirection = "desc";
                break;
            case 4:
                selectedSortBy = "name";
                selectedSortDirection = "asc";
                break;
        }

        // save selected sort type
        selectedSortType = sortType;

        // update the processing status
        mProcessingState = ProcessingState.SORT;

        // Before the first result arrives the list is null, so only the loading indicator toggles,
        // and the saved choice is applied by the next onNext.
        if (mProductBaseModels != null) {
            // Sort list...
            sortProduct(selectedSortBy, selectedSortDirection, mProductBaseModels);

            // Apply changes to UI
            mView.renderSearchResult(mProductBaseModels);
        }
        hideViewLoading();
    }

    /**
     * Sorts productList in place, so the caller's own list is reordered. Position uses
     * ProductIdComparator whatever the direction; price and name pass a flag chosen by direction.
     * A key or direction matching none of the branches leaves the list untouched, and all
     * comparisons of the key and direction ignore case.
     */
    public void sortProduct(String sortBy, String sortDirection, List<ProductBaseModel> productList) {
        if (sortBy.equalsIgnoreCase("position")) {
            Collections.sort(productList, new ProductIdComparator(true));
        } else if (sortBy.equalsIgnoreCase("price")
                && sortDirection.equalsIgnoreCase("desc")) {
            Collections.sort(productList, new PriceComparator(false));
        } else if (sortBy.equalsIgnoreCase("price")
                && sortDirection.equalsIgnoreCase("asc")) {
            Collections.sort(productList, new PriceComparator(true));
        } else if (sortBy.equalsIgnoreCase("name")
                && sortDirection.equalsIgnoreCase("desc")) {
            Collections.sort(productList, new NameComparator(true));
        } else if (sortBy.equalsIgnoreCase("name")
                && sortDirection.equalsIgnoreCase("asc")) {
            Collections.sort(productList, new NameComparator(false));
        }
    }

    @Override
    public void search(String text) {
        mView.showLoading();
        mSearchGalriRioProductUseCase.setParameter(text);
        mSearchGalriRioProductUseCase.execute(new SearchProductSubscriber());
    }

    @Override
    public void destroy() {
        mSearchGalriRioProductUseCase.unsubscribe();
    }

    @Override
    public void setView(GalriRioGlobalSearchView view) {
        mView = view;
    }

    /**
     * Appends only models whose id is not already present; mProductBaseModels must be non-null,
     * which onNext ensures before calling this.
     */
    private void addProduct(List<ProductBaseModel> models) {
        for (ProductBaseModel product : models) {
            if (!isExist(product)) {
                mProductBaseModels.add(product);
            }
        }
    }

    /**
     * Linear scan comparing ids with equalsIgnoreCase, so ids "ab1" and "AB1" count as the same
     * product.
     */
    private boolean isExist(ProductBaseModel product) {
        for (ProductBaseModel item : mProductBaseModels) {
            if (item.getId().equalsIgnoreCase(product.getId())) {
                return true;
            }
        }
        return false;
    }

    private class SearchProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            // Loading is hidden either way, but a message is shown only for a non-null throwable.
            if (e != null) {
                mView.showError(e.getMessage());
            }
        }

        @Override
        public void onNext(List<ProductBiz> productBizs) {
            super.onNext(productBizs);
            mView.hideLoading();
            // init
            if (mProductBaseModels == null) {
                mProductBaseModels = new ArrayList<>();
            }
            // process...
            if (productBizs != null && !productBizs.isEmpty()) {
                // Transform new items
                List<ProductBaseModel> models = mProductModelDataMapper.transform(productBizs);
                // Add new items
                addProduct(models);
                // Sort...
                // call sort method, it will apply sorted list on view
                sortProductList(selectedSortType);
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // True when no onNext ran or every batch was empty, so the view can show its empty
            // state.
            boolean isEmpty = mProductBaseModels == null || mProductBaseModels.isEmpty();
            mView.finishRenderSearchResult(isEmpty);
        }
    }
}
