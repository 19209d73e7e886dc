/*
 * Implements the checkout repository by turning domain (Biz) models into data-layer entities,
 * passing them to the cloud checkout data source, and turning the replies back into domain models.
 * Most methods follow the same path: map the app and user with the app and user mappers, ask the
 * factory for the cloud data store, call the matching remote operation, and, where a domain type
 * is returned, map the reply through the checkout mapper inside the Observable. Payment calls that
 * return a String or Boolean pass the data source's stream through unmapped. getOrder and
 * createOrder never touch the data source; they only build an order entity locally from cart
 * items. Besides its injected collaborators the class holds no state, so nothing on this side ties
 * one call to another.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSource;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSourceFactory;
import com.galririo.threesixty.data.utils.checkout.JmOrderEntityPriceCalculator;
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
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * One instance is shared across the injection scope, which works because every field is assigned
 * once in the constructor and never changed afterwards.
 */
@Singleton
public class CheckoutDataRepository implements CheckoutRepository {

    /**
     * Supplies the CheckoutDataSource; every method asks it for the cloud store at call time
     * instead of keeping a store in a field.
     */
    private final CheckoutDataSourceFactory mCheckoutDataSourceFactory;
    /**
     * Maps checkout replies (cart responses, regions, errors, orders, Stripe results) back into
     * domain models, and maps amounts, shipping methods and native payments outward.
     */
    private final CheckoutEntityDataMapper mCheckoutEntityDataMapper;
    private final AppEntityDataMapper mAppEntityDataMapper;
    /**
     * Maps users and address lists, and builds the CustomerData that the payment-complete calls
     * send alongside the user.
     */
    private final UserEntityDataMapper mUserEntityDataMapper;
    /**
     * Maps shipping options and cart items, and builds OrderData from cart items, checkout
     * settings and a note.
     */
    private final CartEntityDataMapper mCartEntityDataMapper;

    /**
     * Maps CartBiz, native payments and cart price lists for the native and BCM payment-complete
     * calls.
     */
    OnlineCartEntityDataMapper mOnlineCartEntityDataMapper;

    /**
     * Only stores the injected collaborators; no mapper or data source is called here, so
     * construction does no I/O.
     */
    @Inject
    public CheckoutDataRepository(CheckoutDataSourceFactory checkoutDataSourceFactory,
                                  CheckoutEntityDataMapper checkoutEntityDataMapper,
                                  AppEntityDataMapper appEntityDataMapper,
                                  UserEntityDataMapper userEntityDataMapper,
                                  CartEntityDataMapper cartEntityDataMapper,
                                  OnlineCartEntityDataMapper onlineCartEntityDataMapper) {
        mCheckoutDataSourceFactory = checkoutDataSourceFactory;
        mCheckoutEntityDataMapper = checkoutEntityDataMapper;
        mAppEntityDataMapper = appEntityDataMapper;
        mUserEntityDataMapper = userEntityDataMapper;
        mCartEntityDataMapper = cartEntityDataMapper;
        mOnlineCartEntityDataMapper = onlineCartEntityDataMapper;
    }

