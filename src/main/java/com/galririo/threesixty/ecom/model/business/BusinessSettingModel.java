/*
 * Holds one business's app configuration: plain flags, strings and nested setting models that are
 * set and read through accessors, plus derived feature checks. Most feature checks look in
 * ecommSettings: the online wishlist, product API v2, search suggestion and coupon code checks
 * each look for a key in its supported-API collection, and the cross-sell, external checkout and
 * add-to-cart-from-list checks read its flags. Those checks return false while ecommSettings is
 * null. The online cart check also reads appType, so its answer depends on appType being set
 * before it is asked.
 */
package com.galririo.threesixty.ecom.model.business;

import com.galririo.threesixty.ecom.model.PriceFilterModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.CheckoutSettingModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;
import com.melridex.common.JmConstants;

public class BusinessSettingModel {

    /**
     * Null until one of the setAppType overloads runs; isOnlineCartEnabled compares against it,
     * and a null value there is treated like any type other than BIG_COMMERCE.
     */
    private JmConstants.AppType appType;
    /**
     * Kept apart from appType; no code here derives one from the other, so the two can disagree.
     */
    private String appTypeCode;
    private boolean myAccountEnabled;
    private boolean productOrderingEnabled;
    private String currency;
    /**
     * Written by both setQuoteRequest and setIsQuoteRequest and read by isQuoteRequest.
     */
    private boolean isQuoteRequest;
    private float shippingFee;
    private boolean allowGuestCheckout;
    /**
     * Defaults to 1 rather than 0, so a model whose level is never set reports level 1.
     */
    private int appLevel = 1;
    /**
     * Defaults to true, unlike the other boolean flags, which start false.
     */
    private boolean showStockInfo = true;
    private MagentoSettingModel magentoSetting;
    /**
     * Backs every derived feature check except isOnlineCartEnabled's BIG_COMMERCE case; while it
     * is null those checks give false.
     */
    private EcommSettingsModel ecommSettings;
    private String orderSuccessLogo;
    private boolean enableLoginWithFacebook;
    private String completedCheckoutMode;
    private String appKey;
    private boolean enableProductReview;
    private boolean showProductWeight;
    private boolean showPrice;
    /**
     * Starts at 0 until a value is set.
     */
    private int checkGotoFromProductScan = 0;
    /*Authentication Module*/
    private AuthModuleModel authModuleModel;
    /*PriceFilterModel */
    private PriceFilterModel priceFilter;
    private boolean enableShowSKU;
    /**
     * Boxed, so besides true and false it can be null when never set; the getter hands back null
     * as is, and unboxing that into a boolean throws NullPointerException.
     */
    private Boolean enableDeliveryInfomationForProduct;

    private String productInStockMessage;
    private String productOutOfStockMessage;
    private CheckoutSettingModel checkoutSettingModel;
    private String placeApiKey;
    private boolean disableGoogleAddressSearch;

    private boolean showProductBrand;
    private boolean showShippingCost;

    private boolean enableSaleTag;

    private boolean enablePriceCustomizeText;
    private String priceTextContent;
    private String priceTextColor;
    private String priceTextStyle;

    public JmConstants.AppType getAppType() {
        return appType;
    }

    public void setAppType(JmConstants.AppType appType) {
        this.appType = appType;
    }

    /**
     * Maps a numeric type code: 0 is GALRIRIO, 1 MAGENTO, 3 LIGHT_SPEED and 7 BIG_COMMERCE. Any
     * other code, including 2, 4 to 6 and negatives, falls back to MAGENTO, so afterwards an
     * unknown code cannot be told apart from 1.
     */
    public void setAppType(int appType) {
        switch (appType) {
            case 0:
                this.setAppType(JmConstants.AppType.GALRIRIO);
                break;
            case 1:
                this.setAppType(JmConstants.AppType.MAGENTO);
                break;
            case 3:
                this.setAppType(JmConstants.AppType.LIGHT_SPEED);
                break;
            case 7:
                this.setAppType(JmConstants.AppType.BIG_COMMERCE);
                break;
            default:
                this.setAppType(JmConstants.AppType.MAGENTO);
        }
    }

    public String getAppTypeCode() {
        return appTypeCode;
    }

    public void setAppTypeCode(String appTypeCode) {
        this.appTypeCode = appTypeCode;
    }

    /**
     * Both this and setIsQuoteRequest write the same field, so either can be used and the later
     * call wins.
     */
    public void setQuoteRequest(boolean quoteRequest) {
        isQuoteRequest = quoteRequest;
    }

    public AuthModuleModel getAuthModuleModel() {
        return authModuleModel;
    }

    public void setAuthModuleModel(AuthModuleModel authModuleModel) {
        this.authModuleModel = authModuleModel;
    }

    public boolean isMyAccountEnabled() {
        return myAccountEnabled;
    }

    public void setMyAccountEnabled(boolean myAccountEnabled) {
        this.myAccountEnabled = myAccountEnabled;
    }

    public boolean isProductOrderingEnabled() {
        return productOrderingEnabled;
    }

