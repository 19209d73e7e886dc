/*
 * Response returning three separate strings: a payment token, a payment URL and a payment method
 * id. Each has a plain getter and setter and stays null until it is set, and the inherited error
 * and success parts sit alongside them.
 */
package com.galririo.threesixty.data.net.response;

public class ResponseBCMGetPaymentToken extends BaseResponse {

    private String bigcomPaymentToken;
    private String paymentUrl;
    private String paymentMethodId;

    public String getBigcomPaymentToken() {
        return bigcomPaymentToken;
    }

    public void setBigcomPaymentToken(String bigcomPaymentToken) {
        this.bigcomPaymentToken = bigcomPaymentToken;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }
}
