/*
 * Server-side cart operations in two families, each answering through an RxJava Observable. The
 * CartBiz methods identify the cart by an int id, which can be kept with saveCartIdToLocal and
 * read back with getLocalStoredCartId, and each change returns the updated CartBiz. The BCM
 * methods identify the cart by a String id kept with saveBCMCartId and return BCMShoppingCartBiz
 * after a change. That family also creates, pays and cancels orders, fetches payment tokens and
 * builds checkout URLs.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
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

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * The online cart on the shop server (Magento, Lightspeed, PrestaShop and BigCommerce) and the
 * cart id kept on the device.
 */
public interface OnlineCartRepository {

    Observable<CartBiz> getCart(AppBiz appBiz, UserBiz userBiz);

    /**
     * The int stored here has the type of the cartId parameter that the CartBiz methods below
     * take; clearCartIdLocal removes it.
     */
    Observable<Boolean> saveCartIdToLocal(int cartId);

    Observable<Boolean> clearCartIdLocal();

    Observable<Integer> getLocalStoredCartId();

    Observable<Integer> getCartCount(AppBiz appBiz, UserBiz userBiz);

    /**
     * Unlike addItemIntoExistingCart it takes no cartId, so it is the call to use when no cart id
     * is known yet; additionalProducts travel with the main product.
     */
    Observable<CartBiz> addItemIntoNewCart(AppBiz appBiz, UserBiz userBiz, ProductBiz productBiz,
            CartItemSelectionBiz cartItemSelectionBiz, List<ProductBiz> additionalProducts);

    Observable<CartBiz> addItemIntoExistingCart(AppBiz appBiz, UserBiz userBiz,
            ProductBiz productBiz, CartItemSelectionBiz cartItemSelectionBiz, int cartId,
            List<ProductBiz> additionalProducts);

    /**
     * The line to replace is named by its previous id, oldCartItemId, and the new choice comes in
     * cartItemSelectionBiz.
     */
    Observable<CartBiz> updateExistingCart(AppBiz appBiz, UserBiz userBiz, ProductBiz productBiz,
            CartItemSelectionBiz cartItemSelectionBiz, int cartId, String oldCartItemId);

    /**
     * Empties the cart given by cartId; clearSingleCartItemInCart removes just one line, named by
     * cartItemId.
     */
    Observable<CartBiz> clearAllItemInCart(AppBiz appBiz, UserBiz userBiz, int cartId);

    Observable<CartBiz> clearSingleCartItemInCart(AppBiz appBiz, UserBiz userBiz, int cartId,
            String cartItemId);

    /**
     * Targets one line by cartItemId within the cart given by cartId, setting it to the given int
     * quantity.
     */
    Observable<CartBiz> updateQuantityOfItemInCart(AppBiz appBiz, UserBiz userBiz, int cartId,
            String cartItemId, int quantity);

    Observable<CartBiz> addPromotionCodeToCart(AppBiz appBiz, UserBiz userBiz, int cartId,
            String promotionCode);

    /**
     * Counterpart of addPromotionCodeToCart, taking the same cartId and code.
     */
    Observable<CartBiz> removePromotionCodeToCart(AppBiz appBiz, UserBiz userBiz, int cartId,
            String promotionCode);

    /**
     * Address2Biz here and PtsAddressBiz in setPtsAddressForCart are two address types, and each
     * method sets the cart address from its own type.
     */
    Observable<CartBiz> setAddressForCart(AppBiz appBiz, UserBiz userBiz, int cartId,
            Address2Biz address2Biz);

    Observable<CartBiz> setPtsAddressForCart(AppBiz appBiz, UserBiz userBiz, int cartId,
            PtsAddressBiz ptsAddressBiz);

    /**
     * The provider id and the chosen ShippingOptionBiz are passed separately.
     */
    Observable<CartBiz> setShippingMethodForCart(AppBiz appBiz, UserBiz userBiz, int cartId,
            String shippingProviderId, ShippingOptionBiz shippingOptionBiz);

