/*
 * Sends every cart action to the server through RestApi, turning the app, user and given values
 * into request objects. Two helpers stamp each request with the app's key, device key and type
 * code. withUser serves the first cart flavour, which also carries the user's auth token and uses
 * int cart ids. withKeys serves the BCM flavour, which uses string cart ids and passes BCMUserData
 * to RestApi beside the request. addRequest, customer and product assemble the add and update
 * bodies, a Gson instance converts addresses, and the methods that save or read a cart id on the
 * device throw instead of returning an Observable.
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.cart.bcm.BCMCartItemSelectionData;
import com.galririo.threesixty.data.entity.cart.common.ShippingOptionData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.user.PtsAddressData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.BaseRequest;
import com.galririo.threesixty.data.net.request.RequestAddProductToCart;
import com.galririo.threesixty.data.net.request.RequestAddress;
import com.galririo.threesixty.data.net.request.RequestApplyCouponForCart;
import com.galririo.threesixty.data.net.request.RequestBCMAddCart;
import com.galririo.threesixty.data.net.request.RequestBCMCancelOrder;
import com.galririo.threesixty.data.net.request.RequestBCMCouponCode;
import com.galririo.threesixty.data.net.request.RequestBCMCreateOrder;
import com.galririo.threesixty.data.net.request.RequestBCMGetCart;
import com.galririo.threesixty.data.net.request.RequestBCMPayOrder;
import com.galririo.threesixty.data.net.request.RequestBCMSetCartAddress;
import com.galririo.threesixty.data.net.request.RequestBCMSetShippingMethod;
import com.galririo.threesixty.data.net.request.RequestBCMUpdateCart;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestCustomerCart;
import com.galririo.threesixty.data.net.request.RequestProduct;
import com.galririo.threesixty.data.net.request.RequestSetAddressForCart;
import com.galririo.threesixty.data.net.request.RequestSetPtsAddressForCart;
import com.galririo.threesixty.data.net.request.RequestSetShippingMethodForCart;
import com.galririo.threesixty.data.net.request.RequestUpdateProductQty;
import com.galririo.threesixty.data.net.response.ResponseBCMCart;
import com.galririo.threesixty.data.net.response.ResponseBCMCheckoutUrl;
import com.galririo.threesixty.data.net.response.ResponseBCMCreateOrder;
import com.galririo.threesixty.data.net.response.ResponseBCMGetPaymentToken;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * The customer's cart on the shop's server: builds each request from the app, the user and the
 * values given and hands it to RestApi. The cart ids kept on the device are not available here.
 */
public class OnlineCartCloudDataStore implements OnlineCartDataStore {

    private final RestApi mRestApi;
    /**
     * Used only by setAddressForCart to copy an Address2Data into a RequestAddress; one instance
     * serves every call.
     */
    private final Gson mGson = new Gson();

    public OnlineCartCloudDataStore(RestApi restApi) {
        mRestApi = restApi;
    }

    /**
     * Fills the three app fields on any RequestBase2 subtype and returns the same object typed as
     * T, so callers can write withUser(new X(), app, user) and still use X's setters. A null user
     * is allowed and leaves userAuth unset, so the request goes out without a username or token. A
     * null app throws NullPointerException, because its getters are called first.
     */
    private static <T extends RequestBase2> T withUser(T request, AppEntityData app, UserData user) {
        request.setAppKey(app.getAppKey());
        request.setDeviceKey(app.getDeviceKey());
        request.setAppTypeCode(app.getAppTypeCode());
        if (user != null) {
            RequestBase2.RequestAuthToken auth = new RequestBase2.RequestAuthToken();
            auth.setUsername(user.getUsername());
            auth.setAuthToken(user.getAccessToken());
            request.setUserAuth(auth);
        }
        return request;
    }

    /**
     * Sets the same three app fields as withUser, but on BaseRequest and with no user block. The
     * BCM methods pass BCMUserData to RestApi as a separate argument instead.
     */
    private static <T extends BaseRequest> T withKeys(T request, AppEntityData app) {
        request.setAppKey(app.getAppKey());
        request.setDeviceKey(app.getDeviceKey());
        request.setAppTypeCode(app.getAppTypeCode());
        return request;
    }

