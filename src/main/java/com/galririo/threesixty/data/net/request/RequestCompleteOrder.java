/*
 * Carries the cart id, order id and payment method code as three strings with plain accessors,
 * with the RequestBase2 fields inherited.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Marks an order paid.
 */
public class RequestCompleteOrder extends RequestBase2 {
    /**
     * None of the three is checked here; a field left unset stays null.
     */
    private String cartId;
    private String orderId;
    private String paymentMethodCode;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }
}
