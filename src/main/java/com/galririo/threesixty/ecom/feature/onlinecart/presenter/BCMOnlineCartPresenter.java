/*
 * Declares what the BigCommerce cart screen can ask of its presenter: loading the cart and
 * cross-sell products, editing lines by list position and id, coupons, order method, login and
 * checkout. Only isShowPrice returns a value; every other call is a void request.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.BCMOnlineCartView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The BigCommerce online cart.
 */
public interface BCMOnlineCartPresenter extends Presenter<BCMOnlineCartView> {

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void getShoppingCartList();

    void checkCartBeforeCheckout();

    void checkOrderMethod();

    void orderMethodSelected(String method);

    void getCrossSellProduct();

    void addItemIntoCart(ProductBaseModel product);

    void processToCheckout();

    void checkLoginUser();

    /**
     * Takes the cart id as a String, where the other cart presenters take an int.
     */
    void saveCartId(String cartId);

    void removeShoppingCartItem(int position, String cartItemId);

    /**
     * Besides the line id and quantity, this also takes the variant and product ids of the line.
     */
    void updateShoppingCartItemQuantity(int position, String id, int qty, int variantId,
                                        int productId);

    void onLoginSuccessToCheckOut();

    void applyCouponCode(String coupon);

    void removeCouponCode(String coupon);

    void openCrossSellProduct();

    void trackTransactionSuccess(String transactionID);

    void setLastChangedPosition(int position);

    boolean isShowPrice();
}
