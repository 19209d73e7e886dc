package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.SearchProductBarcodeView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * Presenter behind barcode product search. setView is declared here so ScanB2BPresenterDefaults
 * can forward a generic LoadDataView to it.
 */
public interface ScanB2BPresenter extends Presenter<SearchProductBarcodeView> {

    void setView(SearchProductBarcodeView view);

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    void searchProduct(String name, String barcodeNumber);

    void searchProductFromEnterCode(String name, String barcodeNumber);

    void reloadProduct(String previousSearchName, String previousSearchBarcode);

    /**
     * Reloads using the previous search's name and barcode after an add to cart.
     */
    void reloadProductFromAddToCart(String previousSearchName,
                                    String previousSearchBarcode);

    void addToCart(ProductBaseModel productBaseModel, int quantity);

    void goToProductDetail(ProductBaseModel productBaseModel);

}
