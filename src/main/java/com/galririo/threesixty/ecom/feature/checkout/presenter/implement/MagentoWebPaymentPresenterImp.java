/*
 * Drives a checkout screen built around a WebView. It loads a payment or web-checkout page, then
 * reads the result from the page's URLs and from HTML that it echoes to the console. It can fill
 * card fields from a card scan and can run Braintree or Stripe payments through use cases. Callers
 * set the view with setView and the settings with setBusinessSetting, then call processBundleData
 * before startLoad, because the fields these set (payment URL, method code, cart, checkout type)
 * are read by almost every later call. Use-case results come back through the inner subscriber
 * classes, which update the view and the isGuestCheckout flag.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.braintreepayments.api.dropin.DropInRequest;
import com.crittercism.app.Crittercism;
import com.google.gson.Gson;
import com.galririo.threesixty.data.Configuration;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.payments.ShowConfirmDialogEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutResultView;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.utils.CreditCardType;
import com.galririo.threesixty.ecom.utils.MagentoUrlUtils;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.checkout.CartUtils;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import io.card.payment.CardIOActivity;
import io.card.payment.CardType;
import io.card.payment.CreditCard;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps one checkout session's state in plain fields. Each use case is injected once and run again
 * for each request, so parameters set on a shared use case stay in place until the next
 * setParameter(s) call.
 */