    /**
     * Returns null for a null user, so add and address requests carry no customer block for a
     * guest. Otherwise copies the id, email, first name and last name.
     */
    private static RequestCustomerCart customer(UserData user) {
        if (user == null) {
            return null;
        }
        RequestCustomerCart customer = new RequestCustomerCart();
        customer.setCustomerId(user.getId());
        customer.setEmail(user.getEmailAddress());
        customer.setFirstName(user.getFirstName());
        customer.setLastName(user.getLastName());
        return customer;
    }

    /**
     * Copies only the product's id and type. selection may be null, which is how addRequest marks
     * extra products that have no chosen options. A null product throws NullPointerException.
     */
    private static RequestProduct product(ProductItemData product, CartItemSelectionData selection) {
        RequestProduct requestProduct = new RequestProduct();
        requestProduct.setId(product.getId());
        requestProduct.setType(product.getType());
        requestProduct.setSelection(selection);
        return requestProduct;
    }

    /**
     * Builds the body shared by the add and update calls: app fields and auth from withUser, the
     * customer block, the main product with its selection, and any extra products. Example: a main
     * item plus two add-ons gives one product carrying the selection and a products list of two
     * entries whose selections are null.
     */
    private RequestAddProductToCart addRequest(AppEntityData app, UserData user,
            ProductItemData product, CartItemSelectionData selection,
            List<ProductItemData> additionalProducts) {
        RequestAddProductToCart request = withUser(new RequestAddProductToCart(), app, user);
        request.setCustomer(customer(user));
        request.setProduct(product(product, selection));
        // A null or empty list leaves products unset rather than sending an empty list.
        if (additionalProducts != null && !additionalProducts.isEmpty()) {
            List<RequestProduct> products = new ArrayList<>();
            for (ProductItemData additional : additionalProducts) {
                products.add(product(additional, null));
            }
            request.setProducts(products);
        }
        return request;
    }

    @Override
    public Observable<ResponseCart> getCart(AppEntityData app, UserData user) {
        // Builds no request body: the three app values go to RestApi as separate arguments, type
        // code first, and the user is passed whole.
        return mRestApi.getCart(app.getAppTypeCode(), app.getAppKey(), app.getDeviceKey(), user);
    }

    @Override
    public Observable<ResponseCartItemCount> getCartCount(AppEntityData app, UserData user) {
        return mRestApi.getCartCount(app.getAppTypeCode(), app.getAppKey(), app.getDeviceKey(), user);
    }

    @Override
    public Observable<ResponseCart> addItemIntoNewCart(AppEntityData app, UserData user,
            ProductItemData product, CartItemSelectionData selection,
            List<ProductItemData> additionalProducts) {
        // Uses the same body as addItemIntoExistingCart but no cart id. The user reaches RestApi
        // both inside the body's auth and as a separate argument.
        return mRestApi.addItemIntoNewCart(addRequest(app, user, product, selection,
                additionalProducts), user);
    }

    @Override
    public Observable<ResponseCart> addItemIntoExistingCart(AppEntityData app, UserData user,
            ProductItemData product, CartItemSelectionData selection, int cartId,
            List<ProductItemData> additionalProducts) {
        return mRestApi.addItemIntoExistingCart(addRequest(app, user, product, selection,
                additionalProducts), cartId, user);
    }

    @Override
    public Observable<ResponseCart> updateExistingCart(AppEntityData app, UserData user,
            ProductItemData product, CartItemSelectionData selection, int cartId,
            String oldCartItemId) {
        // Reuses the add body with no extra products; oldCartItemId goes to RestApi beside the
        // body, not inside it.
        return mRestApi.updateExistingCart(addRequest(app, user, product, selection, null), cartId,
                oldCartItemId, user);
    }

    @Override
    public Observable<ResponseCart> clearAllItemInCart(AppEntityData app, UserData user,
            int cartId) {
        // A bare RequestBase2 carries only the app fields and auth; the cart id is passed
        // separately.
        return mRestApi.clearAllItemInCart(withUser(new RequestBase2(), app, user), cartId, user);
    }

