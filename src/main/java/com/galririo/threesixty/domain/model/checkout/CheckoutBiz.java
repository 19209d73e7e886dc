/*
 * Holds two checkout settings: an integer payment method type and a quote feature switch.
 */
package com.galririo.threesixty.domain.model.checkout;

public class CheckoutBiz {

    /**
     * Defaults to 0 when not set, and quoteFeature defaults to false.
     */
    private int paymentMethodType;
    private boolean quoteFeature;

    public int getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(int paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public boolean isQuoteFeature() {
        return quoteFeature;
    }

    public void setQuoteFeature(boolean quoteFeature) {
        this.quoteFeature = quoteFeature;
    }
}