public class MagentoWebPaymentPresenterImp extends BasePresenter
        implements MagentoWebPaymentPresenter {

    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mClearShoppingCartUseCase;
    private final BaseUseCase mCreateWebPaymentUrlUseCase;
    private final BaseUseCase mGetAutoLoginUrlUseCase;
    private final BaseUseCase mGetCasUserUseCase;
    private final BaseUseCase mSaveCartIdUseCase;
    private final BaseUseCase mGetAppUseCase;
    private final BaseUseCase mGetBrainTreeTokenV2UseCase;
    private final BaseUseCase mUpdateNativePaymentCompleteUseCase;
    private final BaseUseCase mSetPaymentMethodUseCase;
    private final BaseUseCase mStripeChargeUseCase;

    /**
     * Turns the cart model into the CartBiz that the native-payment completion use case needs.
     */
    OnlineCartModelDataMapper mOnlineCartModelDataMapper;
    private CheckoutResultView mCheckoutResultView;

    /**
     * The hosting URL from the bundle, with the method query string appended; startLoad may also
     * add an https scheme to it.
     */
    private String paymentUrl;
    private String paymentMethodCode;
    private String paymentMethodTitle;
    /**
     * The URL whose host and path mark the page where the JSON result appears; see
     * isContainResultUrl.
     */
    private String resultUrl;
    private String orderId;

    private BusinessSettingModel mBusinessSetting;
    private CartModel mCartModel;
    private GuestUserBiz mGuestUserBiz;

    /**
     * The last URL the view reported, through setCurrentURL or handleWebResult.
     */
    private String currentWebUrl = "";
    private boolean isGuestCheckout;

    /**
     * Chooses how startLoad opens the page: 0–2 load paymentUrl directly, 3 asks a use case for
     * the URL, and 99 goes through web checkout with auto-login.
     */
    private int checkoutType;
    /**
     * Log tag taken from the fragment class, so this presenter's logs appear under the fragment's
     * name.
     */
    private String TAG = MagentoWebPaymentFragmentV2.class.getName();

    /**
     * Limits the showcase hint to one display per processBundleData call; processBundleData sets
     * it back to true.
     */
    private boolean showOnce = true;

    public MagentoWebPaymentPresenterImp(
            BaseUseCase clearShoppingCartUseCase,
            BaseUseCase createWebPaymentUrlUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase getAutoLoginUrlUseCase,
            BaseUseCase getCasUserUseCase,
            BaseUseCase saveCartIdUseCase,
            BaseUseCase getAppUseCase,
            BaseUseCase getBrainTreeTokenV2UseCase,
            BaseUseCase updateNativePaymentCompleteUseCase,
            BaseUseCase setPaymentMethodUseCase,
            BaseUseCase stripeChargeUseCase,
            OnlineCartModelDataMapper mOnlineCartModelDataMapper) {
        this.mClearShoppingCartUseCase = clearShoppingCartUseCase;
        this.mCreateWebPaymentUrlUseCase = createWebPaymentUrlUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
        this.mGetCasUserUseCase = getCasUserUseCase;
        this.mSaveCartIdUseCase = saveCartIdUseCase;
        this.mGetAppUseCase = getAppUseCase;
        this.mGetBrainTreeTokenV2UseCase = getBrainTreeTokenV2UseCase;
        this.mUpdateNativePaymentCompleteUseCase = updateNativePaymentCompleteUseCase;
        this.mSetPaymentMethodUseCase = setPaymentMethodUseCase;
        this.mStripeChargeUseCase = stripeChargeUseCase;
        this.mOnlineCartModelDataMapper = mOnlineCartModelDataMapper;
    }

    @Override
    public void setView(CheckoutResultView view) {
        this.mCheckoutResultView = view;
    }

    /**
     * Clears the cart and reports success with the given id; processCheckoutSuccess can pass a
     * null id when parsing fails.
     */
    public void setOrderCompleted(String id) {
        clearShoppingCart();
        orderId = id;
        mCheckoutResultView.onShowSuccessView(id);
    }

    /**
     * LightSpeed completion: besides clearing the cart, it resets the stored cart id and passes
     * the order number and guest flag to the view.
     */
    public void setLightSpeedOrderCompleted(String id, String number){
        clearShoppingCart();
        clearCartIdForLightSpeed();
        orderId = id;
        mCheckoutResultView.onShowLightSpeedSuccess(id,number, isGuestCheckout);
    }

    @Override
    public void clearShoppingCart() {
        mClearShoppingCartUseCase.execute(new RemoveShoppingCartSubscriber());
    }

    /**
     * Runs only for LightSpeed apps and only once setBusinessSetting has supplied a setting; in
     * any other case it does nothing.
     */
    private void clearCartIdForLightSpeed() {
        if (mBusinessSetting != null && mBusinessSetting.getAppType() == JmConstants.AppType.LIGHT_SPEED){
            mSaveCartIdUseCase.setParameter(-1);
            mSaveCartIdUseCase.execute(new SaveCartIdSubscriber());
        }
    }

    /**
     * Reads the launch arguments into fields and starts the guest-user check that sets
     * isGuestCheckout asynchronously.
     */
    @Override
    public void processBundleData(Bundle args) {
        // Resetting here lets the scan showcase appear again for each new payment screen.
        showOnce = true;

        if (args != null) {
            // The bundle's "code" value is read twice; methodCode drives the query string and
            // paymentMethodCode feeds the credit-card checks.
            String methodCode = args.getString("code");
            paymentMethodCode = args.getString("code");
            paymentMethodTitle = args.getString("title");
            resultUrl = args.getString("resultUrl");
            paymentUrl = args.getString("hostingUrl");
            checkoutType = args.getInt("checkout_type");
            mCartModel = (CartModel) args.getSerializable("cart_data");
            mGuestUserBiz = (GuestUserBiz) args.getSerializable("customer_model");

            // URLEncoder encodes the code for a query value, so a code such as "a b" becomes
            // "a+b". A missing code is written as the literal text "null". A version parameter
            // follows the encoded code.
            try {
                if (methodCode == null) {
                    paymentUrl += "?method=null";
                } else {
                    paymentUrl +=
                            "?method=" + URLEncoder.encode(methodCode, "UTF-8") + "&ver=2.67.2";
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Runs even when args is null, so the guest flag is still resolved.
        checkGuestUser();
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        this.mBusinessSetting = businessSetting;
    }

    @Override
    public void getCasUser() {
        mGetCasUserUseCase.execute(new GetCasSubscriber());
    }

    @Override
    public boolean isContainResultUrl(String newUrl, String resultUrl) {
        String processedNewUrl = processUrl(newUrl);
        String processedResultUrl = processUrl(resultUrl);
        if (newUrl != null && resultUrl != null && processedNewUrl.contains(processedResultUrl)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true only when the URL carries a "url" query parameter whose lowercase value lacks
     * "japi". When that parameter is absent, toLowerCase throws on null, the exception is caught,
     * and the result is false.
     */
    @Override
    public boolean isOpenExternalRedirectUrl(String newUrl) {
        try {
            Uri uri = Uri.parse(newUrl);
            String temp = uri.getQueryParameter("url");
            temp = temp.toLowerCase();
            if (!temp.contains("japi")) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Reduces a URL to host plus path. A null URL, or text that java.net.URL cannot parse (for
     * example one without a scheme), yields "".
     */
    private String processUrl(String url) {
        String result = "";
        if (url == null) {
            return "";
        }
        try {
            // remove query string
            URL temp = new URL(url);
            result = temp.getHost() + temp.getPath();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Requires processBundleData to have set paymentUrl first, since startsWith is called on it
     * directly.
     */
    @Override
    public void startLoad() {
        if (!paymentUrl.startsWith("http"))
            paymentUrl = "https://" + paymentUrl;

        switch (checkoutType) {
            case 0:
            case 1:
            case 2: {
                mCheckoutResultView.loadWebView(paymentUrl);
                break;
            }
            case 3: {
                mCreateWebPaymentUrlUseCase.execute(new CreateWebPaymentUrlSubscriber());
                break;
            }
            // Web checkout builds its own URL from the business setting, so the paymentUrl
            // prepared above is not used on this path.
            case 99: {
                processToWebCheckout();
            }
        }
    }

    @Override
    public void setCurrentURL(String urlString) {
        this.currentWebUrl = urlString;
    }

    /**
     * Called for each loaded page. It echoes the page HTML to the console and decides which
     * card-scan and cancel actions apply to this URL.
     */
    @Override
    public void handleWebResult(final WebView view, String urlString) {
        this.currentWebUrl = urlString;
        // The injected script logs "MAGIC" followed by the page's inner HTML, and
        // processConsoleMessage strips those five characters to get the HTML back.
        view.loadUrl(
                "javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);",
                Configuration.DEFAULT_WEBVIEW_HEADER);

        // Agreement pages hide the scan button even when a card method is chosen, because this
        // test runs before the card-method test.
        if (urlString.contains("/magejam/payment/agreement/")) {
            mCheckoutResultView.showScanCard(false);
        } else if (isUsingCreditCard() || isUsingAdyenPaymentGateway()) {
            mCheckoutResultView.showScanCard(true);
            if (showOnce) {
                showOnce = false;
                mCheckoutResultView.displayShowCaseView();
            }
        } else {
            // Cancellation is detected only outside web checkout: a PayPal cancel, an Omnikassa
            // return or a URL ending in checkout/cart shows the localized cancel message and
            // closes checkout.
            if (!isCheckoutOnWeb() && (urlString.contains("paypal/express/cancel") || urlString.contains(
                    "/omnikassa/api/return/") || urlString.endsWith("checkout/cart"))) {
                String message = "";
                Context context = mCheckoutResultView.getContext();

                // The view can have no context; the message then stays "" but the error and finish
                // calls still run.
                if (context != null){
                    message = context.getString(R.string.checkout_message_payment_cancelled);
                }

                mCheckoutResultView.showError(message);

                mCheckoutResultView.onFinishCheckout();
            } else if (urlString.contains("galririo_continue_shopping=true")) {
                mCheckoutResultView.onFinishCheckout();
            }
        }
    }

    /**
     * Takes a card.io scan result and builds a script that fills the page's card form, choosing
     * the field names by payment method. When neither method matches, the script stays "" and is
     * still passed on.
     */
    @Override
    public void processCardResultData(Intent data) {
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

            // Use the scanned data
            String resultDisplayStr = "";
            // card.io may format the number with spaces, and they are removed so the form field
            // gets only digits.
            String cardNum = scanResult.cardNumber.replace(" ", "");
            String cvv = scanResult.cvv;
            // Expiry values are padded to two digits. Month 3 becomes "03", and year 2027 becomes
            // "27", which the scripts prefix with "20" to give "2027".
            String expiry_month = getTwoDigitMonth(String.valueOf(scanResult.expiryMonth));
            String expiry_year = getTwoDigitYear(String.valueOf(scanResult.expiryYear));
            CardType cardtype = scanResult.getCardType();
            // The callback ignores the script's return value; evaluateJavascript only needs a
            // receiver.
            ValueCallback<String> callback = new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            };

            if (isUsingCreditCard()) {
                // The Magento card form uses payment[...] fields. setSelectedIndex picks the first
                // option whose text contains the value, so the month "03" matches an option
                // labelled with "03". The card-type option index comes from CreditCardType, and
                // the CVV goes into defaultValue rather than value.
                resultDisplayStr = "javascript:document.getElementsByName('payment[cc_number]')[0].value = '"
                        + cardNum + "'"
                        + ";"
                        + "document.getElementsByName('payment[cc_owner]')[0].value = ''"
                        + ";"
                        + "function setSelectedIndex(s, v) {\n"
                        + "for ( var i = 0; i < s.options.length; i++ ) {\n"
                        + "if ( s.options[i].text.indexOf(v) != -1 ) {\n"
                        + "s.options[i].selected = true;\n"
                        + "return;\n"
                        + "}\n" + "}\n"
                        + "}\n"
                        + "setSelectedIndex(document.getElementsByName('payment[cc_exp_month]')[0],'"
                        + expiry_month + "');"
                        + "setSelectedIndex(document.getElementsByName('payment[cc_exp_year]')[0],'20"
                        + expiry_year + "');"
                        + "document.getElementsByName('payment[cc_type]')[0].options["
                        + CreditCardType.parseIoCardType(cardtype) + "].selected = true;" + "document.getElementsByName('payment[cc_cid]')[0].defaultValue = '"
                        + cvv + "';";

            } else if (isUsingAdyenPaymentGateway()) {
                // The Adyen form uses input-* ids and plain text inputs, so values are assigned
                // directly and no option lookup is needed.
                resultDisplayStr = "javascript:document.getElementById('input-card-number').value = '"
                        + cardNum + "'" + ";"
                        + "document.getElementById('input-expiry-month').value = '"
                        + expiry_month + "'" + ";"
                        + "document.getElementById('input-expiry-year').value = '20"
                        + expiry_year + "'" + ";"
                        + "document.getElementById('input-card-holder-name').value = ''" + ";"
                        + "document.getElementById('input-card-cvc').value = '" + cvv + "'" + ";";
            }

            // From API 19 the script runs through evaluateJavascript, which keeps the page; a
            // "javascript:" URL would replace it with the script's last value. Older versions
            // run it as such a URL through loadWebView.
            if (ScreenHelper.version >= 19) {
                mCheckoutResultView.evaluateJavascript(resultDisplayStr, callback);
            } else {
                mCheckoutResultView.loadWebView(resultDisplayStr);
            }
        }
    }

    @Override
    public void showConfirmDialog() {
        // Sent through the EventBus instead of the view, so whichever component is subscribed
        // shows the dialog with the guest flag.
        EventBus.getDefault().post(new ShowConfirmDialogEvent(isGuestCheckout));
    }

    @Override
    public void showPaymentCompleteDialog() {
        mCheckoutResultView.showCompleteDialog(isGuestCheckout);
    }

    /**
     * Matches against the full paymentUrl, including the appended method query, so only URLs that
     * contain that whole string match.
     */
    @Override
    public boolean isPaymentMethodUrl(String url) {
        return url.contains(paymentUrl);
    }

    /**
     * Works out what the page's echoed HTML means. Marker checks come first: cancel, then
     * PrestaShop. After that come URL checks on the thank-you page: a LightSpeed JSON thank-you
     * page, then the configured result URL, then the generic one-page success paths. A LightSpeed
     * URL with "?format=json" therefore never reaches the later "/checkout/thankyou" branch.
     */
    @Override
    public void processConsoleMessage(ConsoleMessage consoleMessage, String thankyouPageUrl) {
        // Drops the five-character "MAGIC" prefix that handleWebResult adds; this assumes every
        // console message is at least five characters long.
        String message = consoleMessage.message().substring(5);
        Log.log(TAG, "onConsoleMessage: " + message);

        if (message.contains("jm-cancel-payment")) {
            processCancelPayment(message);
        } else if (message.contains("prestashop-order-id")) {
            processPrestaShopResponse(message);
        } else if (thankyouPageUrl != null && thankyouPageUrl.contains("?format=json") &&
                thankyouPageUrl.contains("/checkout/thankyou")) {
            findLightSpeedOrderId(message);
        } else if (thankyouPageUrl != null && !thankyouPageUrl.isEmpty() && resultUrl != null &&
                !resultUrl.isEmpty() && isContainResultUrl(thankyouPageUrl, resultUrl)) {
            onCheckoutSuccess(consoleMessage);
        } else if (thankyouPageUrl != null && (thankyouPageUrl.contains("/checkout/onepage/success") ||
                thankyouPageUrl.contains("/magejam/onepage/success") ||
                thankyouPageUrl.contains("/checkout/thankyou")))  {
            processOnePageResponse(message);
        }
    }

    /**
     * Reads the success flag from the raw text with and without a space after the colon. When
     * neither form is present, it only clears the cart and the LightSpeed cart id.
     */
    private void onCheckoutSuccess(ConsoleMessage consoleMessage) {
        String message = consoleMessage.message().substring(5);
        Log.log(TAG, "onConsoleMessage: " + message);

        if (message.contains("\"success\": true") || message.contains("\"success\":true")) {
            processCheckoutSuccess(message);
        } else if (message.contains("\"success\":false") || message.contains("\"success\": false")) {
            processCheckoutFail(message);
        } else {
            clearShoppingCart();
            clearCartIdForLightSpeed();
        }
    }

    /**
     * Also used to build the "20"-prefixed year strings in the card-fill scripts.
     */
    public String getTwoDigitYear(String year) {
        // Keeps everything after the first two characters, so a four-digit year yields two digits.
        // A card scanned without an expiry has year 0, which becomes "00" as its month does.
        return year.length() < 2 ? "0" + year : year.substring(2);
    }

    /**
     * Pads single-digit months only, so 7 becomes "07" and 12 stays "12".
     */
    public String getTwoDigitMonth(String month) {
        if (month.length() < 2) {
            return "0" + month;
        }
        return month;
    }

    /* check if the adyen payment gateway is used */
    private boolean isUsingAdyenPaymentGateway() {
        return paymentMethodTitle != null &&
                paymentMethodTitle.toLowerCase().contains("adyen");
    }

    /**
     * Reads the order id from a last-real-order-id meta tag. findPattern returns "" when there is
     * no match, which leads to clearing the cart without showing success.
     */
    private void processOnePageResponse(String message) {
        String onePageResponse =
                findPattern("<meta name=\"last-real-order-id\" content=\"([^\"]+)+\">", message);

        if (onePageResponse == null || onePageResponse.isEmpty()) {
            clearShoppingCart();
            clearCartIdForLightSpeed();
        } else {
            mCheckoutResultView.stopLoading();
            setOrderCompleted(onePageResponse);
        }
    }

    /**
     * Works like the one-page handler but reads the prestashop-order-id meta tag. When no id is
     * found it also shows the payment-complete dialog after clearing.
     */
    private void processPrestaShopResponse(String message) {
        String onePageResponse =
                findPattern("<meta name=\"prestashop-order-id\" content=\"([^\"]+)+\">", message);

        if (onePageResponse == null || onePageResponse.isEmpty()) {
            clearShoppingCart();
            clearCartIdForLightSpeed();

            showPaymentCompleteDialog();
        } else {
            mCheckoutResultView.stopLoading();
            setOrderCompleted(onePageResponse);
        }
    }

    /**
     * Cancels only when the jm-cancel-payment meta tag has a non-empty content value, not merely
     * when the marker text appears.
     */
    private void processCancelPayment(String message) {
        String cancelPayment =
                findPattern("<meta name=\"jm-cancel-payment\" content=\"([^\"]+)+\">", message);

        if (cancelPayment != null && !cancelPayment.isEmpty()) {
            onCancelPayment();
        }
    }

    private void onCancelPayment() {
        mCheckoutResultView.stopLoading();
        mCheckoutResultView.onCancelPayment();
    }

    /**
     * Cuts the text from the first "{" to the last "}" to drop the surrounding HTML before Gson
     * parses it. If either brace is missing, substring throws and the exception is caught, so
     * nothing happens.
     */
    private void findLightSpeedOrderId(String message) {
        try{
                if (message != null) {
                    message = message.substring(message.indexOf("{"), message.lastIndexOf("}") + 1);
                    LightSpeedData lightSpeedData = new Gson().fromJson(message, LightSpeedData.class);
                    if (lightSpeedData != null &&
                            lightSpeedData.getOrder() != null &&
                            lightSpeedData.getOrder().getInformation() != null) {
                        setLightSpeedOrderCompleted(String.valueOf(lightSpeedData.getOrder().getInformation().getId()),
                                lightSpeedData.getOrder().getInformation().getNumber());
                    }
                }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Compiles the pattern on every call and returns the first capture group of the first match,
     * or "" when nothing matches; it never returns null.
     */
    private String findPattern(String pattern, String content) {
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(content);
        if (m.find()) {
            return m.group(1);
        }
        return "";
    }

    /**
     * The head and body tags are removed so that only the JSON text reaches Gson. If parsing fails
     * the error is logged, but setOrderCompleted still runs with a null id.
     */
    private void processCheckoutSuccess(String message) {
        message = stripHTML(message);

        String orderId = null;
        try {
            ResponseData response = new Gson().fromJson(message, ResponseData.class);
            orderId = response.getOrder_id();
        } catch (Exception ex) {
            Crittercism.logHandledException(ex);
            ex.printStackTrace();
        }

        setOrderCompleted(orderId);
    }

    /**
     * An error dialog appears only when parsing succeeds and the response is not marked canceled.
     * An empty or missing errors list still produces "", which is not null, so an empty dialog can
     * be shown.
     */
    private void processCheckoutFail(String message) {
        message = stripHTML(message);
        String errorMessage = null;
        Boolean canceled = null;

        ResponseData response = null;
        try {
            response = new Gson().fromJson(message, ResponseData.class);
            errorMessage = getString(response.getErrors());
            canceled = response.isCanceled();
        } catch (Exception e) {
            Crittercism.logHandledException(e);
            Log.log(TAG, "Fail to parse JSON  ->>" + e.getLocalizedMessage());
        }

        if ((canceled == null || !canceled) && errorMessage != null) {
            mCheckoutResultView.showDialogMessage(errorMessage);
        }
    }

    /**
     * Joins the messages with a newline after each one, so ["a","b"] becomes "a\nb\n"; a null or
     * empty list gives "".
     */
    private String getString(List<String> messages) {
        String result = "";
        if (messages != null && !messages.isEmpty()) {
            final Iterator<String> iterator = messages.iterator();
            while (iterator.hasNext()) {
                result += iterator.next();
                result += "\n";
            }
        }
        return result;
    }

    /**
     * Removes only the exact lowercase head and body tags; tags that carry attributes stay in the
     * text.
     */
    private String stripHTML(String result) {
        return result.replace("<head>", "")
                .replace("</head>", "")
                .replace("<body>", "")
                .replace("</body>", "");
    }

    /**
     * Only these two method codes, matched without regard to case, use the Magento card form that
     * processCardResultData fills.
     */
    private boolean isUsingCreditCard() {
        return paymentMethodCode != null &&
                (paymentMethodCode.equalsIgnoreCase("ccsave")
                        || paymentMethodCode.equalsIgnoreCase("ewayau_direct"));
    }

    private void checkGuestUser() {
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    /**
     * Needs a business setting with an auth module, otherwise it returns without loading anything.
     * The checkout URL falls back to one built from the Magento base URL and is given an https
     * scheme if it lacks one. It is then sent to the auto-login use case, whose subscriber loads
     * either the returned URL or, on error, this plain URL.
     */
    private void processToWebCheckout() {
        if (mBusinessSetting == null || mBusinessSetting.getAuthModuleModel() == null) {
            return;
        }

        String checkoutUrl;

        // For the "pts" app type the auth module supplies an encoded checkout URL; all other app
        // types use the plain one.
        if (mBusinessSetting.getAppTypeCode().equals("pts")) {
            checkoutUrl = mBusinessSetting.getAuthModuleModel().getEncodedCheckoutUrl();
        } else {
            checkoutUrl = mBusinessSetting.getAuthModuleModel().getCheckoutUrl();
        }

        if (checkoutUrl == null || checkoutUrl.isEmpty()) {
            checkoutUrl = new MagentoUrlUtils().getCheckoutUrl(
                    mBusinessSetting.getMagentoSetting().getBaseUrl());
        }

        if (!checkoutUrl.startsWith("http")) {
            checkoutUrl = String.format("%s://%s", "https", checkoutUrl);
        }

        mGetAutoLoginUrlUseCase.setParameter(checkoutUrl);
        mGetAutoLoginUrlUseCase.execute(new GetAutoLoginUrlSubscriber(checkoutUrl));
    }

    @Override
    public boolean isCheckoutOnWeb() {
        return mBusinessSetting != null
                && mBusinessSetting.getAuthModuleModel() != null
                && mBusinessSetting.getAuthModuleModel().isWebCheckoutUsed();
    }

    /**
     * Returns false only for "mgt" apps that use web checkout or checkoutType 3; in every other
     * case the title may be shown.
     */
    @Override
    public boolean isAllowShowTitle() {
        return mBusinessSetting == null
                || mBusinessSetting.getAppTypeCode() == null
                || !mBusinessSetting.getAppTypeCode().equalsIgnoreCase("mgt")
                || (!isCheckoutOnWeb() && checkoutType != 3);
    }

    /**
     * Needs the cart from the bundle. The token arrives in GetBrainTreeTokenSubscriber, which
     * opens the Drop-in UI.
     */
    @Override
    public void getBrainTreeToken() {
        mCheckoutResultView.showProcessing();
        mGetBrainTreeTokenV2UseCase.setParameters(String.valueOf(mCartModel.getId()), paymentMethodCode);
        mGetBrainTreeTokenV2UseCase.execute(new GetBrainTreeTokenSubscriber());
    }

    /**
     * Sends the Drop-in nonce, and whether the payment method should be stored, as the single
     * parameter map of the native-payment completion.
     */
    @Override
    public void updateBrainTreePayment(String nonce, boolean notStorePaymentMethod) {
        mCheckoutResultView.showProcessing();

        Map<String, String> brainTreeParams = new HashMap<>();
        brainTreeParams.put("nonce", nonce);
        brainTreeParams.put("notStorePaymentMethod", String.valueOf(notStorePaymentMethod));

        postPaymentComplete(brainTreeParams);
    }


    @Override
    public boolean isGuestCheckout() {
        return isGuestCheckout;
    }

    @Override
    public CartModel getCartModel() {
        return mCartModel;
    }

    @Override
    public String getSelectedPaymentMethod() {
        return paymentMethodCode;
    }

    /**
     * Charges through Stripe. The amount is sent both in minor units and as the original decimal,
     * and the currency defaults to "" when the setting has none.
     */
    @Override
    public void updateStripePayment(String token) {
        String currency = mBusinessSetting != null && mBusinessSetting.getCurrency() != null ?
                mBusinessSetting.getCurrency() :
                "";
        // Math.round absorbs floating-point error when converting to cents: 19.99 * 100 is
        // 1998.9999999999998, which rounds to 1999.
        double amountPrice = CartUtils.getGrandTotalAmount(mCartModel.getCartPrices()).getPrice();

        mCheckoutResultView.showProcessing();
        mStripeChargeUseCase.setParameters(
                token,
                String.valueOf(mCartModel.getId()),
                Math.round(amountPrice * 100),
                amountPrice,
                currency);
        mStripeChargeUseCase.execute(new UpdatePaymentSubscriber());
    }

    /**
     * Wraps the cart, the selected method's title and code, the single parameter map and the guest
     * customer into the completion request. UpdatePaymentSubscriber then shows the resulting order
     * id.
     */
    private void postPaymentComplete(Map<String, String> paramsMap) {
        mCheckoutResultView.showProcessing();

        CartBiz cartBiz = mOnlineCartModelDataMapper.transform(mCartModel);

        NativePaymentBiz nativePayment = new NativePaymentBiz();
        nativePayment.setTitle(paymentMethodTitle);
        nativePayment.setCode(paymentMethodCode);

        List<Map<String, String>> nativePaymentParams = new ArrayList<>();
        nativePaymentParams.add(paramsMap);
        nativePayment.setParams(nativePaymentParams);

        mUpdateNativePaymentCompleteUseCase.setParameters(cartBiz, nativePayment, mGuestUserBiz);
        mUpdateNativePaymentCompleteUseCase.execute(new UpdatePaymentSubscriber());
    }

    /**
     * Builds the Drop-in request from the server token. The request enables the vault manager and
     * asks for 3-D Secure verification.
     */
    private void processToBrainTreePayment(String token) {
        String currency = mBusinessSetting != null ? mBusinessSetting.getCurrency() : "";

        DropInRequest dropInRequest = new DropInRequest();
        // The grand total is passed as a string amount.
        dropInRequest.amount(
                String.valueOf(CartUtils.getGrandTotalAmount(mCartModel.getCartPrices()).getPrice()));
        dropInRequest.clientToken(token);
        dropInRequest.vaultManager(true);
        dropInRequest.requestThreeDSecureVerification(true);

        mCheckoutResultView.showBrainTreePayment(dropInRequest);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Treats an error, or a null user, as a guest checkout. Until a callback arrives,
     * isGuestCheckout keeps its default of false.
     */
    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            isGuestCheckout = true;
        }

        @Override
        public void onNext(UserBiz user) {
            updateProcessingStatus(ProcessingState.DONE);
            if (user != null) {
                isGuestCheckout = false;
            } else {
                isGuestCheckout = true;
            }
        }
    }

    /**
     * The view is told the cart changed only on success; an error only resets the processing
     * state.
     */
    private class RemoveShoppingCartSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(Boolean isSuccess) {
            updateProcessingStatus(ProcessingState.DONE);
            mCheckoutResultView.notifyShoppingCartChanged();
        }
    }

    private class CreateWebPaymentUrlSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(String paymentUrl) {
            updateProcessingStatus(ProcessingState.DONE);
            mCheckoutResultView.loadWebView(paymentUrl);
        }
    }

    /**
     * Holds the plain checkout URL so that an auto-login failure still opens checkout, just
     * without auto-login.
     */
    private class GetAutoLoginUrlSubscriber extends DefaultSubscriber<String> {
        private String mUrl;

        public GetAutoLoginUrlSubscriber(String url) {
            this.mUrl = url;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mCheckoutResultView.loadWebView(mUrl);
        }

        @Override
        public void onNext(String autoLoginUrl) {
            super.onNext(autoLoginUrl);
            Log.log(TAG, "url = " + autoLoginUrl);
            mCheckoutResultView.loadWebView(autoLoginUrl);
        }
    }

    /**
     * Shows the test view only when the CAS user's name matches one fixed test username, ignoring
     * case; errors are ignored.
     */
    private class GetCasSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserBiz user) {
            if (user != null && user.getUsername() != null && user.getUsername()
                    .equalsIgnoreCase("tester@shop.example")) {
                mCheckoutResultView.showTestView();
            }
        }
    }

    private class SaveCartIdSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean isSuccess) {
            super.onNext(isSuccess);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
        }
    }

    private class GetAppSubscriber extends DefaultSubscriber<AppBiz> {
        @Override
        public void onNext(AppBiz appBiz) {
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    private class GetBrainTreeTokenSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mCheckoutResultView.hideProcessing();
            mCheckoutResultView.showError(e.getMessage());
        }

        @Override
        public void onNext(String token) {
            mCheckoutResultView.hideProcessing();

            if (token != null) {
                processToBrainTreePayment(token);
            }
        }
    }

    /**
     * Shared by the Stripe charge and the native completion. A null order id hides processing
     * without showing success.
     */
    private class UpdatePaymentSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mCheckoutResultView.hideProcessing();
            mCheckoutResultView.showError(e.getMessage());
        }

        @Override
        public void onNext(String orderId) {
            mCheckoutResultView.hideProcessing();
            if (orderId != null) {
                mCheckoutResultView.onShowSuccessView(orderId);
            }
        }
    }

    /**
     * Gson fills these fields from the JSON keys success, errors, canceled and order_id. Because
     * canceled is a primitive, a missing key reads as false.
     */
    private class ResponseData {
        private boolean success;
        private List<String> errors;
        private boolean canceled;

        private String order_id;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public List<String> getErrors() {
            return errors;
        }

        public void setErrors(List<String> errors) {
            this.errors = errors;
        }

        public boolean isCanceled() {
            return canceled;
        }

        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }

    /**
     * Matches a LightSpeed thank-you JSON of the form
     * {"order":{"information":{"id":…,"number":…}}}. Only id and number are read, and the id is
     * turned into a string for the view.
     */
    public static class LightSpeedData{
        private Order order;

        public Order getOrder() {
            return order;
        }

        public void setOrder(Order order) {
            this.order = order;
        }
        public static class Information{
            private long id;
            private String number;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }

        public static class Order{
            private Information information;

            public Information getInformation() {
                return information;
            }

            public void setInformation(Information information) {
                this.information = information;
            }
        }
    }
}
