/*
 * Declares one contract for every online cart operation, each returned as an RxJava Observable so
 * callers can compose and schedule it. Two cart families sit side by side: the first names a cart
 * by an int id and takes UserData, while the BCM family names it by a String id and takes
 * BCMUserData. Orders, payment and checkout URLs take BCMUserData or no user at all. The last five
 * methods read and write the cart ids kept on the device. OnlineCartDiskDataStore implements only
 * those five and throws on the rest, so a caller needs the store built for the side it wants.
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
import com.galririo.threesixty.data.net.response.ResponseBCMCart;
import com.galririo.threesixty.data.net.response.ResponseBCMCreateOrder;
import com.galririo.threesixty.data.net.response.ResponseBCMGetPaymentToken;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * The customer's cart on the shop's server (OnlineCartCloudDataStore), and the cart ids kept on
 * the device (OnlineCartDiskDataStore). Each store answers only its own side.
 */
public interface OnlineCartDataStore {

    /**
     * The int-id family takes UserData and, past these two reads, a cartId that the disk store
     * keeps through saveCartIdToLocal and getLocalStoredCartId.
     */
    Observable<ResponseCart> getCart(AppEntityData app, UserData user);

    Observable<ResponseCartItemCount> getCartCount(AppEntityData app, UserData user);

    /**
     * Takes no cart id, unlike addItemIntoExistingCart, which adds to the cart named by cartId;
     * both carry additionalProducts alongside the product and its selection.
     */
    Observable<ResponseCart> addItemIntoNewCart(AppEntityData app, UserData user,
            ProductItemData product, CartItemSelectionData selection,
            List<ProductItemData> additionalProducts);

    Observable<ResponseCart> addItemIntoExistingCart(AppEntityData app, UserData user,
            ProductItemData product, CartItemSelectionData selection, int cartId,
            List<ProductItemData> additionalProducts);

    /**
     * Names the existing line by oldCartItemId and carries a product and selection with it, inside
     * the cart given by cartId.
     */
    Observable<ResponseCart> updateExistingCart(AppEntityData app, UserData user,
            ProductItemData product, CartItemSelectionData selection, int cartId,
            String oldCartItemId);

    /**
     * Whole-cart and single-line removal both name the cart by its int id, while a line is named
     * by a String cartItemId.
     */
    Observable<ResponseCart> clearAllItemInCart(AppEntityData app, UserData user, int cartId);

    Observable<ResponseCart> clearSingleCartItemInCart(AppEntityData app, UserData user, int cartId,
            String cartItemId);

    /**
     * qty is a plain int; this contract sets no range for it.
     */
    Observable<ResponseCart> updateQuantityOfItemInCart(AppEntityData app, UserData user,
            int cartId, String cartItemId, int qty);

    /**
     * Promotion codes are added and removed by the code string on the cart given by cartId.
     */
    Observable<ResponseCart> addPromotionCodeToCart(AppEntityData app, UserData user, int cartId,
            String promotionCode);

    Observable<ResponseCart> removePromotionCodeToCart(AppEntityData app, UserData user, int cartId,
            String promotionCode);

    /**
     * Two address forms, Address2Data and PtsAddressData, are each set on the cart through their
     * own method.
     */
    Observable<ResponseCart> setAddressForCart(AppEntityData app, UserData user, int cartId,
            Address2Data address);

    Observable<ResponseCart> setPtsAddressForCart(AppEntityData app, UserData user, int cartId,
            PtsAddressData address);

    /**
     * The shipping choice is sent as a provider id string together with a ShippingOptionData.
     */
    Observable<ResponseCart> setShippingMethodForCart(AppEntityData app, UserData user, int cartId,
            String shippingProviderId, ShippingOptionData shippingOption);

    /**
     * The BCM family switches to BCMUserData and String cart ids, which the disk store keeps apart
     * through saveBCMCartId and getBCMCartId; getBCMCart also takes a siteId.
     */
    Observable<ResponseBCMCart> getBCMCart(AppEntityData app, BCMUserData user, String cartId,
            String siteId);

    Observable<ResponseCartItemCount> getBCMCartCount(AppEntityData app, BCMUserData user,
            String cartId);