    /**
     * Sends the list of selections with no cart id; addBCMItemToExistCart takes the target cart's
     * String id as well.
     */
    Observable<BCMShoppingCartBiz> addBCMItemToCart(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            List<BCMCartItemSelectionBiz> bcmCartItemSelectionBizList);

    Observable<BCMShoppingCartBiz> addBCMItemToExistCart(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            String cartId, List<BCMCartItemSelectionBiz> bcmCartItemSelectionBizList);

    /**
     * The BCM cart id is a String and is stored apart from the int id of saveCartIdToLocal.
     */
    Observable<Boolean> saveBCMCartId(String cartId);

    Observable<String> getBCMCartId();

    Observable<Integer> getBCMCartCount(AppBiz appBiz, BCMUserBiz bcmUserBiz, String cartId);

    /**
     * Besides cartId this read also needs a siteId, which getBCMCartCount does not take.
     */
    Observable<BCMShoppingCartBiz> getBCMCart(AppBiz appBiz, BCMUserBiz bcmUserBiz, String cartId,
            String siteId);

    Observable<BCMShoppingCartBiz> deleteBCMItemInCart(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            String cartId, String cartItemId);

    /**
     * updateBCMCartItem and updateBCMQtyCartItem take the same parameters, naming the line by
     * cartItemId and carrying the new state in a BCMCartItemSelectionBiz.
     */
    Observable<BCMShoppingCartBiz> updateBCMCartItem(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            String cartId, String cartItemId, BCMCartItemSelectionBiz bcmCartItemSelectionBiz);

    Observable<BCMShoppingCartBiz> updateBCMQtyCartItem(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            String cartId, String cartItemId, BCMCartItemSelectionBiz bcmCartItemSelectionBiz);

    Observable<String> getCheckoutUrl(AppBiz appBiz, BCMUserBiz bcmUserBiz, String cartId);

    Observable<BCMShoppingCartBiz> addBCMCouponCode(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            String cartId, String couponCode);

    Observable<BCMShoppingCartBiz> removeBCMCouponCode(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            String cartId, String couponCode);

    /**
     * ownerRequest is a string-to-string map sent along with addressId.
     */
    Observable<BCMShoppingCartBiz> BCMSetCartAddress(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            String cartId, String addressId, HashMap<String, String> ownerRequest);

    Observable<BCMShoppingCartBiz> BCMSetShippingMethod(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            String cartId, String addressId, String shippingMethod);

    /**
     * Returns a URL string for a cart together with an address, while getCheckoutUrl needs only
     * the cart.
     */
    Observable<String> getBCMReviewCheckoutUrl(AppBiz appBiz, BCMUserBiz bcmUserBiz, String cartId,
            String addressId);

    /**
     * Takes a cart fingerprint id rather than the cart id, plus siteId and sessionId; its String
     * result has the type of the orderId that BCMPayOrder and BCMCancelOrder take.
     */
    Observable<String> BCMCreateOrder(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            String cartFingerprintId, String siteId, String sessionId);

    /**
     * Needs the orderId, a paymentToken and card display data (last four digits, expiry, formatted
     * number); no raw card number or CVV is passed here.
     */
    Observable<Boolean> BCMPayOrder(AppBiz appBiz, BCMUserBiz bcmUserBiz, String cartId,
            String siteId, String orderId, String paymentToken, String lastFourDigit, String expire,
            String cardFormattedNumber);

    Observable<Boolean> BCMCancelOrder(AppBiz appBiz, BCMUserBiz bcmUserBiz, String orderId);

    Observable<BCMPaymentTokenBiz> BCMGetPaymentToken(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            String siteId);

    /**
     * Unlike the other order and payment calls it takes no AppBiz or BCMUserBiz; it receives the
     * raw card fields, CVV included, along with secureUrl, headerToken and bcmPaymentToken.
     */
    Observable<Boolean> BCMPayCard(String secureUrl, String siteId, String headerToken,
            String cardNumber, String cardName, String expireMonth, String expireYear, String cvv,
            String bcmPaymentToken);

    Observable<String> getBaseServerURL();
}
