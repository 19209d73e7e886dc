/*
 * Holds store connection and feature settings that MagentoSettingData$$JsonObjectMapper fills
 * through the setters and reads through the getters: base URL, username and API key strings, an
 * int checkout type, feature and payment switches, and a list of social login settings.
 */
package com.galririo.threesixty.data.entity.app;

import com.galririo.threesixty.data.entity.SocialLoginSettingData;

import java.util.List;

public class MagentoSettingData {

    /**
     * The three strings start null; the mapper writes them only when non-null, and a parse that
     * meets a JSON null for one of them sets it back to null.
     */
    private String baseUrl;
    private String username;
    private String apiKey;
    /**
     * Starts at 0, and the mapper writes it even when never set.
     */
    private int checkoutType;
    private boolean supportAutoLogin;
    private boolean usingBuitInPaymentMethods;
    private boolean usingMagentoPaymentMethods;
    /**
     * Given false explicitly, which is also the default every other boolean here gets; the mapper
     * writes each one whatever its value.
     */
    private boolean enableOnlineWishlist = false;
    private boolean enableProductApiV2;
    private boolean searchOptionEnabled;
    private boolean supportSocialLogin;
    private boolean hideProductPrice;

    /**
     * Null until set. The getter returns this same list, so callers that add or remove entries
     * change this object, and the mapper drops any null entries when writing it.
     */
    private List<SocialLoginSettingData> socialLoginSettings;

    /**
     * The mapper builds instances through this no-argument constructor before calling the setters.
     */
    public MagentoSettingData() {
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public int getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(int checkoutType) {
        this.checkoutType = checkoutType;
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

    public boolean isSearchOptionEnabled() {
        return searchOptionEnabled;
    }

    public void setSearchOptionEnabled(boolean searchOptionEnabled) {
        this.searchOptionEnabled = searchOptionEnabled;
    }

    public boolean isSupportSocialLogin() {
        return supportSocialLogin;
    }

    public void setSupportSocialLogin(boolean supportSocialLogin) {
        this.supportSocialLogin = supportSocialLogin;
    }

    public List<SocialLoginSettingData> getSocialLoginSettings() {
        return socialLoginSettings;
    }

    public void setSocialLoginSettings(List<SocialLoginSettingData> socialLoginSettings) {
        this.socialLoginSettings = socialLoginSettings;
    }

    public boolean isHideProductPrice() {
        return hideProductPrice;
    }

    public void setHideProductPrice(boolean hideProductPrice) {
        this.hideProductPrice = hideProductPrice;
    }
}
