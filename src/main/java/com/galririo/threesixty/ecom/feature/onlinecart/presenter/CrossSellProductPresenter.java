/*
 * Declares the requests of the cross-sell product list screen: reading its input from a Bundle,
 * reloading the list with or without the price label, settings and cart loads, saving an int cart
 * id, and adding a product to the cart.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.CrossSellProductView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The full list of cross-sell products handed over in a bundle.
 */
public interface CrossSellProductPresenter extends Presenter<CrossSellProductView> {

    void getExtras(Bundle bundle);

    void reloadProductList(boolean showPriceLabel);

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void getShoppingCartList();

    void saveCartId(int cartId);

    void addItemIntoCart(ProductBaseModel productBaseModel);
}
