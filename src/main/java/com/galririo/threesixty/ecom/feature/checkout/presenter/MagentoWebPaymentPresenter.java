/*
 * Declares a presenter for CheckoutResultView that follows a checkout running in a WebView. It
 * tracks the current URL and classifies URLs as result, payment-method or external-redirect pages.
 * It reacts to page results and console messages, takes Stripe tokens or Braintree nonces, and
 * reads card results from an Intent.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutResultView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;

public interface MagentoWebPaymentPresenter extends Presenter<CheckoutResultView> {

    void setBusinessSetting(BusinessSettingModel data);

    void setCurrentURL(String currentURL);

    void processBundleData(Bundle extras);

    void startLoad();

    boolean isCheckoutOnWeb();

    String getSelectedPaymentMethod();

    void handleWebResult(WebView view, String currentURL);

    /**
     * Both arguments are Strings in the order url then resultUrl, so swapping them still compiles.
     */
    boolean isContainResultUrl(String url, String resultUrl);

    void showConfirmDialog();

    void showPaymentCompleteDialog();

    void processCardResultData(Intent data);

    boolean isAllowShowTitle();

    void clearShoppingCart();

    boolean isPaymentMethodUrl(String url);

    boolean isOpenExternalRedirectUrl(String url);

    /**
     * Stripe takes a token here, while Braintree below takes a nonce.
     */
    void updateStripePayment(final String token);

    /**
     * The boolean here is notStorePaymentMethod, not a Stripe flag as in the order review presenter.
     */
    void updateBrainTreePayment(final String nonce, boolean notStorePaymentMethod);

    void getBrainTreeToken();

    void getCasUser();

    boolean isGuestCheckout();

    CartModel getCartModel();

    /**
     * currentURL arrives with each call, as in handleWebResult, so console output can be matched
     * to the page that produced it.
     */
    void processConsoleMessage(ConsoleMessage consoleMessage, String currentURL);
}
