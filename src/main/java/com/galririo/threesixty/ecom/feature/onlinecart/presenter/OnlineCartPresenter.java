/*
 * Declares the requests of the online cart screen: user and cart loads, a check before checkout,
 * editing lines by list position and item id, order method, coupons, cross-sell, checkout after
 * login and tracking of a finished order. Every method is a void request.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.OnlineCartView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The online cart (Magento, LightSpeed, Galririo): load, edit, coupons, cross-sell and checkout.
 */
public interface OnlineCartPresenter extends Presenter<OnlineCartView> {

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void getUser();

    void getShoppingCartList();

    void checkCartBeforeCheckout();

    void checkLoginUser();

    /**
     * The cart id is an int here, while the BigCommerce presenter takes a String.
     */
    void saveCartId(int cartId);

    void removeShoppingCartItem(int position, String itemId);

    void updateShoppingCartItemQuantity(int position, String itemId, int quantity);

    void checkOrderMethod();

    void orderMethodSelected(String orderMethod);

    void onLoginSuccessToCheckOut();

    void processToCheckout();

    void applyCouponCode(String couponCode);

    void removeCouponCode(String currentCoupon);

    void getCrossSellProduct();

    void openCrossSellProduct();

    void addItemIntoCart(ProductBaseModel product);

    void setLastChangedPosition(int position);

    void trackTransactionSuccess(String orderRef);
}
