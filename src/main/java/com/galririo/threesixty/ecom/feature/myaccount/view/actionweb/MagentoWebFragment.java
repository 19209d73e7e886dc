/*
 * Shows a web page inside the app, with MagentoWebPresenter choosing the final URL. newInstance
 * stores the arguments, and initDefaultData passes the URL, the auto-login flag and the shop's
 * Magento setting to the presenter. The presenter answers through loadUrl. A WebViewClient and a
 * WebChromeClient keep the processing view and the title bar in step with the page. Back presses
 * are taken over only while the page has history, through the isOverrideBackPress and doBackPress
 * pair.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.feature.action.presenter.view.SimpleWebView;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

/**
 * A page of the shop's website (sign-up, new address, profile) inside the app. The page's title
 * becomes the screen title; back goes back in the page history first.
 */
public class MagentoWebFragment extends BaseFragment implements SimpleWebView {

    /**
     * Argument keys used by newInstance. initDefaultData reads back the URL and the auto-login
     * flag.
     */
    private static final String URL_KEY = "web_url";
    private static final String NO_SUPPORT_AUTO_LOGIN_KEY = "no_support_auto_login";
    private static final String ACTION_KEY = "web_action";

    @Inject
    MagentoWebPresenter mPresenter;

    @BindView(R.id.wvContent)
    WebView wvContent;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    public static MagentoWebFragment newInstance(String url, boolean isNoSupportAutoLogin, ActionWeb action) {
        MagentoWebFragment fragment = new MagentoWebFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putBoolean(NO_SUPPORT_AUTO_LOGIN_KEY, isNoSupportAutoLogin);
        args.putSerializable(ACTION_KEY, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_light_speed_web;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        // The component comes from the host, which must supply an ActionsComponent, as
        // WebLoginActivity does. setView follows so the presenter can call loadUrl and the loading
        // methods.
        getComponent(ActionsComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        // JavaScript and DOM storage are switched on before any page loads, so the shop's pages
        // can run their scripts and keep local storage.
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setDomStorageEnabled(true);
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start shows the processing view and every finish hides it, so
                // redirects and in-page navigation also show the spinner.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each title the page reports replaces the screen title.
                setTitleBar(title);
            }
        });
    }

    @Override
    protected void initDefaultData() {
        Bundle args = getArguments();
        // Without arguments nothing is loaded and the web view stays blank.
        if (args == null) {
            return;
        }
        BusinessSettingModel setting = getBaseActivity().getBusinessSetting();
        // A missing business setting is passed on as a null Magento setting instead of stopping
        // the load; the presenter decides the URL and calls loadUrl back.
        mPresenter.loadUrl(setting != null ? setting.getMagentoSetting() : null, args.getString(URL_KEY),
                args.getBoolean(NO_SUPPORT_AUTO_LOGIN_KEY));
    }

    @Override
    public boolean isOverrideBackPress() {
        // Returns false once the views are unbound, or when the page has no earlier entry, so back
        // then falls through to the default handling.
        return wvContent != null && wvContent.canGoBack();
    }

    @Override
    public void doBackPress() {
        // Does not check for null, so it depends on the web view still being bound, as a true
        // answer from isOverrideBackPress confirms.
        wvContent.goBack();
    }

    @Override
    public void loadUrl(String url) {
        // Ignores a null URL and calls that arrive after unbind has cleared the web view.
        if (wvContent != null && url != null) {
            wvContent.loadUrl(url);
        }
    }

    @Override
    public void showProductBcmDetail(BCMProductModel bcmProductModel) {
    }

    @Override
    public void showLoading() {
        // The null checks cover page callbacks that arrive after unbind has cleared the view
        // fields.
        if (viewProcessing != null) {
            viewProcessing.show();
        }
    }

    @Override
    public void hideLoading() {
        if (viewProcessing != null) {
            viewProcessing.hide();
        }
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // This is the host activity, so it is null while the fragment is detached.
        return getActivity();
    }
}
