/*
 * Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry serves.
 * A payment service is not rebuilt: this holds only the members that the app calls.
 */
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String mJson;

    private PaymentDataRequest(String json) {
        mJson = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return mJson;
    }
}