    public void setProductOrderingEnabled(boolean productOrderingEnabled) {
        this.productOrderingEnabled = productOrderingEnabled;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public float getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(float shippingFee) {
        this.shippingFee = shippingFee;
    }

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public void setAllowGuestCheckout(boolean allowGuestCheckout) {
        this.allowGuestCheckout = allowGuestCheckout;
    }

    public boolean isQuoteRequest() {
        return isQuoteRequest;
    }

    public void setIsQuoteRequest(boolean isQuoteRequest) {
        this.isQuoteRequest = isQuoteRequest;
    }

    public int getAppLevel() {
        return appLevel;
    }

    public void setAppLevel(int appLevel) {
        this.appLevel = appLevel;
    }

    public boolean isShowStockInfo() {
        return showStockInfo;
    }

    public void setShowStockInfo(boolean show) {
        this.showStockInfo = show;
    }

    public MagentoSettingModel getMagentoSetting() {
        return magentoSetting;
    }

    public void setMagentoSetting(MagentoSettingModel magentoSetting) {
        this.magentoSetting = magentoSetting;
    }

    public EcommSettingsModel getEcommSettings() {
        return ecommSettings;
    }

    public void setEcommSettings(EcommSettingsModel ecommSettings) {
        this.ecommSettings = ecommSettings;
    }

    public String getOrderSuccessLogo() {
        return orderSuccessLogo;
    }

    public void setOrderSuccessLogo(String orderSuccessLogo) {
        this.orderSuccessLogo = orderSuccessLogo;
    }

    /**
     * True only when ecommSettings exists, its supported-API collection is non-null, and that
     * collection contains "onlineWishlist". For example, a collection holding only "couponCode"
     * gives false here, and so does a null collection.
     */
    public boolean isOnlineWishlistEnabled() {
        if (ecommSettings == null) {
            return false;
        } else if (ecommSettings.getSupportApis() == null || !ecommSettings.getSupportApis().contains("onlineWishlist")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same three-step check as the wishlist, keyed on "productApiV2"; a null ecommSettings or a
     * null collection returns false before contains is reached.
     */
    public boolean isProductApiV2Enabled() {
        if (ecommSettings == null) {
            return false;
        } else if (ecommSettings.getSupportApis() == null || !ecommSettings.getSupportApis().contains("productApiV2")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * For BIG_COMMERCE the online cart is on regardless of ecommSettings, even when it is null.
     * Every other type needs "onlineCart" in the supported-API collection. For example, MAGENTO
     * with a collection of "couponCode" only gives false, while BIG_COMMERCE with no ecommSettings
     * at all gives true.
     */
    public boolean isOnlineCartEnabled() {
        boolean enableOnlineCart = false;

        // Reference comparison of enum constants. An unset appType is null and falls into the else
        // branch, where it is judged only by ecommSettings.
        if (getAppType() == JmConstants.AppType.BIG_COMMERCE) {

            enableOnlineCart = true;
        } else {

            // The short-circuit order matters: ecommSettings is checked before getSupportApis is
            // called, and the collection is checked before contains.
            if (ecommSettings == null
                    || ecommSettings.getSupportApis() == null
                    || !ecommSettings.getSupportApis().contains("onlineCart")) {

                enableOnlineCart = false;
            } else {

                enableOnlineCart = true;
            }
        }


        return enableOnlineCart;
    }

    /**
     * Same pattern as the other supported-API checks, keyed on "searchSuggestion".
     */
    public boolean isSearchSuggestionEnabled() {
        if (ecommSettings == null) {
            return false;
        } else if (ecommSettings.getSupportApis() == null || !ecommSettings.getSupportApis().contains("searchSuggestion")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same pattern, keyed on "couponCode"; the absence of any of ecommSettings, its collection or
     * the key gives false.
     */
    public boolean isCouponCodeEnabled() {
        if (ecommSettings == null) {
            return false;
        } else if (ecommSettings.getSupportApis() == null || !ecommSettings.getSupportApis().contains("couponCode")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The && stops before the delegate call when ecommSettings is null, which yields false instead
     * of a NullPointerException.
     */
    public boolean isEnableCrossSell() {
        return ecommSettings != null && ecommSettings.isEnableCrossSell();
    }

    /**
     * Answers from ecommSettings.isUseCheckoutExt; false when ecommSettings is null.
     */
    public boolean isEnableExternalCheckout() {
        return ecommSettings != null && ecommSettings.isUseCheckoutExt();
    }

    /**
     * Delegates to the ecommSettings flag of the same name; false when ecommSettings is null.
     */
    public boolean isEnableAddToCartFromList() {
        return ecommSettings != null && ecommSettings.isEnableAddToCartFromList();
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

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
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

    public PriceFilterModel getPriceFilter() {
        return priceFilter;
    }

    public void setPriceFilter(PriceFilterModel priceFilter) {
        this.priceFilter = priceFilter;
    }

    public CheckoutSettingModel getCheckoutSettingModel() {
        return checkoutSettingModel;
    }

    public void setCheckoutSettingModel(CheckoutSettingModel checkoutSettingModel) {
        this.checkoutSettingModel = checkoutSettingModel;
    }

    public Boolean getEnableDeliveryInfomationForProduct() {
        return enableDeliveryInfomationForProduct;
    }

    public void setEnableDeliveryInfomationForProduct(Boolean enableDeliveryInfomationForProduct) {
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

    /**
     * Uses a get prefix rather than is, so callers and any property-based mapping see the name
     * getShowPrice. The value defaults to false.
     */
    public boolean getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    /**
     * Plain int read and write with no range check; any value passes through unchanged.
     */
    public int getCheckGotoFromProductScan() {
        return checkGotoFromProductScan;
    }

    public void setCheckGotoFromProductScan(int checkGotoFromProductScan) {
        this.checkGotoFromProductScan = checkGotoFromProductScan;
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
