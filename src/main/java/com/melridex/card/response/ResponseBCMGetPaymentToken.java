package com.melridex.card.response;

/**
 * The backend's answer to a payment token request: where to send the card, the token that
 * authorises it, and the payment method to charge.
 */
public class ResponseBCMGetPaymentToken extends BaseResponse {

    private String paymentUrl;
    private String bigcomPaymentToken;
    private String paymentMethodId;

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getBigcomPaymentToken() {
        return bigcomPaymentToken;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }
}
