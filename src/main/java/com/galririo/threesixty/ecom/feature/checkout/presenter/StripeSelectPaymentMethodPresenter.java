/*
 * Declares a presenter for StripeSelectPaymentMethodView built on Stripe Android SDK types. It
 * loads an ephemeral key, receives or creates PaymentMethod objects, and places card orders. It
 * also handles cancel, retry and pay-again actions, and consumes results that arrive as Intents.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.StripeSelectPaymentMethodView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.stripe.android.EphemeralKeyUpdateListener;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public interface StripeSelectPaymentMethodPresenter extends Presenter<StripeSelectPaymentMethodView> {

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void processBundleData(Bundle extra);

    void onSubmitPayment();

    void onReady(String customerId, String paymentMethodId, String clientSecret, String merchantDisplayName);

    void onPlaceCardOrder(PaymentMethod paymentMethod);

    /**
     * This returns void, so the key reaches the caller only through the EphemeralKeyUpdateListener
     * passed in.
     */
    void loadStripeEphemeralKey(String apiVersion, EphemeralKeyUpdateListener keyUpdateListener);

    void processOnNewIntent(Intent intent);

    void onCancelOrder();

    void onPayAgain();

    double getCartPrice();

    /**
     * requestCode comes with the Intent, so one method can tell apart results from different
     * started activities.
     */
    void onPaymentResult(int requestCode, Intent data);

    void createGooglePaymentMethod(PaymentMethodCreateParams paymentMethodCreateParams);

    void onCancelPaymentIntent();

    void retryAssociateSource();
}
