/*
 * Keeps two cart ids on the device through FileDataSource, each under its own key. The int cart id
 * is written as decimal text and parsed back on reading. The BCM id is written as given, with null
 * turned into an empty string. Reads turn a null or empty stored value into a null emission. Every
 * other method throws UnsupportedOperationException as soon as it is called, so only
 * saveCartIdToLocal, getLocalStoredCartId, clearCartIdLocal, saveBCMCartId and getBCMCartId do any
 * work.
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.cart.bcm.BCMCartItemSelectionData;
import com.galririo.threesixty.data.entity.cart.common.ShippingOptionData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.user.PtsAddressData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.response.ResponseBCMCart;
import com.galririo.threesixty.data.net.response.ResponseBCMCreateOrder;
import com.galririo.threesixty.data.net.response.ResponseBCMGetPaymentToken;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * The online cart ids kept on the device (the shop's cart and the BigCommerce cart). Server
 * operations are not available here.
 */
public class OnlineCartDiskDataStore implements OnlineCartDataStore {

    /**
     * Key under which the int cart id is kept; saveCartIdToLocal, getLocalStoredCartId and
     * clearCartIdLocal all use it, so renaming it leaves ids saved under the old key unread.
     */
    static final String ONLINE_CART_ID = "online_cart_id";
    /**
     * A separate key for the BCM String id, so saving one kind of id never overwrites the other.
     */
    static final String BCM_CART_ID = "bcm_cart_id";

    /**
     * The file store shared by the local methods; each of them is a single call on it, mapped or
     * wrapped into the returned Observable.
     */
    private final FileDataSource mFileDataSource;

    public OnlineCartDiskDataStore(FileDataSource fileDataSource) {
        mFileDataSource = fileDataSource;
    }

