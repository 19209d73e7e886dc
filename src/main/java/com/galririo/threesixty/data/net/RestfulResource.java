/*
 * Collects the server base addresses and relative endpoint templates used by the network data
 * sources, plus helpers that turn a numeric environment code into a server address and report
 * whether the device has a network. Subclasses supply an application Context and a FileDataSource
 * through the constructor and read the package-private constants directly. getApiBaseUrl(int) is
 * the single mapping from code to API base address, and getOrchardAPIServer and
 * getThirdPartyLoginUrl derive their servers from its result. getRegisterServerBaseUrl maps the
 * same codes by its own switch, and the String entry points parse the code with Integer.valueOf
 * before any lookup.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galririo.threesixty.data.file.FileDataSource;

/**
 * Abstract, so it is only ever used through a subclass; the only instance state is the two
 * references fixed in the constructor, so the helpers read no mutable fields.
 */
public abstract class RestfulResource {
  static final String ACCESS_TOKEN = "access_token";

  /**
   * The base addresses end without a slash and each path constant below starts with one, so plain
   * concatenation yields exactly one separator, as getThirdPartyLoginUrl does with its own suffix.
   */
  static final String PRODUCTION_API_BASE_URL = "https://app1.shop-platform.example";
  static final String INTEGRATION_API_BASE_URL = "https://integration.shop-platform.example";
  static final String UAT_API_BASE_URL = "https://uat.shop-platform.example";
  static final String LYON_API_BASE_URL = "https://lyon.shop-platform.example";
  /**
   * Only getRegisterServerBaseUrl chooses between these two: code 3 selects the second, and every
   * other code, including a null code string, selects the first.
   */
  static final String DEV_REGISTER_SERVER =
      "https://dev-register.shop-platform.example/endpoints";
  static final String PRO_REGISTER_SERVER =
      "https://register.shop-platform.example/endpoints";

  //Orchard server urls
  static final String PARAM_ORCHARD_INTEGRATION_URL_TEST =
      "https://orchard-integration.shop-platform.example/orchardserver";
  /**
   * getOrchardAPIServer picks one of these four by matching the API base address; this entry is
   * also its starting value before the branches overwrite it.
   */
  static final String PARAM_ORCHARD_UAT_URL_TEST =
      "https://orchard-uat.shop-platform.example/orchardserver";
  static final String PARAM_ORCHARD_PROD_URL_TEST =
      "https://orchard.shop-platform.example/orchardserver";
  static final String PARAM_ORCHARD_LYON_URL_TEST =
      "https://lyon.shop-platform.example/orchardserver";

  static final String INTEGRATION_CAS_SERVICE_URL = "http://integration.shop-platform.example";
  static final String UAT_CAS_SERVICE_URL = "http://uat.shop-platform.example";
  static final String PRODUCTION_CAS_SERVICE_URL = "http://dev.shop-platform.example";
  static final String LYON_CAS_SERVICE_URL = "https://lyon.shop-platform.example";

  /**
   * These provider addresses are complete absolute addresses with scheme and host, unlike the
   * relative paths further down, so they need no base address in front of them.
   */
  static final String PAYPAL_AUTHORIZATION_URL = "https://api.sandbox.paypal.com/v1/oauth2/token";
  static final String PAYPAL_GET_ACCOUNT_INFO_URL = "https://api.sandbox.paypal.com/v1"
      + "/identity/openidconnect/userinfo/?schema=openid";

  static final String ADYEN_POST_DATA_URL =
      "https://test.adyen.com/hpp/select.shtml";

  /**
   * Constants without a %s placeholder are usable as they stand; those with placeholders are
   * format templates whose arguments fill the slots strictly left to right, so the number and
   * order of arguments must match each template exactly.
   */
  static final String API_URL_CAS_LOGIN = "/cas/v1/tickets";
  static final String API_URL_ECOMM_REST_SERVICE_URL = "/mobileweb/ecomm";
  static final String API_URL_JM_REST_SERVICE_URL = "/mobileweb/rest";
  static final String API_MAGENTO_CREATE_ACCOUNT = "/mobileweb/ecomm/registercustomer";
  static final String API_MAGENTO_LOGIN_USER_V2 = "/mobileweb/rest/v2/accounts/customerlogin";
  static final String API_MAGENTO_CUSTOM_CREATE_ACCOUNT = "/mobileweb/rest/v2/accounts/registercustomer";
  static final String API_MAGENTO_CUSTOM_UPDATE_ACCOUNT = "/mobileweb/rest/v2/accounts/updatecustomer";
  static final String API_MAGENTO_GET_PROFILE_V2= "/mobileweb/rest/v2/accounts/%s/";

