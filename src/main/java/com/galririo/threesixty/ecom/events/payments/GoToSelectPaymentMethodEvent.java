/*
 * Carries the payment methods to offer and the one currently chosen, both set once in the
 * constructor and read back through getters. The list reference is stored as passed in, so any
 * later change the sender makes to that list shows through here.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import java.util.List;

/**
 * Opens the payment methods, with the current one marked.
 */
public class GoToSelectPaymentMethodEvent {
    private List<PaymentMethodModel> mPaymentMethods;
    private PaymentMethodModel mSelectedPaymentMethod;

    public GoToSelectPaymentMethodEvent(List<PaymentMethodModel> paymentMethods, PaymentMethodModel selectedPaymentMethod) {
        this.mPaymentMethods = paymentMethods;
        this.mSelectedPaymentMethod = selectedPaymentMethod;
    }

    public List<PaymentMethodModel> getPaymentMethods() {
        return mPaymentMethods;
    }

    public PaymentMethodModel getSelectedPaymentMethod() {
        return mSelectedPaymentMethod;
    }
}
