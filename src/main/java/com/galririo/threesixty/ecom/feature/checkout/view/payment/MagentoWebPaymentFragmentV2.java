/*
 * Runs the web checkout inside a WebView and hands parts of it off to native payment screens and
 * outside apps. The presenter is bound in initDefaultData and then drives the page through the
 * CheckoutResultView callbacks such as loadWebView, evaluateJavascript and the show/hide methods.
 * MyWebClient looks at every navigation. Bank-app links leave the app, terms and PDF links open in
 * a dialog, and URLs with a Braintree or Stripe hash marker start native payment activities, whose
 * results come back through onActivityResult to the presenter. MyWebChromeClient dumps the page
 * HTML to the console with a MAGIC prefix, and onConsoleMessage forwards those messages to the
 * presenter. Every success path ends in showThankYouPageFragment, and EventBus string and enum
 * events tie this fragment to its host activity.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galririo.threesixty.data.Configuration;
import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.TrackTransactionEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.action.MyAdvancedWebView;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutResultView;
import com.galririo.threesixty.ecom.feature.checkout.view.StripePaymentActivity;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.MagentoConfirmationDialogV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.MagentoPaymentCompleteDialogV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.utils.checkout.BankAppsUtils;
import com.galririo.threesixty.ecom.utils.html.HtmlUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import io.card.payment.CardIOActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements CheckoutResultView so the presenter can call back into the page and its loading
 * views. Implements the confirmation dialog's Callback so doBackPress can route the dialog's
 * buttons to onClickOrderCompleted and onClickContinueShopping.
 */