  static final String API_NORMAL_CREATE_ACCOUNT = "/mobileweb/rest/registeruser";
  /**
   * Holds the same text as API_LIGHT_SPEED_SOCIAL_LOGIN_V2 further down; they are separate
   * constants, so editing one leaves the other unchanged.
   */
  static final String API_SOCIAL_LOGIN = "/v2/accounts/social/customerlogin";
  static final String API_URL_JM_GET_ORDER = "/productordering/get";
  static final String API_URL_APP_USER_LOGOUT = "/mobileweb/rest/account/customerlogout";
  static final String MAGENTO_FORGOT_PASSWORD = "/mobileweb/rest/account/forgotpassword";

  /**
   * SO API
   */
  static final String REGISTER_ENDPOINT = "/common/register";
  static final String SYNC_APP_TYPE_CODE_ENDPOINT = "/common/%s/sync";
  static final String REGISTER_APP_TYPE_CODE_ENDPOINT = "/common/%s/register";
  static final String REGISTER_PUSH_NOTIFICATION_ENDPOINT =
      "/common/%s/register-push";
  static final String APP_LIST_ENDPOINT = "/common/apps/";
  /**
   * Takes four arguments in order; for example formatting with "a", "42", "k", "d" gives
   * /ecom/a/products/42/related?appKey=k&deviceKey=d, and the up_sell and cross_sell templates
   * below have the same shape.
   */
  static final String GET_RELATED_ENDPOINT =
      "/ecom/%s/products/%s/related?appKey=%s&deviceKey=%s";
  static final String GET_UP_SELL_ENDPOINT =
      "/ecom/%s/products/%s/up_sell?appKey=%s&deviceKey=%s";
  static final String GET_CROSS_SELL_ENDPOINT =
      "/ecom/%s/products/%s/cross_sell?appKey=%s&deviceKey=%s";
  static final String PRODUCTS_LIST_ENDPOINT = "/ecom/%s/getproducts";
  static final String DETAIL_PRODUCT_FROM_URL_ENDPOINT =
      "/ecom/%s/products/univeral_link";
  static final String DETAIL_PRODUCT_ENDPOINT = "/ecom/%s/products/details";
  static final String PRODUCTS_LIST_V2_ENDPOINT = "/ecom/%s/products";
  static final String GET_ORDER_DETAIL_V1_ENDPOINT = "/ecom/%s/orderinfo";
  static final String GET_ORDER_LIST_V1_ENDPOINT = "/ecom/%s/orderlist";
  static final String USERS_ENDPOINT = "/ecom/%s/users";
  static final String USER_ENDPOINT = "/ecom/%s/user";
  static final String CARTS_ENDPOINT = "/ecom/%s/carts";
  static final String ACCOUNTS_ENDPOINT = "/ecom/%s/accounts";
  static final String ACCOUNT_ENDPOINT = "/ecom/%s/account";
  static final String LOGIN_CUSTOMER_ENDPOINT = "/ecom/%s/account/customerlogin";
  static final String NORMAL_REGISTER_CUSTOMER_ENDPOINT =
      "/ecom/%s/accounts/register";
  static final String CUSTOM_REGISTER_CUSTOMER_ENDPOINT =
      "/ecom/%s/accounts/register-extra";
  static final String RELOAD_PRODUCTS_ENDPOINT =
      "/ecom/%s/products/%s/reload";
  /**
   * CART API
   */
  static final String ADD_TO_CART_ENDPOINT = "/ecom/%s/carts/cart";
  static final String ADD_TO_EXISTING_CART_ENDPOINT =
      "/ecom/%s/carts/cart/%s/items";
  /**
   * Query values such as appKey and deviceKey are inserted into the template verbatim, so any
   * value containing &, =, # or spaces has to be encoded before formatting or it will split the
   * query string.
   */
  static final String GET_CART_ENDPOINT = "/ecom/%s/carts/cart?appKey=%s&deviceKey=%s";
  static final String GET_CART_COUNT_ENDPOINT =
      "/ecom/%s/carts/cart/count?appKey=%s&deviceKey=%s";
  /**
   * Same text as REMOVE_ITEM_IN_CART_ENDPOINT below, so the path alone does not distinguish
   * updating an item from removing it.
   */
  static final String UPDATE_ITEM_EXISTING_CART_ENDPOINT =
      "/ecom/%s/carts/cart/%s/items/item/%s";
  static final String UPDATE_CART_ITEM_QTY_ENDPOINT =
      "/ecom/%s/carts/cart/%s/items/item/%s/qty";
  static final String REMOVE_ITEM_IN_CART_ENDPOINT =
      "/ecom/%s/carts/cart/%s/items/item/%s";
  static final String REMOVE_ALL_ITEM_IN_CART_ENDPOINT =
      "/ecom/%s/carts/cart/%s/items";
  static final String ADD_COUPON_ENDPOINT = "/ecom/%s/carts/cart/%s/coupon";
  static final String ADD_MAGENTO_WISHLIST = "/customer/wishlist/add";
  static final String ADD_MAGENTO_WISHLIST_ITEM_TOCART = "/customer/wishlist/addtocart";
  static final String ADD_ALL_MAGENTO_WISHLIST_ITEM_TOCART = "/customer/wishlist/alltocart";
  static final String GET_MAGENTO_WISHLIST = "/customer/wishlist/get";
  static final String REMOVE_MAGENTO_WISHLIST_ITEM = "/customer/wishlist/remove";
  static final String UPDATE_MAGENTO_WISHLIST = "/customer/wishlist/update";
  static final String UPDATE_MAGENTO_WISHLIST_OPTION = "/customer/wishlist/updateoptions";
  static final String SUBMIT_QUOTE_ORDER = "/mobileweb/rest/quote/submit";
  static final String GET_QUOTE_ORDER = "/mobileweb/rest/quote/get";
  static final String CHANGE_STATUS_QUOTE_ORDER = "/mobileweb/rest/quote/changestatus";
  static final String CHANGE_STATUS_ORDER = "/mobileweb/rest/productordering/changestatus";
  static final String REMOVE_COUPON_ENDPOINT =
      "/ecom/%s/carts/cart/%s/coupon/%s";
  static final String GET_GALRIRIO_ORDER_ENDPOINT =
      "/ecom/%s/carts/ordering/get";
  static final String SUBMIT_ORDER_ENDPOINT =
      "/ecom/%s/carts/ordering/submit";
  static final String CHANGE_ORDER_STATUS_ENDPOINT =
      "/ecom/%s/carts/ordering/changestatus";
  static final String GET_QUOTE_ENDPOINT =
      "/ecom/%s/carts/quote/get";
  static final String SUBMIT_QUOTE_ENDPOINT =
      "/ecom/%s/carts/quote/submit";
  static final String CHANGE_QUOTE_STATUS_ENDPOINT =
      "/ecom/%s/quote/changestatus";
  static final String ENQUIRY_ENDPOINT = "/ecom/%s/enquiry/submit";

