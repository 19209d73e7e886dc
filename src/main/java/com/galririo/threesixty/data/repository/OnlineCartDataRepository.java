/*
 * Adapts domain-layer cart requests to the online-cart data stores and maps their replies back
 * into domain models. Each method converts its Biz arguments to data-layer entities with the
 * injected mappers, gets a store from OnlineCartDataSourceFactory, calls the matching store method
 * and returns an RxJava 1 Observable of the mapped reply. The cart-id persistence methods use the
 * store from createDiskDataStore; every other method uses createCloudDataStore. Non-BCM cart
 * replies carry a CartData plus an optional NetSuccess, which is mapped and attached to the
 * resulting CartBiz; BCM replies become a BCMShoppingCartBiz, an order id, a Boolean, a URL string
 * or a payment token. The class keeps no state between calls beyond its final injected
 * collaborators, so any sequencing comes from the ids that callers pass in.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.cart.bcm.BCMCartItemSelectionData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CommonEntityMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.net.entity.NetSuccess;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataStore;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMPaymentTokenBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMShoppingCartBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.PtsAddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * A thin translation layer over OnlineCartDataStore: it does no caching, retrying or threading, so
 * each emitted value comes straight from the store's Observable, mapped at most once.
 */
public class OnlineCartDataRepository implements OnlineCartRepository {

    /**
     * Converts AppBiz into the AppEntityData sent with most remote calls; getCheckoutUrl passes
     * raw AppBiz fields instead, and BCMPayCard and getBaseServerURL send no app data at all.
     */
    private final AppEntityDataMapper mAppEntityDataMapper;

    /**
     * Converts UserBiz and BCMUserBiz into user data, and also converts the address types:
     * Address2Biz through an overload of transform and PtsAddressBiz through
     * transformPtsAddressData.
     */
    private final UserEntityDataMapper mUserEntityDataMapper;

    /**
     * Used only by the three methods that send a product: addItemIntoNewCart,
     * addItemIntoExistingCart and updateExistingCart. transformProductBizs converts the
     * additional-products list in a single call.
     */
    private final ProductEntityDataMapper mProductEntityDataMapper;

    /**
     * Works in both directions: outward it converts item selections and shipping options, and
     * inward it turns CartData, BCM carts and payment-token responses into domain models.
     */
    private final OnlineCartEntityDataMapper mOnlineCartEntityDataMapper;

    /**
     * Source of every store this class uses. Because a store is requested on each call and never
     * kept in a field, the factory decides whether stores are shared or created fresh.
     */
    private final OnlineCartDataSourceFactory mOnlineCartDataSourceFactory;

    /**
     * Its only use here is turning the value produced by NetSuccess.transform() into a SuccessBiz
     * for the non-BCM cart replies.
     */
    private final CommonEntityMapper mCommonEntityMapper;

    /**
     * The parameter order differs from the field order: the factory comes fourth and the cart
     * mapper fifth. Anyone building this class by hand rather than through injection must match
     * that order.
     */
    @Inject
    public OnlineCartDataRepository(AppEntityDataMapper appEntityDataMapper,
            UserEntityDataMapper userEntityDataMapper,
            ProductEntityDataMapper productEntityDataMapper,
            OnlineCartDataSourceFactory onlineCartDataSourceFactory,
            OnlineCartEntityDataMapper onlineCartEntityDataMapper,
            CommonEntityMapper commonEntityMapper) {
        this.mAppEntityDataMapper = appEntityDataMapper;
        this.mUserEntityDataMapper = userEntityDataMapper;
        this.mProductEntityDataMapper = productEntityDataMapper;
        this.mOnlineCartDataSourceFactory = onlineCartDataSourceFactory;
        this.mOnlineCartEntityDataMapper = onlineCartEntityDataMapper;
        this.mCommonEntityMapper = commonEntityMapper;
    }

