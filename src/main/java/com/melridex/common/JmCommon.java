package com.melridex.common;

/**
 * Codes shared by the app's screens and use cases.
 */
public class JmCommon {

    public static class User {

        /**
         * Why a login screen is opened; it decides what happens after the login. Passed between
         * screens by name.
         */
        public enum LoginAction {
            LOGIN_TO_USE_APP,
            LOGIN_GALRIRIO_ACCOUNT,
            LOGIN_MAGENTO_ACCOUNT,
            LOGIN_BIG_COMMERCE_ACCOUNT,
            LOGIN_TO_VIEW_PRICE,
            BCM_LOGIN_TO_VIEW_PRICE,
            LOGIN_TO_ADD_TO_CART,
            LOGIN_TO_ADD_TO_CART_PRODUCT_CATALOG,
            LOGIN_ADD_TO_CART_SCAN,
            LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT,
            LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT,
            LOGIN_TO_CHECK_OUT_BIG_COMMERCE_ACCOUNT,
            LOGIN_TO_OPEN_GALRIRIO_WISHLIST,
            LOGIN_TO_OPEN_MAGENTO_WISHLIST,
            LOGIN_TO_OPEN_BIG_COMERCE_WISHLIST,
            LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL,
            LOGIN_TO_OPEN_BCM_WISHLIST_FROM_PRODUCT_DETAIL,
            LOGIN_TO_WRITE_REVIEW,
            LOGIN_TO_VIEW_ORDER_LIST,
            AUTO_FILL_AFTER_SIGN_UP
        }
    }

    public static class Menu {

        public static class Type {
            /**
             * Prefixes of a menu item's data; the rest of the data is the item's target. A later
             * entry wins over an earlier one that is its prefix, so PRODUCT_BARCODE_SCAN_B2B
             * comes after PRODUCT_BARCODE_SCAN.
             */
            public static final String[] MENU_ITEMS = {
                    "LOADMODULE",
                    "WEB",
                    "CALL",
                    "SMS",
                    "EMAIL",
                    "DIALOG",
                    "PRODUCT_BARCODE_SCAN",
                    "PRODUCT_BARCODE_SCAN_B2B"
            };
        }
    }

    public static class Share {

        /**
         * The apps a product can be shared to.
         */
        public enum App {
            FACEBOOK,
            TWITTER,
            INSTAGRAM,
            WHATSAPP,
            PINTEREST
        }
    }

    public static class CheckOut {

        /**
         * Payment method codes of the Stripe methods, as the shop sends them. A web checkout page
         * asks for a Stripe method with "#" and its code in the address.
         */
        public static final String STRIPE_KEY = "stripe";
        public static final String STRIPE_MAGENTO_CARD_KEY = "stripe_payments";
        public static final String STRIPE_LIGHTSPEED_CARD_KEY = "stripe_lightspeed";
        public static final String STRIPE_GOOGLE_PAY_KEY = "stripe_google_pay";
        public static final String STRIPE_APPLE_PAY_KEY = "stripe_apple_pay";
        public static final String STRIPE_ALIPAY = "stripe_alipay";
        public static final String STRIPE_IDEAL = "stripe_ideal";
        public static final String STRIPE_GIRO = "stripe_giropay";
        public static final String STRIPE_SEPA = "stripe_sepa";
        public static final String STRIPE_BANCONTACT = "stripe_bancontact";
        public static final String STRIPE_SOFORT = "stripe_sofort";

        /**
         * Stripe's charge statuses.
         */
        public static final String STRIPE_CHRARGE_SUCCESS = "succeeded";
        public static final String STRIPE_CHRARGE_PENDING = "pending";
        public static final String STRIPE_CHRARGE_FAIL = "failed";

        /**
         * Stripe's source statuses.
         */
        public static final String STRIPE_SOURCE_CHARGEABLE = "chargeable";
        public static final String STRIPE_SOURCE_FAILED = "failed";
        public static final String STRIPE_SOURCE_CANCEL = "canceled";

        public static class MagentoCheckout {
            public static final String ONLINE_CART = "ONLINE_CART";
        }
    }
}
