/*
 * Callbacks of a product search screen with ProductBaseModel results on top of LoadDataView:
 * lists, loading more, sorting, layered filters, keyword saving and opening a product. Sorting
 * comes either as SortOptModel or as a list of SortingModel with the current one, with
 * showSortingList overloaded for both.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;

import java.util.List;

public interface GlobalSearchView extends LoadDataView {

    void renderDefaultSettings(ModuleSettingModel moduleSettingModel);

    void renderProductList(List<ProductBaseModel> productList);

    void showLoadingMore();

    void showLoadingWhenSort();

    void showSortingList(SortOptModel sortOptModel);

    void showSortingList(List<SortingModel> sortingModelList, SortingModel currentSortingModel);

    void setFilterEnabled(boolean isEnabled);

    /**
     * The filters are given as all layer navigation entries plus the selected ones.
     * updateFilterList takes the same two lists.
     */
    void showFilterList(List<LayerNavigationModel> layerNavigationList, List<LayerNavigationModel> selectedFilterList);

    void updateFilterList(List<LayerNavigationModel> layerNavigationList, List<LayerNavigationModel> selectedFilterList);

    /**
     * The SortingModel change goes through notitySortingChanged, spelled as it stands, and the
     * SortOptModel change through notifySortingChanged.
     */
    void notitySortingChanged(SortingModel sortingModel);

    void notifySortingChanged(SortOptModel sortOptModel);

    void renderSorting(SortOptModel sortOptModel);

    void showProductDetail(ProductBaseModel product);

    void showLoadingProduct();

    void saveKeyword();

    void onNoMoreProduct();

    void resetNoMoreProduct();

    void hideLoadingProduct();
}
