package com.melridex.common;

/**
 * Process-wide values the application sets at start and the network layer sends with requests.
 */
public class ApplicationHelper {

    /**
     * The app's package name; set by the application at start.
     */
    public static String PACKAGE_NAME = "";

    /**
     * Numeric shop kind: 0 GalriRio, 1 Magento, 3 Lightspeed, 7 BigCommerce. Set once the
     * business setting is known.
     */
    public static int JM360_APP_TYPE = 3;
}
