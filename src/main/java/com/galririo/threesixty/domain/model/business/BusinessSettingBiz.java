/*
 * Carries a business's settings as a mutable bean that extends BaseModuleBiz, pairing nested
 * objects for ecommerce, checkout, price-filter, auth-module and other data with flat flags,
 * times, a fee and text for delivery, pickup, ordering, payment and product display. Beyond plain
 * storage, only the constructor and one field initializer in this class act: a new instance has
 * product ordering enabled, stock information shown and prices hidden, while the other booleans
 * start false, the numbers zero and the references null. Each getter returns its field directly,
 * so nested objects are shared with callers rather than copied. Many fields share names with
 * AppMetaDataBiz, though some differ, such as enabledPayment and magentoSettingBiz.
 */
package com.galririo.threesixty.domain.model.business;

import com.galririo.threesixty.domain.model.CheckoutSettingsBiz;
import com.galririo.threesixty.domain.model.FilterPriceBiz;
import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

public class BusinessSettingBiz extends BaseModuleBiz {
    private MagentoSettingBiz magentoSettingBiz;
    private EcommSettingsBiz ecommSettings;
    private String orderSuccessLogo;
    private String currency;
    /**
     * Held as a float, so a fee such as 0.1 is stored as the nearest binary value rather than
     * exactly; it starts at 0 and nothing here rejects negative amounts.
     */
    private float shippingFee;
    private boolean deliveryEnabled;
    /**
     * The required delivery and pickup times are plain ints with no unit or range defined in this
     * class; both start at 0 until set.
     */
    private int deliveryTimeRequired;
    private int pickupTimeRequired;
    private boolean pickupEnabled;
    private boolean enabledMyAccount;
    /**
     * Initialized to true, so with showStockInfo it is one of only two flags that start true; this
     * initializer runs after the superclass constructor and before the constructor body below.
     */
    private boolean enabledProductOrdering = true;
    private boolean allowGuestCheckout;
    /**
     * The field name carries the is prefix; the getter isQuoteRequest and both setters,
     * setIsQuoteRequest and setQuoteRequest, read and write this same field.
     */
    private boolean isQuoteRequest;
    private boolean enabledPayment;
    /**
     * appType and appTypeCode are stored separately; setting one never updates the other, so
     * nothing here keeps them consistent.
     */
    private int appType;
    private boolean enableLoginWithFacebook;
    private boolean disableGoogleAddressSearch;
    private AuthModuleBiz authModuleBiz;
    private String appKey;
    private String completedCheckoutMode;
    private String appTypeCode;
    private boolean enableProductReview;
    private boolean showProductBrand;
    private boolean showProductWeight;
    private boolean showShippingCost;
    private boolean enableShowSKU;
    /**
     * CatalogSettingBiz holds a FilterPriceBiz under the name filterPrice, so this field and that
     * one must be paired by hand when values move between the classes.
     */
    private FilterPriceBiz priceFilter;
    private CheckoutSettingsBiz checkoutSettings;
    /**
     * A Boolean wrapper rather than a primitive, so it starts null and its getter can return null;
     * unboxing that into a boolean throws NullPointerException.
     */
    private Boolean enableDeliveryInfomationForProduct;
    private String productInStockMessage;
    private String productOutOfStockMessage;
    private String placeApiKey;
    private boolean enableSaleTag;
    private boolean enablePriceCustomizeText;
    private String priceTextContent;
    private String priceTextColor;
    private String priceTextStyle;

    /**
     * Declared without initializers; their starting values come from the constructor.
     */
    private boolean showPrices;
    private boolean showStockInfo;

