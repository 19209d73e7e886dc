/*
 * Wraps one picked payment method. It is fixed at construction, with no setter.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;

/**
 * The payment method picked at checkout.
 */
public class PaymentSelectedEvent {
    private PaymentMethodModel mPaymentMethodModel;

    /**
     * The method model is kept as passed, and null is not rejected.
     */
    public PaymentSelectedEvent(PaymentMethodModel paymentMethodModel) {
        this.mPaymentMethodModel = paymentMethodModel;
    }

    public PaymentMethodModel getPaymentMethodModel() {
        return mPaymentMethodModel;
    }
}
