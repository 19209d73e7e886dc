/*
 * Declares the checkout contract for PtsCheckoutView. It keeps the same setup, payment, shipping,
 * coupon, price, order and tracking methods as the LightSpeed presenter, and it also exchanges
 * customer info as a UserModel. It differs in two places: addresses arrive as PtsAddressModel, and
 * a guest address can come from a place search result.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PtsCheckoutView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PtsAddressModel;

import java.util.List;

public interface PtsOnlineCartCheckoutPresenter extends Presenter<PtsCheckoutView> {

    void setBusinessSetting(BusinessSettingModel businessSetting);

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
     * This takes PtsAddressModel, while processAddGuestAddress and updateGuestAddressList take
     * plain AddressModel. The two address paths therefore carry different model types.
     */
    void processAddress(PtsAddressModel address, String addressType);

    void showPriceView();

    void processPlaceOrder();

    void trackTransactionComplete();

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

    /**
     * A PlaceDetailModel from a location search feeds the guest address flow here, in place of an
     * AddressModel.
     */
    void onGuestSearchAddressResult(PlaceDetailModel placeDetailModel);
}
