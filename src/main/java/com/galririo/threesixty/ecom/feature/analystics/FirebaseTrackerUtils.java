/*
 * Sends e-commerce and screen events to Firebase Analytics for several cart and product model
 * families: plain product and shopping-cart models, BCM-prefixed models, and online cart models. A
 * single FirebaseAnalytics handle is kept in a static field, filled by instantTracker, and every
 * tracking method silently returns while it is still null, so instantTracker must run before any
 * event is recorded. Each tracking method builds a Bundle of standard or custom parameters and
 * calls logEvent once. Product-like models are turned into per-item bundles by the buildBundle
 * overloads and attached as a Parcelable array under the ITEMS parameter.
 */
package com.galririo.threesixty.ecom.feature.analystics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCouponModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMPaymentMethodModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShippingOptionModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;

import java.util.List;

public class FirebaseTrackerUtils {

    /**
     * Shared by every caller because it is static; it stays null until instantTracker runs, and
     * each track method checks it first, so events logged before then are dropped without error.
     */
    private static FirebaseAnalytics analytics;
    /**
     * Lazily created singleton returned by getInstance; it holds no state of its own, since the
     * analytics handle lives in the static field above.
     */
    private static FirebaseTrackerUtils instance;

    /**
     * Creates the instance on the first call and returns the same object afterwards; the creation
     * is not synchronized.
     */
    public static FirebaseTrackerUtils getInstance() {
        if (instance == null) {
            instance = new FirebaseTrackerUtils();
        }
        return instance;
    }

    private FirebaseTrackerUtils() {
    }

    /**
     * Exposes the raw handle for callers that need direct access; it returns null until
     * instantTracker has been called.
     */
    public static FirebaseAnalytics analytics() {
        return analytics;
    }

    /**
     * Initialises the handle only once; later calls return at once, so the context passed first is
     * the one used.
     */
    public void instantTracker(Context context) {
        if (analytics != null) return;
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Registers currency as a default parameter with the Firebase SDK, which adds it to events
     * logged after this call; it does nothing if the tracker is not initialised.
     */
    public void setDefaultEventParameters(String currency) {
        if (analytics == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        analytics.setDefaultEventParameters(bundle);
    }

    /**
     * Logs the standard SCREEN_VIEW event with the given screen name as its only parameter; the
     * activity argument is not read.
     */
    public void trackScreen(Activity activity, String screenName) {
        if (analytics == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Logs VIEW_ITEM_LIST with the list name and one item bundle per product, built by
     * buildBundle(ProductBaseModel); a null or empty list logs nothing at all.
     */
    public void trackProductList(String listName, List<ProductBaseModel> listItems) {
        if (analytics == null) return;
        if (listItems == null || listItems.isEmpty()) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName);
        if (!listItems.isEmpty()) {
            // The array is sized to the list and filled in list order, so three products give an
            // ITEMS array of three bundles at indexes 0 to 2.
            Parcelable[] parcelable = new Parcelable[listItems.size()];
            int index = 0;
            for (ProductBaseModel product : listItems) {
                parcelable[index] = buildBundle(product);
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelable);
        }
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle);
    }

    /**
     * Same flow as trackProductList, but each product goes through the BCMProductModel overload,
     * which turns the id into a string and uses the sale price.
     */
    public void trackBcmProductList(String listName, List<BCMProductModel> listItems) {
        if (analytics == null) return;
        if (listItems == null || listItems.isEmpty()) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName);
        if (!listItems.isEmpty()) {
            Parcelable[] parcelable = new Parcelable[listItems.size()];
            int index = 0;
            for (BCMProductModel product : listItems) {
                parcelable[index] = buildBundle(product);
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelable);
        }
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle);
    }

    /**
     * Logs VIEW_ITEM_LIST carrying only the custom category_name key from Items, with no ITEMS
     * array.
     */
    public void trackCategory(String categoryName) {
        if (analytics == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(Items.CATEGORY_NAME, categoryName);
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle);
    }

