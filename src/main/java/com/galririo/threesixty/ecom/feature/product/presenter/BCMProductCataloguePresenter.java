/*
 * Declares the presenter contract for a product catalogue screen whose view type is
 * BCMProductCatalogueView, bound through the Presenter generic parameter. Callers send it load,
 * sort, filter, price, paging, category and cart requests, using BCMProductModel, BcmFilterModel,
 * BcmFilterItemModel, SortOptModel and EcomCategoryItemModel values. Only signatures are declared,
 * so no call order or shared state is fixed here.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BCMProductCatalogueView;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;

public interface BCMProductCataloguePresenter extends Presenter<BCMProductCatalogueView> {

    boolean isEnableProductApiV2();

    void loadProduct(BCMProductModel baseModel);

    void loadNavigationFilterList();

    void loadSortingList();

    void refreshProductList();

    void reloadProductListAfterLogin();

    void sortChanged(SortOptModel sort);

    void sortProductList(SortOptModel sortOpt);

    void loadModuleSetting(String moduleType);

    void loadModuleSettingWithCatId(String moduleType, int preIdCat);

    /**
     * The item is passed together with the filter group that holds it, so an item is always
     * addressed within its parent group.
     */
    void addFilter(BcmFilterModel parent, BcmFilterItemModel item);

    void removeFilter(BcmFilterModel parent, BcmFilterItemModel item);

    void loadCategoryList();

    void loadCategoryTree();

    void updateShowTourGuide(boolean showTourGuide);

    void checkShowTourGuide();

    void clearAllFiler();

    /**
     * Takes the current lower and upper price bounds as doubles; the signature itself does not
     * require the minimum to be at most the maximum.
     */
    void priceChange(double currentMinValue, double currentMaxValue);

    void loadProductNextPage();

    void reloadProductList(boolean loadSilently);

    void processCategorySelected(EcomCategoryItemModel selectedItem);

    void addItemToCart(BCMProductModel productModel);

    void clearPriceFilter();

    /**
     * This enum is a separate type from the same-named enum nested in ProductCataloguePresenter,
     * so a constant of one cannot be used where the other is expected.
     */
    enum DisplayMode {
        STATIC_BLOCK, PRODUCT_CATALOGUE
    }
}
