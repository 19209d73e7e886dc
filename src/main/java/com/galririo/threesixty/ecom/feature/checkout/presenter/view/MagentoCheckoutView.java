/*
 * Declares a checkout screen on top of CheckoutView. Its members are those of
 * LightSpeedCheckoutView plus enablePlaceOrder. The two interfaces are declared separately, so
 * changing a shared signature in one leaves the other unchanged.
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

public interface MagentoCheckoutView extends CheckoutView {

    void showCartView(CartModel cartModel);

    void showPriceView(List<AmountModel> amountList);

    void showSelectAddress(String addressType, String addressId);

    void onShowSearchAddress(String addressType, UserModel user);

    void onShowEditAddress(AddressModel address);

    void showAddAddressForGuest(String type, AddressModel address, AddressModel billingAddress, UserModel user, WrapperAddress wrapperAddress);

    void displayOnePageCheckout();

    void onShowThankYouPage(String orderNumber);

    void showDialogErrorBrainTreePayment(String title, String description);

    void showSuccessValidatePaymentBrainTree(PaymentMethodModel paymentMethod);

    void showSelectPaymentMethodDialog(List<PaymentMethodModel> paymentMethodList,
            PaymentMethodModel selectedPaymentMethod);

    /**
     * Both overloads take a List, which erases to the same type. They stay distinct only through
     * the second parameter, CartShippingModel here and ShippingMethodModel below.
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

    /**
     * Display methods for both shipping types sit side by side: CartShippingModel here, and
     * ShippingMethodModel in displayLightSpeedShippingMethod.
     */
    void displayMagentoShippingMethod(CartShippingModel cartShippingModel);

    void displayLightSpeedShippingMethod(ShippingMethodModel currentShippingMethodModel);

    void displayCancelCouponView(String couponCode);

    void displayApplyCouponView();

    void displayCancelCouponView(String couponCode, String message);

    void resetShippingMethod();

    void resetPaymentMethod();

    void enableShippingAddressView(boolean enabled);

    void enableBillingAddressView(boolean enabled);

    /**
     * The method-selection toggles take a boxed Boolean, while the address toggles above take a
     * primitive boolean.
     */
    void enableSelectPaymentMethodView(Boolean enable);

    void enableSelectShippingMethodView(Boolean enable);

    void showLoadingCoupon(Boolean showLoadingCoupon);

    /**
     * Overloaded by arity: one form carries no text and the other carries a message.
     */
    void displayInvalidCouponMessage();
    void displayInvalidCouponMessage(String message);

    /**
     * Declared here but not in LightSpeedCheckoutView; it takes a boxed Boolean, so null can reach
     * the implementer.
     */
    void enablePlaceOrder(Boolean enable);
}