    /**
     * Logs SEARCH with the search origin and the search term as given, without trimming or other
     * changes.
     */
    public void trackSearchProduct(String origin, String searchTerm) {
        if (analytics == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ORIGIN, origin);
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        analytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    /**
     * VALUE is set only when the price model and its display sale price both exist; otherwise the
     * event carries just the single item bundle.
     */
    public void trackViewProduct(BCMProductModel product) {
        if (analytics == null || product == null) return;

        Bundle bundle = new Bundle();
        if (product.getPriceModel() != null && product.getPriceModel().getDisplaySalePrice() != null)
            bundle.putString(FirebaseAnalytics.Param.VALUE, product.getPriceModel().getDisplaySalePrice());

        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{buildBundle(product)});
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    /**
     * Works like the BCM overload, but VALUE comes from the display special price of the product's
     * price model.
     */
    public void trackViewProduct(ProductBaseModel product) {
        if (analytics == null || product == null) return;

        Bundle bundle = new Bundle();
        if (product.getPriceModel() != null && product.getPriceModel().getDisplaySpecialPrice() != null)
            bundle.putString(FirebaseAnalytics.Param.VALUE, product.getPriceModel().getDisplaySpecialPrice());

        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{buildBundle(product)});
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    /**
     * VALUE is the cart's display price string; each cart line contributes the bundle of its
     * product, and the event is still logged, without ITEMS, when the cart has no lines.
     */
    public void trackViewCart(ShoppingCartModel shoppingCartModel) {
        if (analytics == null || shoppingCartModel == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.VALUE, shoppingCartModel.getDisplayPrice());
        List<ShoppingCartItemModel> shoppingCartItemModels = shoppingCartModel.getShoppingCartItemModels();
        if (shoppingCartItemModels != null && !shoppingCartItemModels.isEmpty()) {
            Parcelable[] parcelables = new Parcelable[shoppingCartItemModels.size()];
            int index = 0;
            for (ShoppingCartItemModel cartItemModel : shoppingCartItemModels) {
                parcelables[index] = buildBundle(cartItemModel.getProduct());
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelables);
        }
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, bundle);
    }

