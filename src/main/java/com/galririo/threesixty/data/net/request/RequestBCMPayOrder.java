/*
 * Request body for paying an order, plus the BaseRequest fields. It carries the cart, site and
 * order the payment belongs to, a payment token and card display details, all as strings.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Pays a BigCommerce order with a payment token.
 */
public class RequestBCMPayOrder extends BaseRequest {
    private String cartId;
    private String siteId;
    private String orderId;
    /**
     * paymentToken, lastFourDigit, expire and cardFormattedNumber are each a free string. Nothing
     * here checks their length or format, so each is sent exactly as set.
     */
    private String paymentToken;
    private String lastFourDigit;
    private String expire;
    private String cardFormattedNumber;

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getLastFourDigit() {
        return lastFourDigit;
    }

    public void setLastFourDigit(String lastFourDigit) {
        this.lastFourDigit = lastFourDigit;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getCardFormattedNumber() {
        return cardFormattedNumber;
    }

    public void setCardFormattedNumber(String cardFormattedNumber) {
        this.cardFormattedNumber = cardFormattedNumber;
    }
}