    /**
     * Adding without a cart id versus adding to cartId mirrors the int-id pair above, here with a
     * list of BCMCartItemSelectionData.
     */
    Observable<ResponseBCMCart> addBCMItemToCart(AppEntityData app, BCMUserData user,
            List<BCMCartItemSelectionData> items);

    Observable<ResponseBCMCart> addBCMItemToExistCart(AppEntityData app, BCMUserData user,
            String cartId, List<BCMCartItemSelectionData> items);

    /**
     * updateBCMCartItem and updateBCMQtyCartItem take identical parameters, including an
     * appTypeCode given apart from app.
     */
    Observable<ResponseBCMCart> updateBCMCartItem(AppEntityData app, BCMUserData user,
            String appTypeCode, String cartId, String cartItemId, BCMCartItemSelectionData item);

    Observable<ResponseBCMCart> updateBCMQtyCartItem(AppEntityData app, BCMUserData user,
            String appTypeCode, String cartId, String cartItemId, BCMCartItemSelectionData item);

    Observable<ResponseBCMCart> deleteBCMItemInCart(AppEntityData app, BCMUserData user,
            String cartId, String cartItemId);

    Observable<ResponseBCMCart> addBCMCouponCodeToCart(AppEntityData app, BCMUserData user,
            String cartId, String couponCode);

    Observable<ResponseBCMCart> removeBCMCouponCodeToCart(AppEntityData app, BCMUserData user,
            String cartId, String couponCode);

    /**
     * The address goes as a String-to-String map with an addressId, and the shipping choice below
     * as a consignment id plus a shipping option id.
     */
    Observable<ResponseBCMCart> BCMSetCartAddress(AppEntityData app, BCMUserData user,
            String cartId, String addressId, HashMap<String, String> address);

    Observable<ResponseBCMCart> BCMSetShippingMethod(AppEntityData app, BCMUserData user,
            String cartId, String consignmentId, String shippingOptionId);

    /**
     * Unlike its neighbours, getCheckoutUrl takes the app key, device key and app type code as
     * separate strings rather than as AppEntityData.
     */
    Observable<String> getCheckoutUrl(String appKey, String deviceKey, String appTypeCode,
            String cartId, BCMUserData user);

    Observable<String> getBCMReviewCheckoutUrl(AppEntityData app, BCMUserData user, String cartId,
            String paymentMethod);

    /**
     * Order steps take their ids as strings: an order is created from a cart, then paid, cancelled
     * or asked for a payment token by orderId.
     */
    Observable<ResponseBCMCreateOrder> BCMCreateOrder(AppEntityData app, BCMUserData user,
            String cartId, String siteId, String sessionId);

    Observable<Boolean> BCMPayOrder(AppEntityData app, BCMUserData user, String cartId,
            String siteId, String orderId, String paymentToken, String lastFourDigit, String expire,
            String cardFormattedNumber);

    Observable<Boolean> BCMCancelOrder(AppEntityData app, BCMUserData user, String orderId);

    Observable<ResponseBCMGetPaymentToken> BCMGetPaymentToken(AppEntityData app, BCMUserData user,
            String orderId);

    /**
     * BCMPayCard takes no app and no user, only a payment URL, a method id, an access token, the
     * card fields and a payment token.
     */
    Observable<Boolean> BCMPayCard(String paymentUrl, String paymentMethodId, String accessToken,
            String cardNumber, String cardName, String expireMonth, String expireYear, String cvv,
            String paymentToken);

    Observable<String> getBaseServerURL();

    /**
     * These are the device-side ids, the int cart id here and the BCM String id below. In the disk
     * store, getLocalStoredCartId and getBCMCartId emit null when the stored value is null or
     * empty.
     */
    Observable<Boolean> saveCartIdToLocal(int cartId);

    Observable<Integer> getLocalStoredCartId();

    /**
     * clearCartIdLocal touches only the int id, and no method here clears the BCM id. In the disk
     * store, saveBCMCartId(null) stores an empty value that getBCMCartId reads back as null.
     */
    Observable<Boolean> clearCartIdLocal();

    Observable<Boolean> saveBCMCartId(String cartId);

    Observable<String> getBCMCartId();
}
