/*
 * Screen contract for a product catalogue built on BCM models, driven by a presenter that pushes
 * products, category navigation, sorting, filters, tour hints and module settings into it. Loading
 * and error display come from LoadDataView.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.PriceFilterModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.List;

public interface BCMProductCatalogueView extends LoadDataView {

    void renderProductList(List<BCMProductModel> collection);

    void showProductDetail(BCMProductModel productId);

    /**
     * Receives the product the user acted on, so the screen can resume with it after login.
     */
    void showLogin(BCMProductModel product);

    /**
     * productCount is the new online cart count after a successful add.
     */
    void onAddOnlineCartSuccess(int productCount);

    void showRefreshing();

    void showLoadingMore();

    void renderCategoryBreadcrumb(List<EcomCategoryItemModel> collection);

    void renderSubCategory(List<EcomCategoryItemModel> collection);

    /**
     * One overload takes a single SortingModel, the other takes a SortOptModel; a presenter calls
     * whichever matches the sort data it has.
     */
    void renderSorting(SortingModel sortingModel);

    void showProductCatalogue();

    /**
     * parent is the category whose children are shown in the tree.
     */
    void showCategoryTree(List<EcomCategoryItemModel> categoryTree, EcomCategoryItemModel parent);

    void showStaticBlock();

    void renderStaticBlock(List<EcomCategoryItemModel> staticBlock);

    void closeFilterList();

    /**
     * Each boolean decides whether that part of the tour is shown; the sort option and display
     * mode are passed through to the tour.
     */
    void renderTourGuide(boolean showProductCat, boolean showCatFilter, SortOptModel sortOptModel,
            ProductSettings.DisplayMode displayMode, boolean showSortTour,
            boolean showStaticBlock);

    void renderSorting(SortOptModel sortOptModel);

    void showErrorFilter(String errorMsg);

    /**
     * Opens the filter list with all options and the current selection; updateFilterList refreshes
     * an open list with the same data shapes but no category name.
     */
    void showFilterList(String catName, PriceFilterModel priceFilterModel,
            List<BcmFilterModel> collection, List<BcmFilterModel> selectedItems);

    void updateFilterList(PriceFilterModel priceFilterModel,
            List<BcmFilterModel> filterCollections, List<BcmFilterModel> selectedItems);

    void renderModuleSettings(ModuleSettingModel moduleSetting);

    void setFilterEnabled(boolean enable);

    /**
     * Lists the sort choices and marks the selected one; the SortOptModel overload carries choices
     * and selection in one object.
     */
    void showSortingList(List<SortingModel> sortingCollection, SortingModel sortingModel);

    void showSortingList(SortOptModel sortOptModel);
}
