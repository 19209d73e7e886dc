/*
 * Callback contract a product-scan presenter uses to report a created online-cart entry by its
 * cart id and to open the detail screen of a product.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

public interface ProductsScanView extends LoadDataView {

    void onAddOnlineCartSuccess(int cartId);

    void showProductDetail(ProductBaseModel productBaseModel);
}
