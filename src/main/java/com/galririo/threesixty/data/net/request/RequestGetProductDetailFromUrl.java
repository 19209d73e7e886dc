/*
 * Carries two separate address strings, url and productUrl. Each has its own accessor, neither is
 * derived from the other, and the RequestBase2 fields are inherited.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Product details by its web address.
 */
public class RequestGetProductDetailFromUrl extends RequestBase2 {
    private String url;
    private String productUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }
}
