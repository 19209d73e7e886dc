/*
 * Declares a Stripe payment screen. It sets up card or Google payment layouts and receives the
 * publishable key. It runs payment-intent confirmation and browser redirects. It shows pending,
 * failed, cancelled or thank-you outcomes.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.feature.checkout.view.stripe.StripeScenarioCreateSourceDialog;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;

public interface StripeSelectPaymentMethodView extends LoadDataView {

    void finishView();

    /**
     * Exposes the host Activity, which the Stripe Android SDK's payment confirmation call takes.
     */
    Activity getActivity();

    void confirmPaymentIntent(Stripe stripe, ConfirmPaymentIntentParams confirmParams);

    void showThankYouPage(String orderId);

    void onGetPublishKeySuccess(String publishKey);

    /**
     * The caller passes in the dialog's Callback, so the test-mode dialog reports its result back
     * to that caller.
     */
    void showScenarioTestMode(StripeScenarioCreateSourceDialog.Callback callback);

    void startBrowserActivity(String redirectUrl);

    void showPaymentIntentFail();

    void showMessageCancelOrder();

    void showAssociateSourceError();

    void showPaymentPending(String paymentMethod);

    void backToContinueShopping(String paymentMethod);

    void continueShopping();

    void initLayoutByPayment(String paymentMethod);

    void initGooglePayment();

    void showMessageNotSupportedCurrency();

    void validatePaymentForm();

    void showPaymentFail();

    void onPullingSourceTimeOut();

    void initStripePayment();
}