  static final String GET_WISH_LIST_ENDPOINT =
      "/ecom/%s/accounts/wishlist/get";
  static final String GET_LS_WISH_LIST_FROM_PRODUCT_IDS_ENDPOINT =
      "/ecom/%s/products/ids";
  /**
   * Same path as the template above it, with an appKey query added, so it takes two arguments
   * where the other takes one.
   */
  static final String GET_WISH_LIST_FROM_PRODUCT_IDS_ENDPOINT =
      "/ecom/%s/products/ids?appKey=%s";

  static final String ADD_WISH_LIST_ENDPOINT =
      "/ecom/%s/accounts/wishlist/add";
  static final String ADD_WISH_ITEM_LIST_ENDPOINT =
      "/ecom/%s/accounts/wishlist/addtocart";
  static final String ADD_ALL_WISH_ITEM_LIST_ENDPOINT =
      "/ecom/%s/accounts/wishlist/alltocart";
  static final String UPDATE_WISH_LIST_ENDPOINT =
      "/ecom/%s/accounts/wishlist/update";
  static final String UPDATE_OPTION_WISH_LIST_ENDPOINT =
      "/ecom/%s/accounts/wishlist/updateoptions";
  static final String REMOVE_WISH_LIST_ENDPOINT =
      "/ecom/%s/accounts/wishlist/remove";
  static final String DETAIL_BCM_PRODUCT_FROM_URL_ENDPOINT =
      "/ecom/%s/products/universal_links";

