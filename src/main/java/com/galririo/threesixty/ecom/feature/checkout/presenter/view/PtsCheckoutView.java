/*
 * Declares the Pts checkout screen, which extends LoadDataView directly instead of CheckoutView.
 * Many members repeat those of MagentoCheckoutView and LightSpeedCheckoutView. Addresses come as
 * PtsAddressModel here. It adds Braintree Drop-in, opening an external browser, a title setter and
 * a callback for a successful cart address. The selected billing and shipping addresses are shown
 * through displayPtsBillingSelected and displayPtsShippingSelected.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.braintreepayments.api.dropin.DropInRequest;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PtsAddressModel;

import java.util.List;

public interface PtsCheckoutView extends LoadDataView {

    void showSearchAddress();

    /**
     * Overloads showSelectAddress by parameter types: this form takes an AddressModel and a
     * shipping method string, and the form below takes two strings.
     */
    void showSelectAddress(AddressModel address, String shippingMethod);

    void showCartView(CartModel cartModel);

    void showPriceView(List<AmountModel> amountList);

    void showSelectAddress(String addressType, String addressId);

    /**
     * Passes only the type and id, while the shipping variant below also takes a PtsAddressModel.
     */
    void showSelectBillingAddress(String addressType, String addressId);

    void showSelectShippingAddress(String addressType, PtsAddressModel address, String addressId);

    /**
     * Unlike the other checkout views, the guest form here receives a PlaceDetailModel instead of
     * a billing address and a WrapperAddress.
     */
    void showAddAddressForGuest(String type, PtsAddressModel address, PlaceDetailModel placeDetail, UserModel user);

    void openExternalBrowser(String url);

    void displayOnePageCheckout();

    void setTitle(String title);

    void onSetCartAddressSuccess();

    void onShowThankYouPage(String orderNumber);

    /**
     * The caller builds the Braintree DropInRequest, and the view only receives it.
     */
    void showBrainTreePayment(DropInRequest dropInRequest);

    void showMessage(String callPhone);

    void showDialogErrorBrainTreePayment(String title, String description);

    void showSuccessValidatePaymentBrainTree(PaymentMethodModel paymentMethod);

    void showSelectPaymentMethodDialog(List<PaymentMethodModel> paymentMethodList,
            PaymentMethodModel selectedPaymentMethod);

    /**
     * Both overloads take a List, which erases to the same type, so only the second parameter type
     * keeps them distinct.
     */
    void showSelectShippingMethodDialog(List<CartShippingGroupModel> cartShippingGroupModels,
            CartShippingModel shippingMethodModel);

    void showSelectShippingMethodDialog(List<ShippingMethodModel> shipping,
            ShippingMethodModel shippingMethodModel);

    void displayShippingMethodSelected(String shippingMethodTitle);

    void displayPaymentMethodSelected(String paymentMethodCode);

    void displayPaymentMethodNotSelected();

    void displayWarningMessage(String message);

    void displayErrorMessage(String message);

    void displaySuccessMessage(String message);

    void displayErrorMessageInDelay(String message);

    void displayWarningMessageInDelay(String message);

    void displayCustomerInfoBox(boolean isEnable, UserModel userModel);

    void displayMagentoShippingMethod(CartShippingModel cartShippingModel);

    void displayLightSpeedShippingMethod(ShippingMethodModel currentShippingMethodModel);

    void displayCancelCouponView(String couponCode);

    void displayApplyCouponView();

    void displayCancelCouponView(String couponCode, String message);

    void resetShippingMethod();

    void resetPaymentMethod();

    void enableBillingAddressView(boolean enabled);

    void enableShippingAddressView(boolean enabled);

    /**
     * Takes a boxed Boolean, so an implementation that unboxes it throws NullPointerException when
     * given null.
     */
    void enableSelectPaymentMethodView(Boolean enable);

    void enableSelectShippingMethodView(Boolean enable);

    void showLoadingCoupon(Boolean showLoadingCoupon);

    void displayInvalidCouponMessage();
    void displayInvalidCouponMessage(String message);

    void displayPtsBillingSelected(PtsAddressModel selectedAddress);

    void displayPtsShippingSelected(PtsAddressModel selectedAddress);
}
