/*
 * Request body that adds a payment method code to the fields of BaseRequest; its JSON mapper
 * writes both together.
 */
package com.galririo.threesixty.data.net.request;

public class RequestValidatePayment extends BaseRequest {

    private String paymentMethodCode;

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }
}