  /**
   * USER ACCOUNT API
   */
  static final String REGISTER_USER_ENDPOINT = "/ecom/%s/accounts";
  static final String GET_REGISTER_USER_CONFIG_ENDPOINT =
      "/ecom/%s/accounts/registration-form";
  static final String LOGIN_USER_ENDPOINT = "/ecom/%s/accounts/login";
  static final String GET_USER_PROFILE_ENDPOINT =
      "/ecom/%s/accounts/%s/?appKey=%s&deviceKey=%s";
  static final String UPDATE_PROFILE_ENDPOINT = "/ecom/%s/accounts/update";
  /**
   * deviceKey comes before appKey here, the reverse of the neighbouring templates, so arguments
   * must be passed in this order or the two keys end up swapped.
   */
  static final String GET_USER_ADDRESS_ENDPOINT =
      "/ecom/%s/accounts/%s/addresses?deviceKey=%s&appKey=%s";
  static final String CREATE_USER_ADDRESS_ENDPOINT =
      "/ecom/%s/accounts/%s/addresses";
  /**
   * Seven placeholders: two in the path, then appKey, deviceKey, ticket, customerId and addressId
   * in the query, in that order.
   */
  static final String DELETE_USER_ADDRESS_ENDPOINT =
      "/ecom/%s/accounts/%s/addresses?appKey=%s&deviceKey=%s&ticket=%s&customerId=%s&addressId=%s";
  /**
   * Six placeholders: one in the path and five in the query, ending with countryId, countryIsoCode
   * and addressId.
   */
  static final String GET_ADDRESS_CONFIG_ENDPOINT =
      "/ecom/%s/accounts/form/address?appKey=%s&deviceKey=%s&countryId=%s&countryIsoCode=%s&addressId=%s";
  static final String LOGOUT_USER_ENDPOINT = "/ecom/%s/accounts/logout";
  static final String FORGOT_PASSWORD_USER_ENDPOINT =
      "/ecom/%s/accounts/forgot-password";
  /**
   * Identical text to CREATE_USER_ADDRESS_ENDPOINT, so the path alone does not tell creation from
   * update.
   */
  static final String UPDATE_ADDRESS_ENDPOINT =
      "/ecom/%s/accounts/%s/addresses";
  static final String EDIT_USER_PROFILE_ENDPOINT =
      "/ecom/%s/accounts/%s/info";
  static final String GET_REGION_LIST_ENDPOINT =
      "/ecom/%s/region/list";
  static final String CREATE_ADDITIONAL_ADDRESS_ENDPOINT =
      "/ecom/%s/accounts/rest/%s/addresses";
  static final String UPDATE_ADDITIONAL_ADDRESS_ENDPOINT =
      "/ecom/%s/accounts/rest/%s/addresses";
  /**
   * Five placeholders, with addressId placed before appKey and deviceKey, unlike
   * GET_ADDITIONAL_ADDRESS_ENDPOINT below, which takes appKey as its second query slot.
   */
  static final String DELETE_ADDITIONAL_ENDPOINT =
      "/ecom/%s/accounts/rest/%s/addresses?addressId=%s&appKey=%s&deviceKey=%s";
  static final String GET_ADDITIONAL_ADDRESS_ENDPOINT =
      "/ecom/%s/accounts/rest/%s/addresses?appKey=%s";
  /**
   * PRODUCT API
   */
  static final String SEARCH_PRODUCT_ENDPOINT =
      "/ecom/%s/products/search";
  static final String LOOK_BOOK_PRODUCTS_ENDPOINT =
      "/ecom/%s/products/lookbooks/%s/pages/%s";
  static final String SUBMIT_REVIEW_ENDPOINT =
      "/ecom/%s/products/%s/reviews";
  /**
   * CHECK OUT API
   */
  static final String PAYMENT_ENDPOINT = "/ecom/%s/payment";
  static final String ONE_PAGE_CHECKOUT_ENDPOINT =
      "/ecom/%s/payment/webcheckout/%s/%s";
  static final String COMPLETE_ORDER_ENDPOINT =
      "/ecom/%s/carts/completeOrder";
  static final String ICEPAY_GET_SIGNATURE_ENDPOINT =
      "/payment/icepay/requestPaymentSignature";
  static final String ICEPAY_GET_SIGNATURE_PAYMENT =
      "/mobileweb/rest/icepay/requestPaymentSignature";
  static final String ADYEN_GET_SIGNATURE_ENDPOINT =
      "/payment/adyen/requestPaymentSignature";
  static final String ASIAPAY_GET_SIGNATURE_ENDPOINT =
      "/payment/asiapay/requestMerchantSignature";
  static final String MAGENTO_WEB_PAYMENT_API =
      "/mobileweb/magentopayment/webcheckout";
  /**
   * ECOM REST WEB SERVICES
   */
  static final String SET_CART_SHIPPING_METHOD_ENDPOINT =
      "/ecom/%s/carts/cart/%s/shipping";
  static final String SET_CART_ADDRESS_ENDPOINT =
      "/ecom/%s/carts/cart/%s/addresses";
  static final String SET_ADDITIONAL_CART_ADDRESS_ENDPOINT =
      "/ecom/%s/carts/rest/cart/%s/addresses";
  static final String OFFLINE_CART_SET_ADDRESS_ENDPOINT =
      "/ecom/%s/carts/set-addresses";
  static final String SET_PAYMENT_METHOD_ENDPOINT =
      "/ecom/%s/carts/cart/%s/payment";
  static final String UPDATE_PAYMENT_COMPLETE_ENDPOINT =
      "/ecom/%s/carts/cart/%s/complete";
  static final String SET_SHIPPING_METHOD_ENDPOINT =
      "/ecom/%s/carts/set-shipping-method";
  static final String STANDARD_SOCIAL_LOGIN_ENDPOINT =
      "/ecom/%s/accounts/social/login";
  /**
   * Same text as STANDARD_SOCIAL_LOGIN_ENDPOINT directly above.
   */
  static final String SOCIAL_LOGIN_ENDPOINT =
      "/ecom/%s/accounts/social/login";
  static final String OFFLINE_ADD_COUPON_ENDPOINT =
      "/ecom/%s/carts/coupon/add";
  static final String OFFLINE_REMOVE_COUPON_ENDPOINT =
      "/ecom/%s/carts/coupon/remove";
  /**
   * BCM API
   */
  static final String BCM_LOGIN_USER = "/ecom/%s/customer/login";
  static final String BCM_REGISTER_USER = "/ecom/bcm/customer/register";
  static final String BCM_EDIT_USER = "/ecom/bcm/customer/edit";
  static final String BCM_GET_WISH_LIST_ENDPOINT = "/ecom/bcm/wishlists?appKey=%s&deviceKey=%s&pageNumber=%s&pageSize=%s";
  static final String BCM_GET_COUNT_WISH_LIST_ENDPOINT = "/ecom/bcm/wishlists/count?appKey=%s&deviceKey=%s";
  static final String BCM_GET_BRANDS = "/ecom/bcm/products/brands?appKey=%s&deviceKey=%s";
  static final String BCM_ADD_WISH_LIST_ENDPOINT = "/ecom/bcm/wishlists/add";
  static final String BCM_DELETE_WISH_LIST_ITEM_ENDPOINT = "/ecom/bcm/wishlists/%s/items/%s";
  static final String BCM_UPDATE_WISH_LIST_ITEM_ENDPOINT = "/ecom/bcm/wishlists/%s";
  static final String BCM_ORDER_LIST_ENDPOINT = "/ecom/bcm/order/list";
  static final String BCM_FORGOT_PASSWORD_ENDPOINT = "/ecom/bcm/customer/forgot-password";
  static final String BCM_LOGOUT_USER_ENDPOINT = "/ecom/%s/customer/logout";
  static final String BCM_PRODUCTS_LIST_ENDPOINT = "/ecom/%s/products";
  static final String BCM_SEARCH_PRODUCTS_ENDPOINT = "/ecom/%s/products/search";
  static final String BCM_GET_PRODUCT_BARCODE_ENDPOINT = "/ecom/bcm/products/searchBarCode";
  static final String BCM_REGISTER = "/ecom/%s/customer/register";
  static final String BCM_GET_COUNTRY = "/ecom/%s/customer/countries";
  static final String BCM_GET_STATE = "/ecom/%s/customer/states/%s";
  static final String BCM_EDIT_PROFILE = "/ecom/%s/customer/edit";
  /**
   * The _2 variants hard-code the bcm segment where their partners have a leading placeholder, so
   * each takes one argument fewer; BCM_CREATE_ADDRESS_2 takes none while BCM_CREATE_ADDRESS takes
   * one.
   */
  static final String BCM_CREATE_ADDRESS_2 = "/ecom/bcm/address/add";
  static final String BCM_CREATE_ADDRESS = "/ecom/%s/address/add";
  static final String BCM_UPDATE_ADDRESS_2 = "/ecom/bcm/address/edit/%s";
  static final String BCM_UPDATE_ADDRESS = "/ecom/%s/address/edit/%s";
  static final String BCM_GET_ADDRESS_2 = "/ecom/bcm/address/list";
  static final String BCM_GET_ADDRESS = "/ecom/%s/address/list";
  static final String BCM_DELETE_ADDRESS_2 = "/ecom/bcm/address/delete/%s";
  static final String BCM_DELETE_ADDRESS = "/ecom/%s/address/delete/%s";
  static final String BCM_GET_FORM_CREATE_ADDRESS = "/ecom/bcm/address/form?appKey=%s";
  static final String BCM_GET_FORM_EDIT_ADDRESS = "/ecom/bcm/address/form/%s?appKey=%s";
  static final String BCM_CREATE_SHOPPING_CART = "/ecom/%s/carts/create";
  /**
   * Identical text to BCM_DELETE_CART_ITEM on the next line; both take three arguments.
   */
  static final String BCM_UPDATE_CART_ITEM = "/ecom/%s/carts/%s/items/%s";
  static final String BCM_DELETE_CART_ITEM = "/ecom/%s/carts/%s/items/%s";
  static final String BCM_UPDATE_QTY_CART_ITEM = "/ecom/%s/carts/%s/items/%s/qty";
  /**
   * Each of these three cart templates takes four arguments, ending with appKey, deviceKey and
   * cartId in the query.
   */
  static final String BCM_GET_SHOPPING_CART = "/ecom/%s/carts?appKey=%s&deviceKey=%s&cartId=%s";
  static final String BCM_GET_CART_COUNT_ITEM = "/ecom/%s/carts/count?appKey=%s&deviceKey=%s&cartId=%s";
  static final String BCM_GET_CHECKOUT_URL = "/ecom/%s/carts/redirectUrls?appKey=%s&deviceKey=%s&cartId=%s";
  static final String BCM_ADD_TO_EXISTING_CART = "/ecom/%s/carts/%s/items";
  static final String BCM_ADD_COUPON_CODE = "/ecom/bcm/carts/%s/coupon";
  static final String BCM_REMOVE_COUPON_CODE = "/ecom/bcm/carts/%s/coupon/%s";
  static final String BCM_GET_PAYMENT_TOKEN_ENDPOINT = "/ecom/bcm/payment/get-token?appKey=%s&deviceKey=%s&orderId=%s";
  static final String BCM_PAY_ORDER_ENDPOINT = "/ecom/bcm/payment/pay-order";
  /**
   * Three path placeholders followed by the paymentMethod query value, four arguments in all.
   */
  static final String BCM_PAYMENT_REVIEW_ENDPOINT = "/ecom/bcm/payment/order-review/%s/%s/%s?paymentMethod=%s";
  static final String BCM_CANCEL_ORDER_ENDPOINT = "/ecom/bcm/payment/cancel-order";
  static final String BCM_CREATE_ORDER_ENDPOINT = "/ecom/bcm/payment/mobile-place-order/%s/%s";
  static final String BCM_SET_SHIPPING_METHOD_ENDPOINT = "/ecom/bcm/carts/%s/consignments/%s";
  static final String BCM_SET_CART_ADDRESS_ENDPOINT = "/ecom/bcm/carts/%s/address";
  static final String BCM_SIGNUP_FORM = "/ecom/bcm/customer/signup-form?appKey=%s";
  /**
   * Uses %d rather than %s, so under String.format it needs an integral argument such as an int or
   * long; passing a String there throws IllegalFormatConversionException.
   */
  static final String BCM_ORDER_DETAIL_ENDPOINT = "/ecom/bcm/order/get/%d";
  static final String BCM_VALIDATE_PAYMENT_ENDPOINT = "/ecom/%s/carts/validatePayment";
  static final String BCM_GET_REVIEW_DISPLAY_ENDPOINT = "/ecom/%s/products/reviews";
  static final String BCM_CREATE_REVIEW_ENDPOINT = "/ecom/%s/products/review";

