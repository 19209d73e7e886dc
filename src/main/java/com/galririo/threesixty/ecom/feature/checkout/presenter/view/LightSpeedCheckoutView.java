/*
 * Declares a one-page checkout screen on top of the members it inherits from CheckoutView. It
 * covers cart and price display, address selection and guest address entry, payment and shipping
 * method dialogs, coupon states, Braintree results, and immediate or delayed messages. It has
 * display methods for both the CartShippingModel and the ShippingMethodModel shipping types. Its
 * own members match MagentoCheckoutView's, except that it has no enablePlaceOrder.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;

import java.util.List;

public interface LightSpeedCheckoutView extends CheckoutView {

    void showCartView(CartModel cartModel);

    void showPriceView(List<AmountModel> amountList);

    void showSelectAddress(String addressType, String addressId);

    void onShowSearchAddress(String addressType, UserModel user);

    void onShowEditAddress(AddressModel address);

    /**
     * Delivers the address being edited, the billing address, the user and a WrapperAddress
     * together in one call.
     */
    void showAddAddressForGuest(String type, AddressModel address, AddressModel billingAddress, UserModel user, WrapperAddress wrapperAddress);

    void displayOnePageCheckout();

    void onShowThankYouPage(String orderNumber);

    void showDialogErrorBrainTreePayment(String title, String description);

    void showSuccessValidatePaymentBrainTree(PaymentMethodModel paymentMethod);

    void showSelectPaymentMethodDialog(List<PaymentMethodModel> paymentMethodList,
            PaymentMethodModel selectedPaymentMethod);

    /**
     * The two showSelectShippingMethodDialog overloads both take a List, and every List erases to
     * the same type. Only the second parameter type keeps them apart: CartShippingModel here and
     * ShippingMethodModel below. Giving both forms the same second type would not compile.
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

    /**
     * Overloaded by arity with the two-argument form below, which adds a message next to the
     * coupon code.
     */
    void displayCancelCouponView(String couponCode);

    void displayApplyCouponView();

    void displayCancelCouponView(String couponCode, String message);

    void resetShippingMethod();

    void resetPaymentMethod();

    void enableShippingAddressView(boolean enabled);

    void enableBillingAddressView(boolean enabled);

    /**
     * Takes a boxed Boolean, so an implementation that unboxes it throws NullPointerException when
     * given null.
     */
    void enableSelectPaymentMethodView(Boolean enable);

    void enableSelectShippingMethodView(Boolean enable);

    void showLoadingCoupon(Boolean showLoadingCoupon);

    void displayInvalidCouponMessage();
    void displayInvalidCouponMessage(String message);

}
