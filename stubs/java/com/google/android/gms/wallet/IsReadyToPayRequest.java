/*
 * Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry serves.
 * A payment service is not rebuilt: this holds only the members that the app calls.
 */
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

public final class IsReadyToPayRequest {
    final List<Integer> allowedPaymentMethods = new ArrayList<>();

    private IsReadyToPayRequest() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final IsReadyToPayRequest mRequest = new IsReadyToPayRequest();

        public Builder addAllowedPaymentMethod(int method) {
            mRequest.allowedPaymentMethods.add(method);
            return this;
        }

        public IsReadyToPayRequest build() {
            return mRequest;
        }
    }
}