    @Override
    public Observable<ResponseCart> clearSingleCartItemInCart(AppEntityData app, UserData user,
            int cartId, String cartItemId) {
        return mRestApi.clearSingleCartItemInCart(withUser(new RequestBase2(), app, user), cartId,
                cartItemId, user);
    }

    @Override
    public Observable<ResponseCart> updateQuantityOfItemInCart(AppEntityData app, UserData user,
            int cartId, String cartItemId, int qty) {
        // The new quantity travels in the body, while the cart and item ids go beside it.
        RequestUpdateProductQty request = withUser(new RequestUpdateProductQty(), app, user);
        request.setQty(qty);
        return mRestApi.updateQuantityOfItemInCart(request, cartId, cartItemId, user);
    }

    @Override
    public Observable<ResponseCart> addPromotionCodeToCart(AppEntityData app, UserData user,
            int cartId, String promotionCode) {
        RequestApplyCouponForCart request = withUser(new RequestApplyCouponForCart(), app, user);
        // Adding puts the code in the body, whereas removePromotionCodeToCart below sends a bare
        // body and passes the code as a separate argument.
        request.setCouponCode(promotionCode);
        return mRestApi.addPromotionCodeToCart(request, cartId, user);
    }

    @Override
    public Observable<ResponseCart> removePromotionCodeToCart(AppEntityData app, UserData user,
            int cartId, String promotionCode) {
        return mRestApi.removePromotionCodeToCart(withUser(new RequestBase2(), app, user), cartId,
                promotionCode, user);
    }

    @Override
    public Observable<ResponseCart> setAddressForCart(AppEntityData app, UserData user,
            int cartId, Address2Data address) {
        RequestSetAddressForCart request = withUser(new RequestSetAddressForCart(), app, user);
        request.setCustomer(customer(user));
        // Round-trips through a Gson JSON tree, so Address2Data fields whose JSON names match
        // those of RequestAddress are copied across. Fields with no match in RequestAddress are
        // dropped, and RequestAddress fields missing from Address2Data keep their defaults.
        request.setAddress(mGson.fromJson(mGson.toJsonTree(address), RequestAddress.class));
        return mRestApi.setAddressForCart(request, cartId, user);
    }

    @Override
    public Observable<ResponseCart> setPtsAddressForCart(AppEntityData app, UserData user,
            int cartId, PtsAddressData address) {
        RequestSetPtsAddressForCart request = withUser(new RequestSetPtsAddressForCart(), app, user);
        request.setCustomer(customer(user));
        // Unlike setAddressForCart, the PtsAddressData object is set as it is, with no conversion.
        request.setAddress(address);
        return mRestApi.setPtsAddressForCart(request, cartId, user);
    }

    @Override
    public Observable<ResponseCart> setShippingMethodForCart(AppEntityData app, UserData user,
            int cartId, String shippingProviderId, ShippingOptionData shippingOption) {
        RequestSetShippingMethodForCart request = withUser(new RequestSetShippingMethodForCart(), app, user);
        // The provider id goes into the body's code field beside the chosen option; RestApi also
        // receives the app type code separately.
        request.setCode(shippingProviderId);
        request.setSelectedOption(shippingOption);
        return mRestApi.setShippingMethodForCart(request, cartId, user, app.getAppTypeCode());
    }

    @Override
    public Observable<ResponseBCMCart> getBCMCart(AppEntityData app, BCMUserData user,
            String cartId, String siteId) {
        // The BCM requests from here on use withKeys and string cart ids. The app type code goes
        // into the body and is also passed to RestApi separately.
        return mRestApi.getBCMCart(withKeys(new RequestBCMGetCart(), app), user,
                app.getAppTypeCode(), cartId);
    }

    @Override
    public Observable<ResponseCartItemCount> getBCMCartCount(AppEntityData app, BCMUserData user,
            String cartId) {
        return mRestApi.getBCMCartCount(withKeys(new BaseRequest(), app), user, cartId);
    }

