/*
 * Carries the connection and feature settings for an external store backend: a base URL, a
 * username and API key string, an int checkout type, several feature flags, a list of tracker
 * strings and a list of social login settings. Each field is set and read on its own through plain
 * accessors, with no validation and no defaults beyond Java's false, 0 and null.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;
import java.util.List;

public class MagentoSettingModel implements Serializable {

    /**
     * The two payment flags are stored separately, and nothing here stops both being true or both
     * false, so code choosing a payment source has to decide those cases itself.
     */
    private boolean usingBuitInPaymentMethods;
    private boolean usingMagentoPaymentMethods;
    private boolean supportAutoLogin;
    /**
     * Held as a plain string and returned as is; it is not transient, so it is written out with
     * the other fields when the object is serialized.
     */
    private String apiKey;
    private String baseUrl;
    /**
     * An int here, whereas CheckoutSettingModel stores its checkout type as a String; nothing
     * converts between the two.
     */
    private int checkoutType;
    private String username;
    private boolean enableOnlineWishlist;
    private boolean enableProductApiV2;
    /**
     * Null until set; the getter hands back the stored list itself, so a caller adding to it
     * changes this model.
     */
    private List<String> listTracker;
    /**
     * Independent of socialLoginSettings: the flag can be true with a null or empty list, and each
     * list entry also carries its own active flag.
     */
    private boolean supportSocialLogin;
    private List<SocialLoginSettingModel> socialLoginSettings;

    public boolean isUsingBuitInPaymentMethods() {
        return usingBuitInPaymentMethods;
    }

    public void setUsingBuitInPaymentMethods(boolean usingBuitInPaymentMethods) {
        this.usingBuitInPaymentMethods = usingBuitInPaymentMethods;
    }

    public boolean isUsingMagentoPaymentMethods() {
        return usingMagentoPaymentMethods;
    }

    public void setUsingMagentoPaymentMethods(boolean usingMagentoPaymentMethods) {
        this.usingMagentoPaymentMethods = usingMagentoPaymentMethods;
    }

    public boolean isSupportAutoLogin() {
        return supportAutoLogin;
    }

    public void setSupportAutoLogin(boolean supportAutoLogin) {
        this.supportAutoLogin = supportAutoLogin;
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

    public int getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(int checkoutType) {
        this.checkoutType = checkoutType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public List<SocialLoginSettingModel> getSocialLoginSettings() {
        return socialLoginSettings;
    }

    public void setSocialLoginSettings(List<SocialLoginSettingModel> socialLoginSettings) {
        this.socialLoginSettings = socialLoginSettings;
    }
}
