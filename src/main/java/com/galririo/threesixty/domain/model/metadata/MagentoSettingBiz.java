/*
 * Holds connection and feature settings for a store backend: a base URL, an API key and username,
 * a checkout type number, social login settings, a list of tracker names, and boolean switches for
 * auto login, payment-method source, wishlist, product API version and price hiding. It is a plain
 * mutable bean with no logic. Fields are only stored and returned, so any rule linking them is
 * left to the callers.
 */
package com.galririo.threesixty.domain.model.metadata;

import java.util.List;

public class MagentoSettingBiz {

    private String baseUrl;

    private String apiKey;

    private String username;

    private boolean supportAutoLogin;

    /**
     * These two payment flags are independent booleans, and nothing here stops both, or neither,
     * from being true at once.
     */
    private boolean usingMagentoPaymentMethods;

    private boolean usingBuitInPaymentMethods;

    private boolean enableOnlineWishlist;

    private boolean enableProductApiV2;

    /**
     * A bare int with no named values; an unset checkout type reads as 0.
     */
    private int checkoutType;

    /**
     * The flag is not tied to socialLoginSettings: it can be true while the list is null or empty,
     * or false while the list is filled.
     */
    private boolean supportSocialLogin;

    /**
     * Both list fields start as null and are returned by reference, so changes made to a returned
     * list show up in this object.
     */
    private List<SocialLoginSettingBiz> socialLoginSettings;

    private List<String> listTracker;

    /**
     * Like the other switches, this defaults to false when its setter is never called.
     */
    private boolean hideProductPrice;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(int checkoutType) {
        this.checkoutType = checkoutType;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean isSupportAutoLogin() {
        return supportAutoLogin;
    }

    public void setSupportAutoLogin(boolean supportAutoLogin) {
        this.supportAutoLogin = supportAutoLogin;
    }

    public boolean isUsingMagentoPaymentMethods() {
        return usingMagentoPaymentMethods;
    }

    public void setUsingMagentoPaymentMethods(boolean usingMagentoPaymentMethods) {
        this.usingMagentoPaymentMethods = usingMagentoPaymentMethods;
    }

    public boolean isUsingBuitInPaymentMethods() {
        return usingBuitInPaymentMethods;
    }

    public void setUsingBuitInPaymentMethods(boolean usingBuitInPaymentMethods) {
        this.usingBuitInPaymentMethods = usingBuitInPaymentMethods;
    }

    public boolean isEnableOnlineWishlist() {
        return enableOnlineWishlist;
    }

    public void setEnableOnlineWishlist(boolean enableOnlineWishlist) {
        this.enableOnlineWishlist = enableOnlineWishlist;
    }

    public boolean isEnableProductApiV2() {
        return enableProductApiV2;
    }

    public void setEnableProductApiV2(boolean enableProductApiV2) {
        this.enableProductApiV2 = enableProductApiV2;
    }

    public List<String> getListTracker() {
        return listTracker;
    }

    public void setListTracker(List<String> listTracker) {
        this.listTracker = listTracker;
    }

    public boolean isSupportSocialLogin() {
        return supportSocialLogin;
    }

    public void setSupportSocialLogin(boolean supportSocialLogin) {
        this.supportSocialLogin = supportSocialLogin;
    }

    public List<SocialLoginSettingBiz> getSocialLoginSettings() {
        return socialLoginSettings;
    }

    public void setSocialLoginSettings(List<SocialLoginSettingBiz> socialLoginSettings) {
        this.socialLoginSettings = socialLoginSettings;
    }

    public boolean isHideProductPrice() {
        return hideProductPrice;
    }

    public void setHideProductPrice(boolean hideProductPrice) {
        this.hideProductPrice = hideProductPrice;
    }
}
