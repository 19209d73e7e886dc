/*
 * Groups the payment options: an enabled flag for each of eight gateways, a settings object for
 * six of them, and a multiple-payment flag. Flags and settings are stored separately, so a gateway
 * can be enabled while its settings object is null, or hold settings while disabled; readers must
 * check both. Every boolean starts false, so a newly built object has every gateway off. Every
 * settings object starts null.
 */
package com.galririo.threesixty.domain.model.payment;

public class PaymentSettingBiz {

    private boolean adyenEnabled;
    private AdyenSettingBiz adyenSettings;
    /**
     * Neither asiaPayEnabled nor yuuPayEnabled has a matching settings field in this class, so
     * only the flag is carried for them.
     */
    private boolean asiaPayEnabled;
    /**
     * Read together with braintreeEnabled, declared just below, but the two are not linked in
     * code.
     */
    private BrainTreeSettingBiz brainTreeSettings;
    private boolean braintreeEnabled;
    private boolean creditCardEnabled;
    /**
     * Consulted alongside creditCardEnabled, but setting one never changes the other.
     */
    private CreditCardGatewaySettingBiz creditCardGatewaySettings;
    private boolean icePayEnabled;
    private IcepaySettingBiz icepaySettings;
    /**
     * The only flag not tied to a single gateway; like the rest, it defaults to false.
     */
    private boolean isMultiplePaymentSupported;
    private boolean nabEnabled;
    /**
     * Holds a NabSettingBiz whose card type list is itself shared by reference.
     */
    private NabSettingBiz nabSettings;
    private boolean payPalEnabled;
    /**
     * PayPalSettingBiz has its own selected flag, separate from payPalEnabled here, and neither
     * one updates the other.
     */
    private PayPalSettingBiz payPalSettings;
    private boolean yuuPayEnabled;

    public boolean isAdyenEnabled() {
        return adyenEnabled;
    }

    public void setAdyenEnabled(boolean adyenEnabled) {
        this.adyenEnabled = adyenEnabled;
    }

    public AdyenSettingBiz getAdyenSettings() {
        // Returns the stored object itself, so changes made through it alter these settings.
        return adyenSettings;
    }

    public void setAdyenSettings(AdyenSettingBiz adyenSettings) {
        this.adyenSettings = adyenSettings;
    }

    public boolean isAsiaPayEnabled() {
        return asiaPayEnabled;
    }

    public void setAsiaPayEnabled(boolean asiaPayEnabled) {
        this.asiaPayEnabled = asiaPayEnabled;
    }

    public BrainTreeSettingBiz getBrainTreeSettings() {
        return brainTreeSettings;
    }

    public void setBrainTreeSettings(BrainTreeSettingBiz brainTreeSettings) {
        this.brainTreeSettings = brainTreeSettings;
    }

    public boolean isBraintreeEnabled() {
        return braintreeEnabled;
    }

    public void setBraintreeEnabled(boolean braintreeEnabled) {
        this.braintreeEnabled = braintreeEnabled;
    }

    public boolean isCreditCardEnabled() {
        return creditCardEnabled;
    }

    public void setCreditCardEnabled(boolean creditCardEnabled) {
        this.creditCardEnabled = creditCardEnabled;
    }

    public CreditCardGatewaySettingBiz getCreditCardGatewaySettings() {
        return creditCardGatewaySettings;
    }

    public void setCreditCardGatewaySettings(CreditCardGatewaySettingBiz creditCardGatewaySettings) {
        this.creditCardGatewaySettings = creditCardGatewaySettings;
    }

    public boolean isIcePayEnabled() {
        return icePayEnabled;
    }

    public void setIcePayEnabled(boolean icePayEnabled) {
        this.icePayEnabled = icePayEnabled;
    }

    public IcepaySettingBiz getIcepaySettings() {
        return icepaySettings;
    }

    public void setIcepaySettings(IcepaySettingBiz icepaySettings) {
        this.icepaySettings = icepaySettings;
    }

    public boolean isMultiplePaymentSupported() {
        return isMultiplePaymentSupported;
    }

    public void setIsMultiplePaymentSupported(boolean isMultiplePaymentSupported) {
        this.isMultiplePaymentSupported = isMultiplePaymentSupported;
    }

    public boolean isNabEnabled() {
        return nabEnabled;
    }

    public void setNabEnabled(boolean nabEnabled) {
        this.nabEnabled = nabEnabled;
    }

    public NabSettingBiz getNabSettings() {
        return nabSettings;
    }

    public void setNabSettings(NabSettingBiz nabSettings) {
        this.nabSettings = nabSettings;
    }

    public boolean isPayPalEnabled() {
        return payPalEnabled;
    }

    public void setPayPalEnabled(boolean payPalEnabled) {
        this.payPalEnabled = payPalEnabled;
    }

    public PayPalSettingBiz getPayPalSettings() {
        return payPalSettings;
    }

    public void setPayPalSettings(PayPalSettingBiz payPalSettings) {
        this.payPalSettings = payPalSettings;
    }

    public boolean isYuuPayEnabled() {
        return yuuPayEnabled;
    }

    public void setYuuPayEnabled(boolean yuuPayEnabled) {
        this.yuuPayEnabled = yuuPayEnabled;
    }
}