  /**
   * PTS THINGS
   */
  static final String DEV_LOGIN_ENDPOINT =
      "/common/so-login";
  static final String DEV_FACEBOOK_ENDPOINT =
      "/common/facebook/so-login";
  static final String DEV_GOOGLE_ENDPOINT =
      "/common/google-plus/so-login";
  static final String REVIEW_SETTING_ENDPOINT =
      "/ecom/%s/products/%s/reviews/config?appKey=%s&deviceKey=%s";
  static final String REVIEW_DISPLAY_ENDPOINT =
      "/ecom/%s/products/%s/reviews?appKey=%s&deviceKey=%s";
  /**
   * Like REVIEW_DISPLAY_ENDPOINT above, with pageNumber added as a fifth argument.
   */
  static final String PTS_REVIEW_DISPLAY_ENDPOINT =
      "/ecom/%s/products/%s/verifiedReviews?appKey=%s&deviceKey=%s&pageNumber=%s";
  static final String POST_SEARCH_BARCODE_ENDPOINT =
      "/ecom/%s/products/barcode-search";

  static final String MAP_SEARCH_SUGGESTION_LOCATION_ENDPOINT =
      "/ecom/%s/maps/api/place/autocomplete/%s?input=%s";
  /**
   * Adds a location query value after input, so it takes four arguments where the template above
   * takes three.
   */
  static final String MAP_SEARCH_SUGGESTION_LOCATION_ENDPOINT2 =
      "/ecom/%s/maps/api/place/autocomplete/%s?input=%s&location=%s";
  static final String MAP_GET_CURRENT_LOCATION_ENDPOINT =
      "/ecom/%s/maps/api/geocode/%s?address=%s";
  static final String MAP_LOCATION_DETAIL_ENDPOINT =
      "/ecom/%s/maps/api/place/details/raw/%s?placeid=%s";
  /**
   * Four placeholders, with sensor=false fixed in the template so callers cannot change it.
   */
  static final String MAP_DIRECTION_ENDPOINT =
      "/ecom/%s/maps/api/directions/%s?origin=%s&destination=%s&sensor=false";
  /**
   * Magento payment API
   */
  static final String AUTO_LOGIN_ENDPOINT =
      "/ecom/%s/autologin/%s/%s/?url=%s&keypairData=%s&keypairVersion=%s";

