/*
 * Declares the requests of the cross-sell step: settings, cart and cross-sell loads, a quantity
 * change for an offered product named by its hash code, adding a product with a chosen quantity,
 * and going on to checkout.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.CrossSellView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The cross-sell step shown before checkout.
 */
public interface CrossSellPresenter extends Presenter<CrossSellView> {

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void getShoppingCartList();

    void getCrossSellProduct();

    void changeQuantity(String hashCode, int quantity);

    void addItemIntoCart(ProductBaseModel product, int quantity);

    void processToCheckout();
}
