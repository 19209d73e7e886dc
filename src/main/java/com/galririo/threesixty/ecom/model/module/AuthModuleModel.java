/*
 * Holds a module's login, signup and checkout settings as plain mutable state, each private field
 * read through its getter and replaced through its setter with no validation, derivation or
 * cross-field checks. Every boolean starts false and every reference starts null until its setter
 * runs, so readers must treat an unset URL, map or nested object as absent. The static nested
 * TwitterAppData holds a key and secret pair and, like the outer class, implements Serializable.
 * Java serialization can write a whole instance only if the stored map, its PaypalDataModel values
 * and the AccountInfoModel are serializable too.
 */
package com.galririo.threesixty.ecom.model.module;

import com.galririo.threesixty.ecom.model.module.login.PaypalDataModel;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;

import java.io.Serializable;
import java.util.Map;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure;
 * adding, removing or retyping a field changes it, and data written before such a change then
 * fails to read back with InvalidClassException.
 */
public class AuthModuleModel implements Serializable {

    private boolean loginRequired;
    private String usernameType;
    /**
     * Set separately from enableTwitter, so a reader cannot assume this object is non-null when
     * that flag is true.
     */
    private TwitterAppData twitterAppData;
    private boolean webSignupUsed;
    /**
     * Keyed by strings and stored by reference: the getter returns this same map, so changes a
     * caller makes to it show up in the model.
     */
    private Map<String, PaypalDataModel> paypalAppData;
    private AccountInfoModel accountInfo;
    private boolean webAddressCreationUsed;
    /**
     * Independent of webSignupUsed; the flag does not require this URL to be set, nor the reverse.
     */
    private String signUpUrl;
    private boolean enableFacebook;
    private boolean enableTwitter;
    private boolean enablePaypal;
    private boolean enablePasswordReset;
    private String passwordType;
    private boolean enableCreateAccount;
    /**
     * Kept separately from checkoutUrl: nothing here derives one from the other, so setting one
     * leaves the other unchanged.
     */
    private String encodedCheckoutUrl;
    private String checkoutUrl;
    private boolean webCheckoutUsed;

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public String getUsernameType() {
        return usernameType;
    }

    public void setUsernameType(String usernameType) {
        this.usernameType = usernameType;
    }

    public TwitterAppData getTwitterAppData() {
        return twitterAppData;
    }

    public void setTwitterAppData(TwitterAppData twitterAppData) {
        this.twitterAppData = twitterAppData;
    }

    public boolean isWebSignupUsed() {
        return webSignupUsed;
    }

    public void setWebSignupUsed(boolean webSignupUsed) {
        this.webSignupUsed = webSignupUsed;
    }

    /**
     * Returns null if setPaypalAppData was never called, so lookups need a null check first.
     */
    public Map<String, PaypalDataModel> getPaypalAppData() {
        return paypalAppData;
    }

    public void setPaypalAppData(Map<String, PaypalDataModel> paypalAppData) {
        this.paypalAppData = paypalAppData;
    }

    public AccountInfoModel getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoModel accountInfo) {
        this.accountInfo = accountInfo;
    }

    public boolean isWebAddressCreationUsed() {
        return webAddressCreationUsed;
    }

    public void setWebAddressCreationUsed(boolean webAddressCreationUsed) {
        this.webAddressCreationUsed = webAddressCreationUsed;
    }

    public String getSignUpUrl() {
        return signUpUrl;
    }

    public void setSignUpUrl(String signUpUrl) {
        this.signUpUrl = signUpUrl;
    }

    public boolean isEnableFacebook() {
        return enableFacebook;
    }

    public void setEnableFacebook(boolean enableFacebook) {
        this.enableFacebook = enableFacebook;
    }

    public boolean isEnableTwitter() {
        return enableTwitter;
    }

    public void setEnableTwitter(boolean enableTwitter) {
        this.enableTwitter = enableTwitter;
    }

    public boolean isEnablePaypal() {
        return enablePaypal;
    }

    public void setEnablePaypal(boolean enablePaypal) {
        this.enablePaypal = enablePaypal;
    }

    public boolean isEnablePasswordReset() {
        return enablePasswordReset;
    }

    public void setEnablePasswordReset(boolean enablePasswordReset) {
        this.enablePasswordReset = enablePasswordReset;
    }

    public String getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }

    public boolean isEnableCreateAccount() {
        return enableCreateAccount;
    }

    public void setEnableCreateAccount(boolean enableCreateAccount) {
        this.enableCreateAccount = enableCreateAccount;
    }

    public String getEncodedCheckoutUrl() {
        return encodedCheckoutUrl;
    }

    public void setEncodedCheckoutUrl(String encodedCheckoutUrl) {
        this.encodedCheckoutUrl = encodedCheckoutUrl;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

    public boolean isWebCheckoutUsed() {
        return webCheckoutUsed;
    }

    public void setWebCheckoutUsed(boolean webCheckoutUsed) {
        this.webCheckoutUsed = webCheckoutUsed;
    }

    /**
     * Twitter consumer key and secret of the app.
     */
    public static class TwitterAppData implements Serializable {

        /**
         * Both strings start null, and the class never checks that key and secret are set
         * together.
         */
        private String appKey;
        private String appSecret;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }
    }
}