  static final String ASIAPAY_GET_SIGNATURE_PAYMENT =
      "/mobileweb/rest/asiapay/requestMerchantSignature";
  static final String SUBMIT_CART_ENDPOINT =
      "/ecom/%s/carts/submit";

  /**
   * Braintree Payment
   */
  static final String GET_BRAINTREE_TOKEN_ENDPOINT =
      "/ecom/%s/carts/payments/%s/tokens";
  /**
   * Stripe Payment
   */
  static final String GET_STRIPE_EPHEMERAL_KEY_ENDPOINT =
      "/ecom/%s/carts/payments/stripe/key";
  static final String STRIPE_CHARGE_ENDPOINT =
      "/ecom/%s/carts/payments/stripe/charge/%s";
  static final String STRIPE_INIT_PAYMENT_INTENT_ENDPOINT =
      "/ecom/%s/payment/stripe/auto/payment-intent/init";
  static final String POST_STRIPE_CHARGE_ENDPOINT =
      "/ecom/%s/payment/stripe/charges/do-submit";
  static final String POST_ASSOCIATE_ENDPOINT =
      "/ecom/%s/payment/stripe/sources/associate";
  static final String GET_SEARCH_SUGGESTION_ENDPOINT =
      "/ecom/%s/searchsuggestion";

