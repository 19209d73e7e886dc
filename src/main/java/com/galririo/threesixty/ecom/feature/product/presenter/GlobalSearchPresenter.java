/*
 * Declares the results screen's contract. It has setup calls (a type, a settings model,
 * initDefault with a module id), result actions, and a query for whether product API v2 is on.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;

/**
 * Global search results for the GALRIRIO and MAGENTO shops: keyword search, sort, layered
 * navigation filters and paging.
 */
public interface GlobalSearchPresenter extends Presenter<GlobalSearchView> {

    void setType(int type);

    void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);

    void initDefault(String moduleId);

    void searchProductList(String keyword);

    /**
     * Sorting has two overloads, one for each sort model type, and an implementer must handle
     * both.
     */
    void sortProductList(SortingModel sortingModel);

    void sortProductList(SortOptModel sortOptModel);

    void loadSortingList();

    void loadProductNextPage();

    void loadNavigationFilterList();

    /**
     * A filter is a layer group plus one of its items; adding and removing both need the pair.
     */
    void addFilter(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel layerItem);

    void removeFilter(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel layerItem);

    void clearAllFiler();

    void loadProduct(ProductBaseModel product);

    void reloadProductList(boolean isShowPosPrice);

    /**
     * Lets the screen ask whether product API v2 is enabled for the shop.
     */
    boolean isEnableProductApiV2();
}
