/*
 * Declares the checkout contract for MagentoCheckoutView. It covers setup from business settings
 * and a Bundle, payment and shipping selection through dialogs, address handling for regular and
 * guest flows, and coupons. It also covers price display, order placement and transaction
 * tracking. It has no customer-info or update-by-id address methods, which the LightSpeed and Pts
 * presenters declare.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public interface MagentoOnlineCartCheckoutPresenter extends Presenter<MagentoCheckoutView> {

    void setBusinessSetting(BusinessSettingModel data);

    void processBundleData(Bundle bundle);

    void initDefaultData();

    void displaySelectPaymentMethodDialog();

    void validatePayment(PaymentMethodModel method);

    void checkPaymentType(PaymentMethodModel model);

    void displaySelectedPaymentMethod(PaymentMethodModel model);

    void displayShippingMethodSelected(CartShippingModel cartShippingModel);

    void displaySelectShippingMethodDialog();

    void setCartShippingMethod(CartShippingModel model);

    void showSelectAddress(String addressType);

    void processAddGuestAddress(AddressModel address);

    /**
     * addressType is an unchecked String, so its accepted values live only in the caller and the
     * implementation.
     */
    void processAddress(AddressModel address, String addressType);

    void showPriceView();

    void processPlaceOrder();

    void trackTransactionComplete();

    void trackTransactionComplete(String orderId);

    /**
     * final on an interface parameter is not part of the method signature, so implementations need
     * not repeat it.
     */
    void updateBrainTreePayment(final String paymentNonce);

    boolean isShowPrice();

    void updateGuestAddressList(List<AddressModel> addressList);

    void applyCoupon(String couponCode);

    void cancelCoupon();

    void onAddressEdited();

    void reSubmitShoppingCart();
}
