/*
 * Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry serves.
 * A payment service is not rebuilt: this holds only the members that the app calls.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";
    private final String mJson;

    PaymentData(String json) {
        mJson = json;
    }

    /** The payment data that a payment sheet put in its result, or null. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return mJson;
    }
}