  /**
   * Braintree standard payment
   */
  static final String GET_BRAINTREE_PAYMENT_ENDPOINT =
      "/payment/braintree";
  static final String GET_STANDARD_BRAINTREE_TOKEN_ENDPOINT =
      "/payment/braintree/tokens";
  /**
   * NAB standard payment
   */
  static final String GET_NAB_PAYMENT_ENDPOINT =
      "/payment/nab";

  static final String GET_MANAGER_INFO =
      "/ecom/%s/accounts/manager-info/%s?appKey=%s";

  /**
   * Six placeholders, with pageSize given before pageNumber.
   */
  static final String GET_ORDER_LIST_ENDPOINT =
      "/ecom/%s/accounts/%s/orders?appKey=%s&deviceKey=%s&pageSize=%s&pageNumber=%s";
  static final String GET_ORDER_DETAIL_ENDPOINT =
      "/ecom/%s/accounts/%s/orders/%s/?appKey=%s&deviceKey=%s";

  static final String APP_GROUP_ENDPOINT =
      "/common/apps/getAssociated/%s";

  static final String POST_CANCEL_ORDER_ENDPOINT =
      "/ecom/%s/carts/cancelOrder";
  static final String ADYEN_GET_SIGNATURE_PAYMENT =
      "/mobileweb/rest/adyen/requestPaymentSignature";

  static final String CHANGE_USER_PASSWORD_ENDPOINT =
      "/ecom/%s/accounts/%s/password";

  static final String API_LIGHT_SPEED_SOCIAL_LOGIN_V2 =
      "/v2/accounts/social/customerlogin";

  /**
   * Holds the application context taken in the constructor, so the resource keeps no reference to
   * whatever shorter-lived context was passed in.
   */
  protected final Context mContext;
  /**
   * Supplied by the constructor and exposed to subclasses through this protected field; no method
   * in this class reads it.
   */
  protected final FileDataSource mFileDataSource;

