/*
 * Shows one URL in MyAdvancedWebView and hands two decisions to SimpleWebPresenter. initUI
 * installs a WebViewClient that drives the loading view and routes each navigation through
 * handleUrl. initDefaultData reads the arguments from newInstance, normalises the URL, and then
 * either loads it or asks the presenter for an auto-login first. Through setView, the presenter
 * holds this fragment as its SimpleWebView, so loadUrl and showProductBcmDetail are also callable
 * from there.
 */
package com.galririo.threesixty.ecom.feature.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;
import com.galririo.threesixty.ecom.feature.action.presenter.view.SimpleWebView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

/**
 * Shows one web page in the app. A store page may first get the signed-in user's auto-login URL
 * (Magento, LightSpeed or BigCommerce); on a BigCommerce store, product links may open the
 * product screen instead of the web page.
 */
public class SimpleWebFragment extends BaseFragment implements SimpleWebView {

    /**
     * These are the keys of the fragment's own argument bundle, written by newInstance and read by
     * initDefaultData.
     */
    private static final String URL_KEY = "com.melridex.ecom.web_url.key";
    private static final String CHECK_AUTO_LOGIN_KEY = "com.melridex.ecom.web_check_auto_login.key";
    private static final String HANDLE_PRODUCT_LINK_KEY = "com.melridex.ecom.web_product_link.key";

    @BindView(R.id.webView)
    MyAdvancedWebView mWebView;

    @BindView(R.id.viewProcessing)
    SimpleProcessingView processingView;

    @Inject
    SimpleWebPresenter mPresenter;

    /**
     * Set from the arguments in initDefaultData and read by handleUrl on each navigation; it is
     * false until then.
     */
    private boolean mHandleProductLink;

    public static SimpleWebFragment newInstance(String url, boolean checkAutoLogin,
                                                boolean handleProductLink) {
        SimpleWebFragment fragment = new SimpleWebFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putBoolean(CHECK_AUTO_LOGIN_KEY, checkAutoLogin);
        args.putBoolean(HANDLE_PRODUCT_LINK_KEY, handleProductLink);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_web;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ActionsComponent.class).inject(this);
        // Must come after inject, since mPresenter is null until then.
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels the web view's own navigation, and returning false lets
                // it load the URL.
                return handleUrl(request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The spinner shows when each page starts and hides when it finishes.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });
    }

    @Override
    protected void initDefaultData() {
        Bundle args = getArguments();
        String url = args == null ? null : args.getString(URL_KEY);
        // Missing arguments mean no auto-login and no product-link handling.
        boolean checkAutoLogin = args != null && args.getBoolean(CHECK_AUTO_LOGIN_KEY);
        mHandleProductLink = args != null && args.getBoolean(HANDLE_PRODUCT_LINK_KEY);
        // With no URL nothing is loaded and the page stays blank.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        url = adjustUrl(url);

        BusinessSettingModel setting = getBaseActivity() == null
                ? null : getBaseActivity().getBusinessSetting();
        // The page loads straight away when auto-login is off, or when the business setting or its
        // app type is unknown.
        if (!checkAutoLogin || setting == null || setting.getAppType() == null) {
            loadUrl(url);
            return;
        }
        switch (setting.getAppType()) {
            case BIG_COMMERCE:
                // In these branches the URL is passed on rather than loaded here, so showing it is
                // left to the presenter.
                mPresenter.checkBCMAutoLogin(setting.getEcommSettings(), url);
                break;
            case MAGENTO:
            case LIGHT_SPEED:
                // Both app types use getMagentoSetting().
                mPresenter.checkAutoLogin(setting.getMagentoSetting(), url, false);
                break;
            default:
                loadUrl(url);
                break;
        }
    }

    /**
     * True when the web view should not load the URL itself: product links of a BigCommerce
     * store open the product screen.
     */
    private boolean handleUrl(String url) {
        // Without the flag, or without an attached activity, every link loads normally.
        if (!mHandleProductLink || getBaseActivity() == null) {
            return false;
        }
        BusinessSettingModel setting = getBaseActivity().getBusinessSetting();
        // Once the store is BIG_COMMERCE, any URL the page navigates to, not only product pages,
        // goes to the presenter.
        if (setting != null && setting.getAppType() == JmConstants.AppType.BIG_COMMERCE) {
            mPresenter.getProductDataFromUrl(url);
            return true;
        }
        return false;
    }

    private String adjustUrl(String url) {
        String value = url.trim();
        return value.startsWith("http") ? value : "http://" + value;
    }

    /**
     * Back goes back in the page history first.
     */
    @Override
    public boolean isOverrideBackPress() {
        // Also returns false once the view is unbound and mWebView is null.
        return mWebView != null && mWebView.canGoBack();
    }

    @Override
    public void doBackPress() {
        // There is no null check here; it expects isOverrideBackPress to have just returned true.
        mWebView.goBack();
    }

    @Override
    public void loadUrl(String url) {
        // Hides the spinner first, and onPageStarted shows it again once the page begins.
        hideLoading();
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void showProductBcmDetail(BCMProductModel bcmProductModel) {
        hideLoading();
        // Opens the product screen on top, and this web screen stays beneath it.
        startActivity(ProductCatalogueActivity.getCallingIntent(getActivity(), bcmProductModel));
    }

    @Override
    public void showLoading() {
        if (processingView != null) {
            processingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (processingView != null) {
            processingView.hide();
        }
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the host activity's application context, or null when the fragment is detached.
        return getActivity() == null ? null : getActivity().getApplicationContext();
    }
}
