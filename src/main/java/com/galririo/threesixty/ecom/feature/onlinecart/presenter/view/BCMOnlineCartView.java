/*
 * Callbacks the BigCommerce cart presenter uses to drive its screen, implemented by
 * BCMOnlineCartFragment.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.view;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCouponModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;

import java.util.List;

/**
 * The BigCommerce cart screen.
 */
public interface BCMOnlineCartView extends BaseCartView {

    /**
     * A null cart, or one without physical items, is shown as the empty cart.
     */
    void showCartAndCouponView(BCMShoppingCartModel cartModel, BCMCouponModel couponModel);

    /**
     * The fragment posts this count as an OnlineCartEvent.
     */
    void onLoadingShoppingCartSuccess(int itemCount);

    void displayInvalidMessage(String message);

    void showBigCommerceLogin();

    void showBCMWebCheckout(String checkoutUrl);

    void showCheckOutActivity(BCMShoppingCartModel cartModel);

    void openCrossSellProduct(List<ProductBaseModel> products);
}