    @Override
    public Observable<ResponseBCMCart> addBCMItemToCart(AppEntityData app, BCMUserData user,
            List<BCMCartItemSelectionData> items) {
        // Creates a cart from the given line items; addBCMItemToExistCart below builds the same
        // body and also passes the cart id.
        RequestBCMAddCart request = withKeys(new RequestBCMAddCart(), app);
        request.setLineItems(items);
        return mRestApi.addBCMItemToCart(request, user, app.getAppTypeCode());
    }

    @Override
    public Observable<ResponseBCMCart> addBCMItemToExistCart(AppEntityData app, BCMUserData user,
            String cartId, List<BCMCartItemSelectionData> items) {
        RequestBCMAddCart request = withKeys(new RequestBCMAddCart(), app);
        request.setLineItems(items);
        return mRestApi.addBCMItemToExistCart(request, user, app.getAppTypeCode(), cartId);
    }

    @Override
    public Observable<ResponseBCMCart> updateBCMCartItem(AppEntityData app, BCMUserData user,
            String appTypeCode, String cartId, String cartItemId, BCMCartItemSelectionData item) {
        // The appTypeCode parameter is what RestApi receives, while the body's type code comes
        // from app. The two values are never checked against each other.
        RequestBCMUpdateCart request = withKeys(new RequestBCMUpdateCart(), app);
        request.setLineItem(item);
        return mRestApi.updateBCMCartItem(request, user, appTypeCode, cartId, cartItemId);
    }

    @Override
    public Observable<ResponseBCMCart> updateBCMQtyCartItem(AppEntityData app, BCMUserData user,
            String appTypeCode, String cartId, String cartItemId, BCMCartItemSelectionData item) {
        RequestBCMUpdateCart request = withKeys(new RequestBCMUpdateCart(), app);
        request.setLineItem(item);
        // Builds the same body as updateBCMCartItem; only the RestApi call differs.
        return mRestApi.updateBCMQtyCartItem(request, user, appTypeCode, cartId, cartItemId);
    }

    @Override
    public Observable<ResponseBCMCart> deleteBCMItemInCart(AppEntityData app, BCMUserData user,
            String cartId, String cartItemId) {
        return mRestApi.deleteBCMItemInCart(withKeys(new BaseRequest(), app), user, cartId, cartItemId);
    }

    @Override
    public Observable<ResponseBCMCart> addBCMCouponCodeToCart(AppEntityData app,
            BCMUserData user, String cartId, String couponCode) {
        RequestBCMCouponCode request = withKeys(new RequestBCMCouponCode(), app);
        request.setCouponCode(couponCode);
        return mRestApi.addBCMCouponCodeToCart(request, user, cartId, app.getAppTypeCode());
    }

    @Override
    public Observable<ResponseBCMCart> removeBCMCouponCodeToCart(AppEntityData app,
            BCMUserData user, String cartId, String couponCode) {
        // Removal also sends the coupon code in the body, unlike removePromotionCodeToCart for the
        // other cart flavour.
        RequestBCMCouponCode request = withKeys(new RequestBCMCouponCode(), app);
        request.setCouponCode(couponCode);
        return mRestApi.removeBCMCouponCodeToCart(request, user, cartId, app.getAppTypeCode());
    }

    @Override
    public Observable<ResponseBCMCart> BCMSetCartAddress(AppEntityData app, BCMUserData user,
            String cartId, String addressId, HashMap<String, String> address) {
        RequestBCMSetCartAddress request = withKeys(new RequestBCMSetCartAddress(), app);
        // Both the address id and the string map are set on the body as given, whichever of them
        // the caller filled in.
        request.setAddressId(addressId);
        request.setAddress(address);
        return mRestApi.BCMSetCartAddress(request, user, cartId);
    }

    @Override
    public Observable<ResponseBCMCart> BCMSetShippingMethod(AppEntityData app, BCMUserData user,
            String cartId, String consignmentId, String shippingOptionId) {
        RequestBCMSetShippingMethod request = withKeys(new RequestBCMSetShippingMethod(), app);
        // The option id goes in the body, while the consignment id is passed to RestApi beside the
        // cart id.
        request.setShippingOptionId(shippingOptionId);
        return mRestApi.BCMSetShippingMethod(request, user, cartId, consignmentId);
    }

