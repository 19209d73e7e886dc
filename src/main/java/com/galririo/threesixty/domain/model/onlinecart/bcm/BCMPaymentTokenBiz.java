/*
 * Mutable holder of three strings for a BCM payment step: a payment token, a payment method id and
 * a payment URL, each stored as given with no checks.
 */
package com.galririo.threesixty.domain.model.onlinecart.bcm;

public class BCMPaymentTokenBiz {

    /**
     * Null until set; nothing here ties it to paymentMethodId.
     */
    private String bigcomPaymentToken;
    private String paymentMethodId;
    private String paymentUrl;

    public String getBigcomPaymentToken() {
        return bigcomPaymentToken;
    }

    public void setBigcomPaymentToken(String bigcomPaymentToken) {
        this.bigcomPaymentToken = bigcomPaymentToken;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }
}
