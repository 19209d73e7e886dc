/*
 * Declares the calls a cart screen must handle beyond BaseCartView: showing the cart with its
 * coupon, totals and discount, routing to login or checkout, showing messages, and opening or
 * rendering cross-sell products.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.view;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CouponCartItemModel;

import java.util.List;

public interface OnlineCartView extends BaseCartView {

    void showCartAndCouponView(CartModel cartModel, CouponCartItemModel couponCarItemModel);

    void disableTotalPrice();

    void scrollToPosition(int itemPosition);

    void showTotalPrice(String price);

    void showTotalDiscount(String discount);

    void showGalririoCheckOut(String galririoSession);

    void showMagentoLogin();

    void showGalririoLogin();

    void showSelectCheckoutMethodDialog(String appMethod);

    void displaySuccessMessage(String message);

    void displayInvalidMessage(String message);

    void showWarningMessage(String message);

    void messageToOrderDetail(String messageHeader, String returnURL);

    /**
     * Receives the item count after an add, while the next method receives it after a cart load.
     */
    void onAddOnlineCartSuccess(int itemCount);

    void onLoadingShoppingCartSuccess(int itemCount);

    /**
     * Checkout can be opened from a cart id string or from a full cart model.
     */
    void showCheckOutActivity(String cartId);

    void showCheckOutActivity(CartModel cartModel);

    void openCrossSellProduct(List<ProductBaseModel> products);

    void showCrossSellProduct();

    void renderCrossSellProduct(List<ProductBaseModel> products);
}
