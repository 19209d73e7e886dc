/*
 * Writes the payment method code under one fixed key of its own private preferences file, so a
 * later order's code overwrites the earlier one.
 */
package com.galririo.threesixty.ecom.utils.checkout;

import android.app.Activity;
import android.content.Context;

/**
 * Remembers the payment method of the last paid order.
 */
public class CheckoutUtils {

    private static final String PREFERENCE_NAME = "CheckoutUtils";
    private static final String KEY_PAYMENT_METHOD = "payment_method";

    private final Context mContext;

    public CheckoutUtils(Activity activity) {
        // Holds the application context only, so the activity can be released once it finishes.
        mContext = activity.getApplicationContext();
    }

    public void putData(String paymentMethodCode) {
        // apply saves asynchronously without waiting; passing null deletes the stored code.
        mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_PAYMENT_METHOD, paymentMethodCode).apply();
    }
}
