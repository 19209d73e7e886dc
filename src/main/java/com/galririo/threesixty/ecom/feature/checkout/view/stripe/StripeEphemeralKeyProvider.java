/*
 * Adapts the Stripe SDK's ephemeral key request to this app's CallBack. The SDK calls
 * createEphemeralKey with an API version and a listener, and the call is passed on unchanged. The
 * CallBack must obtain the key and report the result back through that listener.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import com.stripe.android.EphemeralKeyProvider;
import com.stripe.android.EphemeralKeyUpdateListener;

public class StripeEphemeralKeyProvider implements EphemeralKeyProvider {

    private CallBack mCallBack;

    public StripeEphemeralKeyProvider(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void createEphemeralKey(String apiVersion,
            EphemeralKeyUpdateListener keyUpdateListener) {
        // The call is not null-checked, so the provider must be built with a non-null CallBack.
        mCallBack.onCreateEphemeralKey(apiVersion, keyUpdateListener);
    }

    public interface CallBack {
        void onCreateEphemeralKey(String apiVersion, EphemeralKeyUpdateListener keyUpdateListener);
    }
}
