/*
 * Declares the checkout-summary operations shared by the Magento and LightSpeed presenters of the
 * local cart. The view type is left open so that each shop binds its own:
 * LightSpeedCheckoutPresenter binds it to LightSpeedOfflineCheckoutView, and
 * MagentoCheckoutPresenter binds it to MagentoCheckoutView. The calls come in pairs: setters and
 * processX methods that take data from the screen or from other screens, and displayX and showX
 * methods that push data back to the view. The order is reported through trackTransactionComplete,
 * which comes in two forms: one with the order id and one without.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

/**
 * Checkout summary of the local (offline) shopping cart: addresses, shipping and payment method,
 * coupon and placing the order. What the Magento and LightSpeed summaries share.
 */
public interface OfflineCheckoutPresenter<V extends LoadDataView> extends Presenter<V> {

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void displaySelectShippingMethodDialog();

    void displaySelectPaymentMethodDialog();

    void processCustomerInfo(UserModel customerInfo);

    UserModel getCustomerInfo();

    void processAddress(AddressModel address, String event);

    void displaySelectedPaymentMethod(PaymentMethodModel paymentMethod);

    void displaySelectedShippingMethod(ShippingMethodModel shippingMethodModel);

    void applyCoupon(String couponCode);

    void cancelCoupon();

    void setShippingMethod(ShippingMethodModel shippingMethodModel);

    void processPlaceOrder();

    void showSelectAddress(UserModel userModel, String event);

    void processBundleData(Bundle bundle);

    void getLoggedInUser();

    void getCheckoutType();

    void showPriceView();

    void trackTransactionComplete(String orderId);

    void trackTransactionComplete();

    void processAddGuestAddress(AddressModel addressModel);

    void updateGuestAddressList(List<AddressModel> list);

    void onAddressEdited();

    void checkPaymentType(PaymentMethodModel paymentMethodModel);

    void updateBrainTreePayment(String nonce);

    void reSubmitShoppingCart();
}
