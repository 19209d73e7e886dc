/*
 * Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry serves.
 * A payment service is not rebuilt: this holds only the members that the app calls.
 */
package com.google.android.gms.wallet;

import android.os.Bundle;

public final class PaymentMethodTokenizationParameters {
    int tokenizationType;
    final Bundle parameters = new Bundle();

    private PaymentMethodTokenizationParameters() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PaymentMethodTokenizationParameters mParameters = new PaymentMethodTokenizationParameters();

        public Builder setPaymentMethodTokenizationType(int type) {
            mParameters.tokenizationType = type;
            return this;
        }

        public Builder addParameter(String name, String value) {
            mParameters.parameters.putString(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return mParameters;
        }
    }
}