    /**
     * After the implicit super() call and the field initializers, sets showPrices to false, which
     * a boolean field already holds by default, and showStockInfo to true, giving a new instance
     * hidden prices but visible stock information.
     */
    public BusinessSettingBiz() {
        showPrices = false;
        showStockInfo = true;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public AuthModuleBiz getAuthModuleBiz() {
        return authModuleBiz;
    }

    public void setAuthModuleBiz(AuthModuleBiz authModuleBiz) {
        this.authModuleBiz = authModuleBiz;
    }

    public boolean isEnabledMyAccount() {
        return enabledMyAccount;
    }

    public void setEnabledMyAccount(boolean enabledMyAccount) {
        this.enabledMyAccount = enabledMyAccount;
    }

    public boolean isEnabledProductOrdering() {
        return enabledProductOrdering;
    }

    public void setEnabledProductOrdering(boolean enabledProductOrdering) {
        this.enabledProductOrdering = enabledProductOrdering;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isShowPrices() {
        return showPrices;
    }

    public void setShowPrices(boolean showPrices) {
        this.showPrices = showPrices;
    }

    public float getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(float shippingFee) {
        this.shippingFee = shippingFee;
    }

    public boolean isDeliveryEnabled() {
        return deliveryEnabled;
    }

    public void setDeliveryEnabled(boolean deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    public int getDeliveryTimeRequired() {
        return deliveryTimeRequired;
    }

    public void setDeliveryTimeRequired(int deliveryTimeRequired) {
        this.deliveryTimeRequired = deliveryTimeRequired;
    }

    public boolean isPickupEnabled() {
        return pickupEnabled;
    }

    public void setPickupEnabled(boolean pickupEnabled) {
        this.pickupEnabled = pickupEnabled;
    }

    public int getPickupTimeRequired() {
        return pickupTimeRequired;
    }

    public void setPickupTimeRequired(int pickupTimeRequired) {
        this.pickupTimeRequired = pickupTimeRequired;
    }

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public void setAllowGuestCheckout(boolean allowGuestCheckout) {
        this.allowGuestCheckout = allowGuestCheckout;
    }

    /**
     * Named enabledPayment here but enablePayment in AppMetaDataBiz, so the accessors differ
     * between the two classes even though both hold a primitive boolean.
     */
    public boolean isEnabledPayment() {
        return enabledPayment;
    }

    public void setEnabledPayment(boolean enabledPayment) {
        this.enabledPayment = enabledPayment;
    }

    public boolean isQuoteRequest() {
        return isQuoteRequest;
    }

    /**
     * Writes the same field as setQuoteRequest; under JavaBeans naming only setQuoteRequest pairs
     * with the getter isQuoteRequest, while this one reads as a separate write-only property
     * called isQuoteRequest.
     */
    public void setIsQuoteRequest(boolean isQuoteRequest) {
        this.isQuoteRequest = isQuoteRequest;
    }

    public boolean isShowStockInfo() {
        return showStockInfo;
    }

    public void setShowStockInfo(boolean showStockInfo) {
        this.showStockInfo = showStockInfo;
    }

    /**
     * Returns the stored nested object itself; AppMetaDataBiz calls the matching accessor
     * getMagentoSettings.
     */
    public MagentoSettingBiz getMagentoSettingBiz() {
        return magentoSettingBiz;
    }

    public void setMagentoSettingBiz(MagentoSettingBiz magentoSettingBiz) {
        this.magentoSettingBiz = magentoSettingBiz;
    }

    public EcommSettingsBiz getEcommSettings() {
        return ecommSettings;
    }

    public void setEcommSettings(EcommSettingsBiz ecommSettings) {
        this.ecommSettings = ecommSettings;
    }

    public String getOrderSuccessLogo() {
        return orderSuccessLogo;
    }

    public void setOrderSuccessLogo(String orderSuccessLogo) {
        this.orderSuccessLogo = orderSuccessLogo;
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

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getCompletedCheckoutMode() {
        return completedCheckoutMode;
    }

    public void setCompletedCheckoutMode(String completedCheckoutMode) {
        this.completedCheckoutMode = completedCheckoutMode;
    }

    public String getAppTypeCode() {
        return appTypeCode;
    }

    public void setAppTypeCode(String appTypeCode) {
        this.appTypeCode = appTypeCode;
    }

    /**
     * Matches the getter isQuoteRequest under JavaBeans naming, so bean tools see a read-write
     * property quoteRequest backed by the isQuoteRequest field.
     */
    public void setQuoteRequest(boolean quoteRequest) {
        isQuoteRequest = quoteRequest;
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

    /**
     * Returns the stored filter object directly, or null when none was set, so edits made through
     * the result change this bean.
     */
    public FilterPriceBiz getPriceFilter() {
        return priceFilter;
    }

    public void setPriceFilter(FilterPriceBiz priceFilter) {
        this.priceFilter = priceFilter;
    }

    public CheckoutSettingsBiz getCheckoutSettings() {
        return checkoutSettings;
    }

    public void setCheckoutSettings(CheckoutSettingsBiz checkoutSettings) {
        this.checkoutSettings = checkoutSettings;
    }

    /**
     * May return null, as the field is never initialized; test the result before unboxing it.
     */
    public Boolean getEnableDeliveryInfomationForProduct() {
        return enableDeliveryInfomationForProduct;
    }

    public void setEnableDeliveryInfomationForProduct(
            Boolean enableDeliveryInfomationForProduct) {
        this.enableDeliveryInfomationForProduct = enableDeliveryInfomationForProduct;
    }

    public String getProductInStockMessage() {
        return productInStockMessage;
    }

    public void setProductInStockMessage(String productInStockMessage) {
        this.productInStockMessage = productInStockMessage;
    }

    public String getProductOutOfStockMessage() {
        return productOutOfStockMessage;
    }

    public void setProductOutOfStockMessage(String productOutOfStockMessage) {
        this.productOutOfStockMessage = productOutOfStockMessage;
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

    /**
     * The flag and the priceText content, colour and style are independent fields: turning the
     * flag off leaves the text values in place.
     */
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
