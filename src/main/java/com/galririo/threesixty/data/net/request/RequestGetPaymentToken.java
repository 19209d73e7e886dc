/*
 * Asks for a payment token for the cart named by cartId, with RequestBase2's fields.
 */
package com.galririo.threesixty.data.net.request;

public class RequestGetPaymentToken extends RequestBase2 {
  String cartId;

  public String getCartId() {
    return cartId;
  }

  public void setCartId(String cartId) {
    this.cartId = cartId;
  }
}
