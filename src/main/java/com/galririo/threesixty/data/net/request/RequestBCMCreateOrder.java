/*
 * Request body naming the cart to turn into an order, with site and session ids, plus the
 * BaseRequest fields. All three ids are strings and stay null until set.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Turns a BigCommerce cart into an order.
 */
public class RequestBCMCreateOrder extends BaseRequest {
    private String cartId;
    private String siteId;
    private String sessionId;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
