/*
 * Declares the checkout steps as reactive calls: submitting a cart or order, setting addresses,
 * shipping and payment methods, looking up regions, applying or removing coupons, and reporting a
 * finished payment. Every method returns an rx Observable of the typed response, which callers
 * subscribe to. Most calls pair a request entity with the store id and the user, while the three
 * payment calls that take a cart id set the user aside or place it before the cart id.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.cart.address.SetCartAddressRequestData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.coupon.ApplyCouponRequestData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.coupon.RemoveCouponRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SetShippingMethodRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.checkout.RegionDataRequestData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.net.request.RequestBCMSubmitBrainTreePaymentComplete;
import com.galririo.threesixty.data.net.request.RequestSetPaymentMethod;
import com.galririo.threesixty.data.net.request.RequestSubmitNativePaymentComplete;
import com.galririo.threesixty.data.net.response.ResponseSubmitNativePaymentComplete;

import rx.Observable;

/**
 * Each method returns an Observable. The store id is passed on every call; the implementation
 * reads the base server URL itself.
 */
public interface RestEcomApi {

    /**
     * Uses its own request and response types, separate from submitCart, so the two submit paths
     * cannot share data objects.
     */
    Observable<SubmitGalririoCartResponseData> submitGalririoOrder(SubmitGalririoCartRequestData submitCartRequestData,
                                                               String storeId, UserData userData);

    /**
     * Same argument order as submitGalririoOrder, but the entities belong to the e-commerce cart
     * model.
     */
    Observable<SubmitCartEcomResponseData> submitCart(SubmitCartEcomRequestData submitCartRequestData,
                                                      String storeId, UserData userData);

    /**
     * Takes no user, only the cart and store ids; the Boolean tells the caller whether the method
     * was set.
     */
    Observable<Boolean> setPaymentMethod(RequestSetPaymentMethod requestSetPaymentMethod,
                                         String cartId, String storeId);

    /**
     * Needs no cart id or user; the app key and device key are the only other inputs, and the
     * result is a URL string.
     */
    Observable<String> createWebPaymentUrl(String storeId, String appKey, String deviceKey);

    /**
     * Returns the same response type as setAddressesForCart, so callers can handle both replies
     * with one path.
     */
    Observable<SetCartAddressResponseData> setShippingMethodForCart(SetShippingMethodRequestData setShippingMethodRequestData,
                                                                    String storeId, UserData userData);

    Observable<SetCartAddressResponseData> setAddressesForCart(SetCartAddressRequestData addressRequest,
                                                               String storeId, UserData userData);

    /**
     * Region lists are requested per store and user like the other cart calls.
     */
    Observable<RegionDataData> getRegionList(RegionDataRequestData regionDataRequest,
                                             String storeId, UserData userData);

    /**
     * Shares its response type with removeCoupon, so one handler can read the cart state after
     * either call.
     */
    Observable<CouponResponseEntityData> applyCoupon(ApplyCouponRequestData applyCouponRequestData,
                                                     String storeId, UserData userData);

    /**
     * Mirrors applyCoupon with a removal request entity.
     */
    Observable<CouponResponseEntityData> removeCoupon(RemoveCouponRequestData removeCouponRequestData,
                                                      String storeId, UserData userData);

    /**
     * The user comes before the cart id here, unlike the other methods. Check the argument order
     * when calling, because both are easy to swap.
     */
    Observable<ResponseSubmitNativePaymentComplete> updateNativePaymentComplete(
            RequestSubmitNativePaymentComplete requestSubmitNativePaymentComplete, UserData userData,
            String cartId, String storeId);

    /**
     * This call takes BCMUserData instead of UserData and keeps the same user-before-cart-id order as
     * updateNativePaymentComplete.
     */
    Observable<ResponseSubmitNativePaymentComplete> onBCMBrainTreePaymentComplete(
            RequestBCMSubmitBrainTreePaymentComplete requestSubmitNativePaymentComplete,
            BCMUserData userData, String cartId, String storeId);
}
