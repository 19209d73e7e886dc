package com.galririo.threesixty.data.net.response;

/**
 * Web checkout address of a BigCommerce cart.
 */
public class ResponseBCMCheckoutUrl extends BaseResponse {
    private String checkoutUrl;

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }
}