    @Override
    public Observable<String> getCheckoutUrl(String appKey, String deviceKey, String appTypeCode,
            String cartId, BCMUserData user) {
        // Takes the three app values as separate strings rather than AppEntityData and passes them
        // on with the type code first. The response is then reduced to just its checkout URL
        // string.
        return mRestApi.getCheckoutUrl(appTypeCode, appKey, deviceKey, cartId, user)
                .map(ResponseBCMCheckoutUrl::getCheckoutUrl);
    }

    @Override
    public Observable<String> getBCMReviewCheckoutUrl(AppEntityData app, BCMUserData user,
            String cartId, String paymentMethod) {
        // No request is built here; app and user go straight to RestApi.
        return mRestApi.getBCMReviewCheckoutUrl(app, user, cartId, paymentMethod);
    }

    @Override
    public Observable<ResponseBCMCreateOrder> BCMCreateOrder(AppEntityData app, BCMUserData user,
            String cartId, String siteId, String sessionId) {
        // The body carries the cart, site and session ids plus the app fields, and app is also
        // passed to RestApi whole.
        RequestBCMCreateOrder request = withKeys(new RequestBCMCreateOrder(), app);
        request.setCartId(cartId);
        request.setSiteId(siteId);
        request.setSessionId(sessionId);
        return mRestApi.BCMCreateOrder(app, user, request);
    }

    @Override
    public Observable<Boolean> BCMPayOrder(AppEntityData app, BCMUserData user, String cartId,
            String siteId, String orderId, String paymentToken, String lastFourDigit,
            String expire, String cardFormattedNumber) {
        // Copies the payment token and card display values into the body as given; no formatting
        // or checks happen here.
        RequestBCMPayOrder request = withKeys(new RequestBCMPayOrder(), app);
        request.setCartId(cartId);
        request.setSiteId(siteId);
        request.setOrderId(orderId);
        request.setPaymentToken(paymentToken);
        request.setLastFourDigit(lastFourDigit);
        request.setExpire(expire);
        request.setCardFormattedNumber(cardFormattedNumber);
        return mRestApi.BCMPayOrder(user, request);
    }

    @Override
    public Observable<Boolean> BCMCancelOrder(AppEntityData app, BCMUserData user, String orderId) {
        RequestBCMCancelOrder request = withKeys(new RequestBCMCancelOrder(), app);
        request.setOrderId(orderId);
        return mRestApi.BCMCancelOrder(user, request);
    }

    @Override
    public Observable<ResponseBCMGetPaymentToken> BCMGetPaymentToken(AppEntityData app,
            BCMUserData user, String orderId) {
        return mRestApi.BCMGetPaymentToken(app, user, orderId);
    }

    @Override
    public Observable<Boolean> BCMPayCard(String paymentUrl, String paymentMethodId,
            String accessToken, String cardNumber, String cardName, String expireMonth,
            String expireYear, String cvv, String paymentToken) {
        // Takes no AppEntityData or user. Every card field is a String passed in this order, so a
        // swapped argument compiles unnoticed.
        return mRestApi.BCMPayCard(paymentUrl, paymentMethodId, accessToken, cardNumber, cardName,
                expireMonth, expireYear, cvv, paymentToken);
    }

    @Override
    public Observable<String> getBaseServerURL() {
        return mRestApi.getBaseServerURL();
    }

    @Override
    public Observable<Boolean> saveCartIdToLocal(int cartId) {
        // Throws as soon as it is called, before any Observable exists, so the failure reaches the
        // caller as an exception rather than through onError. Callers that need a cart id on the
        // device cannot use this store for it.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Integer> getLocalStoredCartId() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearCartIdLocal() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveBCMCartId(String cartId) {
        // Throws immediately in the same way as the other local cart id methods, here for the BCM
        // string id.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> getBCMCartId() {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
