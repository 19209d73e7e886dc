/*
 * Declares the checkout contract for LightSpeedCheckoutView. It covers setup from business
 * settings and a Bundle, and payment and shipping selection through dialogs. It handles addresses
 * for both regular and guest flows, coupons, price display, order placement and transaction
 * tracking. Unlike the Magento presenter, it also passes customer info in and out as a UserModel
 * and can update an address by id.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.LightSpeedCheckoutView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public interface LightSpeedOnlineCartCheckoutPresenter extends Presenter<LightSpeedCheckoutView> {

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void processBundleData(Bundle bundle);

    void initDefaultData();

    void displaySelectPaymentMethodDialog();

    void validatePayment(PaymentMethodModel method);

    void checkPaymentType(PaymentMethodModel model);

    void displaySelectedPaymentMethod(PaymentMethodModel model);

    void displayShippingMethodSelected(CartShippingModel cartShippingModel);

    void displaySelectShippingMethodDialog();

    /**
     * This takes an id plus the list to resolve it against, rather than an AddressModel as
     * processAddress does. The boolean alone marks the shipping case, so pass the list the id came
     * from.
     */
    void processUpdateAddress(String addressId, boolean isShippingAddress, List<AddressModel> addressList);

    void setCartShippingMethod(CartShippingModel model);

    void showSelectAddress(String addressType);

    void processAddGuestAddress(AddressModel address);

    void processAddress(AddressModel address, String addressType);

    void showPriceView();

    void processPlaceOrder();

    void trackTransactionComplete();

    /**
     * Overload of the no-argument form above; use this one when the caller already holds the order
     * id.
     */
    void trackTransactionComplete(String orderId);

    void updateBrainTreePayment(final String paymentNonce);

    void processCustomerInfo(UserModel customerInfo);

    UserModel getCustomerInfo();

    boolean isShowPrice();

    void updateGuestAddressList(List<AddressModel> addressList);

    void applyCoupon(String couponCode);

    void cancelCoupon();

    void onAddressEdited();

    void reSubmitShoppingCart();
}
