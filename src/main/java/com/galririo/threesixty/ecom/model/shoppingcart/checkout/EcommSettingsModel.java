/*
 * Holds e-commerce feature settings: a base URL, a list of supported API names and four feature
 * switches for cross-sell, the checkout extension, add-to-cart from lists and scan-to-order. The
 * booleans are primitives, so each switch reads false until it is set. The string and the list
 * stay null until set, and the list is kept by reference rather than copied.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.util.List;

public class EcommSettingsModel {

    private String baseUrl;
    private List<String> supportApis;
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
