/*
 * Mutable model of application metadata: authentication, payment, ordering, price-display and
 * other feature flags, plus nested settings objects such as general, theme, catalog, customer and
 * checkout settings. Fields are reached only through getters and setters, with no validation or
 * derived values; booleans start false and references start null. Gson @SerializedName annotations
 * fix the JSON keys for some fields, while the LoganSquare mapper in this document hard-codes its
 * own key for every field, so a key change has to be made in both places for the two to agree.
 */
package com.galririo.threesixty.data.entity.app;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.payment.PaymentSettingData;

/**
 * The mapper in this document calls the setters while parsing and the getters while serializing;
 * no other logic touches the fields.
 */
public class AppMetaDataData implements GalriRioType {

    /**
     * Gson reads and writes this field under generalSettings; the LoganSquare mapper uses the same
     * key and hands the value to the AppGeneralSettingData mapper.
     */
    @SerializedName("generalSettings")
    private AppGeneralSettingData appGeneralSettingData;

    /**
     * The lower-case key authrequired is used both here and in the mapper's parseField and
     * serialize; if the key is absent from the input, the field stays false.
     */
    @SerializedName("authrequired")
    private boolean authRequired;

    @SerializedName("theme")
    private ThemeData theme;

    /**
     * Annotated with the lower-case key enableproductordering, the same spelling the mapper reads
     * and writes.
     */
    @SerializedName("enableproductordering")
    private boolean enableProductOrdering;

    @SerializedName("barberBookingSettings")
    private BarberBookingSettingData barberBookingSettings;

    @SerializedName("currency")
    private String currency;

    @SerializedName("productOrderingSettings")
    private ProductOrderingSettingData productOrderingSettings;

    @SerializedName("enablePayments")
    private boolean enablePayments;

    @SerializedName("magentoSettings")
    private MagentoSettingData magentoSettings;

    /**
     * The singular key paymentSetting maps to the plural field paymentSettings, in both this
     * annotation and the mapper.
     */
    @SerializedName("paymentSetting")
    private PaymentSettingData paymentSettings;

    @SerializedName("ecommSettings")
    private EcommSettingsData ecommSettings;

    private boolean enableDisplayPrice;

    private boolean enableLoginWithFacebook;

    private boolean disableGoogleAddressSearch;

    /**
     * Plain free text; nothing here limits which modes are valid, and the mapper stores the text
     * of any scalar value found under this key.
     */
    private String completedCheckoutMode;

    private boolean enableProductReview;

    private boolean showShippingCost;

    private boolean showProductWeight;

    private boolean showProductBrand;

    private boolean enableShowSKU;

    private CatalogSettingData catalogSettings;

    private CustomerSettings customerSettings;

    private CheckoutSettings checkoutSettings;

    /**
     * The mapper reads and writes this value under placeAPIKey, with upper-case API.
     */
    private String placeApiKey;

    /**
     * Annotated with the lower-case key enablepushnotification, the same spelling the mapper uses.
     */
    @SerializedName("enablepushnotification")
    private boolean enablePushNotification;

    private boolean enableSaleTag;

    private boolean enablePriceCustomizeText;

    /**
     * Text, colour and style for the custom price label are plain strings with no parsing here;
     * the mapper leaves each one out of its output when it is null.
     */
    private String priceTextContent;

    private String priceTextColor;

    private String priceTextStyle;

    public boolean isAuthRequired() {
        return authRequired;
    }

    public void setAuthRequired(boolean authRequired) {
        this.authRequired = authRequired;
    }

    public boolean isEnablePushNotification() {
        return enablePushNotification;
    }

    public void setEnablePushNotification(boolean enablePushNotification) {
        this.enablePushNotification = enablePushNotification;
    }

    public ThemeData getTheme() {
        return theme;
    }

    public void setTheme(ThemeData theme) {
        this.theme = theme;
    }

    public boolean isEnableProductOrdering() {
        return enableProductOrdering;
    }

