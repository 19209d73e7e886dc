/*
 * Base for payment pages run in a web view. A subclass fills the arguments with the order id and
 * end addresses, supplies a presenter or null, and loads the page. It loads either by posting form
 * fields through loadPageFromArguments or by a plain request through loadPaymentPageWithData. Each
 * started page address goes to checkPaymentResult, which compares it with the success, error and
 * cancel addresses and settles the payment once on the first match. Success clears the cart and
 * shows the thank-you page, while failure or cancel shows a message and closes the page.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PaymentView;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;

/**
 * A payment service provider's hosted payment page in a web view. The page ends the payment by
 * going to the success address, which shows the thank-you page, or to the error (or cancel)
 * address, which closes the page with a message.
 */
public abstract class HostedPaymentFragment extends BaseFragment implements PaymentView {

    /**
     * Keys into the fragment arguments, written by subclasses and createPostArguments and read
     * here.
     */
    protected static final String ORDER_ID_KEY = "order_id";
    protected static final String SUCCESS_URL_KEY = "success_url";
    protected static final String ERROR_URL_KEY = "error_url";
    protected static final String CANCEL_URL_KEY = "cancel_url";
    protected static final String PAYMENT_URL_KEY = "payment_url";
    protected static final String POST_DATA_KEY = "post_data";

    @BindView(R.id.webViewPayment)
    WebView paymentWebView;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Prefixes of the addresses that end the payment, taken from the arguments in initUI. The
     * success one can later be replaced through updateSuccessUrl.
     */
    private String mSuccessUrl;
    private String mErrorUrl;
    /**
     * Set on the first end address reached, so later page starts, such as redirects from the
     * success page, cannot trigger a second outcome.
     */
    private boolean isPaymentFinished;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hosted_payment;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void initUI() {
        viewProcessing.hide();
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        paymentWebView.getSettings().setDomStorageEnabled(true);
        paymentWebView.setWebViewClient(new PaymentWebViewClient());
        // With no arguments both end addresses stay null, and only a subclass's own checks can end
        // the payment.
        Bundle args = getArguments();
        if (args != null) {
            mSuccessUrl = args.getString(SUCCESS_URL_KEY);
            mErrorUrl = args.getString(ERROR_URL_KEY);
        }
    }

    @Override
    public void loadPaymentPageWithData(String paymentUrl) {
        // A missing address is reported as a failed payment instead of loading an empty page, and
        // the fragment stays open.
        if (paymentUrl == null || paymentUrl.isEmpty()) {
            showError(getString(R.string.checkout_label_stripe_payment_fail));
            return;
        }
        paymentWebView.loadUrl(paymentUrl);
    }

    /**
     * Loads the page with the form fields a provider expects posted to it, or with a plain request
     * when there are none.
     */
    protected void loadPaymentPage(String paymentUrl, String postData) {
        // Posting needs both an address and a non-empty form. Otherwise it falls back to a plain
        // request, and a null or empty address there ends in the error message.
        if (postData != null && !postData.isEmpty() && paymentUrl != null) {
            // postUrl sends these bytes as a form-encoded body, so postData must already look like
            // name=value&name2=value2. UTF-8 keeps non-ASCII characters intact.
            paymentWebView.postUrl(paymentUrl, postData.getBytes(StandardCharsets.UTF_8));
        } else {
            loadPaymentPageWithData(paymentUrl);
        }
    }

    /**
     * The arguments of a page opened with its address and posted form fields.
     */
    protected static Bundle createPostArguments(String paymentUrl, String postData, String orderId,
                                                String successUrl, String errorUrl) {
        Bundle args = new Bundle();
        args.putString(PAYMENT_URL_KEY, paymentUrl);
        args.putString(POST_DATA_KEY, postData);
        args.putString(ORDER_ID_KEY, orderId);
        args.putString(SUCCESS_URL_KEY, successUrl);
        args.putString(ERROR_URL_KEY, errorUrl);
        return args;
    }

    /**
     * Loads the page the arguments of createPostArguments name.
     */
    protected void loadPageFromArguments() {
        if (getArguments() != null) {
            loadPaymentPage(getArguments().getString(PAYMENT_URL_KEY), getArguments().getString(POST_DATA_KEY));
        }
    }

    @Override
    public void updateSuccessUrl(String successUrl) {
        mSuccessUrl = successUrl;
    }

    /**
     * Whether the page at this address means the payment went through. By default it is the
     * success address.
     */
    protected boolean isPaymentSuccess(String url) {
        // This is a prefix match: with success address S, S followed by a query such as ?id=7 also
        // counts. An empty address is ignored, since every address starts with the empty string.
        return mSuccessUrl != null && !mSuccessUrl.isEmpty() && url.startsWith(mSuccessUrl);
    }

    /**
     * Whether the page at this address means the payment failed or was cancelled.
     */
    protected boolean isPaymentFailure(String url) {
        return mErrorUrl != null && !mErrorUrl.isEmpty() && url.startsWith(mErrorUrl);
    }

    /**
     * Each page load is checked once against the end addresses; the first end reached wins.
     */
    private void checkPaymentResult(String url) {
        // A null address cannot be compared, and once an outcome is reached later loads are
        // ignored.
        if (isPaymentFinished || url == null) {
            return;
        }
        String cancelUrl = getArguments() != null ? getArguments().getString(CANCEL_URL_KEY) : null;
        // The cancel address is read from the arguments on each call, unlike the success and error
        // addresses, which are kept in fields.
        boolean isCancelled = cancelUrl != null && !cancelUrl.isEmpty() && url.startsWith(cancelUrl);
        // Success is tested first, so an address that matches both success and an error or cancel
        // prefix counts as success.
        if (isPaymentSuccess(url)) {
            isPaymentFinished = true;
            onPaymentSuccess();
        } else if (isCancelled || isPaymentFailure(url)) {
            isPaymentFinished = true;
            // When both cancel and failure match, the cancelled message is shown. In either case
            // the page is then removed.
            showError(getString(isCancelled ? R.string.checkout_message_payment_cancelled
                    : R.string.checkout_label_stripe_payment_fail));
            closePage();
        }
    }

    private void onPaymentSuccess() {
        String orderId = getArguments() != null ? getArguments().getString(ORDER_ID_KEY) : null;
        EventBus.getDefault().post(CheckoutEvent.CLEAR_SHOPPING_CART);
        EventBus.getDefault().post(new OnlineCartEvent(2));
        closePage();
        if (getFragmentManager() != null) {
            // A missing order id is passed to the thank-you page as an empty string.
            ThankYouPageFragmentV2.newInstance(orderId != null ? orderId : "")
                    .show(getFragmentManager(), ThankYouPageFragmentV2.class.getName());
        }
    }

    private void closePage() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            // Also pops the top back stack entry. Both steps are skipped when the fragment has no
            // activity.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    /**
     * Shows the processing view for each page load and checks every started address against the
     * end addresses.
     */
    private class PaymentWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (viewProcessing != null) {
                viewProcessing.show();
            }
            // Checked when a page starts, so an end address is caught before its page finishes
            // loading.
            checkPaymentResult(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (viewProcessing != null) {
                viewProcessing.hide();
            }
        }
    }
}
