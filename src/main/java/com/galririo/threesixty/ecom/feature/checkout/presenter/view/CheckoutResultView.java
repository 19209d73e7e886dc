/*
 * Declares the operations of a web-based checkout result screen: loading URLs and scripts, showing
 * progress, dialogs and success views, and opening Braintree Drop-in.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import android.webkit.ValueCallback;

import com.braintreepayments.api.dropin.DropInRequest;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface CheckoutResultView extends LoadDataView {

    void showDialogMessage(String message);

    void showProcessing();

    void hideProcessing();

    /**
     * ValueCallback is the Android type that WebView.evaluateJavascript uses to hand back a
     * script's result as a string.
     */
    void evaluateJavascript(String script, ValueCallback<String> callback);

    void onFinishCheckout();

    void onShowSuccessView(String orderId);

    void onShowLightSpeedSuccess(String orderId, String orderNumber, boolean isGuestCheckout);

    void displayShowCaseView();

    void stopLoading();

    void loadWebView(String url);

    void loadScriptReload();

    /**
     * Takes a boxed Boolean, unlike the primitive flag of onShowLightSpeedSuccess, so null can be
     * passed.
     */
    void showCompleteDialog(Boolean isGuestCheckout);

    void notifyShoppingCartChanged();

    void showScanCard(boolean isShow);

    void showTestView();

    void onCancelPayment();

    void showBrainTreePayment(DropInRequest dropInRequest);
}
