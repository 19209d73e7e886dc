/*
 * Module record holding sign-in and sign-up configuration: which account-creation, password-reset
 * and social login options are on, how usernames and passwords are typed, checkout and sign-up
 * URLs, terms and disclaimer module ids, extra user fields and PayPal settings keyed by string. It
 * extends BaseModuleBiz, so it also carries the module id, name and type. Each field is set and
 * read by its own accessor with no validation and no cross-field rules, so enablePaypal can be
 * true while paypalAppData is null. Collections are held by reference, not copied.
 */
package com.galririo.threesixty.domain.model.module;

import com.galririo.threesixty.domain.model.payment.PayPalSettingBiz;
import com.galririo.threesixty.domain.model.user.UserPropertiesBiz;

import java.util.List;
import java.util.Map;

public class AuthModuleBiz extends BaseModuleBiz {

    /**
     * Extra user property entries, null until set; the getter returns the same list object the
     * setter received.
     */
    private List<UserPropertiesBiz> additionalFields;
    /**
     * checkoutUrl and encodedCheckoutUrl are separate fields, and setting one does not update the
     * other, so a caller that changes the URL must set both.
     */
    private String checkoutUrl;
    /**
     * disclaimerModuleId and termsModuleId hold ids of other modules as plain strings, and nothing
     * here checks that such a module exists.
     */
    private String disclaimerModuleId;
    private boolean enableCreateAccount;
    private boolean enableFacebook;
    private boolean enablePasswordReset;
    private boolean enablePaypal;
    private boolean enableTwitter;
    /**
     * enabled is separate from the enable* flags above, and none of these flags is derived from
     * another.
     */
    private boolean enabled;
    private String encodedCheckoutUrl;
    private boolean loginRequired;
    /**
     * passwordType and usernameType are free strings with no fixed set of values enforced here.
     */
    private String passwordType;
    /**
     * PayPal settings keyed by string. The map is kept as passed, so a null or empty map is stored
     * as is and lookups by callers can miss.
     */
    private Map<String, PayPalSettingBiz> paypalAppData;
    private boolean showTerms;
    private String signUpUrl;
    private boolean specifyPassword;
    private String termsModuleId;
    /**
     * The Twitter app key and secret are plain strings next to enableTwitter, and that flag does
     * not depend on them being set.
     */
    private String twitterAppKey;
    private String twitterAppSecret;
    private String usernameType;
    /**
     * Three independent web*Used flags, each false until its setter is called.
     */
    private boolean webAddressCreationUsed;
    private boolean webCheckoutUsed;
    private boolean webSignupUsed;

    public List<UserPropertiesBiz> getAdditionalFields() {
        return additionalFields;
    }

    public void setAdditionalFields(List<UserPropertiesBiz> additionalFields) {
        this.additionalFields = additionalFields;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

    public String getDisclaimerModuleId() {
        return disclaimerModuleId;
    }

    public void setDisclaimerModuleId(String disclaimerModuleId) {
        this.disclaimerModuleId = disclaimerModuleId;
    }

    public boolean isEnableCreateAccount() {
        return enableCreateAccount;
    }

    public void setEnableCreateAccount(boolean enableCreateAccount) {
        this.enableCreateAccount = enableCreateAccount;
    }

    public boolean isEnableFacebook() {
        return enableFacebook;
    }

    public void setEnableFacebook(boolean enableFacebook) {
        this.enableFacebook = enableFacebook;
    }

    public boolean isEnablePasswordReset() {
        return enablePasswordReset;
    }

    public void setEnablePasswordReset(boolean enablePasswordReset) {
        this.enablePasswordReset = enablePasswordReset;
    }

    public boolean isEnablePaypal() {
        return enablePaypal;
    }

    public void setEnablePaypal(boolean enablePaypal) {
        this.enablePaypal = enablePaypal;
    }

    public boolean isEnableTwitter() {
        return enableTwitter;
    }

    public void setEnableTwitter(boolean enableTwitter) {
        this.enableTwitter = enableTwitter;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getEncodedCheckoutUrl() {
        return encodedCheckoutUrl;
    }

    public void setEncodedCheckoutUrl(String encodedCheckoutUrl) {
        this.encodedCheckoutUrl = encodedCheckoutUrl;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public String getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }

    public Map<String, PayPalSettingBiz> getPaypalAppData() {
        return paypalAppData;
    }

    public void setPaypalAppData(Map<String, PayPalSettingBiz> paypalAppData) {
        this.paypalAppData = paypalAppData;
    }

    public boolean isShowTerms() {
        return showTerms;
    }

    public void setShowTerms(boolean showTerms) {
        this.showTerms = showTerms;
    }

    public String getSignUpUrl() {
        return signUpUrl;
    }

    public void setSignUpUrl(String signUpUrl) {
        this.signUpUrl = signUpUrl;
    }

    public boolean isSpecifyPassword() {
        return specifyPassword;
    }

    public void setSpecifyPassword(boolean specifyPassword) {
        this.specifyPassword = specifyPassword;
    }

    public String getTermsModuleId() {
        return termsModuleId;
    }

    public void setTermsModuleId(String termsModuleId) {
        this.termsModuleId = termsModuleId;
    }

    public String getTwitterAppKey() {
        return twitterAppKey;
    }

    public void setTwitterAppKey(String twitterAppKey) {
        this.twitterAppKey = twitterAppKey;
    }

    public String getTwitterAppSecret() {
        return twitterAppSecret;
    }

    public void setTwitterAppSecret(String twitterAppSecret) {
        this.twitterAppSecret = twitterAppSecret;
    }

    public String getUsernameType() {
        return usernameType;
    }

    public void setUsernameType(String usernameType) {
        this.usernameType = usernameType;
    }

    public boolean isWebAddressCreationUsed() {
        return webAddressCreationUsed;
    }

    public void setWebAddressCreationUsed(boolean webAddressCreationUsed) {
        this.webAddressCreationUsed = webAddressCreationUsed;
    }

    public boolean isWebCheckoutUsed() {
        return webCheckoutUsed;
    }

    public void setWebCheckoutUsed(boolean webCheckoutUsed) {
        this.webCheckoutUsed = webCheckoutUsed;
    }

    public boolean isWebSignupUsed() {
        return webSignupUsed;
    }

    public void setWebSignupUsed(boolean webSignupUsed) {
        this.webSignupUsed = webSignupUsed;
    }
}
