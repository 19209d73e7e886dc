/*
 * Declares the contract of a product search screen: keyword search, sorting, paging, filter and
 * price-range refinement, opening a product and repricing the shown list.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BCMGlobalSearchView;
import com.galririo.threesixty.ecom.model.PriceFilterModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;

public interface BCMGlobalSearchPresenter extends Presenter<BCMGlobalSearchView> {

    void setType(int type);

    /**
     * Setup takes a category id as a string.
     */
    void initDefault(String categoryId);

    void searchProductList(String keyword);

    void sortProductList(SortOptModel sortOpt);

    void loadSortingList();

    void loadProductNextPage();

    void loadNavigationFilterList();

    /**
     * A filter is given as its parent group plus one item of that group, both for adding and for
     * removing it.
     */
    void addFilter(BcmFilterModel filterParent, BcmFilterItemModel filterItem);

    void removeFilter(BcmFilterModel filterParent, BcmFilterItemModel parentItem);

    /**
     * The price range comes as two doubles, min first and max second.
     */
    void priceChange(double min, double max);

    void loadProduct(BCMProductModel product);

    void clearAllFiler();

    void clearPriceFilter();

    void reloadProductList(boolean isShowPosPrice);

    /**
     * A price filter is set with a string id together with its model.
     */
    void setPriceFilter(String byId, PriceFilterModel priceFilterModel);
}