    public void setEnableProductOrdering(boolean enableProductOrdering) {
        this.enableProductOrdering = enableProductOrdering;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public ProductOrderingSettingData getProductOrderingSettings() {
        return productOrderingSettings;
    }

    public void setProductOrderingSettings(ProductOrderingSettingData productOrderingSettings) {
        this.productOrderingSettings = productOrderingSettings;
    }

    public boolean isEnablePayments() {
        return enablePayments;
    }

    public void setEnablePayments(boolean enablePayments) {
        this.enablePayments = enablePayments;
    }

    public MagentoSettingData getMagentoSettings() {
        return magentoSettings;
    }

    public void setMagentoSettings(MagentoSettingData magentoSettings) {
        this.magentoSettings = magentoSettings;
    }

    public AppGeneralSettingData getAppGeneralSettingData() {
        return appGeneralSettingData;
    }

    public void setAppGeneralSettingData(AppGeneralSettingData appGeneralSettingData) {
        this.appGeneralSettingData = appGeneralSettingData;
    }

    public BarberBookingSettingData getBarberBookingSettings() {
        return barberBookingSettings;
    }

    public void setBarberBookingSettings(BarberBookingSettingData barberBookingSettings) {
        this.barberBookingSettings = barberBookingSettings;
    }

    public PaymentSettingData getPaymentSettings() {
        return paymentSettings;
    }

    public void setPaymentSettings(PaymentSettingData paymentSettings) {
        this.paymentSettings = paymentSettings;
    }

    public EcommSettingsData getEcommSettings() {
        return ecommSettings;
    }

    public void setEcommSettings(EcommSettingsData ecommSettings) {
        this.ecommSettings = ecommSettings;
    }

    public boolean isEnableDisplayPrice() {
        return enableDisplayPrice;
    }

    public void setEnableDisplayPrice(boolean enableDisplayPrice) {
        this.enableDisplayPrice = enableDisplayPrice;
    }

    public boolean isEnableLoginWithFacebook() {
        return enableLoginWithFacebook;
    }

    public void setEnableLoginWithFacebook(boolean enableLoginWithFacebook) {
        this.enableLoginWithFacebook = enableLoginWithFacebook;
    }

    public boolean isDisableGoogleAddressSearch() {
        return disableGoogleAddressSearch;
    }

    public void setDisableGoogleAddressSearch(boolean disableGoogleAddressSearch) {
        this.disableGoogleAddressSearch = disableGoogleAddressSearch;
    }

    public String getCompletedCheckoutMode() {
        return completedCheckoutMode;
    }

    public void setCompletedCheckoutMode(String completedCheckoutMode) {
        this.completedCheckoutMode = completedCheckoutMode;
    }

    /**
     * Returns the same field as isEnableProductReview below; the mapper's serialize calls this
     * getter, so both must keep returning that one field.
     */
    public boolean getEnableProductReview() {
        return enableProductReview;
    }

    public void setEnableProductReview(boolean enableProductReview) {
        this.enableProductReview = enableProductReview;
    }

    /**
     * Second accessor for enableProductReview, in the is-prefix form used by the other boolean
     * getters.
     */
    public boolean isEnableProductReview() {
        return enableProductReview;
    }

    public boolean isShowProductBrand() {
        return showProductBrand;
    }

    public void setShowProductBrand(boolean showProductBrand) {
        this.showProductBrand = showProductBrand;
    }

    public boolean isShowProductWeight() {
        return showProductWeight;
    }

    public void setShowProductWeight(boolean showProductWeight) {
        this.showProductWeight = showProductWeight;
    }

    public boolean isShowShippingCost() {
        return showShippingCost;
    }

    public void setShowShippingCost(boolean showShippingCost) {
        this.showShippingCost = showShippingCost;
    }

    public boolean isEnableShowSKU() {
        return enableShowSKU;
    }

    public void setEnableShowSKU(boolean enableShowSKU) {
        this.enableShowSKU = enableShowSKU;
    }

    public CatalogSettingData getCatalogSettings() {
        return catalogSettings;
    }

    public void setCatalogSettings(CatalogSettingData catalogSettings) {
        this.catalogSettings = catalogSettings;
    }

    public CustomerSettings getCustomerSettings() {
        return customerSettings;
    }

    public void setCustomerSettings(CustomerSettings customerSettings) {
        this.customerSettings = customerSettings;
    }

    public CheckoutSettings getCheckoutSettings() {
        return checkoutSettings;
    }

    public void setCheckoutSettings(CheckoutSettings checkoutSettings) {
        this.checkoutSettings = checkoutSettings;
    }

    public String getPlaceApiKey() {
        return placeApiKey;
    }

    public void setPlaceApiKey(String placeApiKey) {
        this.placeApiKey = placeApiKey;
    }

    public boolean isEnableSaleTag() {
        return enableSaleTag;
    }

    public void setEnableSaleTag(boolean enableSaleTag) {
        this.enableSaleTag = enableSaleTag;
    }

    public boolean isEnablePriceCustomizeText() {
        return enablePriceCustomizeText;
    }

    public void setEnablePriceCustomizeText(boolean enablePriceCustomizeText) {
        this.enablePriceCustomizeText = enablePriceCustomizeText;
    }

    public String getPriceTextContent() {
        return priceTextContent;
    }

    public void setPriceTextContent(String priceTextContent) {
        this.priceTextContent = priceTextContent;
    }

    public String getPriceTextColor() {
        return priceTextColor;
    }

    public void setPriceTextColor(String priceTextColor) {
        this.priceTextColor = priceTextColor;
    }

    public String getPriceTextStyle() {
        return priceTextStyle;
    }

    public void setPriceTextStyle(String priceTextStyle) {
        this.priceTextStyle = priceTextStyle;
    }
}
