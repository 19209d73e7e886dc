/*
 * Builds request objects for checkout, coupon, order, quote and payment calls and sends them to
 * one of two REST clients, returning each reply as an RxJava Observable. Every method follows the
 * same path: copy the app and device keys from the AppEntityData, add user credentials when a
 * UserData is given, convert cart, customer, price and payment data through the two mappers, then
 * hand the request to RestApi or RestEcomApi. Several payment methods then reduce the server reply
 * to a single string such as an order number or a charge status. No state is shared between calls
 * beyond the injected clients, mappers and Gson, so the methods can be called in any order.
 */
package com.galririo.threesixty.data.repository.datasource.cart.checkout;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressRequestData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.cart.coupon.ApplyCouponRequestData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.coupon.RemoveCouponRequestData;
import com.galririo.threesixty.data.entity.cart.submit.ChangeQuoteStatusRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SelectedShippingOptionData;
import com.galririo.threesixty.data.entity.cart.submit.SetShippingMethodRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.checkout.RegionDataRequestData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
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
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestEcomApi;
import com.galririo.threesixty.data.net.request.RequestBCMSubmitBrainTreePaymentComplete;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestCancelOrder;
import com.galririo.threesixty.data.net.request.RequestCompleteOrder;
import com.galririo.threesixty.data.net.request.RequestCreateStripeCharge;
import com.galririo.threesixty.data.net.request.RequestSetPaymentMethod;
import com.galririo.threesixty.data.net.request.RequestStripeAssociate;
import com.galririo.threesixty.data.net.request.RequestStripeCharge;
import com.galririo.threesixty.data.net.request.RequestStripeInitPaymentIntent;
import com.galririo.threesixty.data.net.request.RequestSubmitNativePaymentComplete;
import com.galririo.threesixty.data.net.request.RequestValidatePayment;
import com.galririo.threesixty.data.net.response.ResponseCreateStripeAssociate;
import com.galririo.threesixty.data.net.response.ResponseStripeInitPaymentIntent;
import com.galririo.threesixty.data.utils.checkout.JmOrderEntityPriceCalculator;

import java.util.List;

import rx.Observable;

/**
 * Get cart data from cloud service.
 */
public class CheckoutDataCloudStore implements CheckoutDataSource {

    /**
     * Client for quotes, order and quote status changes, order completion, Stripe charges and
     * intents, order cancellation and payment validation.
     */
    private final RestApi mRestApi;
    /**
     * Client for coupons, region lists, cart addresses and shipping, cart and order submission,
     * the web payment URL and the native, offline and BCM payment completion calls.
     */
    private final RestEcomApi mRestEcomApi;

    private final Gson mGson;

    /**
     * Turns a UserData into the CustomerData that setAddressForCart and submitCart put on their
     * requests.
     */
    private final UserEntityDataMapper mUserEntityDataMapper;
    /**
     * Converts cart ids, cart items, prices, shipping methods, payment methods and addresses into
     * the shapes the payment and cart requests expect.
     */
    private final CartEntityDataMapper mCartEntityDataMapper;

    /**
     * Stores the injected collaborators in final fields, so every call on this store uses the same
     * clients and mappers.
     */
    public CheckoutDataCloudStore(RestApi restApi,
            RestEcomApi restEcomApi,
            Gson gson,
            UserEntityDataMapper userEntityDataMapper,
            CartEntityDataMapper cartEntityDataMapper) {
        this.mRestApi = restApi;
        this.mRestEcomApi = restEcomApi;
        this.mGson = gson;
        this.mUserEntityDataMapper = userEntityDataMapper;
        this.mCartEntityDataMapper = cartEntityDataMapper;
    }

    //-------------------------- Coupon codes ---------------------------------

