/*
 * Declares the checkout steps: validating and choosing a payment method, setting addresses and
 * shipping, submitting the cart, applying and cancelling coupons, Stripe and Braintree payments,
 * and changing order or quote status. The calls that change the cart, namely setShippingMethod,
 * setCartAddress, submitCart, submitGalririoOrder, applyCoupon and cancelCoupon, each return a
 * ShoppingCartResponseBiz, so the caller gets the cart state back after every step. createOrder is
 * the only method that returns a plain value. getOrder takes the same three arguments and wraps
 * the GalririoOrderBiz in an Observable.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.checkout.StripeAssociateSourceBiz;
import com.galririo.threesixty.domain.model.checkout.StripeInitPaymentIntentBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMAddressBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;

import java.util.List;

import rx.Observable;

public interface CheckoutRepository {

    /**
     * The answer is a Boolean alone, so no error detail comes back in the value.
     */
    Observable<Boolean> validatePayment(AppBiz appBiz, UserBiz user, String paymentMethodCode);

    Observable<Boolean> setPaymentMethod(AppBiz appBiz, String cartId, String paymentMethodCode);

    /**
     * option carries the chosen shipping option next to methodCode. The reply is the updated cart.
     */
    Observable<ShoppingCartResponseBiz> setShippingMethod(AppBiz app, UserBiz UserBiz, String cartId,
            String methodCode, ShippingOptionBiz option);

    Observable<ShoppingCartResponseBiz> setCartAddress(AppBiz appBiz, UserBiz user,
            List<Address2Biz> addresses, String cartId);

    /**
     * Sends the addresses and the items together with the cart id. submitGalririoOrder takes the
     * same arguments and adds a CheckoutBiz and an order note.
     */
    Observable<ShoppingCartResponseBiz> submitCart(AppBiz appBiz, UserBiz user,
            List<Address2Biz> addresses, List<ShoppingCartItemBiz> cartItemBiz, String cartId);

    /**
     * stripeAmount is a long and amount a double. The currency is passed separately as a String.
     */
    Observable<String> submitStripeCharge(AppBiz appBiz, UserBiz user, String stripeToken,
            String cartId, long stripeAmount, double amount, String currency);

    /**
     * orderId, cartId and paymentMethodCode are three Strings in a row. A swap compiles unnoticed.
     */
    Observable<Boolean> completeOrder(AppBiz appBiz, UserBiz user, String orderId, String cartId,
            String paymentMethodCode);

    /**
     * The status is a bare int code. The result is an ErrorBiz rather than a Boolean, and the same
     * holds for changeQuoteStatus.
     */
    Observable<ErrorBiz> changeOrderStatus(AppBiz appBiz, UserBiz user, String orderId,
            int statusCode);

    /**
     * amount is a double here, while submitStripeCharge takes its Stripe amount as a long.
     */
    Observable<StripeAssociateSourceBiz> createAssociateStripe(AppBiz appBiz, UserBiz user, String cartId,
            double amount, String currencyCode, String sourceId, double subTotal,
            String paymentMethodCode);

    /**
     * Unlike createAssociateStripe, this takes an order id instead of a cart id, along with the
     * device info and mobileVersion. Its result is a String.
     */
    Observable<String> createStripeCharges(AppBiz appBiz, UserBiz user, DeviceInfoBiz deviceInfo,
            double amount, String currencyCode, String sourceId, String orderId, String paymentMethodCode,
            String mobileVersion);

    Observable<ErrorBiz> changeQuoteStatus(AppBiz appBiz, UserBiz user, String quoteId,
            int statusCode);

    /**
     * Only the AppBiz is passed, with no user or cart.
     */
    Observable<String> createWebPaymentUrl(AppBiz appBiz);

    /**
     * The third argument is a country code String. The interface sets no format for it.
     */
    Observable<RegionDataBiz> getRegionList(AppBiz appBiz,UserBiz user, String oneCityAeCountryCode);

    /**
     * amount and subTotal are both doubles, and so are next to each other in type. A swap
     * compiles without error, so keep their order.
     */
    Observable<StripeInitPaymentIntentBiz> initStripePaymentIntent(AppBiz appBiz, UserBiz user, String cartId, double amount,
            String currencyCode, double subTotal, String paymentMethodType, String stripeVersion,
            String osVersion, String deviceModel);

    /**
     * Takes both a BCMUserBiz and a UserBiz, along with the cart prices, the BCM addresses and the
     * native payment. The result comes back as a String.
     */
    Observable<String> onBCMBrainTreePaymentComplete(AppBiz app, BCMUserBiz userBiz, List<CartPriceBiz> prices,
            UserBiz user, List<BCMAddressBiz> addresses, NativePaymentBiz nativePaymentBiz, String cartId);

    Observable<GalririoOrderBiz> getOrder(List<ShoppingCartItemBiz> cartItems, CheckoutBiz checkout,
            String orderNote);

    /**
     * This is the synchronous form of getOrder. It takes the same items, checkout and note, and
     * returns the order directly.
     */
    GalririoOrderBiz createOrder(List<ShoppingCartItemBiz> cartItems, CheckoutBiz checkout,
            String orderNote);

    /**
     * Takes a whole CartBiz, whereas updateOfflinePaymentComplete takes the amounts, addresses,
     * shipping method and items as separate arguments.
     */
    Observable<String> updateNativePaymentComplete(AppBiz app, UserBiz userBiz,
            CartBiz cartBiz,
            NativePaymentBiz paymentBizs);

    /**
     * orderId and paymentMethodCode are both Strings, so keep their order. The result is only a
     * Boolean.
     */
    Observable<Boolean> cancelOrder(AppBiz appBiz, UserBiz user, String orderId, String paymentMethodCode);

    Observable<ShoppingCartResponseBiz> submitGalririoOrder(AppBiz appBiz, UserBiz user,
                                                     List<Address2Biz> addresses, List<ShoppingCartItemBiz> cartItemBiz, CheckoutBiz checkoutBiz, String orderNote);

    /**
     * cartId, couponCode and currencyCode are all Strings in that order. Swapping them compiles
     * unnoticed.
     */
    Observable<String> updateOfflinePaymentComplete(AppBiz app, UserBiz userBiz,
                                                    List<AmountBiz> amountBizs,
                                                    List<Address2Biz> address2Biz,
                                                    ShippingMethodBiz shippingMethodBiz,
                                                    NativePaymentBiz paymentBiz,
                                                    List<ShoppingCartItemBiz> cartItemBizs,
                                                    String cartId,
                                                    String couponCode,
                                                    String currencyCode);

    /**
     * The coupon is sent together with cartId, as in setCartAddress and submitCart.
     */
    Observable<ShoppingCartResponseBiz> applyCoupon (AppBiz app, UserBiz user, String cartId, String couponCode);

    /**
     * No coupon code is passed here, only the cart id.
     */
    Observable<ShoppingCartResponseBiz> cancelCoupon (AppBiz app, UserBiz user, String cartId);
}