    /**
     * Returns without logging when the cart or its line items are null; only physical items are
     * included, and VALUE is the display grand total.
     */
    public void trackViewCart(BCMShoppingCartModel shoppingCartModel) {
        if (analytics == null || shoppingCartModel == null || shoppingCartModel.getLineItems() == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.VALUE, shoppingCartModel.getDisplayGrandTotal());
        List<BCMCartItemModel> shoppingCartItemModels = shoppingCartModel.getLineItems().getPhysicalItems();
        if (shoppingCartItemModels != null && !shoppingCartItemModels.isEmpty()) {
            Parcelable[] parcelables = new Parcelable[shoppingCartItemModels.size()];
            int index = 0;
            for (BCMCartItemModel cartItemModel : shoppingCartItemModels) {
                parcelables[index] = buildBundle(cartItemModel);
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelables);
        }
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, bundle);
    }

    /**
     * Each cart item goes through buildBundle(CartItemModel), which unwraps the item's product, so
     * items here carry the same fields as plain product bundles.
     */
    public void trackViewCart(CartModel cartModel) {
        if (analytics == null || cartModel == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.VALUE, cartModel.getDisplayTotalPriceInCart());
        List<CartItemModel> cartItemModels = cartModel.getItems();
        if (cartItemModels != null && !cartItemModels.isEmpty()) {
            Parcelable[] parcelables = new Parcelable[cartItemModels.size()];
            int index = 0;
            for (CartItemModel cartItemModel : cartItemModels) {
                parcelables[index] = buildBundle(cartItemModel);
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelables);
        }
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, bundle);
    }

    /**
     * Quantity is stored as a string, so a quantity of 2 becomes "2"; VALUE is added only when the
     * display special price is available.
     */
    public void trackAddToCart(ProductBaseModel product, int quantity) {
        if (analytics == null || product == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.QUANTITY, String.valueOf(quantity));
        if (product.getPriceModel() != null && product.getPriceModel().getDisplaySpecialPrice() != null)
            bundle.putString(FirebaseAnalytics.Param.VALUE, product.getPriceModel().getDisplaySpecialPrice());

        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{buildBundle(product)});
        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    /**
     * BCM variant of add-to-cart; VALUE comes from the display sale price instead of the special
     * price.
     */
    public void trackAddToCart(BCMProductModel product, int quantity) {
        if (analytics == null || product == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.QUANTITY, String.valueOf(quantity));
        if (product.getPriceModel() != null && product.getPriceModel().getDisplaySalePrice() != null)
            bundle.putString(FirebaseAnalytics.Param.VALUE, product.getPriceModel().getDisplaySalePrice());

        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{buildBundle(product)});
        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    /**
     * VALUE is taken straight from the cart item's display sale price without a null check, and
     * the item bundle is built by the BCMCartItemModel overload.
     */
    public void trackRemoveFromCart(BCMCartItemModel product) {
        if (analytics == null || product == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.VALUE, product.getDisplaySalePrice());

        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{buildBundle(product)});
        analytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle);
    }

    /**
     * VALUE is added only when the product has a price model with a display special price.
     */
    public void trackRemoveFromCart(ProductBaseModel product) {
        if (analytics == null || product == null) return;

        Bundle bundle = new Bundle();
        if (product.getPriceModel() != null && product.getPriceModel().getDisplaySpecialPrice() != null)
            bundle.putString(FirebaseAnalytics.Param.VALUE, product.getPriceModel().getDisplaySpecialPrice());

        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{buildBundle(product)});
        analytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle);
    }

    /**
     * Same parameters as add-to-cart, with the quantity stored as a string after the item array,
     * logged as ADD_TO_WISHLIST.
     */
    public void trackAddToWishList(BCMProductModel product, int quantity) {
        if (analytics == null || product == null) return;

        Bundle bundle = new Bundle();
        if (product.getPriceModel() != null && product.getPriceModel().getDisplaySalePrice() != null)
            bundle.putString(FirebaseAnalytics.Param.VALUE, product.getPriceModel().getDisplaySalePrice());

        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{buildBundle(product)});
        bundle.putString(FirebaseAnalytics.Param.QUANTITY, String.valueOf(quantity));

        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
    }

    /**
     * Plain-product variant of the wishlist event; VALUE uses the display special price when
     * present.
     */
    public void trackAddToWishList(ProductBaseModel product, int quantity) {
        if (analytics == null || product == null) return;

        Bundle bundle = new Bundle();
        if (product.getPriceModel() != null && product.getPriceModel().getDisplaySpecialPrice() != null)
            bundle.putString(FirebaseAnalytics.Param.VALUE, product.getPriceModel().getDisplaySpecialPrice());

        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{buildBundle(product)});
        bundle.putString(FirebaseAnalytics.Param.QUANTITY, String.valueOf(quantity));

        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
    }

    /**
     * The sign-in method parameter is always the fixed "android" value from Platform, not the
     * actual sign-in provider.
     */
    public void trackLoginSuccess() {
        if (analytics == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, Platform.ANDROID);
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
    }

    /**
     * Records the new user id under the custom sign_up_user key, alongside METHOD set to
     * "android".
     */
    public void trackRegisterSuccess(String userId) {
        if (analytics == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(Items.SIGN_UP_USER, userId);
        bundle.putString(FirebaseAnalytics.Param.METHOD, Platform.ANDROID);
        analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }

    /**
     * total is a boxed Double that is unboxed for putDouble, so a null total throws a
     * NullPointerException; unlike most events here, VALUE is stored as a number, not a display
     * string.
     */
    public void trackTransactionSuccess(
            String transactionId,
            Double total,
            double shipping,
            String coupon,
            String currency
    ) {
        if (analytics == null) return;

        Bundle bundle = new Bundle();
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, total);
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
        // Shipping is stored as text from String.valueOf, so 5.0 becomes "5.0" and 4.5 becomes
        // "4.5".
        bundle.putString(FirebaseAnalytics.Param.SHIPPING, String.valueOf(shipping));
        bundle.putString(FirebaseAnalytics.Param.COUPON, coupon);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    /**
     * Same parameters as the overload above, plus an ITEMS array with one bundle per product when
     * the list is non-null and non-empty.
     */
    public void trackTransactionSuccess(
            String transactionId,
            Double total,
            double shipping,
            String coupon,
            String currency,
            List<ProductBaseModel> productBaseModels
    ) {
        if (analytics == null) return;

        Bundle bundle = new Bundle();
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, total);
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
        bundle.putString(FirebaseAnalytics.Param.SHIPPING, String.valueOf(shipping));
        bundle.putString(FirebaseAnalytics.Param.COUPON, coupon);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        if (productBaseModels != null && !productBaseModels.isEmpty()) {
            Parcelable[] parcelable = new Parcelable[productBaseModels.size()];
            int index = 0;
            for (ProductBaseModel product : productBaseModels) {
                parcelable[index] = buildBundle(product);
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelable);
        }
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    /**
     * Reports a checkout step as a SCREEN_VIEW event whose only parameter is the custom
     * checkout_step key.
     */
    public void trackCheckoutStep(String checkoutStep) {
        if (analytics == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(Items.CHECKOUT_STEP, checkoutStep);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * screenName must be non-null because replace is called on it; for example, "Thank you page"
     * is logged as the event name "Thank_you_page" with no parameters.
     */
    public void trackScreen(String screenName) {
        if (analytics == null) return;

        // The screen name, with spaces replaced by underscores, is used as the event name
        analytics.logEvent(screenName.replace(' ', '_'), null);
    }

    /**
     * The method argument fills CONTENT_TYPE, while METHOD is always "android"; the product id
     * goes under the custom content_id key.
     */
    public void trackShareProduct(String method, String productId) {
        if (analytics == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, Platform.ANDROID);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, method);
        bundle.putString(Items.CONTENT_ID, productId);
        analytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }

    /**
     * Logs SELECT_CONTENT with the given content type and the id under the custom content_id key.
     */
    public void trackSelectContent(String contentType, String contentID) {
        if (analytics == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(Items.CONTENT_ID, contentID);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Logs SELECT_PROMOTION with only the promotion id.
     */
    public void trackSelectPromotion(String promotionID) {
        if (analytics == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.PROMOTION_ID, promotionID);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION, bundle);
    }

    /**
     * Only the first coupon's code is recorded, so coupons A and B give COUPON "A"; the line items
     * are read without a null check, unlike in trackViewCart.
     */
    public void trackBeginCheckout(BCMShoppingCartModel shoppingCartModel) {
        if (analytics == null || shoppingCartModel == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.VALUE, shoppingCartModel.getDisplayGrandTotal());
        if (shoppingCartModel.getCoupons() != null && !shoppingCartModel.getCoupons().isEmpty())
            bundle.putString(FirebaseAnalytics.Param.COUPON, shoppingCartModel.getCoupons().get(0).getCode());
        List<BCMCartItemModel> shoppingCartItemModels = shoppingCartModel.getLineItems().getPhysicalItems();
        if (shoppingCartItemModels != null && !shoppingCartItemModels.isEmpty()) {
            Parcelable[] parcelables = new Parcelable[shoppingCartItemModels.size()];
            int index = 0;
            for (BCMCartItemModel cartItemModel : shoppingCartItemModels) {
                parcelables[index] = buildBundle(cartItemModel);
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelables);
        }
        analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
    }

    /**
     * COUPON is the cart's coupon code as returned, which may be null; VALUE is the cart's display
     * total.
     */
    public void trackBeginCheckout(CartModel shoppingCartModel) {
        if (analytics == null || shoppingCartModel == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.VALUE, shoppingCartModel.getDisplayTotalPriceInCart());
        bundle.putString(FirebaseAnalytics.Param.COUPON, shoppingCartModel.getCouponCode());
        List<CartItemModel> cartItemModels = shoppingCartModel.getItems();
        if (cartItemModels != null && !cartItemModels.isEmpty()) {
            Parcelable[] parcelables = new Parcelable[cartItemModels.size()];
            int index = 0;
            for (CartItemModel cartItemModel : cartItemModels) {
                parcelables[index] = buildBundle(cartItemModel);
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelables);
        }
        analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
    }

    /**
     * VALUE here is the shipping option's display price, not the cart total; the option's
     * description becomes the shipping tier.
     */
    public void trackShippingInfo(BCMShoppingCartModel shoppingCartModel, BCMShippingOptionModel shippingMethodModel) {
        if (analytics == null || shoppingCartModel == null || shippingMethodModel == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.VALUE, shippingMethodModel.getDisplayPrice());
        bundle.putString(FirebaseAnalytics.Param.SHIPPING_TIER, shippingMethodModel.getDescription());
        List<BCMCartItemModel> shoppingCartItemModels = shoppingCartModel.getLineItems().getPhysicalItems();
        if (shoppingCartItemModels != null && !shoppingCartItemModels.isEmpty()) {
            Parcelable[] parcelables = new Parcelable[shoppingCartItemModels.size()];
            int index = 0;
            for (BCMCartItemModel cartItemModel : shoppingCartItemModels) {
                parcelables[index] = buildBundle(cartItemModel);
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelables);
        }
        analytics.logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, bundle);
    }

    /**
     * Online-cart variant: VALUE is the shipping model's display price and the tier is its title,
     * while items come from the cart's items.
     */
    public void trackShippingInfo(CartModel shoppingCartModel, CartShippingModel shippingMethodModel) {
        if (analytics == null || shoppingCartModel == null || shippingMethodModel == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.VALUE, shippingMethodModel.getDisplayPrice());
        bundle.putString(FirebaseAnalytics.Param.SHIPPING_TIER, shippingMethodModel.getTitle());
        List<CartItemModel> cartItemModels = shoppingCartModel.getItems();
        if (cartItemModels != null && !cartItemModels.isEmpty()) {
            Parcelable[] parcelables = new Parcelable[cartItemModels.size()];
            int index = 0;
            for (CartItemModel cartItemModel : cartItemModels) {
                parcelables[index] = buildBundle(cartItemModel);
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelables);
        }
        analytics.logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, bundle);
    }

    /**
     * Plain shopping-cart variant: the tier is the method title, and items are built from each
     * cart line's product.
     */
    public void trackShippingInfo(ShoppingCartModel shoppingCartModel, ShippingMethodModel shippingMethodModel) {
        if (analytics == null || shoppingCartModel == null || shippingMethodModel == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.VALUE, shippingMethodModel.getDisplayPrice());
        bundle.putString(FirebaseAnalytics.Param.SHIPPING_TIER, shippingMethodModel.getMethodTitle());
        List<ShoppingCartItemModel> shoppingCartItemModels = shoppingCartModel.getShoppingCartItemModels();
        if (shoppingCartItemModels != null && !shoppingCartItemModels.isEmpty()) {
            Parcelable[] parcelables = new Parcelable[shoppingCartItemModels.size()];
            int index = 0;
            for (ShoppingCartItemModel cartItemModel : shoppingCartItemModels) {
                parcelables[index] = buildBundle(cartItemModel.getProduct());
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelables);
        }
        analytics.logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, bundle);
    }

    /**
     * VALUE is the cart's display price and PAYMENT_TYPE the payment method's title; COUPON is
     * written with a null value.
     */
    public void trackPaymentInfo(ShoppingCartModel shoppingCartModel, PaymentMethodModel paymentMethodModel) {
        if (analytics == null || shoppingCartModel == null || paymentMethodModel == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.COUPON, null);
        bundle.putString(FirebaseAnalytics.Param.VALUE, shoppingCartModel.getDisplayPrice());
        bundle.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentMethodModel.getTitle());
        List<ShoppingCartItemModel> shoppingCartItemModels = shoppingCartModel.getShoppingCartItemModels();
        if (shoppingCartItemModels != null && !shoppingCartItemModels.isEmpty()) {
            Parcelable[] parcelables = new Parcelable[shoppingCartItemModels.size()];
            int index = 0;
            for (ShoppingCartItemModel cartItemModel : shoppingCartItemModels) {
                parcelables[index] = buildBundle(cartItemModel.getProduct());
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelables);
        }
        analytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, bundle);
    }

    /**
     * Only the first coupon code is kept when coupons exist; PAYMENT_TYPE is the method's name,
     * and items come from the physical line items.
     */
    public void trackPaymentInfo(BCMShoppingCartModel shoppingCartModel, BCMPaymentMethodModel paymentMethodModel) {
        if (analytics == null || shoppingCartModel == null || paymentMethodModel == null) return;

        Bundle bundle = new Bundle();
        List<BCMCouponModel> coupons = shoppingCartModel.getCoupons();
        if (coupons != null && !coupons.isEmpty())
            bundle.putString(FirebaseAnalytics.Param.COUPON, coupons.get(0).getCode());
        bundle.putString(FirebaseAnalytics.Param.VALUE, shoppingCartModel.getDisplayGrandTotal());
        bundle.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentMethodModel.getName());
        List<BCMCartItemModel> shoppingCartItemModels = shoppingCartModel.getLineItems().getPhysicalItems();
        if (shoppingCartItemModels != null && !shoppingCartItemModels.isEmpty()) {
            Parcelable[] parcelables = new Parcelable[shoppingCartItemModels.size()];
            int index = 0;
            for (BCMCartItemModel cartItemModel : shoppingCartItemModels) {
                parcelables[index] = buildBundle(cartItemModel);
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelables);
        }
        analytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, bundle);
    }

    /**
     * COUPON comes from the cart's coupon code and VALUE from its display total; each item is
     * expanded through its product.
     */
    public void trackPaymentInfo(CartModel shoppingCartModel, PaymentMethodModel paymentMethodModel) {
        if (analytics == null || shoppingCartModel == null || paymentMethodModel == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.COUPON, shoppingCartModel.getCouponCode());
        bundle.putString(FirebaseAnalytics.Param.VALUE, shoppingCartModel.getDisplayTotalPriceInCart());
        bundle.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentMethodModel.getTitle());
        List<CartItemModel> cartItemModels = shoppingCartModel.getItems();
        if (cartItemModels != null && !cartItemModels.isEmpty()) {
            Parcelable[] parcelables = new Parcelable[cartItemModels.size()];
            int index = 0;
            for (CartItemModel cartItemModel : cartItemModels) {
                parcelables[index] = buildBundle(cartItemModel);
                index++;
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelables);
        }
        analytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, bundle);
    }

    /**
     * Logs GENERATE_LEAD with an empty bundle, so the event carries no parameters of its own.
     */
    public void trackCustomerEnquiry() {
        if (analytics == null) return;

        Bundle bundle = new Bundle();
        analytics.logEvent(FirebaseAnalytics.Event.GENERATE_LEAD, bundle);
    }

    /**
     * Delegates to the ProductBaseModel overload, so the item's product must be non-null, because
     * that overload reads its price model directly.
     */
    public Bundle buildBundle(CartItemModel cartItemModel) {
        return buildBundle(cartItemModel.getProduct());
    }

    /**
     * Category and brand are written as null keys; PRICE is the list price and VALUE the sale
     * price, and the numeric product id is turned into a string.
     */
    public Bundle buildBundle(BCMCartItemModel cartItemModel) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(cartItemModel.getProductId()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, cartItemModel.getName());
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, null);
        bundle.putString(FirebaseAnalytics.Param.PRICE, cartItemModel.getDisplayListPrice());
        bundle.putString(FirebaseAnalytics.Param.VALUE, cartItemModel.getDisplaySalePrice());
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, null);
        return bundle;
    }

    /**
     * Missing prices become empty strings rather than null: a price model with display price
     * "10.00" and no special price gives PRICE "10.00" and VALUE "". The brand comes from
     * ProductDetailsUtils.getCatalogDisplay.
     */
    public Bundle buildBundle(ProductBaseModel productBaseModel) {
        String price = (productBaseModel.getPriceModel() == null || productBaseModel.getPriceModel().getDisplayPrice() == null)
                ? "" : productBaseModel.getPriceModel().getDisplayPrice();
        String specialPrice = (productBaseModel.getPriceModel() == null || productBaseModel.getPriceModel().getDisplaySpecialPrice() == null)
                ? "" : productBaseModel.getPriceModel().getDisplaySpecialPrice();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productBaseModel.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productBaseModel.getTitle());
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productBaseModel.getCategory());
        bundle.putString(FirebaseAnalytics.Param.PRICE, price);
        bundle.putString(FirebaseAnalytics.Param.VALUE, specialPrice);
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, ProductDetailsUtils.getCatalogDisplay(productBaseModel));
        return bundle;
    }

    /**
     * Mirrors the ProductBaseModel overload but uses the sale price for VALUE, turns the id into a
     * string with String.valueOf, leaves the category null, and takes the brand name from the
     * model.
     */
    public Bundle buildBundle(BCMProductModel cartItemModel) {
        String price = (cartItemModel.getPriceModel() == null || cartItemModel.getPriceModel().getDisplayPrice() == null)
                ? "" : cartItemModel.getPriceModel().getDisplayPrice();
        String specialPrice = (cartItemModel.getPriceModel() == null || cartItemModel.getPriceModel().getDisplaySalePrice() == null)
                ? "" : cartItemModel.getPriceModel().getDisplaySalePrice();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(cartItemModel.getId()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, cartItemModel.getName());
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, null);
        bundle.putString(FirebaseAnalytics.Param.PRICE, price);
        bundle.putString(FirebaseAnalytics.Param.VALUE, specialPrice);
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, cartItemModel.getBrandName());
        return bundle;
    }

    /**
     * Custom parameter keys used where no FirebaseAnalytics.Param constant is used, so reports
     * list them under these exact names.
     */
    public static final class Items {
        public static final String CATEGORY_NAME = "category_name";
        public static final String SIGN_UP_USER = "sign_up_user";
        public static final String CHECKOUT_STEP = "checkout_step";
        public static final String CONTENT_ID = "content_id";
    }

    /**
     * These strings are logged as event names, with spaces replaced by underscores, through
     * trackScreen(String), so changing
     * one starts a new event in reports.
     */
    public static final class ScreenName {
        public static final String MY_ACCOUNT = "My account";
        public static final String ORDER_DETAIL = "Order detail";
        public static final String ORDER_LIST = "Order list";
        public static final String THANK_YOU_PAGE = "Thank you page";
        public static final String SIGN_UP = "Sign Up";
        public static final String CHECKOUT = "Checkout";
        public static final String SHIPPING_ADDRESS = "Shipping Address";
        public static final String BILLING_ADDRESS = "Billing Address";
        public static final String SHIPPING_METHOD = "Shipping Method";
        public static final String PAYMENT_METHOD = "Payment Method";
        public static final String CONTINUE_PAYMENT = "Continue Payment";
        public static final String SHOPPING_CART = "Shopping Cart";
    }

    /**
     * Fixed value written as the METHOD parameter by the login, sign-up and share events.
     */
    public static final class Platform {
        public static final String ANDROID = "android";
    }

    /**
     * Fixed strings available to callers for content-type parameters such as the one taken by
     * trackSelectContent.
     */
    public static final class ContentType {
        public static final String SEARCH_SCREEN = "SearchScreen";
        public static final String CATALOG_FROM_HOME_SCREEN = "CatalogFromHomeScreen";
        public static final String CATALOG_FROM_MENU = "CatalogFromMenu";
        public static final String LINK_TO_PAGE = "LinkToPage";
        public static final String SCANNER_B2C = "ScannerB2C";
        public static final String SCANNER_B2B = "ScannerB2B";
    }

}
