/*
 * Holds an app's metadata as a mutable bean, pairing nested setting objects for general, booking,
 * ordering, payment, catalog, customer, checkout, ecommerce and theme data and the magentoSettings
 * object with flat flags and strings for checkout and product-display options. Each field is read
 * and written only through its own getter and setter, with no explicit constructor, validation or
 * cross-field logic, so values stay exactly as a caller sets them. Reference fields start null and
 * boolean fields start false until set, so readers must null-check a nested object before reading
 * through it. Many fields share names with BusinessSettingBiz, though a few are named differently
 * there.
 */
package com.galririo.threesixty.domain.model;

import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.model.metadata.BarberBookingSettingBiz;
import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.payment.PaymentSettingBiz;

public class AppMetaDataBiz {

    private GeneralSettingBiz generalSettings;
    private BarberBookingSettingBiz barberBookingSettings;
    private ProductOrderingSettingBiz productOrderingSettings;
    private PaymentSettingBiz paymentSettings;
    /**
     * Named magentoSettingBiz in BusinessSettingBiz, so code moving values between the two classes
     * must pair the differently named accessors.
     */
    private MagentoSettingBiz magentoSettings;
    private AppThemeBiz appTheme;
    /**
     * A free-form string: nothing here checks its format, and null is accepted and returned as is.
     */
    private String currency;
    private boolean wishlistEnabled;
    /**
     * Typed as Object, so any value or null can be stored and readers get no type information;
     * they must test and cast what getLogInMetaData returns before using it.
     */
    private Object logInMetaData;
    /**
     * A fresh instance has this false, whereas a fresh BusinessSettingBiz starts with
     * enabledProductOrdering true, so a true value only appears here once
     * setEnableProductOrdering(true) is called.
     */
    private boolean enableProductOrdering;
    /**
     * Spelled enabledPayment in BusinessSettingBiz; because the names differ, the matching getter
     * and setter must be paired by hand, not by name.
     */
    private boolean enablePayment;
    private EcommSettingsBiz ecommSettings;
    private boolean enableLoginWithFacebook;
    private boolean disableGoogleAddressSearch;
    /**
     * Kept as plain text with no set of allowed values enforced here, so any string, empty or
     * null, is stored unchanged.
     */
    private String completedCheckoutMode;
    private boolean enableProductReview;
    private boolean showProductBrand;
    private boolean showProductWeight;
    private boolean showShippingCost;
    private boolean enableShowSKU;
    /**
     * Catalog options such as the price filter and stock messages sit in this nested object, while
     * BusinessSettingBiz holds the same options as flat fields, with the filter under priceFilter
     * rather than filterPrice.
     */
    private CatalogSettingBiz catalogSettings;
    private CustomerSettingsBiz customerSettings;
    private CheckoutSettingsBiz checkoutSettings;
    private String placeApiKey;
    private boolean enableSaleTag;
    /**
     * The flag and the three priceText strings below are stored independently: switching the flag
     * off does not clear the text, colour or style, and setting text does not switch the flag on.
     */
    private boolean enablePriceCustomizeText;
    private String priceTextContent;
    private String priceTextColor;
    private String priceTextStyle;

    /**
     * Boolean getters use the is prefix, so JavaBeans naming reads this pair as the property
     * enablePayment.
     */
    public boolean isEnablePayment() {
        return enablePayment;
    }

    public void setEnablePayment(boolean enablePayment) {
        this.enablePayment = enablePayment;
    }

    public AppThemeBiz getAppTheme() {
        return appTheme;
    }

    public void setAppTheme(AppThemeBiz appTheme) {
        this.appTheme = appTheme;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isWishlistEnabled() {
        return wishlistEnabled;
    }

    public void setWishlistEnabled(boolean wishlistEnabled) {
        this.wishlistEnabled = wishlistEnabled;
    }

    /**
     * Returns the stored reference itself, not a copy, so a caller changing a mutable object
     * obtained here changes the state this bean holds.
     */
    public Object getLogInMetaData() {
        return logInMetaData;
    }

    public void setLogInMetaData(Object logInMetaData) {
        this.logInMetaData = logInMetaData;
    }

    /**
     * Like every object getter in this class, hands back the stored nested object, so edits made
     * through it show in this bean; it is null until setGeneralSettings has been called.
     */
    public GeneralSettingBiz getGeneralSettings() {
        return generalSettings;
    }

    public void setGeneralSettings(GeneralSettingBiz generalSettings) {
        this.generalSettings = generalSettings;
    }

    public BarberBookingSettingBiz getBarberBookingSettings() {
        return barberBookingSettings;
    }

    public void setBarberBookingSettings(BarberBookingSettingBiz barberBookingSettings) {
        this.barberBookingSettings = barberBookingSettings;
    }

    public boolean isEnableProductOrdering() {
        return enableProductOrdering;
    }

    public void setEnableProductOrdering(boolean enableProductOrdering) {
        this.enableProductOrdering = enableProductOrdering;
    }

    public ProductOrderingSettingBiz getProductOrderingSettings() {
        return productOrderingSettings;
    }

    public void setProductOrderingSettings(ProductOrderingSettingBiz productOrderingSettings) {
        this.productOrderingSettings = productOrderingSettings;
    }

    public PaymentSettingBiz getPaymentSettings() {
        return paymentSettings;
    }

    public void setPaymentSettings(PaymentSettingBiz paymentSettings) {
        this.paymentSettings = paymentSettings;
    }

    public MagentoSettingBiz getMagentoSettings() {
        return magentoSettings;
    }

    public void setMagentoSettings(MagentoSettingBiz magentoSettings) {
        this.magentoSettings = magentoSettings;
    }

    public EcommSettingsBiz getEcommSettings() {
        return ecommSettings;
    }

    public void setEcommSettings(EcommSettingsBiz ecommSettings) {
        this.ecommSettings = ecommSettings;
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

    public boolean isEnableProductReview() {
        return enableProductReview;
    }

    public void setEnableProductReview(boolean enableProductReview) {
        this.enableProductReview = enableProductReview;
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

    public CatalogSettingBiz getCatalogSettings() {
        return catalogSettings;
    }

    public void setCatalogSettings(CatalogSettingBiz catalogSettings) {
        this.catalogSettings = catalogSettings;
    }

    public CustomerSettingsBiz getCustomerSettings() {
        return customerSettings;
    }

    public void setCustomerSettings(CustomerSettingsBiz customerSettings) {
        this.customerSettings = customerSettings;
    }

    public CheckoutSettingsBiz getCheckoutSettings() {
        return checkoutSettings;
    }

    public void setCheckoutSettings(CheckoutSettingsBiz checkoutSettings) {
        this.checkoutSettings = checkoutSettings;
    }

    /**
     * Returns the key string exactly as last set, or null if it was never set.
     */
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
