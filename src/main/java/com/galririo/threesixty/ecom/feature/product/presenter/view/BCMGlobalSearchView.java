/*
 * Callbacks of a product search screen with BCMProductModel results, on top of LoadDataView:
 * lists, loading more, sorting, filters and opening a product. Sorting exists in two shapes, a
 * list of SortingModel with the current one or a single SortOptModel, and showSortingList and
 * notifySortingChanged each have an overload for both.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.PriceFilterModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import java.util.List;

public interface BCMGlobalSearchView extends LoadDataView {

    void renderDefaultSettings(ModuleSettingModel moduleSetting);

    void renderProductList(List<BCMProductModel> productModels);

    /**
     * A separate entry from renderProductList for results that come with a filter applied.
     */
    void renderProductListWithFilter(List<BCMProductModel> productModels);

    void showLoadingMore();

    void showLoadingWhenSort();

    void showSortingList(List<SortingModel> sortingList, SortingModel currentSorting);

    void showSortingList(SortOptModel sortOptModel);

    void setFilterEnabled(boolean enable);

    /**
     * The filter list is shown with a content name, a price option, all filters and the selected
     * ones. updateFilterList takes the same lists without the name.
     */
    void showFilterList(String contentName, PriceFilterModel priceOption, List<BcmFilterModel> filterList, List<BcmFilterModel> filterSelectedList);

    void updateFilterList(PriceFilterModel priceOption, List<BcmFilterModel> filterList, List<BcmFilterModel> filterSelectedList);

    void closeFilterList();

    void notifySortingChanged(SortingModel newSortingModel);

    void notifySortingChanged(SortOptModel newSortOptModel);

    void renderSorting(SortOptModel currentSorting);

    void showProductDetail(BCMProductModel productModel);

    void showLoadingProduct();

    void saveKeyword();

    /**
     * This and resetNoMoreProduct set and clear the end-of-results state.
     */
    void onNoMoreProduct();

    void resetNoMoreProduct();

    void hideLoadingProduct();
}