    /**
     * Fetches the address regions for countryCode and maps the RegionData reply to RegionDataBiz.
     * flatMap with Observable.just acts as a one-to-one map here, so each reply from the store
     * yields exactly one mapped item.
     */
    @Override
    public Observable<RegionDataBiz> getRegionList(AppBiz appBiz, UserBiz userBiz, String countryCode) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .getAddressRegion(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transform(userBiz),
                        countryCode)
                .flatMap(regionDataData -> Observable.just(
                        mCheckoutEntityDataMapper.transform(regionDataData)));
    }

    /**
     * Applies couponCode to the remote cart identified by cartId and returns the server's cart
     * response mapped to ShoppingCartResponseBiz.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> applyCoupon(AppBiz appBiz, UserBiz userBiz,
                                                           String cartId, String couponCode) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .applyCoupon(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transform(userBiz),
                        cartId, couponCode)
                .flatMap(response -> Observable.just(mCheckoutEntityDataMapper.transform(response)));
    }

    /**
     * Calls the store's removeCoupon operation; only the cart id is sent, no coupon code, so
     * whatever coupon the cart holds is the one removed.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> cancelCoupon(AppBiz appBiz, UserBiz userBiz, String cartId) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .removeCoupon(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transform(userBiz), cartId)
                .flatMap(response -> Observable.just(mCheckoutEntityDataMapper.transform(response)));
    }

    /**
     * Sends the mapped address list for cartId. Unlike submitCart, the user and the address list
     * are mapped here without a null or empty guard.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> setCartAddress(AppBiz appBiz, UserBiz userBiz,
                                                              List<Address2Biz> addresses, String cartId) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .setAddressForCart(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transform(userBiz),
                        mUserEntityDataMapper.transforms(addresses), cartId)
                .flatMap(response -> Observable.just(mCheckoutEntityDataMapper.transform(response)));
    }

    /**
     * Sends the carrier code together with the chosen option, which the cart mapper converts, and
     * returns the updated cart response.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> setShippingMethod(AppBiz appBiz, UserBiz userBiz,
                                                                 String cartId,
                                                                 String shippingCarrierCode,
                                                                 ShippingOptionBiz option) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .setShippingMethodForCart(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transform(userBiz),
                        cartId, shippingCarrierCode, mCartEntityDataMapper.transform(option))
                .flatMap(response -> Observable.just(mCheckoutEntityDataMapper.transform(response)));
    }

    /**
     * Each optional input is replaced by null before the call: a null user, and a null or empty
     * address or item list. For example, an empty item list is sent as null, while a one-item list
     * is converted by transform2.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> submitCart(AppBiz appBiz,
                                                          UserBiz userBiz,
                                                          List<Address2Biz> addressBizList,
                                                          List<ShoppingCartItemBiz> shoppingCartItemBizs,
                                                          String cartId) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .submitCart(mAppEntityDataMapper.transform(appBiz),
                        (userBiz != null) ? mUserEntityDataMapper.transform(userBiz) : null,
                        (addressBizList != null && !addressBizList.isEmpty())
                                ? mUserEntityDataMapper.transforms(addressBizList) : null,
                        (shoppingCartItemBizs != null && !shoppingCartItemBizs.isEmpty())
                                ? mCartEntityDataMapper.transform2(shoppingCartItemBizs) : null,
                        cartId)
                .flatMap(response -> Observable.just(mCheckoutEntityDataMapper.transform(response)));
    }

    /**
     * Builds the order entity locally from the cart items, checkout settings and note, then sends
     * it either as a quote or as an order depending on checkout.isQuoteFeature(); both branches
     * map the reply the same way.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> submitGalririoOrder(AppBiz appBiz, UserBiz userBiz, List<Address2Biz> addressList,
                                                                 List<ShoppingCartItemBiz> shoppingCartItemBizs, CheckoutBiz checkout, String orderNote) {
        CheckoutDataSource dataStore = mCheckoutDataSourceFactory.createCloudDataStore();

        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        UserData userEntityData = null;
        // Raw List because the mapper's result is passed straight to the data source; it stays
        // null when no addresses are given.
        List addressDataList = null;
        OrderData orderData = null;

        if (userBiz != null) {
            userEntityData = mUserEntityDataMapper.transform(userBiz);
        }

        if (addressList != null && !addressList.isEmpty()) {
            addressDataList = mUserEntityDataMapper.transforms(addressList);
        }

        // Only a null item list is skipped; an empty list still produces an OrderData, whereas
        // submitCart sends null for an empty list.
        if (shoppingCartItemBizs != null) {
            orderData = mCartEntityDataMapper.createOrderEntity(shoppingCartItemBizs, checkout, orderNote);
        }

        // checkout is dereferenced here whatever the item list holds, so this method needs a
        // non-null CheckoutBiz.
        if (checkout.isQuoteFeature()) {
            return dataStore.submitQuote(appEntityData, userEntityData, addressDataList, orderData)
                    .flatMap(response -> Observable.just(mCheckoutEntityDataMapper.transform(response)));
        } else {
            return dataStore.submitGalririoOrder(appEntityData, userEntityData, addressDataList, orderData)
                    .flatMap(response -> Observable.just(mCheckoutEntityDataMapper.transform(response)));
        }
    }

    /**
     * Sends the numeric status for quoteId and maps the reply to ErrorBiz; a null user is sent as
     * null rather than mapped.
     */
    @Override
    public Observable<ErrorBiz> changeQuoteStatus(AppBiz appBiz, UserBiz userBiz, String quoteId, int status) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .changeQuoteStatus(mAppEntityDataMapper.transform(appBiz),
                        userBiz != null ? mUserEntityDataMapper.transform(userBiz) : null,
                        quoteId, status)
                .flatMap(errorData -> Observable.just(
                        mCheckoutEntityDataMapper.transform(errorData)));
    }

    /**
     * Same shape as changeQuoteStatus, but for an order id through the store's changeOrderStatus
     * call.
     */
    @Override
    public Observable<ErrorBiz> changeOrderStatus(AppBiz appBiz, UserBiz userBiz, String orderId, int status) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .changeOrderStatus(mAppEntityDataMapper.transform(appBiz),
                        userBiz != null ? mUserEntityDataMapper.transform(userBiz) : null,
                        orderId, status)
                .flatMap(errorData -> Observable.just(
                        mCheckoutEntityDataMapper.transform(errorData)));
    }

    /**
     * Builds the order locally with no network call and wraps the mapped result in an Observable.
     * A null item list leaves orderData null, and that null is handed to the checkout mapper.
     * Unlike createOrder, prices are not passed through JmOrderEntityPriceCalculator here.
     */
    @Override
    public Observable<GalririoOrderBiz> getOrder(List<ShoppingCartItemBiz> shoppingCartItemBizs,
                                               CheckoutBiz checkout, String orderNote) {
        OrderData orderData = null;

        if (shoppingCartItemBizs != null) {
            orderData = mCartEntityDataMapper.createOrderEntity(shoppingCartItemBizs, checkout, orderNote);
        }

        return Observable.just(mCheckoutEntityDataMapper.transform(orderData));
    }

    /**
     * Synchronous counterpart of getOrder that also runs the built order through
     * JmOrderEntityPriceCalculator.format before mapping it to GalririoOrderBiz.
     */
    @Override
    public GalririoOrderBiz createOrder(List<ShoppingCartItemBiz> shoppingCartItemBizs,
                                      CheckoutBiz checkout, String orderNote) {
        OrderData orderData = null;

        if (shoppingCartItemBizs != null) {
            orderData = mCartEntityDataMapper.createOrderEntity(shoppingCartItemBizs, checkout, orderNote);
            // Formatting happens only when an order was built; with a null item list both steps
            // are skipped and null reaches the mapper.
            orderData = JmOrderEntityPriceCalculator.format(orderData);
        }

        return mCheckoutEntityDataMapper.transform(orderData);
    }

    /**
     * Sends only three AppBiz fields (type code, app key, device key) rather than a mapped
     * AppEntityData, and returns the URL string unmapped. appBiz must be non-null because its
     * getters are called directly.
     */
    @Override
    public Observable<String> createWebPaymentUrl(AppBiz appBiz) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .createWebPaymentUrl(appBiz.getAppTypeCode(),
                        appBiz.getAppKey(),
                        appBiz.getDeviceKey());
    }

    /**
     * Reports a completed native payment. The cart and payment go through the online-cart mapper,
     * and the store's String reply is returned as is.
     */
    @Override
    public Observable<String> updateNativePaymentComplete(AppBiz appBiz, UserBiz userBiz,
                                                          CartBiz cartBiz,
                                                          NativePaymentBiz nativePaymentBiz) {
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        UserData userData = null;
        if (userBiz != null) {
            userData = mUserEntityDataMapper.transform(userBiz);
        }
        // Called even when userBiz was null, in which case the customer mapper receives a null
        // UserData.
        CustomerData customerData = mUserEntityDataMapper.transformCustomerEntity(userData);

        CartData cartData = mOnlineCartEntityDataMapper.transforms(cartBiz);
        NativePaymentData paymentData = mOnlineCartEntityDataMapper.transform(nativePaymentBiz);

        return mCheckoutDataSourceFactory.createCloudDataStore()
                .updateNativePaymentComplete(appEntityData, userData,
                        customerData, cartData, paymentData);
    }


    /**
     * Reports an offline payment with the full order context: amounts, addresses, shipping method,
     * payment, items, cart id, coupon and currency. Only the item list is guarded; the user,
     * addresses and amounts are mapped unconditionally.
     */
    @Override
    public Observable<String> updateOfflinePaymentComplete(AppBiz appBiz, UserBiz userBiz,
                                                           List<AmountBiz> amountList,
                                                           List<Address2Biz> addressBizList,
                                                           ShippingMethodBiz shippingMethodBiz,
                                                           NativePaymentBiz nativePaymentBiz,
                                                           List<ShoppingCartItemBiz> shoppingCartItemBizs,
                                                           String cartId, String couponCode,
                                                           String currencyCode) {
        CheckoutDataSource dataStore = mCheckoutDataSourceFactory.createCloudDataStore();

        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        CustomerData customerData = mUserEntityDataMapper.transformCustomerEntity(
                mUserEntityDataMapper.transform(userBiz));
        List addressDataList = mUserEntityDataMapper.transforms(addressBizList);
        List amountDataList = mCheckoutEntityDataMapper.transformAmountData(amountList);

        List cartItemDataList = null;

        // A null or empty item list is sent as null, matching submitCart.
        if (shoppingCartItemBizs != null && !shoppingCartItemBizs.isEmpty()) {
            cartItemDataList = mCartEntityDataMapper.transform2(shoppingCartItemBizs);
        }

        return dataStore.updateOfflinePaymentComplete(appEntityData, userData, customerData,
                addressDataList, amountDataList, mCheckoutEntityDataMapper.transform(shippingMethodBiz),
                mCheckoutEntityDataMapper.transform(nativePaymentBiz),
                cartItemDataList, cartId, couponCode, currencyCode);
    }

    /**
     * Assigns paymentId to the cart; only the app is sent, no user, and the store's Boolean is
     * emitted unchanged.
     */
    @Override
    public Observable<Boolean> setPaymentMethod(AppBiz appBiz, String cartId, String paymentId) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .setPaymentMethod(mAppEntityDataMapper.transform(appBiz),
                        cartId, paymentId);
    }

    /**
     * Sends both the order id and the cart id together with the payment method code; the Boolean
     * comes straight from the store.
     */
    @Override
    public Observable<Boolean> completeOrder(AppBiz appBiz, UserBiz userBiz,
                                             String orderId, String cartId, String paymentMethodCode) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .completeOrder(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transform(userBiz),
                        orderId, cartId, paymentMethodCode);
    }

    @Override
    public Observable<String> submitStripeCharge(AppBiz appBiz, UserBiz userBiz, String stripeToken,
                                                 String cartId, long stripeAmount, double amount,
                                                 String currency) {
        // The Stripe amount is a long and the amount is a double. Both are forwarded as given, with
        // no conversion.
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .submitStripeCharge(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transform(userBiz),
                        stripeToken, cartId, stripeAmount, amount, currency);
    }

    @Override
    public Observable<StripeAssociateSourceBiz> createAssociateStripe(AppBiz appBiz,
                                                                      UserBiz userBiz,
                                                                      String cartId,
                                                                      double amount, String currencyCode,
                                                                      String sourceId,
                                                                      double subTotal,
                                                                      String paymentMethodCode) {
        // amount and subTotal are forwarded unchanged. The reply is mapped to
        // StripeAssociateSourceBiz.
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .createAssociateStripe(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transform(userBiz),
                        cartId, amount, currencyCode, sourceId, subTotal, paymentMethodCode)
                .flatMap(associateSourceData ->
                        Observable.just(mCheckoutEntityDataMapper.transform(associateSourceData)));
    }

    /**
     * Device info is converted by the app mapper and sent next to the mobile version string; the
     * charge result is returned as the store's raw String.
     */
    @Override
    public Observable<String> createStripeCharges(AppBiz appBiz, UserBiz userBiz,
                                                  DeviceInfoBiz deviceInfoBiz,
                                                  double amount, String currencyCode,
                                                  String sourceId, String orderId,
                                                  String paymentMethodCode, String mobileVersion) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .createStripeCharges(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transform(userBiz),
                        mAppEntityDataMapper.transform(deviceInfoBiz),
                        amount, currencyCode, sourceId, orderId, paymentMethodCode, mobileVersion);
    }

    /**
     * Cancels orderId under the given payment method code; the store's Boolean is passed through
     * unmapped.
     */
    @Override
    public Observable<Boolean> cancelOrder(AppBiz appBiz, UserBiz userBiz,
                                           String orderId, String paymentMethodCode) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .cancelOrder(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transform(userBiz),
                        orderId, paymentMethodCode);
    }

    /**
     * Both the BCM user and the regular user are optional and become null when absent, and
     * customerData is derived from the regular user only. Prices and the payment go through the
     * online-cart mapper, while the BCM address list is mapped inline with no null guard.
     */
    @Override
    public Observable<String> onBCMBrainTreePaymentComplete(AppBiz appBiz,
                                                            BCMUserBiz bcmUserBiz,
                                                            List<CartPriceBiz> cartPriceBizList,
                                                            UserBiz userBiz,
                                                            List<BCMAddressBiz> bcmAddressBizList,
                                                            NativePaymentBiz nativePaymentBiz, String cartId) {
        CheckoutDataSource dataStore = mCheckoutDataSourceFactory.createCloudDataStore();

        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = null;
        UserData userData = null;

        if (bcmUserBiz != null) {
            bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        }

        if (userBiz != null) {
            userData = mUserEntityDataMapper.transform(userBiz);
        }
        CustomerData customerData = mUserEntityDataMapper.transformCustomerEntity(userData);

        List<CartPriceData> cartPriceDataList = mOnlineCartEntityDataMapper.transformPriceList2(cartPriceBizList);
        NativePaymentData nativePaymentData = mOnlineCartEntityDataMapper.transform(nativePaymentBiz);

        return dataStore.onBCMBrainTreePaymentComplete(appEntityData, bcmUserData,
                cartPriceDataList, customerData, mUserEntityDataMapper.transformBCMAddressDatas(bcmAddressBizList),
                nativePaymentData, cartId);
    }

    /**
     * Forwards the amount, subtotal, currency and device details (Stripe version, OS version,
     * model) unchanged and maps the reply to StripeInitPaymentIntentBiz.
     */
    @Override
    public Observable<StripeInitPaymentIntentBiz> initStripePaymentIntent(AppBiz appBiz,
                                                                          UserBiz userBiz,
                                                                          String cartId,
                                                                          double amount,
                                                                          String currencyCode,
                                                                          double subTotal,
                                                                          String paymentMethodType,
                                                                          String stripeVersion,
                                                                          String osVersion,
                                                                          String deviceModel) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .initStripePaymentIntent(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transform(userBiz),
                        cartId,
                        amount,
                        currencyCode,
                        subTotal,
                        paymentMethodType,
                        stripeVersion,
                        osVersion,
                        deviceModel)
                .flatMap(response -> Observable.just(mCheckoutEntityDataMapper.transform(response)));
    }

    /**
     * Sends the payment method code with the mapped app and user; the store's Boolean is emitted
     * without mapping.
     */
    @Override
    public Observable<Boolean> validatePayment(AppBiz appBiz, UserBiz userBiz, String paymentMethodCode) {
        return mCheckoutDataSourceFactory.createCloudDataStore()
                .validatePayment(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transform(userBiz), paymentMethodCode);
    }
}