public class MagentoWebPaymentFragmentV2 extends BaseFragment
        implements CheckoutResultView, MagentoConfirmationDialogV2.Callback {

    private static final String TAG = MagentoWebPaymentFragmentV2.class.getSimpleName();
    private static final String SNSBANK_ERROR = "nl-snsbank-ideal:";
    private static final int REQUEST_CODE_SELECT_SOURCE = 55;
    /**
     * Request codes given to startActivityForResult and matched in onActivityResult: card scan,
     * Braintree drop-in and Stripe payment.
     */
    private static final int REQUEST_CODE_SCAN_CARD = 10;
    private static final int REQUEST_CODE_BRAINTREE_PAYMENT = 51;
    private static final int REQUEST_CODE_STRIPE_PAYMENT = 56;
    /**
     * Result codes the Stripe activity returns under REQUEST_CODE_STRIPE_PAYMENT. onActivityResult
     * handles each one: a token goes to the presenter, paid shows the thank-you page, paid with
     * custom text shows the thank-you page with that text, and cancel removes this fragment.
     */
    private static final int RESULT_STRIPE_TOKEN = 57;
    private static final int RESULT_STRIPE_PAID = 58;
    private static final int RESULT_STRIPE_PAID_CUSTOM_TEXT = 59;
    private static final int RESULT_STRIPE_CANCEL = 60;

    @Inject
    MagentoWebPaymentPresenter magentoWebPaymentPresenter;

    @BindView(R.id.magento_web_payment)
    MyAdvancedWebView mWebView;

    @BindView(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;

    @BindView(R.id.processingView)
    ProcessingView processingView;

    @BindView(R.id.imvLaunch)
    ImageView imvLaunch;

    @BindView(R.id.emptyLayout)
    View emptyLayout;

    /**
     * Terms popup URLs gathered from each finished page's meta tag. The list only grows, and
     * isKlarnaTermsURL matches against it. It is null until initDefaultData runs, which is why
     * isKlarnaTermsURL checks for null.
     */
    private List<String> mTermUrls;
    /**
     * One-shot guard for showThankYouPageFragment. It is set before the dialog is shown and never
     * reset here, so the tracking events and the thank-you dialog fire at most once per fragment
     * instance, even when the Stripe result and the web success path both report.
     */
    private boolean isShowingThankYouPage = false;
    private boolean mIsOnePageLoaded = false;

    public static MagentoWebPaymentFragmentV2 newInstance(CartModel cartModel) {
        Bundle bundle = new Bundle();
        MagentoWebPaymentFragmentV2 fragment = new MagentoWebPaymentFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_web_payment;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return magentoWebPaymentPresenter;
    }

    @Override
    public boolean isOverrideBackPress() {
        return true;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    /**
     * Marks the activity's back state as this payment view. Remote WebView debugging is turned on
     * only when the app's FLAG_DEBUGGABLE bit is set.
     */
    @Override
    protected void initUI() {
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.MAGENTO_PROCESSING_PAYMENT);
        WebView.setWebContentsDebuggingEnabled(
                (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * The order matters. The list must exist before any page can finish and add terms URLs. The
     * WebView clients and the JS bridge must be installed before startLoad triggers loadWebView.
     * setView comes before startLoad so the presenter can already call back.
     */
    @Override
    protected void initDefaultData() {
        mTermUrls = new ArrayList<>();
        showWebAction();
        hideLoading();
        webViewSetting();
        magentoWebPaymentPresenter.setBusinessSetting(getBaseActivity().getBusinessSetting());
        magentoWebPaymentPresenter.processBundleData(getArguments());
        magentoWebPaymentPresenter.setView(this);
        magentoWebPaymentPresenter.startLoad();
        magentoWebPaymentPresenter.getCasUser();
    }

    /**
     * Also posts CLEAR_SHOPPING_CART. This fragment subscribes to that event itself, so
     * onEvent(CheckoutEvent) receives it and asks the presenter to clear the cart.
     */
    @Override
    public void onClickOrderCompleted() {
        EventBus.getDefault().post("goto_continue_shopping");
        EventBus.getDefault().post(CheckoutEvent.CLEAR_SHOPPING_CART);
    }

    @Override
    public void onClickContinueShopping() {
        EventBus.getDefault().post("goto_continue_shopping");
    }

    @Override
    public void onShowSuccessView(String orderId) {
        // Stops any navigation still running so the page doesn't keep changing under the thank-you
        // dialog.
        if (mWebView != null) {
            mWebView.stopLoading();
        }

        showThankYouPageFragment(ThankYouPageFragmentV2.newInstance(orderId), orderId);
    }

    @Override
    public void onShowLightSpeedSuccess(String orderId, String orderNumber, boolean isGuestCheckout) {
        showThankYouPageFragment(ThankYouPageFragmentV2.newInstanceForLS(orderId, orderNumber), orderId);
    }

    /**
     * Shared end point for every success path. Once the guard flag is set, it hides the page's
     * error element, posts a transaction-tracking event with the order id, and posts an
     * OnlineCartEvent. The flag is set before the fragment-manager check, so if there is no
     * fragment manager the dialog is skipped for good and no later call retries it.
     */
    private void showThankYouPageFragment(ThankYouPageFragmentV2 fragment, String orderId) {
        if (!isShowingThankYouPage) {
            isShowingThankYouPage = true;
            addScriptHideError();
            EventBus.getDefault().post(new TrackTransactionEvent(orderId));
            OnlineCartEvent onlineCartEvent = new OnlineCartEvent(2);
            EventBus.getDefault().post(onlineCartEvent);

            if (getFragmentManager() != null) {
                fragment.show(getFragmentManager(), ThankYouPageFragmentV2.class.getName());
            }
        }
    }

    @Override
    public void onFinishCheckout() {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state. The finish event is posted only when an activity is attached.
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            getActivity().getSupportFragmentManager().popBackStack();

            EventBus.getDefault().post(CheckoutEvent.FINISH_CHECKOUT_ACTIVITY);
        }
    }

    @Override
    public void showDialogMessage(String text) {
        MessageDialog.newInstance(getContext(), text, "OK", false, null).show();
    }

    @Override
    public void loadWebView(String url) {
        // Shows the thin progress bar before loading. onPageFinished or a progress of 100 hides it
        // again. Every load sends the configured default headers.
        showLoading();
        mWebView.loadUrl(url, Configuration.DEFAULT_WEBVIEW_HEADER);
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        // Below KitKat the script is skipped and resultCallback is never called, so callers must
        // not wait on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript(script, resultCallback);
        }
    }

    @Override
    public void loadScriptReload() {
    }

    @Override
    public void showScanCard(boolean flag) {
        showScanAction(flag);
    }

    @Override
    public void displayShowCaseView() {
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity)getActivity()).showShowCaseScanCardView();
        }
    }

    @Override
    public void showCompleteDialog(Boolean isGuestCheckout) {
        // For the LIGHT_SPEED app type, the current page is reloaded as JSON behind the processing
        // overlay. For example, a URL ending in /checkout/thankyou becomes
        // /checkout/thankyou?format=json. For other app types, an empty tracking event is posted
        // and the complete dialog is shown instead.
        if (getBaseActivity() != null && getBaseActivity().getBusinessSetting() != null && getBaseActivity().getBusinessSetting().getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            showProcessing();
            addScriptHideError();
            String url = mWebView.getUrl();
            mWebView.loadUrl(url + "?format=json");
        } else {
            sendEventEmptyTransaction();
            // Show complete dialog
            new MagentoPaymentCompleteDialogV2(getActivity(), isGuestCheckout).show();
        }
    }

    /**
     * Hides the first element with class gui-error. If the page has none, the script fails inside
     * the page and nothing changes on the native side.
     */
    private void addScriptHideError() {
        if (mWebView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript("javascript:document.getElementsByClassName('gui-error')[0].style.visibility='hidden';", null);
        }
    }

    @Override
    public void notifyShoppingCartChanged() {
        EventBus.getDefault().post(ShoppingCartEvent.SHOPPING_CART_DATA_CHANGED);
    }

    @Override
    public void stopLoading() {
        if (mWebView != null) {
            mWebView.stopLoading();
        }
    }

    @Override
    public void showTestView() {
        imvLaunch.setVisibility(View.VISIBLE);
    }

    /**
     * Handles plain string events from the bus. Strings not listed here, such as
     * goto_continue_shopping or hide_scan_icon posted by this class, are ignored. show_scan_card
     * starts the card scanner, requiring expiry and CVV but not postal code, and its result
     * returns under REQUEST_CODE_SCAN_CARD.
     */
    @Subscribe
    public void onEvent(String type) {
        if (type.equalsIgnoreCase("show_scan_card")) {
            Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);

            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);

            startActivityForResult(scanIntent, REQUEST_CODE_SCAN_CARD);
        } else if (type.equalsIgnoreCase("finish_check_out_activity")) {
            EventBus.getDefault().post("goto_shopping_cart");
            getActivity().finish();
        } else if (type.equalsIgnoreCase("goto_order_details")) {
            startActivity(MyAccountActivity.getCallingIntent(getContext(), MyAccountActivity.Action.OPEN_ORDERS));
            ((ShoppingCartActivity) getBaseActivity()).finish();
        }
    }

    /**
     * Unlike the Stripe cancel branch in onActivityResult, this also posts goto_shopping_cart
     * before removing the fragment and popping the back stack.
     */
    @Override
    public void onCancelPayment() {
        EventBus.getDefault().post("goto_shopping_cart");
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void showBrainTreePayment(DropInRequest dropInRequest) {
        startActivityForResult(dropInRequest.getIntent(getContext()), REQUEST_CODE_BRAINTREE_PAYMENT);
    }

    @Override
    public void showProcessing() {
        processingView.show();
    }

    @Override
    public void hideProcessing() {
        processingView.hide();
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Only CLEAR_SHOPPING_CART is handled. Other values, including FINISH_CHECKOUT_ACTIVITY which
     * this class posts, fall through the switch unhandled here.
     */
    @Subscribe
    public void onEvent(CheckoutEvent event) {
        switch (event) {
            case CLEAR_SHOPPING_CART:
                clearShoppingCart();
                break;
        }
    }

    @OnClick(R.id.imvLaunch)
    public void onClickLaunch() {
        mWebView.reload();
    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // Relayed as a string event for other subscribers. This fragment's own string handler has
        // no branch for it.
        EventBus.getDefault().post("hide_scan_icon");
    }

    @Override
    public void showLoading() {
        if (viewProcessing.getVisibility() != View.VISIBLE) {
            viewProcessing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Also hides the full-screen processing view and the empty layout through hideProcessing,
        // so one call clears every loading state.
        viewProcessing.setVisibility(View.GONE);
        hideProcessing();
    }

    @Override
    public void showError(String text) {
        super.showToastMessage(text);
    }

    /**
     * Returns the activity, which is null once the fragment is detached. BankAppsUtils and the
     * dialogs receive this value.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Dispatches on the request code first, then on the result code. The scan result data is
     * forwarded to the presenter whatever the resultCode is. Braintree results are used only on
     * RESULT_OK, and each Stripe branch needs its own result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN_CARD) {
            magentoWebPaymentPresenter.processCardResultData(data);
        } else if (requestCode == REQUEST_CODE_BRAINTREE_PAYMENT) {

            // The nonce is read from the DropInResult, and the two flags are read from the result
            // extras. If the nonce is already vaulted or the checkout is a guest one, there is no
            // prompt and the isGooglePay flag is passed straight through. Otherwise the user is
            // asked whether to save the payment method.
            if (resultCode == Activity.RESULT_OK) {
                DropInResult result = data.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT);
                Boolean isNonceVaulted = data.getExtras().getBoolean("com.braintreepayments.api.dropin.IS_NONCE_VAULTED");
                Boolean isGooglePay = data.getExtras().getBoolean("com.braintreepayments.api.dropin.IS_GOOGLE_PAY");
                String nonce = result.getPaymentMethodNonce().getNonce();

                if (isNonceVaulted || magentoWebPaymentPresenter.isGuestCheckout()) {
                    if (isGooglePay) {
                        magentoWebPaymentPresenter.updateBrainTreePayment(nonce, true);
                    } else {
                        magentoWebPaymentPresenter.updateBrainTreePayment(nonce, false);
                    }
                } else {
                    // Yes passes false and No passes true, which is the same flag value that a
                    // Google Pay result sends.
                    ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
                        @Override
                        public void onClickYes() {
                            magentoWebPaymentPresenter.updateBrainTreePayment(nonce, false);
                        }

                        @Override
                        public void onClickNo() {
                            magentoWebPaymentPresenter.updateBrainTreePayment(nonce, true);
                        }
                    };
                    ConfirmDialog dialog = ConfirmDialog.newInstance(getContext(),
                            getString(R.string.checkout_ask_save_payment_nonce), null, null, false, callback);

                    dialog.show();
                }
            }
        } else if (requestCode == REQUEST_CODE_STRIPE_PAYMENT && resultCode == RESULT_STRIPE_TOKEN) {
            // The Stripe activity returns either a payment token for the presenter to submit, or
            // an order id for an already completed payment.
            String paymentToken = data.getStringExtra("token");
            magentoWebPaymentPresenter.updateStripePayment(paymentToken);
        } else if (requestCode == REQUEST_CODE_STRIPE_PAYMENT && resultCode == RESULT_STRIPE_PAID) {
            String orderId = data.getStringExtra("orderId");
            onShowSuccessView(orderId);
        } else if (requestCode == REQUEST_CODE_STRIPE_PAYMENT && resultCode == RESULT_STRIPE_PAID_CUSTOM_TEXT) {
            String orderId = data.getStringExtra("orderId");
            String customText = data.getStringExtra("customText");
            showThankYouPageFragment(ThankYouPageFragmentV2.newInstance(orderId, customText), orderId);
        } else if (requestCode == REQUEST_CODE_STRIPE_PAYMENT && resultCode == RESULT_STRIPE_CANCEL) {
            // A Stripe cancel only removes this fragment and pops the back stack. It posts no
            // event.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    private void clearShoppingCart() {
        magentoWebPaymentPresenter.clearShoppingCart();
    }

    /**
     * Clearing cookies, cache and history means each checkout starts with no earlier web session.
     * The user agent is changed before any load, so every request carries it. The bridge is
     * exposed to page scripts as window.AnalyticsWebInterface.
     */
    private void webViewSetting() {
        clearCookie();

        addDefaultUserAgent();

        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebClient());
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.addJavascriptInterface(new AnalyticsWebInterface(getContext()), "AnalyticsWebInterface");
    }

    /**
     * Bridge object whose annotated methods page JavaScript can call. WebView runs these calls on
     * its own background thread, not the UI thread.
     */
    public class AnalyticsWebInterface {

        public static final String TAG = "AnalyticsWebInterface";

        private FirebaseAnalytics mAnalytics;

        public AnalyticsWebInterface(Context context) {
            mAnalytics = FirebaseAnalytics.getInstance(context);
        }

        @JavascriptInterface
        public void processHTML(String html) {
            Log.e(TAG, html);
        }

        /**
         * Maps a page button id to a checkout step name for tracking. The match is exact and
         * case-sensitive, unknown ids are ignored, and a null step throws.
         */
        @JavascriptInterface
        public void logEvent(String step) {
            if (step.equals("billing-button")) {
                FirebaseTrackerUtils.getInstance().trackCheckoutStep("Billing Address");
            } else if (step.equals("shipping-button")) {
                FirebaseTrackerUtils.getInstance().trackCheckoutStep("Shipping Address");
            } else if (step.equals("shipping-method-button")) {
                FirebaseTrackerUtils.getInstance().trackCheckoutStep("Shipping Method");
            } else if (step.equals("payment-button")) {
                FirebaseTrackerUtils.getInstance().trackCheckoutStep("Payment Method");
            } else if (step.equals("review-button")) {
                FirebaseTrackerUtils.getInstance().trackCheckoutStep("Continue Payment");
            }
        }
    }

    private void addDefaultUserAgent() {
        // Appends the app token to the WebView's default agent string instead of replacing it, so
        // the server still sees the normal browser agent.
        String newUA = mWebView.getSettings().getUserAgentString() + " JM360-Mobile/1.0.0";
        mWebView.getSettings().setUserAgentString(newUA);
    }

    /**
     * Decides, for each URL, whether it stays in the WebView, goes to a native payment screen or
     * leaves for another app.
     */
    public class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (BankAppsUtils.isRabobankBank(getContext(), url) || BankAppsUtils.isSNSBank(getContext(), url) || BankAppsUtils.isREGIOBank(getContext(), url)) {
                sendEventEmptyTransaction();
                showIntentChooser(url);
            }

            if (BankAppsUtils.isKnabIntentBank(getContext(), url)) {
                String replacedUrl = Uri.decode(url);
                Pattern pattern = Pattern.compile("intent://(.*?)#");
                Matcher matcher = pattern.matcher(replacedUrl);
                if (matcher.find()) {
                    sendEventEmptyTransaction();
                    String replacedString = matcher.group(1);
                    String data = "http://" + replacedString;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                    startActivity(intent);
                    return true;
                }
            } else if (BankAppsUtils.isBunqBank(getContext(), url)
                || BankAppsUtils.isTrioDosBank(getContext(), url)
                || BankAppsUtils.isAbnBank(getContext(), url)
                || BankAppsUtils.isIngBank(getContext(), url)
                || BankAppsUtils.isVanlansChotBank(getContext(), url)
                || BankAppsUtils.isKnabURLBank(getContext(), url)
                || BankAppsUtils.isBelfiusBank(getContext(), url)
                || BankAppsUtils.isKBCBank(getContext(), url)
                || BankAppsUtils.isCBCBank(getContext(), url)
                || BankAppsUtils.isBANContact(getContext(), url)) {
                sendEventEmptyTransaction();
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } else if (isKlarnaTermsURL(url) || url.endsWith(".pdf")) {
                sendEventEmptyTransaction();
                showWebWindows(url);
                return true;
            } else if (BankAppsUtils.isSchemaUrl(url)) {
                // Go to bank app, do nothing.
                return true;
            } else {
                checkOpenExternalBrowser(url);
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showLoading();
            if (!url.contains("#braintreejmango") && !url.contains(JmCommon.CheckOut.STRIPE_KEY)) {
                // Hide the dummy pay button.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    mWebView.evaluateJavascript("document.getElementsByClassName('button-exclusive')[0].style.display = 'none';", null);
                }

                super.onPageStarted(view, url, favicon);

                if (url.contains("/checkout/thankyou") && !url.contains("?format=json")
                    && getBaseActivity() != null
                    && getBaseActivity().getBusinessSetting() != null
                    && getBaseActivity().getBusinessSetting().getAppType() == JmConstants.AppType.LIGHT_SPEED) {
                    showProcessing();
                    addScriptHideError();
                    mWebView.loadUrl(url + "?format=json");
                }

                checkOpenExternalBrowser(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            if (url.contains("payment/start")) {
                view.loadUrl(HtmlUtils.scriptDisableSubmitButton);
            }

            if (url.contains("controller=jmcheckout") || url.contains("module=galririo360api")) {
                view.loadUrl(HtmlUtils.scriptDisableCheckoutModuleButton);
            }

            // A Braintree marker stops the page and asks the presenter for a token. The drop-in
            // started later through showBrainTreePayment reports back under
            // REQUEST_CODE_BRAINTREE_PAYMENT.
            if (url.contains("#braintreejmango")) {
                magentoWebPaymentPresenter.getBrainTreeToken();
                mWebView.stopLoading();
            } else if (url.contains("#" + JmCommon.CheckOut.STRIPE_KEY)
                || url.contains("#" + JmCommon.CheckOut.STRIPE_ALIPAY)
                || url.contains("#" + JmCommon.CheckOut.STRIPE_IDEAL)
                || url.contains("#" + JmCommon.CheckOut.STRIPE_GIRO)
                || url.contains("#" + JmCommon.CheckOut.STRIPE_SEPA)
                || url.contains("#" + JmCommon.CheckOut.STRIPE_BANCONTACT)
                || url.contains("#" + JmCommon.CheckOut.STRIPE_SOFORT)
                || url.contains("#" + JmCommon.CheckOut.STRIPE_GOOGLE_PAY_KEY)
                || url.contains("#" + JmCommon.CheckOut.STRIPE_LIGHTSPEED_CARD_KEY)) {
                // Any one of the Stripe hash markers opens the same Stripe activity, which gets
                // the cart and the selected payment method.
                gotoStripeFragment();
                mWebView.stopLoading();
            } else {
                super.onPageFinished(view, url);

                processHideContent(url);

                // Collect the Klarna popup URLs from the page's meta tags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The script returns the content of the meta tag named Klarna-Popup-Urls.
                    // evaluateJavascript delivers that result as a JSON string, so the quotes are
                    // stripped before splitting on semicolons. For example, "a;b" adds a and b to
                    // mTermUrls.
                    mWebView.evaluateJavascript(
                            "(function getKlarnaTermUrl() { \n"
                                    + "   var metas = document.getElementsByTagName('meta'); \n\n"
                                    + "   for (var i=0; i<metas.length; i++) { \n"
                                    + "      if (metas[i].getAttribute(\"name\") == \"Klarna-Popup-Urls\") { \n"
                                    + "         return metas[i].getAttribute(\"content\"); \n"
                                    + "      } \n"
                                    + "   } \n\n"
                                    + "    return \"\";\n"
                                    + "})();"
                            , klarnaUrls -> {
                                if (!TextUtils.isEmpty(klarnaUrls)) {
                                    mTermUrls.addAll(Arrays.asList(klarnaUrls.replaceAll("\"", "").split(";")));
                                }
                            });
                }

                if ((url.contains("japi/checkout") || url.contains("checkout/onepage")) && mIsOnePageLoaded) {
                    mIsOnePageLoaded = true;
                }

                // On a LIGHT_SPEED thank-you page, the empty layout and the progress bar stay up
                // to cover the page while its JSON reload runs. Every other page clears all
                // loading views.
                if (url.contains("/checkout/thankyou") && getBaseActivity() != null
                    && getBaseActivity().getBusinessSetting() != null
                    && getBaseActivity().getBusinessSetting().getAppType() == JmConstants.AppType.LIGHT_SPEED) {

                    emptyLayout.setVisibility(View.VISIBLE);
                    showLoading();
                } else {
                    hideLoading();
                }

                // The presenter inspects the finished URL first. Then any error query parameter is
                // shown as a dialog.
                magentoWebPaymentPresenter.handleWebResult(view, url);
                checkErrorUrl(url);
            }
        }

        /**
         * getQueryParameter decodes the value, so ?error=Card%20declined shows "Card declined". A
         * missing or empty value shows nothing. Parse failures are caught and only printed.
         */
        private void checkErrorUrl(String url) {
            try {
                Uri uri = Uri.parse(url);
                String error_message = uri.getQueryParameter("error");
                if (error_message != null && !error_message.isEmpty()) {
                    showDialogMessage(error_message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Acts only when the URL contains both /module and /payment. It then hides the first
         * button-exclusive element.
         */
        private void processHideContent(String url) {
            if (url != null && url.contains("/module")) {
                if (url.contains("/payment")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        mWebView.evaluateJavascript(
                                "document.getElementsByClassName('button-exclusive')[0].style.display = 'none';"
                                , null);
                    }
                }
            }
        }

        /**
         * A validation-controller resource brings up the full-screen processing view. The next
         * hideLoading, normally at page finish, takes it down again.
         */
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

            if (url != null && url.contains("controller=validation")) {
                showProcessing();
            }
        }

        /**
         * Errors for URLs on the listed bank apps are ignored entirely, because
         * shouldOverrideUrlLoading already sent those URLs out. For an unsupported scheme, the
         * WebView goes back off the error page and a chooser offers the URL to other apps. A
         * cancel return that carries both the transaction id and the cancel status also stops
         * loading and shows the progress bar.
         */
        @Override
        public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
            if (!BankAppsUtils.isKnabIntentBank(getContext(), failingUrl)
                    && !BankAppsUtils.isBunqBank(getContext(), failingUrl)
                    && !BankAppsUtils.isTrioDosBank(getContext(), failingUrl)
                    && !BankAppsUtils.isAbnBank(getContext(), failingUrl)
                    && !BankAppsUtils.isIngBank(getContext(), failingUrl)
                    && !BankAppsUtils.isVanlansChotBank(getContext(), failingUrl)
                    && !BankAppsUtils.isBelfiusBank(getContext(), failingUrl)
                    && !BankAppsUtils.isKBCBank(getContext(), failingUrl)
                    && !BankAppsUtils.isCBCBank(getContext(), failingUrl)
                    && !BankAppsUtils.isBANContact(getContext(), failingUrl)) {

                super.onReceivedError(view, errorCode, description, failingUrl);
                hideLoading();
                if (errorCode == android.webkit.WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                    if (BankAppsUtils.isSNSBank(getContext(), failingUrl) || BankAppsUtils.isREGIOBank(getContext(), failingUrl) || BankAppsUtils.isRabobankBank(getContext(), failingUrl)) {
                        sendEventEmptyTransaction();
                    }

                    if (null != failingUrl && failingUrl.contains("://?transasction_id") && failingUrl.contains("transaction_status=cancel")) {
                        mWebView.stopLoading();
                        showLoading();
                    }
                    view.goBack();
                    showIntentChooser(failingUrl);
                } else {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        }

        /**
         * Resends form POST data right away when a page is reloaded or revisited, instead of the
         * default, which does not resend.
         */
        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            resend.sendToTarget();
        }

        /**
         * The default implementation cancels the load, so any page with a certificate error stays
         * blocked.
         */
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * onProgressChanged injects a console.log of the whole html element on every progress tick, so
     * one load can dump the HTML several times.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(final WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);",
                    Configuration.DEFAULT_WEBVIEW_HEADER);
            if (newProgress == 100) {
                viewProcessing.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            // Every console message is logged. Those starting with MAGIC go to the presenter
            // together with the current URL. A missing WebView sends an empty string, and a null
            // URL becomes the text "null". Returning true marks the message as handled.
            Logger.logE(getClass(), "Magento message", cm.message());
            if (cm.message().startsWith("MAGIC")) {
                magentoWebPaymentPresenter.processConsoleMessage(cm, mWebView == null ? "" : String.valueOf(mWebView.getUrl()));
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Page titles go through setTittle, which applies the presenter's permission to show a
            // title.
            setTittle(title);
        }

    }

    /**
     * Shows the activity's back button and, when the fragment comes back to the front, shows the
     * current page title again.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }

        if (mWebView != null) {
            setTittle(mWebView.getTitle());
        }
    }

    @Override
    public void doOnBack() {
        if (mWebView != null) {
            setTittle(mWebView.getTitle());
        }
    }

    /**
     * isOverrideBackPress returns true, so back shows this confirmation dialog instead of leaving.
     * Businesses with the online cart enabled get the continue-shopping mode.
     */
    @Override
    public void doBackPress() {
        MagentoConfirmationDialogV2 dialog = MagentoConfirmationDialogV2.newInstance(this);
        if (getBaseActivity().getBusinessSetting() != null && getBaseActivity().getBusinessSetting().isOnlineCartEnabled()) {
            dialog.setMode(MagentoConfirmationDialogV2.SHOW_CONTINUE_MODE);
        }
        dialog.show(getFragmentManager(), MagentoConfirmationDialogV2.class.getName());
    }

    /**
     * True when any running task's base activity belongs to this app's package. Since Lollipop,
     * getRunningTasks returns only the caller's own tasks.
     */
    public boolean isRunning(Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (ctx.getPackageName().equalsIgnoreCase(task.baseActivity.getPackageName()))
                return true;
        }

        return false;
    }

    /**
     * Exact string match against the gathered terms URLs, so a URL that differs only in its query
     * or fragment does not match.
     */
    private boolean isKlarnaTermsURL(String url) {
        if (mTermUrls != null) {
            return mTermUrls.contains(url);
        }

        return false;
    }

    /**
     * True only when the package is found and its application is enabled. NameNotFoundException
     * from either lookup returns false.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = pm.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            installed = false;
        }
        return installed;
    }

    private void showWebAction() {
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).showWebAction();
        }
    }

    private void showScanAction(Boolean isShow) {
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).showScanAction(isShow);
        }
    }

    /**
     * The chooser lets the user pick which app opens a bank or custom-scheme URL.
     */
    private void showIntentChooser(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        startActivity(Intent.createChooser(intent, "Chooser"));
    }

    /**
     * The title bar is cleared when the title is empty or when the presenter doesn't allow titles.
     */
    private void setTittle(String title) {
        if (!TextUtils.isEmpty(title) && magentoWebPaymentPresenter.isAllowShowTitle()) {
            setTitleBar(title);
        } else {
            setTitleBar("");
        }
    }

    /**
     * On Lollipop and later the removal runs asynchronously, and the callback only logs whether
     * cookies were removed.
     */
    private void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    Logger.logE(getClass(), "Cookie removed", value);
                }
            });
        } else {
            cookieManager.removeAllCookie();
        }
    }

    /**
     * Starts StripePaymentActivity, not a fragment, with the presenter's cart and selected payment
     * method. The result returns under REQUEST_CODE_STRIPE_PAYMENT.
     */
    public void gotoStripeFragment() {
        startActivityForResult(StripePaymentActivity.getCallingIntent(
                getBaseActivity(),
                magentoWebPaymentPresenter.getCartModel(),
                magentoWebPaymentPresenter.getSelectedPaymentMethod()),
                REQUEST_CODE_STRIPE_PAYMENT);
    }

    private void showWebWindows(String url) {
        KlarnaTermDialog.newInstance(url).show(getChildFragmentManager(), KlarnaTermDialog.class.getName());
    }

    /**
     * urlDomain stays empty when the business or web-shop settings are missing, and it is used
     * only for the presenter's result-URL check. A redirect URL leaves the app only if the
     * presenter flags it and the checkout mode is external. Known checkout, payment and result
     * URLs always stay in the WebView. Any other URL leaves only in external mode.
     */
    private void checkOpenExternalBrowser(String url) {
        String urlDomain = "";
        if (getBaseActivity() != null && getBaseActivity().getBusinessSetting() != null
                && getBaseActivity().getBusinessSetting().getMagentoSetting() != null) {
            urlDomain = getBaseActivity().getBusinessSetting().getMagentoSetting().getBaseUrl();
        }

        if (url.contains("japi/rest_mage/redirect") && magentoWebPaymentPresenter.isOpenExternalRedirectUrl(url) && isCompleteInExternalBrowser()) {
            mWebView.stopLoading();
            openExternalBrowser(url);
        } else if (url.contains("japi/checkout") || url.contains("checkout/onepage")
                || url.contains("mobileweb/magentopayment") || url.contains("japi/rest_mage")
                || url.contains("/msp/standard/redirect") || url.contains("/mobileweb/seoshoppayment")
                || url.contains("vendor.example/ecom/") || magentoWebPaymentPresenter.isContainResultUrl(url, urlDomain)) {
            // Do Nothing.
        } else if (isCompleteInExternalBrowser()) {
            mWebView.stopLoading();
            openExternalBrowser(url);
        }
    }

    /**
     * An empty order id marks leaving the web flow without a known order, for example to a bank
     * app, a terms dialog or the complete dialog.
     */
    private void sendEventEmptyTransaction() {
        EventBus.getDefault().post(new TrackTransactionEvent(""));
    }

    /**
     * If no app can handle the URL, the exception is printed and nothing opens, even though the
     * caller has already stopped the WebView.
     */
    private void openExternalBrowser(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The mode setting is a string parsed as an integer, and 1 means finishing checkout in the
     * outside browser. For example, "1" gives true, while "0", or "abc" (which throws and is
     * caught), gives false. Missing settings also give false.
     */
    private boolean isCompleteInExternalBrowser() {
        if (getBaseActivity() != null && getBaseActivity().getBusinessSetting() != null
                && getBaseActivity().getBusinessSetting().getCompletedCheckoutMode() != null) {
            try {
                int COMPLETE_IN_EXTERNAL_BROWSER = 1;
                int completedCheckoutMode = Integer.valueOf(getBaseActivity().getBusinessSetting().getCompletedCheckoutMode());
                return completedCheckoutMode == COMPLETE_IN_EXTERNAL_BROWSER;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }
}
