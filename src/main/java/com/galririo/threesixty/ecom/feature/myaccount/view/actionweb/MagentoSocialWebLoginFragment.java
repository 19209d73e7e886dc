/*
 * Runs a Magento social login in a WebView. The presenter reads the arguments and calls loadUrl,
 * which records the host of the starting URL. Each page start and page finish sets a flag saying
 * whether the current page is on that host. On finished pages from that host, a script sends the
 * html through the "HTMLOUT" JavaScript interface to WebAppInterface.processHTML, and that reaches
 * the presenter only while the flag is set. The fields are volatile because JavaScript interface
 * methods run on a different thread from the WebView callbacks.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoSocialWebLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.MagentoSocialLoginWebView;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.model.module.SocialLoginSettingModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;

import javax.inject.Inject;

public class MagentoSocialWebLoginFragment extends BaseFragment implements MagentoSocialLoginWebView,
        MessageDialog.Callback {

    @Inject
    MagentoSocialWebLoginPresenter mPresenter;

    @BindView(R.id.wvContent)
    WebView wvContent;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Host of the last URL given to loadUrl. It is null before any load or after a null url.
     */
    private volatile String mLoginHost;

    /**
     * True while the current page's host matches mLoginHost, ignoring case. It is rewritten at
     * every page start and page finish.
     */
    private volatile boolean mPageFromLoginHost;

    /**
     * The action URL and the social login model are stored under two separate keys, and parserData
     * reads both.
     */
    public static MagentoSocialWebLoginFragment newInstance(String actionUrl, SocialLoginSettingModel model) {
        Bundle args = new Bundle();
        MagentoSocialWebLoginFragment fragment = new MagentoSocialWebLoginFragment();
        args.putString("com.melridex.ecom.social_action.key", actionUrl);
        args.putSerializable("com.melridex.ecom.social_login.key", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_facebook_webview;
    }

    @Override
    protected void setUpDagger() {
        this.getComponent(ActionsComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        // All WebView settings, clients and the JavaScript interface are applied here.
        initWebViewSetting();
    }

    @Override
    protected void initDefaultData() {
        mPresenter.parserData(getArguments());
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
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
        wvContent.setVisibility(View.INVISIBLE);
        MessageDialog dialog = MessageDialog.newInstance(getContext(), message, null, false, this);
        dialog.show();
    }

    @Override
    public Context getContext() {
        return this.getActivity();
    }

    @Override
    public void loadUrl(String url) {
        mLoginHost = url != null ? Uri.parse(url).getHost() : null;
        wvContent.loadUrl(url);
    }

    private boolean isLoginHost(String url) {
        String loginHost = mLoginHost;
        // This returns false when either value is null. It also returns false when Uri.getHost
        // finds no host in url, because equalsIgnoreCase(null) is false.
        if (url == null || loginHost == null) {
            return false;
        }
        return loginHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    @Override
    public void onLoginSuccess(String action) {
        FirebaseTrackerUtils.getInstance().trackLoginSuccess();
        // Actions are matched ignoring case. An unknown action posts no event but is still tracked
        // and still closes the activity. The event is posted 500 ms later on the calling thread's
        // looper, after postFinishActivity has already run.
        if ("action_login_social".equalsIgnoreCase(action)) {
            new Handler().postDelayed(() ->
                            mEventBus.post(LoginEvent.LOGIN_SOCIAL_SUCCESS),
                    500L);
        } else if ("action_register_social".equalsIgnoreCase(action)) {
            new Handler().postDelayed(() ->
                            mEventBus.post(LoginEvent.REGISTER_SOCIAL_SUCCESS),
                    500L);
        }
        postFinishActivity();
    }

    @Override
    public void showWarningMessage(String message) {
        // Warnings appear as a message bar over the activity instead of a dialog, so the WebView
        // stays visible.
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    private void initWebViewSetting() {
        clearCookie();
        addDefaultUserAgent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wvContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        wvContent.setWebViewClient(new AppWebClient(getActivity(), new AppWebClient.Callback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.log("LOADURL", url);
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The flag is cleared as soon as navigation leaves the login host. Html from the
                // previous page is then ignored.
                mPageFromLoginHost = isLoginHost(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Recomputed with the final URL, which can differ from the start URL.
                mPageFromLoginHost = isLoginHost(url);
                if (mPageFromLoginHost) {
                    // Calls the bridge registered as "HTMLOUT", with the html element's content
                    // wrapped in "<head>" tags.
                    wvContent.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                }
            }
        }));

        wvContent.setWebChromeClient(new MyWebChromeClient());

        wvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setUseWideViewPort(true);
        wvContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvContent.setScrollbarFadingEnabled(false);

        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setSupportZoom(true);
        // The name "HTMLOUT" must match the object that the onPageFinished script calls.
        wvContent.addJavascriptInterface(new WebAppInterface(), "HTMLOUT");
    }

    private void addDefaultUserAgent() {
        // Replaces the whole user agent with a fixed mobile Chrome string, so every page sees the
        // same agent.
        wvContent.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.101 Mobile Safari/537.36");
    }

    private void addGalriRioUserAgent() {
        String useragent = wvContent.getSettings().getUserAgentString();
        wvContent.getSettings().setUserAgentString(useragent + " " + "JM360-Mobile/1.0.0");
    }

    private void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieManager is process-wide, so every WebView in the app loses its cookies. From
        // Lollipop on the removal is asynchronous, and the result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {
                    Logger.logE(getClass(), "Cookie removed", aBoolean);
                }
            });
        } else {
            cookieManager.removeAllCookie();
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The loader is hidden only at 100 percent and shown for any lower value.
            if (newProgress == 100) {
                hideLoading();
            } else {
                showLoading();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setTitleBar(title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning false leaves every console message to the default handling.
            return false;
        }
    }

    /**
     * The host must be a WebLoginActivity or the cast throws.
     */
    private void postFinishActivity() {
        ((WebLoginActivity) getActivity()).onFinishActivity();
    }

    @Override
    public void onClickOK() {
        // Called by the error dialog's OK button from showError, and it closes the host activity.
        postFinishActivity();
    }

    /**
     * The only object exposed to page scripts. Its methods run on the WebView's JavaScript bridge
     * thread.
     */
    private class WebAppInterface {
        @JavascriptInterface
        public void processHTML(String html) {
            // Html from pages off the login host is dropped here, even if a script on that page
            // calls the bridge.
            if (!mPageFromLoginHost) {
                return;
            }
            mPresenter.processHtml(html);
            Logger.logE("MyJavaScriptInterface", html);
        }
    }
}