    @Override
    public Observable<CartBiz> getCart(AppBiz appBiz, UserBiz userBiz) {
        // Each getCart call requests its own cloud store from the factory.
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        // The app and user mapping runs as soon as getCart is called, before anyone subscribes. A
        // mapper exception is therefore thrown to the caller directly instead of arriving through
        // onError.
        return onlineCartDataStore.getCart(mAppEntityDataMapper.transform(appBiz), userData)
                .map(cartGetterData -> {
                    CartData data = cartGetterData.getCart();
                    NetSuccess netSuccess = cartGetterData.getSuccess();
                    // successBiz stays null when the reply has no NetSuccess. The cart then gets
                    // an explicit null success instead of keeping any value the mapper might have
                    // set.
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        // The conversion takes two steps: NetSuccess first transforms itself, and
                        // the common mapper then turns that result into the domain SuccessBiz.
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(data);
                    // If the cart mapper returns null, that null is emitted unchanged and no
                    // success is attached.
                    if (cartBiz != null) {
                        cartBiz.setSuccess(successBiz);
                    }
                    return cartBiz;
                });
    }

    /**
     * Stores an int cart id through the disk store and emits the store's Boolean result unchanged.
     * BCM carts use the separate String-based saveBCMCartId.
     */
    @Override
    public Observable<Boolean> saveCartIdToLocal(int cartId) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createDiskDataStore();
        return onlineCartDataStore.saveCartIdToLocal(cartId);
    }

    /**
     * Clears the int cart id kept by the disk store. The BCM cart id kept by saveBCMCartId is a
     * separate value, and nothing in this class clears it.
     */
    @Override
    public Observable<Boolean> clearCartIdLocal() {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createDiskDataStore();
        return onlineCartDataStore.clearCartIdLocal();
    }

    /**
     * Reads back the int id written by saveCartIdToLocal. Whatever the disk store emits when
     * nothing is stored reaches the caller unchanged.
     */
    @Override
    public Observable<Integer> getLocalStoredCartId() {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createDiskDataStore();
        return onlineCartDataStore.getLocalStoredCartId();
    }

    /**
     * Sends only app and user data, with no cart id. The reply is reduced to its count, so a
     * ResponseCartItemCount reporting 3 emits 3.
     */
    @Override
    public Observable<Integer> getCartCount(AppBiz appBiz, UserBiz userBiz) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return onlineCartDataStore.getCartCount(
                mAppEntityDataMapper.transform(appBiz), userData)
                .map(ResponseCartItemCount::getCount);
    }

    /**
     * Sends no cart id; the store handles creating the cart. Inside the map step, the reply's cart
     * and optional success are combined into one CartBiz, as in every non-BCM cart mutation below.
     */
    @Override
    public Observable<CartBiz> addItemIntoNewCart(AppBiz appBiz,
            UserBiz userBiz,
            ProductBiz productBiz,
            CartItemSelectionBiz cartItemSelectionBiz,
            List<ProductBiz> additionalProducts) {
        // Every conversion below happens before the Observable exists. A failure in any mapper
        // therefore surfaces as an exception from this method rather than as an error on the
        // stream.
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        ProductItemData productItemData = mProductEntityDataMapper.transform(productBiz);
        // The extra products travel as their own list next to the main product and its selection.
        // They are not merged into the single product item.
        List<ProductItemData> productItemDataList =
                mProductEntityDataMapper.transformProductBizs(additionalProducts);
        return onlineCartDataStore.addItemIntoNewCart(appEntityData, userData, productItemData,
                mOnlineCartEntityDataMapper.transform(cartItemSelectionBiz),
                productItemDataList)
                .map(cartSetterData -> {
                    CartData data = cartSetterData.getCart();
                    NetSuccess netSuccess = cartSetterData.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(data);
                    // Here the success is set without a null check, so this path depends on the
                    // cart mapper returning a non-null CartBiz for the reply's CartData.
                    cartBiz.setSuccess(successBiz);
                    return cartBiz;
                });
    }

    /**
     * Same shape as addItemIntoNewCart plus the int cartId of the target cart. The conversions are
     * written inline as arguments but still run eagerly, in argument order.
     */
    @Override
    public Observable<CartBiz> addItemIntoExistingCart(AppBiz appBiz,
            UserBiz userBiz,
            ProductBiz productBiz,
            CartItemSelectionBiz cartItemSelectionBiz,
            int cartId,
            List<ProductBiz> additionalProducts) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return onlineCartDataStore.addItemIntoExistingCart(
                mAppEntityDataMapper.transform(appBiz),
                userData,
                mProductEntityDataMapper.transform(productBiz),
                mOnlineCartEntityDataMapper.transform(cartItemSelectionBiz),
                cartId,
                mProductEntityDataMapper.transformProductBizs(additionalProducts))
                .map(cartSetterData -> {
                    CartData data = cartSetterData.getCart();
                    NetSuccess netSuccess = cartSetterData.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    // Mapping the reply here follows the same steps as in addItemIntoNewCart; only
                    // the store call above differs.
                    CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(data);
                    cartBiz.setSuccess(successBiz);
                    return cartBiz;
                });
    }

    /**
     * Sends the product and selection together with cartId and oldCartItemId. Unlike the two add
     * methods, it takes no additional-products list.
     */
    @Override
    public Observable<CartBiz> updateExistingCart(AppBiz appBiz,
            UserBiz userBiz,
            ProductBiz productBiz,
            CartItemSelectionBiz cartItemSelectionBiz,
            int cartId,
            String oldCartItemId) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return onlineCartDataStore.updateExistingCart(
                mAppEntityDataMapper.transform(appBiz),
                userData,
                mProductEntityDataMapper.transform(productBiz),
                mOnlineCartEntityDataMapper.transform(cartItemSelectionBiz),
                cartId,
                oldCartItemId)
                .map(cartSetterData -> {
                    CartData data = cartSetterData.getCart();
                    NetSuccess netSuccess = cartSetterData.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(data);
                    cartBiz.setSuccess(successBiz);
                    return cartBiz;
                });
    }

    /**
     * Sends only the cart id alongside app and user data. The emitted CartBiz is whatever cart the
     * store's reply contains after the clear.
     */
    @Override
    public Observable<CartBiz> clearAllItemInCart(AppBiz appBiz, UserBiz userBiz, int cartId) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return onlineCartDataStore.clearAllItemInCart(
                mAppEntityDataMapper.transform(appBiz),
                userData,
                cartId)
                .map(cartSetterData -> {
                    CartData data = cartSetterData.getCart();
                    NetSuccess netSuccess = cartSetterData.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(data);
                    cartBiz.setSuccess(successBiz);
                    return cartBiz;
                });
    }

    /**
     * cartId is an int while cartItemId is a String, matching the types the store method expects.
     * The reply cart is mapped the same way as the other mutations.
     */
    @Override
    public Observable<CartBiz> clearSingleCartItemInCart(AppBiz appBiz,
            UserBiz userBiz,
            int cartId,
            String cartItemId) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return onlineCartDataStore.clearSingleCartItemInCart(
                mAppEntityDataMapper.transform(appBiz),
                userData,
                cartId,
                cartItemId)
                .map(cartSetterData -> {
                    CartData data = cartSetterData.getCart();
                    NetSuccess netSuccess = cartSetterData.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(data);
                    cartBiz.setSuccess(successBiz);
                    return cartBiz;
                });
    }

    /**
     * quantity is forwarded without any range check, so zero, negative or very large values reach
     * the store as given.
     */
    @Override
    public Observable<CartBiz> updateQuantityOfItemInCart(AppBiz appBiz,
            UserBiz userBiz,
            int cartId,
            String cartItemId,
            int quantity) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return onlineCartDataStore.updateQuantityOfItemInCart(
                mAppEntityDataMapper.transform(appBiz),
                userData,
                cartId,
                cartItemId,
                quantity)
                .map(cartSetterData -> {
                    CartData data = cartSetterData.getCart();
                    NetSuccess netSuccess = cartSetterData.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(data);
                    cartBiz.setSuccess(successBiz);
                    return cartBiz;
                });
    }

    /**
     * The promotion code string is forwarded unchanged, with no trimming or empty check. Whether
     * the code is accepted shows up in the returned cart and its success value.
     */
    @Override
    public Observable<CartBiz> addPromotionCodeToCart(AppBiz appBiz,
            UserBiz userBiz,
            int cartId,
            String promotionCode) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return onlineCartDataStore.addPromotionCodeToCart(
                mAppEntityDataMapper.transform(appBiz),
                userData,
                cartId,
                promotionCode)
                .map(cartSetterData -> {
                    CartData data = cartSetterData.getCart();
                    NetSuccess netSuccess = cartSetterData.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(data);
                    cartBiz.setSuccess(successBiz);
                    return cartBiz;
                });
    }

    /**
     * Takes the same arguments as addPromotionCodeToCart; only the store method called differs.
     * The code string is again forwarded unchanged.
     */
    @Override
    public Observable<CartBiz> removePromotionCodeToCart(AppBiz appBiz,
            UserBiz userBiz,
            int cartId,
            String promotionCode) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return onlineCartDataStore.removePromotionCodeToCart(
                mAppEntityDataMapper.transform(appBiz),
                userData,
                cartId,
                promotionCode)
                .map(cartSetterData -> {
                    CartData data = cartSetterData.getCart();
                    NetSuccess netSuccess = cartSetterData.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(data);
                    cartBiz.setSuccess(successBiz);
                    return cartBiz;
                });
    }


    /**
     * The address goes through the user mapper's transform overload for Address2Biz, not through
     * the cart mapper.
     */
    @Override
    public Observable<CartBiz> setAddressForCart(AppBiz appBiz,
            UserBiz userBiz,
            int cartId,
            Address2Biz address2Biz) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return onlineCartDataStore.setAddressForCart(
                mAppEntityDataMapper.transform(appBiz),
                userData,
                cartId,
                mUserEntityDataMapper.transform(address2Biz))
                .map(cartSetterData -> {
                    CartData data = cartSetterData.getCart();
                    NetSuccess netSuccess = cartSetterData.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(data);
                    cartBiz.setSuccess(successBiz);
                    return cartBiz;
                });
    }

    /**
     * Same shape as setAddressForCart, but the address is converted with transformPtsAddressData.
     */
    @Override
    public Observable<CartBiz> setPtsAddressForCart(AppBiz appBiz,
            UserBiz userBiz,
            int cartId,
            PtsAddressBiz ptsAddressBiz) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return onlineCartDataStore.setPtsAddressForCart(
                mAppEntityDataMapper.transform(appBiz),
                userData,
                cartId,
                mUserEntityDataMapper.transformPtsAddressData(ptsAddressBiz))
                .map(cartSetterData -> {
                    CartData data = cartSetterData.getCart();
                    NetSuccess netSuccess = cartSetterData.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(data);
                    cartBiz.setSuccess(successBiz);
                    return cartBiz;
                });
    }

    /**
     * shippingProviderId is sent as a raw string, while the chosen ShippingOptionBiz is converted
     * by the cart mapper.
     */
    @Override
    public Observable<CartBiz> setShippingMethodForCart(AppBiz appBiz,
            UserBiz userBiz,
            int cartId,
            String shippingProviderId,
            ShippingOptionBiz shippingOptionBiz) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return onlineCartDataStore.setShippingMethodForCart(
                mAppEntityDataMapper.transform(appBiz),
                userData,
                cartId,
                shippingProviderId, mOnlineCartEntityDataMapper.transform(shippingOptionBiz))
                .map(cartSetterData -> {
                    CartData data = cartSetterData.getCart();
                    NetSuccess netSuccess = cartSetterData.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(data);
                    cartBiz.setSuccess(successBiz);
                    return cartBiz;
                });
    }

    /**
     * The BCM flow needs no cart id and no NetSuccess handling. The store reply is reduced to
     * getCart(), and only that part is mapped to a BCMShoppingCartBiz.
     */
    @Override
    public Observable<BCMShoppingCartBiz> addBCMItemToCart(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            List<BCMCartItemSelectionBiz> bcmCartItemSelectionBizList) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        List<BCMCartItemSelectionData> selectionDataList = mOnlineCartEntityDataMapper
                .transformCartItemSelection(bcmCartItemSelectionBizList);
        // flatMap returning Observable.just of a single mapped value acts like map: each reply
        // produces exactly one BCMShoppingCartBiz.
        return onlineCartDataStore.addBCMItemToCart(appEntityData, bcmUserData, selectionDataList)
                .flatMap(cartSetterData ->
                        Observable.just(mOnlineCartEntityDataMapper.transformBCMCart(
                                cartSetterData.getCart())));
    }

    /**
     * The BCM cart id is a String, whereas the non-BCM methods take an int cartId. The selections
     * list is converted in one call before the request.
     */
    @Override
    public Observable<BCMShoppingCartBiz> addBCMItemToExistCart(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartId,
            List<BCMCartItemSelectionBiz> bcmCartItemSelectionBizList) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        List<BCMCartItemSelectionData> selectionDataList = mOnlineCartEntityDataMapper
                .transformCartItemSelection(bcmCartItemSelectionBizList);
        return onlineCartDataStore.addBCMItemToExistCart(appEntityData, bcmUserData, cartId,
                selectionDataList)
                .flatMap(cartSetterData ->
                        Observable.just(mOnlineCartEntityDataMapper.transformBCMCart(
                                cartSetterData.getCart())));
    }

    /**
     * Persists the String BCM cart id through the disk store. This storage is separate from the
     * int id handled by saveCartIdToLocal.
     */
    @Override
    public Observable<Boolean> saveBCMCartId(String cartId) {
        return mOnlineCartDataSourceFactory.createDiskDataStore().saveBCMCartId(cartId);
    }

    /**
     * Emits whatever String the disk store holds for the BCM cart id, including whatever it emits
     * when nothing was saved.
     */
    @Override
    public Observable<String> getBCMCartId() {
        return mOnlineCartDataSourceFactory.createDiskDataStore().getBCMCartId();
    }

    /**
     * Unlike getCartCount, this sends the cart id and BCM user data. The reply is still reduced to
     * its count through ResponseCartItemCount::getCount.
     */
    @Override
    public Observable<Integer> getBCMCartCount(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartId) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        BCMUserData userData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return onlineCartDataStore.getBCMCartCount(mAppEntityDataMapper.transform(appBiz),
                userData, cartId)
                .map(ResponseCartItemCount::getCount);
    }

    /**
     * Adds a siteId to the cart id. The converted app and user data are built inline, and the
     * reply is mapped from its getCart() part.
     */
    @Override
    public Observable<BCMShoppingCartBiz> getBCMCart(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartId,
            String siteId) {
        return mOnlineCartDataSourceFactory.createCloudDataStore().getBCMCart(
                mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transformBCMUserData(bcmUserBiz),
                cartId,
                siteId)
                .flatMap(responseBCMCart ->
                        Observable.just(mOnlineCartEntityDataMapper.transformBCMCart(
                                responseBCMCart.getCart())));
    }

    /**
     * Deletes by cartItemId within cartId and emits the cart returned in the reply, mapped to a
     * BCMShoppingCartBiz.
     */
    @Override
    public Observable<BCMShoppingCartBiz> deleteBCMItemInCart(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartId,
            String cartItemId) {
        return mOnlineCartDataSourceFactory.createCloudDataStore().deleteBCMItemInCart(
                mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transformBCMUserData(bcmUserBiz),
                cartId,
                cartItemId)
                .flatMap(responseBCMCart ->
                        Observable.just(mOnlineCartEntityDataMapper.transformBCMCart(
                                responseBCMCart.getCart())));
    }

    /**
     * appBiz is used twice, converted to AppEntityData and read for getAppTypeCode. A null appBiz
     * therefore fails with a NullPointerException at that getter, even if the mapper accepts null.
     */
    @Override
    public Observable<BCMShoppingCartBiz> updateBCMCartItem(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartId,
            String cartItemId,
            BCMCartItemSelectionBiz bcmCartItemSelectionBiz) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        BCMCartItemSelectionData cartItemSelectionData = mOnlineCartEntityDataMapper
                .transformCartItemSelection(bcmCartItemSelectionBiz);
        return onlineCartDataStore.updateBCMCartItem(appEntityData, bcmUserData,
                appBiz.getAppTypeCode(), cartId, cartItemId, cartItemSelectionData)
                .flatMap(cartSetterData ->
                        Observable.just(mOnlineCartEntityDataMapper.transformBCMCart(
                                cartSetterData.getCart())));
    }

    /**
     * Takes the same arguments as updateBCMCartItem and calls a different store method. There is
     * no separate quantity argument, so only what the converted selection carries is sent.
     */
    @Override
    public Observable<BCMShoppingCartBiz> updateBCMQtyCartItem(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartId,
            String cartItemId,
            BCMCartItemSelectionBiz bcmCartItemSelectionBiz) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        BCMCartItemSelectionData cartItemSelectionData = mOnlineCartEntityDataMapper
                .transformCartItemSelection(bcmCartItemSelectionBiz);
        return onlineCartDataStore.updateBCMQtyCartItem(appEntityData, bcmUserData,
                appBiz.getAppTypeCode(), cartId, cartItemId, cartItemSelectionData)
                .flatMap(cartSetterData ->
                        Observable.just(mOnlineCartEntityDataMapper.transformBCMCart(
                                cartSetterData.getCart())));
    }

    /**
     * Passes raw appKey, deviceKey and appTypeCode instead of AppEntityData. The emitted URL
     * string comes straight from the store, with no mapping.
     */
    @Override
    public Observable<String> getCheckoutUrl(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartId) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return onlineCartDataStore.getCheckoutUrl(appBiz.getAppKey(),
                appBiz.getDeviceKey(), appBiz.getAppTypeCode(), cartId,
                bcmUserData);
    }

    /**
     * The coupon code is forwarded unchanged to addBCMCouponCodeToCart, and the cart from the
     * reply is mapped to a BCMShoppingCartBiz.
     */
    @Override
    public Observable<BCMShoppingCartBiz> addBCMCouponCode(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartId,
            String couponCode) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return onlineCartDataStore.addBCMCouponCodeToCart(
                appEntityData, bcmUserData, cartId, couponCode)
                .flatMap(responseBCMCart ->
                        Observable.just(mOnlineCartEntityDataMapper.transformBCMCart(
                                responseBCMCart.getCart())));
    }

    /**
     * Mirrors addBCMCouponCode but calls removeBCMCouponCodeToCart. The same cart id and code
     * arguments are passed through.
     */
    @Override
    public Observable<BCMShoppingCartBiz> removeBCMCouponCode(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartId,
            String couponCode) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return onlineCartDataStore.removeBCMCouponCodeToCart(
                appEntityData, bcmUserData, cartId, couponCode)
                .flatMap(responseBCMCart ->
                        Observable.just(mOnlineCartEntityDataMapper.transformBCMCart(
                                responseBCMCart.getCart())));
    }

    /**
     * ownerRequest is handed to the store as the same HashMap object, without being copied or
     * inspected here. The address is identified only by addressId.
     */
    @Override
    public Observable<BCMShoppingCartBiz> BCMSetCartAddress(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartId,
            String addressId,
            HashMap<String, String> ownerRequest) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return onlineCartDataStore.BCMSetCartAddress(
                appEntityData, bcmUserData, cartId, addressId, ownerRequest)
                .flatMap(responseBCMCart ->
                        Observable.just(mOnlineCartEntityDataMapper.transformBCMCart(
                                responseBCMCart.getCart())));
    }

    /**
     * Both the address id and the shipping method are plain strings passed through. Only the reply
     * cart is mapped.
     */
    @Override
    public Observable<BCMShoppingCartBiz> BCMSetShippingMethod(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartId,
            String addressId,
            String shippingMethod) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return onlineCartDataStore.BCMSetShippingMethod(
                appEntityData, bcmUserData, cartId, addressId, shippingMethod)
                .flatMap(responseBCMCart ->
                        Observable.just(mOnlineCartEntityDataMapper.transformBCMCart(
                                responseBCMCart.getCart())));
    }

    /**
     * Returns the store's String Observable directly, with no reply mapping, unlike the
     * cart-returning BCM methods.
     */
    @Override
    public Observable<String> getBCMReviewCheckoutUrl(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartId,
            String addressId) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return onlineCartDataStore.getBCMReviewCheckoutUrl(
                appEntityData, bcmUserData, cartId, addressId);
    }

    /**
     * The cart is identified by cartFingerprintId rather than a cart id, together with siteId and
     * sessionId.
     */
    @Override
    public Observable<String> BCMCreateOrder(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartFingerprintId,
            String siteId,
            String sessionId) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return onlineCartDataStore
                .BCMCreateOrder(appEntityData, bcmUserData, cartFingerprintId, siteId, sessionId)
                .flatMap(responseBCMCreateOrder -> {
                    // The order id is read from the reply item and turned into a String: an item
                    // whose id is 1024 emits "1024".
                    if (responseBCMCreateOrder != null && responseBCMCreateOrder.getItem() != null) {
                        return Observable.just(String.valueOf(responseBCMCreateOrder.getItem().getId()));
                    }
                    // When the reply or its item is missing, a null value is emitted instead of an
                    // error, so subscribers must handle a null order id.
                    return Observable.just(null);
                });
    }

    /**
     * All card-related strings are forwarded unchanged to the store, and the emitted Boolean comes
     * straight from it. The orderId would normally be one emitted by BCMCreateOrder.
     */
    @Override
    public Observable<Boolean> BCMPayOrder(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String cartId,
            String siteId,
            String orderId,
            String paymentToken,
            String lastFourDigit,
            String expire,
            String cardFormattedNumber) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return onlineCartDataStore.BCMPayOrder(
                appEntityData, bcmUserData, cartId, siteId, orderId, paymentToken,
                lastFourDigit, expire, cardFormattedNumber);
    }

    /**
     * Sends only the order id with app and user data, and emits the store's Boolean result
     * unchanged.
     */
    @Override
    public Observable<Boolean> BCMCancelOrder(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String orderId) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return onlineCartDataStore.BCMCancelOrder(appEntityData, bcmUserData, orderId);
    }

    /**
     * Unlike the cart methods, the whole token response is mapped with transformBCMPaymentToken,
     * not a getCart() part.
     */
    @Override
    public Observable<BCMPaymentTokenBiz> BCMGetPaymentToken(AppBiz appBiz,
            BCMUserBiz bcmUserBiz,
            String siteId) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        BCMUserData bcmUserData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return onlineCartDataStore.BCMGetPaymentToken(appEntityData, bcmUserData, siteId)
                .flatMap(responseBCMToken ->
                        Observable.just(
                                mOnlineCartEntityDataMapper.transformBCMPaymentToken(
                                        responseBCMToken)));
    }

    /**
     * The only request method here that takes no AppBiz or user. Every argument, including
     * secureUrl and headerToken, is passed to the cloud store as a raw string.
     */
    @Override
    public Observable<Boolean> BCMPayCard(String secureUrl,
            String siteId,
            String headerToken,
            String cardNumber,
            String cardName,
            String expireMonth,
            String expireYear,
            String cvv,
            String bcmPaymentToken) {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        return onlineCartDataStore.BCMPayCard(secureUrl, siteId, headerToken, cardNumber, cardName,
                expireMonth, expireYear, cvv, bcmPaymentToken);
    }

    /**
     * Asks a cloud store for its base URL and emits that String unchanged; no mapper is involved.
     */
    @Override
    public Observable<String> getBaseServerURL() {
        OnlineCartDataStore onlineCartDataStore = this.mOnlineCartDataSourceFactory.createCloudDataStore();
        return onlineCartDataStore.getBaseServerURL();
    }
}
