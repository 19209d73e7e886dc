package com.galririo.threesixty.ecom.utils;

/**
 * Addresses of a Magento shop's own web pages.
 */
public class MagentoUrlUtils {

    private static final String PATH_CREATE_ACCOUNT = "customer/account/create/";
    private static final String PATH_CHECKOUT = "checkout/";

    public String getCreateAccountUrl(String baseUrl) {
        return join(baseUrl, PATH_CREATE_ACCOUNT);
    }

    public String getCheckoutUrl(String baseUrl) {
        return join(baseUrl, PATH_CHECKOUT);
    }

    /**
     * Exactly one slash between the base and the path.
     */
    private String join(String baseUrl, String path) {
        if (baseUrl == null) {
            baseUrl = "";
        }
        return baseUrl.endsWith("/") ? baseUrl + path : baseUrl + "/" + path;
    }
}
