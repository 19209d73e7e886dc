/*
 * Declares the presenter for a product-scan screen bound to a ProductsScanView. Callers pass the
 * business settings, then ask it to add a product in a given quantity or to open that product's
 * detail.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductsScanView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface ProductsScanB2BPresenter extends Presenter<ProductsScanView> {

    void addToCart(ProductBaseModel productBaseModel, int qty);

    void goToProductDetail(ProductBaseModel productBaseModel);

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);
}
