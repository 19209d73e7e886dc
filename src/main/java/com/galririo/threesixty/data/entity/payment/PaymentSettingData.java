/*
 * Maps the payment configuration to Java fields through Gson SerializedName keys: each of eight
 * providers has an enabled flag, six of them also carry a settings object, and one further flag
 * reports support for multiple payment methods. Flags and settings are separate fields, so an
 * enabled provider can still have null settings and any code reading them must check. Gson fills
 * the fields directly, so accessor names play no part in parsing.
 */
package com.galririo.threesixty.data.entity.payment;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;

public class PaymentSettingData implements GalriRioType {

    /**
     * Keys missing from the JSON leave booleans false and settings objects null, so a provider
     * reads as disabled unless its flag arrives as true.
     */
    @SerializedName("paypalEnabled")
    private boolean paypalEnabled;
    @SerializedName("paypalSettings")
    private PayPalSettingData paypalSettings;
    @SerializedName("creditcardEnabled")
    private boolean creditcardEnabled;
    /**
     * The JSON key differs from the field name; renaming the field is harmless, but changing the
     * key string leaves this value null after parsing.
     */
    @SerializedName("creditcardGatewaySettings")
    private CreditCardGatewaySettingData creditCardGatewaySettingData;

    @SerializedName("braintreeEnabled")
    private boolean braintreeEnabled;
    /**
     * The key is spelled braintreeSettings while the field is brainTreeSettings; the annotation
     * value decides the match.
     */
    @SerializedName("braintreeSettings")
    private BrainTreeSettingData brainTreeSettings;

    /**
     * This provider and the next have only a flag, with no settings object in this class.
     */
    @SerializedName("asiaPayEnabled")
    private boolean asiaPayEnabled;

    @SerializedName("yuuPayEnabled")
    private boolean yuuPayEnabled;

    @SerializedName("adyenEnabled")
    private boolean adyenEnabled;
    @SerializedName("adyenSettings")
    private AdyenSettingsData adyenSettings;

    /**
     * The key is icepayEnabled but the field and its accessors use icePay; keep the annotation
     * string when renaming.
     */
    @SerializedName("icepayEnabled")
    private boolean icePayEnabled;

    @SerializedName("icepaySettings")
    private IcepaySettingData icepaySettings;

    @SerializedName("nabEnabled")
    private boolean nabEnabled;
    @SerializedName("nabSettings")
    private NabSettingData nabSettings;

    /**
     * Parsed from multiplePaymentMethodSupported; when that key is absent this stays false, so
     * single-method handling is the default.
     */
    @SerializedName("multiplePaymentMethodSupported")
    private boolean isMultiplePaymentSupported;

    public boolean isMultiplePaymentSupported() {
        return isMultiplePaymentSupported;
    }

    public void setIsMultiplePaymentSupported(boolean multiplePaymentSupported) {
        isMultiplePaymentSupported = multiplePaymentSupported;
    }

    /**
     * The getter pair uses PayPal casing while the key is paypalEnabled; because Gson reads the
     * field, the mismatch does not affect parsing.
     */
    public boolean isPayPalEnabled() {
        return paypalEnabled;
    }

    public void setPayPalEnabled(boolean paypalEnabled) {
        this.paypalEnabled = paypalEnabled;
    }

    public PayPalSettingData getPayPalSettings() {
        return paypalSettings;
    }

    public void setPayPalSettings(PayPalSettingData paypalSettings) {
        this.paypalSettings = paypalSettings;
    }

    public boolean isCreditCardEnabled() {
        return creditcardEnabled;
    }

    public void setCreditCardEnabled(boolean creditcardEnabled) {
        this.creditcardEnabled = creditcardEnabled;
    }

    public CreditCardGatewaySettingData getCreditCardGatewaySettingData() {
        return creditCardGatewaySettingData;
    }

    public void setCreditCardGatewaySettingData(CreditCardGatewaySettingData creditCardGatewaySettingData) {
        this.creditCardGatewaySettingData = creditCardGatewaySettingData;
    }

    public boolean isBraintreeEnabled() {
        return braintreeEnabled;
    }

    public void setBraintreeEnabled(boolean braintreeEnabled) {
        this.braintreeEnabled = braintreeEnabled;
    }

    public BrainTreeSettingData getBrainTreeSettings() {
        return brainTreeSettings;
    }

    public void setBrainTreeSettings(BrainTreeSettingData brainTreeSettings) {
        this.brainTreeSettings = brainTreeSettings;
    }

    public boolean isAsiaPayEnabled() {
        return asiaPayEnabled;
    }

    public void setAsiaPayEnabled(boolean asiaPayEnabled) {
        this.asiaPayEnabled = asiaPayEnabled;
    }

    public boolean isYuuPayEnabled() {
        return yuuPayEnabled;
    }

    public void setYuuPayEnabled(boolean yuuPayEnabled) {
        this.yuuPayEnabled = yuuPayEnabled;
    }

    public boolean isAdyenEnabled() {
        return adyenEnabled;
    }

    public void setAdyenEnabled(boolean adyenEnabled) {
        this.adyenEnabled = adyenEnabled;
    }

    public AdyenSettingsData getAdyenSettings() {
        return adyenSettings;
    }

    public void setAdyenSettings(AdyenSettingsData adyenSettings) {
        this.adyenSettings = adyenSettings;
    }

    public boolean isIcePayEnabled() {
        return icePayEnabled;
    }

    public void setIcePayEnabled(boolean icePayEnabled) {
        this.icePayEnabled = icePayEnabled;
    }

    public IcepaySettingData getIcepaySettings() {
        return icepaySettings;
    }

    public void setIcepaySettings(IcepaySettingData icepaySettings) {
        this.icepaySettings = icepaySettings;
    }

    public boolean isNabEnabled() {
        return nabEnabled;
    }

    public void setNabEnabled(boolean nabEnabled) {
        this.nabEnabled = nabEnabled;
    }

    public NabSettingData getNabSettings() {
        return nabSettings;
    }

    public void setNabSettings(NabSettingData nabSettings) {
        this.nabSettings = nabSettings;
    }
}