    @Override
    public Observable<CouponResponseEntityData> applyCoupon(AppEntityData appData,
            UserData userData,
            String cartId,
            String couponCode) {
        // The try block makes any exception thrown while building the request, such as a null
        // appData, come back as an error Observable rather than a synchronous throw, so
        // subscribers see the failure in the same stream.
        try {
            ApplyCouponRequestData appDataRequest = new ApplyCouponRequestData();
            appDataRequest.setCouponCode(couponCode);
            appDataRequest.setCartId(cartId);
            appDataRequest.setDeviceKey(appData.getDeviceKey());
            appDataRequest.setAppKey(appData.getAppKey());
            // A user token is attached only for a signed-in user; an anonymous cart is sent with
            // just the app and device keys, while userData, null or not, is still passed to the
            // client.
            if (userData != null) {
                RequestBase2.RequestAuthToken authToken = new RequestBase2.RequestAuthToken();
                authToken.setUsername(userData.getUsername());
                authToken.setAuthToken(userData.getAccessToken());
                appDataRequest.setUserAuth(authToken);
            }
            // The app type code goes to the client as a separate argument rather than inside the
            // request body.
            return mRestEcomApi
                    .applyCoupon(appDataRequest, appData.getAppTypeCode(), userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<CouponResponseEntityData> removeCoupon(AppEntityData appData,
            UserData userData,
            String cartId) {
        // Same construction as applyCoupon but without a coupon code, so the cart id alone tells
        // the server which coupon to drop.
        try {
            RemoveCouponRequestData appDataRequest = new RemoveCouponRequestData();
            appDataRequest.setCartId(cartId);
            appDataRequest.setDeviceKey(appData.getDeviceKey());
            appDataRequest.setAppKey(appData.getAppKey());
            if (userData != null) {
                RequestBase2.RequestAuthToken authToken = new RequestBase2.RequestAuthToken();
                authToken.setUsername(userData.getUsername());
                authToken.setAuthToken(userData.getAccessToken());
                appDataRequest.setUserAuth(authToken);
            }

            return mRestEcomApi
                    .removeCoupon(appDataRequest, appData.getAppTypeCode(), userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    //-------------------------- Online order ---------------------------------

    @Override
    public Observable<RegionDataData> getAddressRegion(AppEntityData appData,
            UserData userData,
            String country) {
        try {
            RegionDataRequestData request = new RegionDataRequestData();
            // The country string goes into the ISO3 field as given, with no conversion or check on
            // its form.
            request.setIso3_code(country);
            request.setAppKey(appData.getAppKey());
            request.setDeviceKey(appData.getDeviceKey());

            if (userData != null) {
                RequestBase2.RequestAuthToken authToken = new RequestBase2.RequestAuthToken();
                authToken.setAuthToken(userData.getAccessToken());
                authToken.setUsername(userData.getUsername());
                request.setUserAuth(authToken);
            }

            return mRestEcomApi
                    .getRegionList(request, appData.getAppTypeCode(), userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<SetCartAddressResponseData> setAddressForCart(AppEntityData appData,
            UserData userData,
            List<Address2Data> addressList, String cartId) {
        try {
            SetCartAddressRequestData request = new SetCartAddressRequestData();
            request.setDeviceKey(appData.getDeviceKey());
            request.setAppKey(appData.getAppKey());
            // userData is read here without a null check, so a null user throws inside the try and
            // the returned Observable emits that error instead of sending a request.
            request.setServiceTicket(userData.getAccessToken());
            // The cart id is passed through convertCartId before sending, whereas
            // setShippingMethodForCart sends the raw cartId string.
            request.setCartId(mCartEntityDataMapper.convertCartId(cartId));
            CustomerData customerData = mUserEntityDataMapper.transformCustomerEntity(userData);
            request.setCustomer(customerData);
            // The address list goes on the request itself, not on the customer object; submitCart
            // does the opposite and sets the addresses on the customer.
            request.setAddresses(addressList);

            return mRestEcomApi.setAddressesForCart(request, appData.getAppTypeCode(), userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<SetCartAddressResponseData> setShippingMethodForCart(AppEntityData appData,
            UserData userData,
            String cartId,
            String shippingCode,
            SelectedShippingOptionData selectedOption) {
        try {
            // The shipping code and the selected option are sent together, and the option object
            // is passed as given without mapping.
            SetShippingMethodRequestData request = new SetShippingMethodRequestData();

            request.setCode(shippingCode);
            request.setCartId(cartId);
            request.setAppKey(appData.getAppKey());
            request.setDeviceKey(appData.getDeviceKey());

            request.setSelectedOption(selectedOption);

            // This method uses UserAuthData for credentials, while the coupon and region calls use
            // RequestBase2.RequestAuthToken; both carry the username and access token.
            if (userData != null) {
                UserAuthData userAuthData = new UserAuthData();
                userAuthData.setUsername(userData.getUsername());
                userAuthData.setAuthToken(userData.getAccessToken());

                request.setUserAuth(userAuthData);
            }

            return mRestEcomApi.setShippingMethodForCart(request, appData.getAppTypeCode(),
                    userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<SubmitCartEcomResponseData> submitCart(AppEntityData appData,
            UserData userData,
            List<Address2Data> addressList,
            List<CartItemData> cartItemDataList,
            String cartId) {
        try {
            SubmitCartEcomRequestData request = new SubmitCartEcomRequestData();

            request.setAppKey(appData.getAppKey());
            request.setDeviceKey(appData.getDeviceKey());
            request.setCartId(mCartEntityDataMapper.convertCartId(cartId));

            // customerData stays null for an anonymous user, so the request then carries no
            // customer and the addressList argument is not sent at all.
            CustomerData customerData = null;
            if (userData != null) {
                customerData = mUserEntityDataMapper.transformCustomerEntity(userData);
                // The addresses are set on the customer produced by the mapper, so they travel
                // inside the customer object in the request.
                customerData.setAddresses(addressList);

                UserAuthData userAuthData = new UserAuthData();
                userAuthData.setAuthToken(userData.getAccessToken());
                userAuthData.setUsername(userData.getUsername());
                request.setUserAuth(userAuthData);
            }
            request.setCustomer(customerData);
            // Cart items are converted with transformToRequest; the cart id above is converted
            // separately with convertCartId.
            request.setItems(mCartEntityDataMapper.transformToRequest(cartItemDataList));

            return mRestEcomApi
                    .submitCart(request, appData.getAppTypeCode(), userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    //-------------------------- Galririo order ---------------------------------

    @Override
    public Observable<SubmitGalririoCartResponseData> submitGalririoOrder(AppEntityData appData,
            UserData userData, List<Address2Data> addressList, OrderData orderData) {
        try {
            SubmitGalririoCartRequestData request = new SubmitGalririoCartRequestData();

            request.setAppKey(appData.getAppKey());
            request.setDeviceKey(appData.getDeviceKey());

            if (userData != null) {
                UserAuthData userAuthData = new UserAuthData();
                userAuthData.setAuthToken(userData.getAccessToken());
                userAuthData.setUsername(userData.getUsername());
                request.setUserAuth(userAuthData);
            }

            // The order is passed through JmOrderEntityPriceCalculator.format and its result, not
            // the orderData argument, is what goes on the request.
            OrderData clearOrder = JmOrderEntityPriceCalculator.format(orderData);
            request.setOrder(clearOrder);
            request.setAddresses(addressList);
            return mRestEcomApi
                    .submitGalririoOrder(request, appData.getAppTypeCode(), userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<SubmitGalririoCartResponseData> submitQuote(AppEntityData appData, UserData userData, List<Address2Data> addressDataList, OrderData orderData) {
        // Any exception while building the request, including one from the price formatting, is
        // returned as an error Observable.
        try {
            SubmitGalririoCartRequestData request = new SubmitGalririoCartRequestData();

            request.setAppKey(appData.getAppKey());
            request.setDeviceKey(appData.getDeviceKey());

            if (userData != null) {
                UserAuthData userAuthData = new UserAuthData();
                userAuthData.setAuthToken(userData.getAccessToken());
                userAuthData.setUsername(userData.getUsername());
                request.setUserAuth(userAuthData);
            }

            OrderData clearOrder = JmOrderEntityPriceCalculator.format(orderData);
            request.setOrder(clearOrder);
            request.setAddresses(addressDataList);
            // This builds the same request as submitGalririoOrder but sends it through mRestApi
            // instead of mRestEcomApi, so the two calls differ only in their endpoint.
            return mRestApi
                    .submitQuote(request, appData.getAppTypeCode(), userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> changeQuoteStatus(AppEntityData appData, UserData userData, String quoteId, int status) {
        // This method has no try block, so an exception while building the request, such as a null
        // appData, is thrown to the caller instead of being returned as an error Observable.
        ChangeQuoteStatusRequestData request = new ChangeQuoteStatusRequestData();
        request.setAppKey(appData.getAppKey());
        request.setDeviceKey(appData.getDeviceKey());
        request.setOrderId(quoteId);
        // The status integer is sent exactly as given; no range or value check is made here.
        request.setOrderStatus(status);

        if (userData != null) {
            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userData.getAccessToken());
            userAuthData.setUsername(userData.getUsername());
            request.setUserAuth(userAuthData);
        }
        // Quote status changes go to the changeQuoteOrderStatus endpoint of RestApi.
        return mRestApi.changeQuoteOrderStatus(request, appData.getAppTypeCode(), userData);
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> changeOrderStatus(AppEntityData appData, UserData userData, String orderId, int status) {
        // Reuses the quote status request type; it differs from changeQuoteStatus only in the
        // endpoint it calls and likewise throws build errors directly.
        ChangeQuoteStatusRequestData request = new ChangeQuoteStatusRequestData();
        request.setAppKey(appData.getAppKey());
        request.setDeviceKey(appData.getDeviceKey());
        request.setOrderId(orderId);
        request.setOrderStatus(status);

        if (userData != null) {
            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userData.getAccessToken());
            userAuthData.setUsername(userData.getUsername());
            request.setUserAuth(userAuthData);
        }
        return mRestApi.changeOrderStatus(request, appData.getAppTypeCode(), userData);
    }

    //-------------------------- Payment ---------------------------------

    @Override
    public Observable<String> createWebPaymentUrl(String cartId, String url, String appTypeCode) {
        // A direct pass-through: the cart id, URL and app type code are forwarded unchanged and
        // the client's Observable is returned as is.
        return mRestEcomApi.createWebPaymentUrl(cartId, url , appTypeCode);
    }

    @Override
    public Observable<String> updateNativePaymentComplete(AppEntityData appData,
            UserData userData,
            CustomerData customerData,
            CartData cartData,
            NativePaymentData paymentData) {
        // Everything except the customer and payment data is taken from the CartData, so the cart
        // must already hold its currency, coupon, prices, shipping method, addresses and items.
        RequestSubmitNativePaymentComplete request = new RequestSubmitNativePaymentComplete();
        request.setAppKey(appData.getAppKey());
        request.setDeviceKey(appData.getDeviceKey());
        request.setCustomer(customerData);
        request.setCurrency(cartData.getCurrencyCode());
        request.setCouponCode(cartData.getCouponCode());
        request.setPrices(mCartEntityDataMapper.transCartCompletedPrice(cartData));
        request.setShippingMethod(mCartEntityDataMapper.transCartCompletedShippingMethod(cartData));
        request.setPaymentMethod(mCartEntityDataMapper.transCartCompletedPaymentMethod(paymentData));
        // Addresses and items are copied straight from the cart, while
        // updateOfflinePaymentComplete runs its separate lists through the mapper.
        request.setAddresses(cartData.getAddresses());
        request.setItems(cartData.getItems());

        // The cart id sent with the call comes from the cart object itself, turned into a string
        // with String.valueOf, not from a separate argument.
        final String cartId = String.valueOf(cartData.getId());
        return mRestEcomApi.updateNativePaymentComplete(request, userData, cartId, appData.getAppTypeCode())
                .flatMap(res -> {
                    if (res != null) {
                        if (res.getPayment() != null && res.getPayment().getOrderDisplayNumber() != null && !res.getPayment().getOrderDisplayNumber().isEmpty()) {
                            return Observable.just(res.getPayment().getOrderDisplayNumber());
                        }
                        if (res.getPayment() != null && res.getPayment().getOrderId() != null && !res.getPayment().getOrderId().isEmpty()) {
                            return Observable.just(res.getPayment().getOrderId());
                        }
                        // An empty string here means the reply held neither reference, so callers
                        // must treat "" as no order number rather than as an error.
                        return Observable.just("");
                    } else {
                        return Observable.just("");
                    }
                });
    }

    /**
     * Sends the same completion request and endpoint as updateNativePaymentComplete but builds it
     * from separate arguments instead of a CartData.
     */
    @Override
    public Observable<String> updateOfflinePaymentComplete(AppEntityData appData,
            UserData userData,
            CustomerData customerData,
            List<Address2Data> addresses,
            List<AmountData> prices,
            ShippingMethodData shippingMethod,
            NativePaymentData paymentData,
            List<CartItemData> items,
            String cartId,
            String couponCode,
            String currencyCode
            ) {
        RequestSubmitNativePaymentComplete request = new RequestSubmitNativePaymentComplete();
        request.setAppKey(appData.getAppKey());
        request.setDeviceKey(appData.getDeviceKey());
        request.setCustomer(customerData);
        request.setCurrency(currencyCode);
        request.setCouponCode(couponCode);
        // The mapper overloads used here take lists and a shipping method object, not a whole
        // cart.
        request.setPrices(mCartEntityDataMapper.transCartCompletedPrice(prices));
        request.setShippingMethod(mCartEntityDataMapper.transCartCompletedShippingMethod(shippingMethod));
        request.setPaymentMethod(mCartEntityDataMapper.transCartCompletedPaymentMethod(paymentData));
        request.setAddresses(mCartEntityDataMapper.transformCartAddresses(addresses));
        request.setItems(mCartEntityDataMapper.transformCartItemsData(items));

        // Applies the same display-number, then order-id, then empty-string choice as the native
        // variant.
        return mRestEcomApi.updateNativePaymentComplete(request, userData, cartId, appData.getAppTypeCode())
                .flatMap(res -> {
                    if (res != null) {
                        if (res.getPayment() != null && res.getPayment().getOrderDisplayNumber() != null && !res.getPayment().getOrderDisplayNumber().isEmpty()) {
                            return Observable.just(res.getPayment().getOrderDisplayNumber());
                        }
                        if (res.getPayment() != null && res.getPayment().getOrderId() != null && !res.getPayment().getOrderId().isEmpty()) {
                            return Observable.just(res.getPayment().getOrderId());
                        }
                        return Observable.just("");
                    } else {
                        return Observable.just("");
                    }
                });
    }

    @Override
    public Observable<Boolean> setPaymentMethod(AppEntityData appData,
            String method,
            String cartId) {
        // No user credentials are set; the cart id and app type code travel as separate arguments
        // beside the body.
        RequestSetPaymentMethod request = new RequestSetPaymentMethod();
        request.setAppKey(appData.getAppKey());
        request.setDeviceKey(appData.getDeviceKey());
        request.setCode(method);

        return mRestEcomApi.setPaymentMethod(request, cartId, appData.getAppTypeCode());
    }

    @Override
    public Observable<Boolean> completeOrder(AppEntityData appData,
            UserData userData,
            String orderId,
            String cartId,
            String paymentMethodCode) {
        // Here the app type code is put inside the request body, and the client receives only the
        // request and userData.
        RequestCompleteOrder request = new RequestCompleteOrder();
        request.setOrderId(orderId);
        request.setCartId(cartId);
        request.setAppKey(appData.getAppKey());
        request.setDeviceKey(appData.getDeviceKey());
        request.setAppTypeCode(appData.getAppTypeCode());
        request.setPaymentMethodCode(paymentMethodCode);
        return mRestApi.completeOrder(request, userData);
    }

    @Override
    public Observable<String> submitStripeCharge(AppEntityData appData,
            UserData userData,
            String stripeToken,
            String orderDisplayId,
            long stripeAmount,
            double amount,
            String currencyCode) {
        // Both the long stripeAmount and the double amount are sent, each as given; no conversion
        // between them is made in this method.
        RequestStripeCharge request = new RequestStripeCharge();
        request.setStripeToken(stripeToken);
        request.setStripeAmount(stripeAmount);
        request.setAmount(amount);
        request.setCurrency(currencyCode);
        request.setAppKey(appData.getAppKey());
        request.setDeviceKey(appData.getDeviceKey());
        request.setAppTypeCode(appData.getAppTypeCode());

        // The order display id is passed to the client beside the body; a null reply emits "",
        // otherwise the payment's order id is emitted.
        return mRestApi
                .submitStripeCharge(request, appData, userData, orderDisplayId).flatMap(res -> {
                    if (res != null) {
                        return Observable.just(res.getPayment().getOrderId());
                    } else {
                        return Observable.just("");
                    }
                });
    }

    @Override
    public Observable<ResponseCreateStripeAssociate> createAssociateStripe(AppEntityData appData,
            UserData userData,
            String cartId,
            double amount,
            String currencyCode,
            String stripeToken,
            double subTotal,
            String paymentMethodCode) {
        // The Stripe token is sent in the source id field, and the server reply is returned
        // without any mapping.
        RequestStripeAssociate request = new RequestStripeAssociate();
        request.setCartId(cartId);
        request.setAmount(amount);
        request.setCurrencyCode(currencyCode);
        request.setSourceId(stripeToken);
        request.setAppKey(appData.getAppKey());
        request.setDeviceKey(appData.getDeviceKey());
        request.setSubTotal(subTotal);
        request.setPaymentMethodCode(paymentMethodCode);

        return mRestApi.createStripeAssociate(request, appData, userData);
    }

    @Override
    public Observable<String> createStripeCharges(AppEntityData appData,
            UserData userData,
            DeviceFingerprintData deviceFingerprintData,
            double amount,
            String currencyCode,
            String sourceId,
            String orderId,
            String paymentMethodCode,
            String mobileVersion) {

        // Worked cases for the cut below: a 20-character model keeps its first 15 characters, a
        // 9-character model is kept whole, and a null model becomes the empty string.
        String deviceModel = deviceFingerprintData.getModel();
        // device model is limited to 15 characters
        deviceModel = deviceModel != null
                ? deviceModel.substring(0, Math.min(deviceModel.length(), 15)) : "";

        RequestCreateStripeCharge request = new RequestCreateStripeCharge();
        // The source id and the payment method code are sent as given.
        request.setSourceId(sourceId);
        request.setAmount(amount);
        request.setCurrencyCode(currencyCode);
        request.setOrderCode(orderId);
        request.setAppKey(appData.getAppKey());
        request.setDeviceKey(appData.getDeviceKey());
        request.setPaymentMethodCode(paymentMethodCode);

        // The OS version is copied from the fingerprint as is; only the device model is shortened.
        request.setOsVersion(deviceFingerprintData.getVersion());
        request.setDeviceModel(deviceModel);
        request.setMobileVersion(mobileVersion);

        // A null reply becomes the empty string; otherwise the reply's charge status is emitted
        // unchanged.
        return mRestApi.createStripeCharge(request, appData, userData)
                .flatMap(res -> {
                    if (res != null) {
                        return Observable.just(res.getChargeStatus());
                    } else {
                        return Observable.just("");
                    }
                });
    }

    @Override
    public Observable<Boolean> cancelOrder(AppEntityData appData,
            UserData userData,
            String galririoOrderId,
            String paymentMethodCode) {
        // The Galririo order id is sent as the order code, and this request carries the app key
        // but sets no device key.
        RequestCancelOrder requestBody = new RequestCancelOrder();
        requestBody.setAppKey(appData.getAppKey());
        requestBody.setOrderCode(galririoOrderId);
        requestBody.setPaymentMethodCode(paymentMethodCode);
        return mRestApi.cancelOrder(requestBody, appData, userData);
    }

    @Override
    public Observable<String> onBCMBrainTreePaymentComplete(AppEntityData appData,
            BCMUserData userData,
            List<CartPriceData> priceData,
            CustomerData customerData,
            List<BCMAddressData> addressData,
            NativePaymentData paymentData,
            String cartId) {

        // Uses the BCM user and address types and the BCM mappers for prices and payment method;
        // no currency, items or shipping method are set on this request.
        RequestBCMSubmitBrainTreePaymentComplete request =
                new RequestBCMSubmitBrainTreePaymentComplete();

        request.setAppKey(appData.getAppKey());
        request.setDeviceKey(appData.getDeviceKey());
        request.setCustomer(customerData);
        request.setPrices(mCartEntityDataMapper.transBCMCartCompletedPrices(priceData));
        request.setPaymentMethod(
                mCartEntityDataMapper.transBCMCartCompletedPaymentMethod(paymentData));
        request.setAddresses(addressData);

        // The cart id and app type code are passed to the client beside the body.
        return mRestEcomApi
                .onBCMBrainTreePaymentComplete(request, userData, cartId, appData.getAppTypeCode())
                .flatMap(res -> {
                    // A null reply becomes the empty string; otherwise the payment's order id is
                    // emitted.
                    if (res != null) {
                        return Observable.just(res.getPayment().getOrderId());
                    } else {
                        return Observable.just("");
                    }
                });
    }

    //-------------------------- Stripe ---------------------------------

    @Override
    public Observable<ResponseStripeInitPaymentIntent> initStripePaymentIntent(AppEntityData appData,
            UserData userData,
            String cartId,
            double amount,
            String currencyCode,
            double subTotal,
            String paymentMethodType,
            String stripeVersion,
            String osVersion,
            String deviceModel
            ) {
        // The device model and OS version are sent as given; unlike createStripeCharges, no
        // 15-character cut is applied here.
        RequestStripeInitPaymentIntent request = new RequestStripeInitPaymentIntent();
        request.setCartId(cartId);
        request.setAmount(amount);
        request.setCurrencyCode(currencyCode);
        request.setAppKey(appData.getAppKey());
        request.setDeviceKey(appData.getDeviceKey());
        request.setSubTotal(subTotal);
        request.setPaymentMethodCode(paymentMethodType);
        request.setStripeVersion(stripeVersion);
        request.setOsVersion(osVersion);
        request.setDeviceModel(deviceModel);
        // The OS type and the mobile version are fixed in code rather than taken from arguments,
        // so every intent request carries an OS type of 1 and the same version string, while
        // createStripeCharges takes its mobile version as a parameter.
        request.setOsType(1);
        request.setMobileVersion("2.67.2");

        // The server reply is returned as is, without mapping.
        return mRestApi.initStripePaymentIntent(request, appData, userData);
    }

    @Override
    public Observable<Boolean> validatePayment(AppEntityData appData,
            UserData userData,
            String paymentMethodCode) {
        // The app type code goes into the body, and the whole AppEntityData is also handed to the
        // client.
        RequestValidatePayment request = new RequestValidatePayment();
        request.setAppKey(appData.getAppKey());
        request.setDeviceKey(appData.getDeviceKey());
        request.setAppTypeCode(appData.getAppTypeCode());
        request.setPaymentMethodCode(paymentMethodCode);

        return mRestApi.validatePayment(request, appData, userData);
    }

}
