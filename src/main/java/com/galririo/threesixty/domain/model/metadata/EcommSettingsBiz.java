/*
 * Holds e-commerce settings: a base URL, a list of supported API names, and four on/off feature
 * switches. It is a plain bean; values arrive only through the setters, and none are validated.
 */
package com.galririo.threesixty.domain.model.metadata;

import java.util.List;

public class EcommSettingsBiz {
    private String baseUrl;

    /**
     * The list is stored and returned by reference and stays null until set, so readers must
     * handle both an unset list and an empty one.
     */
    private List<String> supportApis;

    /**
     * Each boolean switch defaults to false, so a feature stays off unless its setter is called
     * with true.
     */
    private boolean enableCrossSell;

    private boolean useCheckoutExt;

    private boolean enableAddToCartFromList;

    private boolean enableScanProductToOrder;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public List<String> getSupportApis() {
        return supportApis;
    }

    public void setSupportApis(List<String> supportApis) {
        this.supportApis = supportApis;
    }

    public boolean isEnableCrossSell() {
        return enableCrossSell;
    }

    public void setEnableCrossSell(boolean enableCrossSell) {
        this.enableCrossSell = enableCrossSell;
    }

    public boolean isUseCheckoutExt() {
        return useCheckoutExt;
    }

    public void setUseCheckoutExt(boolean useCheckoutExt) {
        this.useCheckoutExt = useCheckoutExt;
    }

    public boolean isEnableAddToCartFromList() {
        return enableAddToCartFromList;
    }

    public void setEnableAddToCartFromList(boolean enableAddToCartFromList) {
        this.enableAddToCartFromList = enableAddToCartFromList;
    }

    public boolean isEnableScanProductToOrder() {
        return enableScanProductToOrder;
    }

    public void setEnableScanProductToOrder(boolean enableScanProductToOrder) {
        this.enableScanProductToOrder = enableScanProductToOrder;
    }
}
