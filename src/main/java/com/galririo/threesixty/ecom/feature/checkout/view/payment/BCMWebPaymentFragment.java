/*
 * Shows a BigCommerce checkout page in a web view, with BCMWebPaymentPresenter holding the
 * checkout address and receiving each page address. initDefaultData hands the arguments to the
 * presenter and starts loading. As a BCMWebPaymentView, the fragment loads addresses, toggles the
 * processing view, shows errors and finishes the checkout. The launch button reopens the current
 * page outside the app.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.feature.action.MyAdvancedWebView;
import com.galririo.threesixty.ecom.feature.checkout.presenter.bcm.BCMWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.bcm.BCMWebPaymentPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.BCMWebPaymentView;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * The BigCommerce checkout page in a web view. The launch button opens the same page in the
 * browser; the order confirmation page ends the checkout with the thank-you page.
 */
public class BCMWebPaymentFragment extends BaseFragment implements BCMWebPaymentView {

    @BindView(R.id.magento_web_payment)
    MyAdvancedWebView mWebView;
    /**
     * A thin bar toggled by the web view client on each page start and finish. It is separate from
     * processingView, which showLoading and hideLoading drive.
     */
    @BindView(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;
    @BindView(R.id.imvLaunch)
    ImageView imvLaunch;
    @BindView(R.id.processingView)
    ProcessingView processingView;

    @Inject
    BCMWebPaymentPresenter magentoWebPaymentPresenter;

    public static BCMWebPaymentFragment newInstance(String checkoutUrl) {
        Bundle args = new Bundle();
        // Stored under the presenter's key because processBundleData receives these arguments.
        args.putString(BCMWebPaymentPresenterImp.CHECKOUT_URL_KEY, checkoutUrl);
        BCMWebPaymentFragment fragment = new BCMWebPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bcm_web_payment;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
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
    protected void initUI() {
        processingView.hide();
        viewProcessing.setVisibility(View.GONE);
        // Script and DOM storage are enabled for the checkout page. Overview mode with a wide
        // viewport zooms a page that is wider than the screen out to fit it.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setWebViewClient(new CheckoutWebViewClient());
    }

    @Override
    protected void initDefaultData() {
        // Order matters here: the presenter gets its view first, then the arguments holding the
        // checkout address, and only then is it asked to start loading.
        magentoWebPaymentPresenter.setView(this);
        magentoWebPaymentPresenter.processBundleData(getArguments());
        magentoWebPaymentPresenter.startLoad();
    }

    @OnClick(R.id.imvLaunch)
    public void onClickLaunch() {
        // Prefers the page the user has reached, and falls back to the starting checkout address
        // when nothing has loaded yet and getUrl returns null.
        String url = mWebView.getUrl() != null ? mWebView.getUrl() : magentoWebPaymentPresenter.getCheckoutUrl();
        // With neither address there is nothing to open, so the tap does nothing.
        if (url != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void loadWebView(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void onShowSuccessView(String orderId) {
        // Stops the checkout page from loading further once the order is done.
        mWebView.stopLoading();
        // Posts the cart-clearing and OnlineCartEvent(2) events on the default bus for whichever
        // subscribers handle them. This fragment does not subscribe itself, since
        // isSubscribeEventBus returns false.
        EventBus.getDefault().post(CheckoutEvent.CLEAR_SHOPPING_CART);
        EventBus.getDefault().post(new OnlineCartEvent(2));
        // Without a fragment manager, for example after the fragment is detached, the thank-you
        // page is skipped but the cart events are still posted.
        if (getFragmentManager() != null) {
            ThankYouPageFragmentV2.newInstance(orderId)
                    .show(getFragmentManager(), ThankYouPageFragmentV2.class.getName());
        }
    }

    @Override
    public void showLoading() {
        processingView.show();
    }

    @Override
    public void hideLoading() {
        processingView.hide();
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    private class CheckoutWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (viewProcessing != null) {
                viewProcessing.setVisibility(View.VISIBLE);
            }
            // Runs on every page start, so the presenter sees each address before that page
            // finishes loading.
            magentoWebPaymentPresenter.handleWebResult(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (viewProcessing != null) {
                viewProcessing.setVisibility(View.GONE);
            }
        }
    }
}