  /**
   * The context must be non-null because getApplicationContext is called on it straight away;
   * storing the application context means an Activity handed in here is not kept alive by this
   * object.
   */
  public RestfulResource(Context context, FileDataSource fileDataSource) {
    mContext = context.getApplicationContext();
    mFileDataSource = fileDataSource;
  }

  /**
   * getActiveNetworkInfo returns null when there is no default network, which yields false here;
   * otherwise the result is true while the network is connected or still connecting, so true does
   * not promise a finished link. The ConnectivityManager call needs the ACCESS_NETWORK_STATE
   * permission.
   */
  protected boolean isThereInternetConnection() {
    ConnectivityManager connectivityManager = (ConnectivityManager) mContext
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

    return networkInfo != null && networkInfo.isConnectedOrConnecting();
  }

  /**
   * Parses the code text with Integer.valueOf and delegates to the int version, so "3" gives the
   * production base address and "9" falls to the integration default; null or non-numeric text
   * throws NumberFormatException.
   */
  protected String getApiBaseUrl(String typeUrl) {
    return getApiBaseUrl(Integer.valueOf(typeUrl));
  }

  /**
   * Resolves the API base address and then matches it case-insensitively against three known
   * addresses. Code 3 matches production and gives the production orchard server, code 4 gives the
   * Lyon one, and codes 1, 0 or 7 all resolve to the integration base and so the integration
   * server. The final else is reached only for code 2, the UAT base address.
   */
  protected String getOrchardAPIServer(int typeUrl) {
    String orchardAPIServer = PARAM_ORCHARD_UAT_URL_TEST;
    if (getApiBaseUrl(typeUrl).equalsIgnoreCase(RestfulResource.INTEGRATION_API_BASE_URL)) {
      orchardAPIServer = PARAM_ORCHARD_INTEGRATION_URL_TEST;
    } else if (getApiBaseUrl(typeUrl).equalsIgnoreCase(RestfulResource.PRODUCTION_API_BASE_URL)) {
      orchardAPIServer = PARAM_ORCHARD_PROD_URL_TEST;
    } else if (getApiBaseUrl(typeUrl).equalsIgnoreCase(RestfulResource.LYON_API_BASE_URL)) {
      orchardAPIServer = PARAM_ORCHARD_LYON_URL_TEST;
    } else {
      orchardAPIServer = PARAM_ORCHARD_UAT_URL_TEST;
    }
    return orchardAPIServer;
  }

  /**
   * Parses the code, resolves the orchard server and appends a fixed login path; for "4" that is
   * the Lyon orchard server followed by /s01/Login. Null or non-numeric text throws
   * NumberFormatException from Integer.valueOf.
   */
  protected String getThirdPartyLoginUrl(String typeUrl) {
    return this.getOrchardAPIServer(Integer.valueOf(typeUrl)) + "/s01/Login";
  }

  // Url types: 1 = integration, 2 = UAT, 3 = production, 4 = Lyon
  protected String getRegisterServerBaseUrl(String typeUrl) {
    // A null code counts as 1 instead of failing, unlike getApiBaseUrl(String); non-numeric text
    // still throws NumberFormatException.
    int type = typeUrl != null ? Integer.valueOf(typeUrl) : 1;
    String registerServerBaseUrl = null;
    // Only code 3 picks the production register server; 1, 2, 4 and any other number fall to the
    // development one, so this mapping does not follow getApiBaseUrl for code 4.
    switch (type) {
      case 1:
      case 2:
        registerServerBaseUrl = DEV_REGISTER_SERVER;
        break;
      case 3:
        registerServerBaseUrl = PRO_REGISTER_SERVER;
        break;
      default:
        registerServerBaseUrl = DEV_REGISTER_SERVER;
        break;
    }
    return registerServerBaseUrl;
  }

  //Use this api method ONLY if url type is number
  protected String getApiBaseUrl(int typeUrl) {
    String apiBaseUrl;
    // Codes 1 to 4 select integration, UAT, production and Lyon in that order; any other number,
    // such as 0 or 5, falls to integration.
    switch (typeUrl) {
      case 1:
        apiBaseUrl = RestfulResource.INTEGRATION_API_BASE_URL;
        break;
      case 2:
        apiBaseUrl = RestfulResource.UAT_API_BASE_URL;
        break;
      case 3:
        apiBaseUrl = RestfulResource.PRODUCTION_API_BASE_URL;
        break;
      case 4:
        apiBaseUrl = RestfulResource.LYON_API_BASE_URL;
        break;
      default:
        apiBaseUrl = RestfulResource.INTEGRATION_API_BASE_URL;
        break;

    }
    return apiBaseUrl;
  }
}
