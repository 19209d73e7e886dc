package com.galririo.threesixty.data.net.request;

/**
 * Turns a BigCommerce cart into an order.
 */
public class RequestBCMCreateOrder extends BaseRequest {
    private String cartId;
    private String paymentMethod;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
