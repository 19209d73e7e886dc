/*
 * Declares the presenter for finding a product by barcode for a customer and showing it on a
 * SearchProductBarcodeView. It offers the same add-to-cart, product-detail and business-settings
 * calls as the scan presenter.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.SearchProductBarcodeView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface ScanB2BPresenter extends Presenter<SearchProductBarcodeView> {

    /**
     * ScanB2BPresenterDefaults.defaultSetView casts a LoadDataView down to this type and calls
     * this method.
     */
    void setView(SearchProductBarcodeView view);

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    void searchProduct(String barcode, String customerId);

    void searchProductFromEnterCode(String barcode, String customerId);

    void reloadProduct(String barcode, String customerId);

    /**
     * Reloads using the previous search's barcode after an add to cart.
     */
    void reloadProductFromAddToCart(String barcode,
                                    String customerId);

    void addToCart(ProductBaseModel productBaseModel, int quantity);

    void goToProductDetail(ProductBaseModel productBaseModel);

}
