/*
 * Declares the checkout calls of the data layer as RxJava 1 Observables. They cover submitting
 * carts, orders and quotes, applying and removing coupons, setting addresses, shipping and payment
 * methods, reporting Braintree, offline and native payments, Stripe charges and payment intents,
 * and changing order and quote status. Every method except createWebPaymentUrl takes an
 * AppEntityData as its first argument, and cart-scoped calls take the cart id as a plain String.
 * Many calls take several Strings or doubles next to each other, so the compiler cannot catch
 * arguments that are swapped.
 */
package com.galririo.threesixty.data.repository.datasource.cart.checkout;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.submit.SelectedShippingOptionData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.net.response.ResponseCreateStripeAssociate;
import com.galririo.threesixty.data.net.response.ResponseStripeInitPaymentIntent;

import java.util.List;

import rx.Observable;

public interface CheckoutDataSource {

    /**
     * The cart id is passed separately from the cart items, so the caller chooses which
     * cart the submission uses.
     */
    Observable<SubmitCartEcomResponseData> submitCart(AppEntityData appEntity, UserData user,
            List<Address2Data> addressList, List<CartItemData> cartItems, String cartId);

    /**
     * Takes the order as one OrderData and the addresses as a list, while submitCart takes cart
     * items and a cart id. It answers with the Galririo response type, not the ecom one.
     */
    Observable<SubmitGalririoCartResponseData> submitGalririoOrder(
            AppEntityData appEntity, UserData user, List<Address2Data> customAttrAddress, OrderData orderData);

    /**
     * The cart id and the coupon code are both Strings and sit next to each other, so swapping
     * them still compiles. Keep the cart id before the code.
     */
    Observable<CouponResponseEntityData> applyCoupon(
            final AppEntityData appEntity, final UserData user, String cartId, final String couponCode);

    /**
     * Needs only the cart id, with no coupon code. It returns the same CouponResponseEntityData as
     * applyCoupon, so both results can go through one handler.
     */
    Observable<CouponResponseEntityData> removeCoupon(
            final AppEntityData appEntity, final UserData user, final String cartId);

    /**
     * Reports a finished Braintree payment. The cart id is sent together with the cart prices,
     * customer, addresses and native payment details.
     */
    Observable<String> onBCMBrainTreePaymentComplete(AppEntityData appEntity, BCMUserData user,
            List<CartPriceData> CartPriceData, CustomerData customerData,
            List<BCMAddressData> addresses, NativePaymentData
                    nativePaymentData, String cartId);

    /**
     * Looks up regions for a single country id and emits one RegionDataData, not a list.
     */
    Observable<RegionDataData> getAddressRegion(AppEntityData appEntityData, UserData user, String countryId);

    /**
     * Same parameters and response type as submitGalririoOrder, so both calls can share the same
     * response handling.
     */
    Observable<SubmitGalririoCartResponseData> submitQuote(
            AppEntityData appEntity, UserData user,
            List<Address2Data> addresses, OrderData orderData);

    /**
     * Takes no user object, only the app entity and two adjacent Strings, the payment method and
     * then the cart id.
     */
    Observable<Boolean> setPaymentMethod(
            AppEntityData appEntity, String paymentMethod, String cartId);

    /**
     * This is the one call without an AppEntityData. All three arguments are Strings, so baseUrl,
     * quoteId and cartId must be passed in exactly this order.
     */
    Observable<String> createWebPaymentUrl(String baseUrl, String quoteId, String cartId);

    /**
     * Emits the same SetCartAddressResponseData as setShippingMethodForCart, so the address step
     * and the shipping step can share response handling.
     */
    Observable<SetCartAddressResponseData> setAddressForCart(
            AppEntityData appEntity, UserData user, List<Address2Data> addresses, String cartId);

    /**
     * The signature ends with cartId, couponCode and currencyCode, three Strings in a row whose
     * order the compiler cannot check.
     */
    Observable<String> updateOfflinePaymentComplete(AppEntityData appEntity, UserData user, CustomerData customerData,
            List<Address2Data> addresses, List<AmountData> amounts,
            ShippingMethodData shippingMethodData, NativePaymentData nativePaymentData,
            List<CartItemData> cartItems, String cartId, String couponCode, String currencyCode);

    /**
     * totalAmount is a double. It is followed by currencyCode, sourceId, orderId,
     * paymentMethodCode and mobileVersion, five Strings in a fixed order.
     */
    Observable<String> createStripeCharges(
            AppEntityData appEntityData, UserData user, DeviceFingerprintData deviceFingerprintData, double totalAmount,
            String currencyCode, String sourceId, String orderId, String paymentMethodCode, String mobileVersion);

    /**
     * The shipping code travels as a String, and the chosen option is passed separately as a
     * SelectedShippingOptionData.
     */
    Observable<SetCartAddressResponseData> setShippingMethodForCart(
            AppEntityData appEntity, UserData user, String cartId,
            String shippingCode, SelectedShippingOptionData selectedShippingOptionData);

    /**
     * Here the cart arrives whole as a CartData. updateOfflinePaymentComplete instead takes
     * separate addresses, amounts, items and codes.
     */
    Observable<String> updateNativePaymentComplete(
            AppEntityData appEntity, UserData user, CustomerData customerData, CartData cartData, NativePaymentData
                    nativePaymentData);

    /**
     * stripeAmount is a long while amount is a double. The two amounts cannot be
     * swapped without a conversion.
     */
    Observable<String> submitStripeCharge(
            AppEntityData appEntityData, UserData user, String stripeToken, String orderDisplayId,
            long stripeAmount, double amount, String currencyCode);

    /**
     * Has the same parameter and return types as changeOrderStatus. The int status has no allowed
     * values defined here.
     */
    Observable<GalririoOrderHistoryResponseData> changeQuoteStatus(
            AppEntityData appEntityData, UserData user, String orderId, int status);

    /**
     * Takes both an order id and a cart id, with the payment method code last. cancelOrder takes
     * no cart id.
     */
    Observable<Boolean> completeOrder(
            AppEntityData appEntityDataOfShop, UserData userData, String orderId, String cartId
            , String paymentMethodCode);

    Observable<Boolean> cancelOrder(
            AppEntityData appEntityDataOfShop, UserData userData, String orderId, String paymentMethodCode);

    /**
     * Same shape as changeQuoteStatus, so calling the wrong one of the two still compiles.
     */
    Observable<GalririoOrderHistoryResponseData> changeOrderStatus(
            AppEntityData appEntityData, UserData userData, String orderId, int status);

    /**
     * Checks a single payment token and emits the outcome as a Boolean.
     */
    Observable<Boolean> validatePayment(
            AppEntityData appEntityData, UserData userData, String paymentToken);

    /**
     * Takes two amounts, amount and subTotal, each as a double. Keep them in their positions,
     * because swapping them still compiles.
     */
    Observable<ResponseCreateStripeAssociate> createAssociateStripe(
            AppEntityData appEntityData, UserData userData, String cartId, double amount,
            String currencyCode, String stripeToken,
            double subTotal, String paymentMethodCode);

    /**
     * Besides the amounts, this takes the currency, a payment method type, the Stripe version, the
     * OS version and the device model as separate Strings. The order matters because they share one type.
     */
    Observable<ResponseStripeInitPaymentIntent> initStripePaymentIntent(
            AppEntityData appEntityData, UserData userData, String cartId, double amount,
            String currencyCode, double subTotal
            , String paymentMethodType
            , String stripeVersion, String osVersion, String deviceModel);
}
