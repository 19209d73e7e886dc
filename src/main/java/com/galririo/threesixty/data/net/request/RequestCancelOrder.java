/*
 * Request body that names the order to cancel by its code, together with a payment method code,
 * and sends BaseRequest's caller keys.
 */
package com.galririo.threesixty.data.net.request;

public class RequestCancelOrder extends BaseRequest {
  private String orderCode;

  private String paymentMethodCode;

  public String getOrderCode() {
    return orderCode;
  }

  public void setOrderCode(String orderCode) {
    this.orderCode = orderCode;
  }

  public String getPaymentMethodCode() {
    return paymentMethodCode;
  }

  public void setPaymentMethodCode(String paymentMethodCode) {
    this.paymentMethodCode = paymentMethodCode;
  }
}
