/*
 * Screen contract for a product catalogue built on ProductBaseModel, with the same flow as the BCM
 * catalogue view: a presenter pushes products, breadcrumbs, subcategories, the category tree,
 * static blocks, sorting, filters, tour hints and module settings. Its filters use
 * LayerNavigationModel lists instead of a category name and price filter. Loading and error
 * display come from LoadDataView.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.List;

public interface ProductCatalogueView extends LoadDataView {
    void renderProductList(List<ProductBaseModel> collection);

    void showProductDetail(ProductBaseModel productId);

    /**
     * Shopping-cart success takes no count, while the online cart callback receives the new item
     * count.
     */
    void onAddShoppingCartSuccess();

    void onAddOnlineCartSuccess(int productCount);

    void showRefreshing();

    void showLoadingMore();

    void renderCategoryBreadcrumb(List<EcomCategoryItemModel> categoryCollection);

    void renderSubCategory(List<EcomCategoryItemModel> collection);

    void renderSorting(SortingModel sortingModel);

    void showProductCatalogue();

    void showCategoryTree(List<EcomCategoryItemModel> categoryTree, EcomCategoryItemModel category);

    void showStaticBlock();

    void renderStaticBlock(List<EcomCategoryItemModel> collection);

    /**
     * Each boolean turns one tour step on or off; sortOptModel and displayMode are passed through
     * for the tour's content.
     */
    void renderTourGuide(boolean showProductCat, boolean showCatFilter,
            SortOptModel sortOptModel, ProductSettings.DisplayMode displayMode, boolean showProductCat2,
            boolean showStaticBlock);

    void renderSorting(SortOptModel sortOptModel);

    /**
     * Refreshes an open filter panel; showFilterList opens it with the same two lists, all options
     * and the current selection.
     */
    void updateFilterList(List<LayerNavigationModel> filterCollections,
            List<LayerNavigationModel> selectedItems);

    void showFilterList(List<LayerNavigationModel> filterCollections,
            List<LayerNavigationModel> selectedItems);

    void renderModuleSettings(ModuleSettingModel moduleSetting);

    void setFilterEnabled(boolean enable);

    /**
     * The SortOptModel overload carries the choices and the selected sort in a single object.
     */
    void showSortingList(List<SortingModel> sortingCollection, SortingModel mSelectedSorting);

    void showSortingList(SortOptModel sortOptModel);
}