    /**
     * The exception is thrown from the call itself, not through the returned Observable, so it
     * reaches no onError unless the call sits inside something like Observable.defer; every
     * unsupported method here behaves this way.
     */
    @Override
    public Observable<ResponseCart> getCart(AppEntityData app, UserData user) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCartItemCount> getCartCount(AppEntityData app, UserData user) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> addItemIntoNewCart(AppEntityData app, UserData user,
            ProductItemData product, CartItemSelectionData selection,
            List<ProductItemData> additionalProducts) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> addItemIntoExistingCart(AppEntityData app, UserData user,
            ProductItemData product, CartItemSelectionData selection, int cartId,
            List<ProductItemData> additionalProducts) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> updateExistingCart(AppEntityData app, UserData user,
            ProductItemData product, CartItemSelectionData selection, int cartId,
            String oldCartItemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> clearAllItemInCart(AppEntityData app, UserData user,
            int cartId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> clearSingleCartItemInCart(AppEntityData app, UserData user,
            int cartId, String cartItemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> updateQuantityOfItemInCart(AppEntityData app, UserData user,
            int cartId, String cartItemId, int qty) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> addPromotionCodeToCart(AppEntityData app, UserData user,
            int cartId, String promotionCode) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> removePromotionCodeToCart(AppEntityData app, UserData user,
            int cartId, String promotionCode) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> setAddressForCart(AppEntityData app, UserData user,
            int cartId, Address2Data address) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> setPtsAddressForCart(AppEntityData app, UserData user,
            int cartId, PtsAddressData address) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> setShippingMethodForCart(AppEntityData app, UserData user,
            int cartId, String shippingProviderId, ShippingOptionData shippingOption) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * The BCM cart methods throw the same way; this store holds only the BCM id, through
     * saveBCMCartId and getBCMCartId.
     */
    @Override
    public Observable<ResponseBCMCart> getBCMCart(AppEntityData app, BCMUserData user,
            String cartId, String siteId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCartItemCount> getBCMCartCount(AppEntityData app, BCMUserData user,
            String cartId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMCart> addBCMItemToCart(AppEntityData app, BCMUserData user,
            List<BCMCartItemSelectionData> items) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMCart> addBCMItemToExistCart(AppEntityData app, BCMUserData user,
            String cartId, List<BCMCartItemSelectionData> items) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMCart> updateBCMCartItem(AppEntityData app, BCMUserData user,
            String appTypeCode, String cartId, String cartItemId, BCMCartItemSelectionData item) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMCart> updateBCMQtyCartItem(AppEntityData app, BCMUserData user,
            String appTypeCode, String cartId, String cartItemId, BCMCartItemSelectionData item) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMCart> deleteBCMItemInCart(AppEntityData app, BCMUserData user,
            String cartId, String cartItemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMCart> addBCMCouponCodeToCart(AppEntityData app,
            BCMUserData user, String cartId, String couponCode) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMCart> removeBCMCouponCodeToCart(AppEntityData app,
            BCMUserData user, String cartId, String couponCode) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMCart> BCMSetCartAddress(AppEntityData app, BCMUserData user,
            String cartId, String addressId, HashMap<String, String> address) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMCart> BCMSetShippingMethod(AppEntityData app, BCMUserData user,
            String cartId, String consignmentId, String shippingOptionId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Checkout, order and payment calls are not served here either, even though getCheckoutUrl and
     * BCMPayCard need no AppEntityData.
     */
    @Override
    public Observable<String> getCheckoutUrl(String appKey, String deviceKey, String appTypeCode,
            String cartId, BCMUserData user) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> getBCMReviewCheckoutUrl(AppEntityData app, BCMUserData user,
            String cartId, String paymentMethod) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMCreateOrder> BCMCreateOrder(AppEntityData app, BCMUserData user,
            String cartId, String siteId, String sessionId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> BCMPayOrder(AppEntityData app, BCMUserData user, String cartId,
            String siteId, String orderId, String paymentToken, String lastFourDigit,
            String expire, String cardFormattedNumber) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> BCMCancelOrder(AppEntityData app, BCMUserData user, String orderId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMGetPaymentToken> BCMGetPaymentToken(AppEntityData app,
            BCMUserData user, String orderId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> BCMPayCard(String paymentUrl, String paymentMethodId,
            String accessToken, String cardNumber, String cardName, String expireMonth,
            String expireYear, String cvv, String paymentToken) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * This one throws as well, because this store has no server address to report.
     */
    @Override
    public Observable<String> getBaseServerURL() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveCartIdToLocal(int cartId) {
        // Writes the id as decimal text, so 1042 becomes "1042" and -1 becomes "-1". The
        // Observable is FileDataSource's own, so when the write actually runs is up to it.
        return mFileDataSource.put(ONLINE_CART_ID, String.valueOf(cartId));
    }

    /**
     * A stored "1042" emits 1042. Text that is not a number, such as "abc", makes Integer.valueOf
     * throw inside map, which RxJava delivers as onError. RxJava 1 lets a null item through, so
     * subscribers must check the emitted value for null.
     */
    @Override
    public Observable<Integer> getLocalStoredCartId() {
        // No saved cart gives null.
        return mFileDataSource.get(ONLINE_CART_ID)
                .map(id -> id == null || id.isEmpty() ? null : Integer.valueOf(id));
    }

    @Override
    public Observable<Boolean> clearCartIdLocal() {
        // fromCallable defers the eviction until subscription. Calling clearCartIdLocal without
        // subscribing leaves the id in place, and each new subscription evicts again.
        return Observable.fromCallable(() -> {
            mFileDataSource.evictFile(ONLINE_CART_ID);
            // Emits true once evictFile returns. If evictFile throws, fromCallable sends that
            // exception to onError instead.
            return true;
        });
    }

    @Override
    public Observable<Boolean> saveBCMCartId(String cartId) {
        // A null id is stored as an empty string, which getBCMCartId reads back as null, so saving
        // null acts as clearing the BCM id for readers.
        return mFileDataSource.put(BCM_CART_ID, cartId == null ? "" : cartId);
    }

    @Override
    public Observable<String> getBCMCartId() {
        // Unlike the int id, the value is emitted as stored with no parsing, so any non-empty text
        // passes through unchanged.
        return mFileDataSource.get(BCM_CART_ID).map(id -> id == null || id.isEmpty() ? null : id);
    }
}
