/*
 * Callback contract for a barcode product search screen, built on the shared load-data view: the
 * presenter pushes search results, dialog refreshes, add-to-cart outcomes split by whether the
 * user is logged in, product detail navigation and a not-logged-in error.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.ProductDataListModel;

public interface SearchProductBarcodeView extends LoadDataView {

    /**
     * The error message is passed along with the results; it is empty when the search succeeded.
     */
    void renderProduct(ProductDataListModel productData, String msgErrorNoProductScan);

    void updateDialogProduct(ProductDataListModel productData);

    /**
     * The logged-in success callback carries a quantity.
     */
    void onAddOnlineCartSuccess(int quantity);

    /**
     * The not-logged-in success callback carries a product id instead of a quantity.
     */
    void onAddOnlineCartSuccessNotLogin(int productId);

    void updateDialogProductFromAddToCart(ProductDataListModel productData);

    void showProductDetail(ProductBaseModel productBaseModel);

    void showErrorNotLogin(String error);
}
