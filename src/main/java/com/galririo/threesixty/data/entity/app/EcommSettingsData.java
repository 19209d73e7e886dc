/*
 * Holds e-commerce settings that EcommSettingsData$$JsonObjectMapper fills and reads: a base URL,
 * a list of supported API names and four feature switches.
 */
package com.galririo.threesixty.data.entity.app;

import java.util.List;

public class EcommSettingsData {

    private String baseUrl;
    /**
     * Null until set, and distinct from an empty list: the mapper writes no key for null but an
     * empty array for an empty list. The getter returns the stored list itself, not a copy.
     */
    private List<String> supportApis;
    /**
     * The four switches default to false and the mapper always writes them.
     */
    private boolean enableCrossSell;
    private boolean useCheckoutExt;
    private boolean enableAddToCartFromList;
    private boolean enableScanProductToOrder;

    public EcommSettingsData() {

    }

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
