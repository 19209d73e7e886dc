/*
 * Declares the presenter contract for a product catalogue screen whose view is
 * ProductCatalogueView, working with ProductBaseModel products. Filters are LayerNavigationModel
 * groups holding nested LayerItemModel entries. Sorting accepts either of two model families,
 * SortOptModel or SortingModel, through paired overloads. Business and module settings come in
 * through setters. No call order is fixed by these signatures.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductCatalogueView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;

public interface ProductCataloguePresenter extends Presenter<ProductCatalogueView> {

    /**
     * Has the constants STATIC_BLOCK and PRODUCT_CATALOGUE, and is a distinct type from the enum
     * of the same name in BCMProductCataloguePresenter.
     */
    enum DisplayMode {
        STATIC_BLOCK, PRODUCT_CATALOGUE
    }
    
    boolean isEnableProductApiV2();

    void loadProduct(ProductBaseModel baseModel);

    void loadNavigationFilterList();

    void loadSortingList();

    void refreshProductList();

    /**
     * sortChanged and sortProductList are each overloaded for SortOptModel and SortingModel, so a
     * null argument needs a cast to pick one of them.
     */
    void sortChanged(SortOptModel sort);

    void sortChanged(SortingModel sort);

    void sortProductList(SortOptModel sortOpt);

    void sortProductList(SortingModel sorting);

    void loadModuleSetting(String moduleType);

    void loadModuleSettingWithCatId(String moduleType, int preIdCat);

    /**
     * The filter item is the nested LayerItemModel type, passed together with the layer that
     * contains it.
     */
    void addFilter(LayerNavigationModel layer, LayerNavigationModel.LayerItemModel item);

    void removeFilter(LayerNavigationModel layer, LayerNavigationModel.LayerItemModel item);

    void loadCategoryList();

    void loadCategoryTree();

    void updateShowTourGuide(boolean showTourGuide);

    void checkShowTourGuide();

    void clearAllFiler();

    void loadProductNextPage();

    /**
     * Here the boolean parameter is named showPriceLabel, while the same method in
     * BCMProductCataloguePresenter names it loadSilently.
     */
    void reloadProductList(boolean showPriceLabel);

    void processCategorySelected(EcomCategoryItemModel selectedItem);

    void addItemToCart(ProductBaseModel productModel);

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);
}
