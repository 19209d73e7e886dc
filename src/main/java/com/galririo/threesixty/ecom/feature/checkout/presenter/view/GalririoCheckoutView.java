package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.braintreepayments.api.dropin.DropInRequest;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;

/**
 * Ordering (or quote) summary of a Galririo shop's local cart: the items, pickup or delivery,
 * the address, the contact details, then the payment the shop offers.
 */
public interface GalririoCheckoutView extends LoadDataView {

    void renderCart(ShoppingCartModel cart, boolean isShowPrice);

    /**
     * Which order methods the shop offers. With one only, it is already chosen.
     */
    void renderOrderMethods(boolean isPickupEnabled, boolean isDeliveryEnabled);

    void showOrderMethodDialog(String deliveryAmount);

    void displayOrderMethod(boolean isDelivery, String totalPrice);

    void showPickupAddressDialog(String addressListJson);

    void displayPickupAddress(PickupAddressModel pickupAddress);

    void showSelectDeliveryAddress(boolean isGuestUser);

    void displayDeliveryAddress(AddressModel address);

    void showContactDetailDialog(ContactDetailModel contactDetail);

    void displayContactDetail(ContactDetailModel contactDetail);

    void displayWarningMessage(String message);

    void showPaymentOptions(boolean isAdyenEnabled, boolean isIcePayEnabled, boolean isBrainTreeEnabled,
                            boolean isNabEnabled, boolean isPayPalEnabled, boolean isAsiaPayEnabled);

    void openAdyenPayment(MerchantSignatureResponseModel paymentData, String orderId);

    void openIcePayPayment(MerchantSignatureResponseModel paymentData, String orderId);

    /**
     * A provider's page that the order's signed fields are posted to (form-encoded).
     */
    void openAsiaPayPayment(String paymentUrl, String postData, String orderId, String successUrl, String errorUrl,
                            String cancelUrl);

    /**
     * NAB's page; NAB sends the result, approved or not, to the result address.
     */
    void openNabPayment(String paymentUrl, String postData, String orderId, String resultUrl);

    void showBrainTreePayment(DropInRequest dropInRequest);

    void showPayPalPayment(PayPalConfiguration configuration, PayPalPayment payment);

    void showThankYouPage(String orderId);
}
