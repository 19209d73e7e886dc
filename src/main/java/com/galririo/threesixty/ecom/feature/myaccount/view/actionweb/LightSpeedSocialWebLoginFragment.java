/*
 * Runs a social login inside a WebView, reads what the pages contain and reports to a presenter,
 * which replies through the view methods here. initDefaultData takes the Magento setting from the
 * host activity and sets up the WebView, with cookies cleared, the user agent extended and the
 * clients attached. It then gives the arguments and the setting to the presenter, which is
 * expected to call loadUrl. At each page start the script writes the page html to the console with
 * a "MAGIC" prefix and rewrites account URLs to their JSON form. The chrome client passes those
 * messages to processConsoleMessage, and finished pages go to handleWebResult.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.galririo.threesixty.data.Configuration;
import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.FacebookWebLoginEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.FacebookWebLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.LightSpeedSocialLoginWebView;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LightSpeedSocialWebLoginFragment extends BaseFragment implements LightSpeedSocialLoginWebView, MessageDialog.Callback {

    @Inject
    FacebookWebLoginPresenter mPresenter;

    @BindView(R.id.wvContent)
    WebView wvContent;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    MagentoSettingModel mMagentoSettingModel;

    /**
     * The URL is stored under "baseLoginUrl" in the arguments bundle that initDefaultData later
     * hands to the presenter's parserData.
     */
    public static LightSpeedSocialWebLoginFragment newInstance(String actionUrl) {
        Bundle args = new Bundle();
        LightSpeedSocialWebLoginFragment fragment = new LightSpeedSocialWebLoginFragment();
        args.putString("baseLoginUrl", actionUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_facebook_webview;
    }

    @Override
    protected void setUpDagger() {
        // Injection has to come first, because mPresenter is null until the component fills it.
        this.getComponent(ActionsComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initDefaultData() {
        // The host activity must be a BaseActivity or the cast throws. If the business setting or
        // its Magento part is missing, the field stays null and that null is passed on to the
        // presenter.
        BusinessSettingModel businessSetting = ((BaseActivity) getActivity()).getBusinessSetting();
        if (businessSetting != null && businessSetting.getMagentoSetting() != null) {
            this.mMagentoSettingModel = businessSetting.getMagentoSetting();
        }
        // The WebView is set up before parserData, so any page the presenter loads already has the
        // clients and settings.
        webViewSetting();
        mPresenter.parserData(getArguments());
        mPresenter.setMagentoSettingModel(mMagentoSettingModel);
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
        // The WebView is hidden so the failed page does not show behind the dialog. Passing this
        // as the dialog callback makes OK go to onClickOK, which closes the activity.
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
        String urlLoad = url.startsWith("http") ? url : "http://" + url;
        wvContent.loadUrl(urlLoad, Configuration.DEFAULT_WEBVIEW_HEADER);
    }

    @Override
    public void onLoginSuccess(String userId, String email) {
        // The login is tracked first, then the user id and email go out on the default EventBus,
        // and then the host activity closes.
        FirebaseTrackerUtils.getInstance().trackLoginSuccess();
        FacebookWebLoginEvent event = new FacebookWebLoginEvent(userId, email);
        EventBus.getDefault().post(event);
        postFinishActivity();
    }

    @Override
    public void showNotFoundUser() {
        // This dialog has no callback, so the activity stays open. stopLoading halts the page that
        // is loading now.
        MessageDialog dialog = MessageDialog.newInstance(getContext(), "User Not found", null, false, null);
        dialog.show();
        wvContent.stopLoading();
    }

    @Override
    public void redirectScreenLoginParent() {
        postFinishActivity();
    }

    private void webViewSetting() {
        clearCookie();
        addDefaultUserAgent();
        // A hardware layer is used from KitKat (API 19) onward, and a software layer on older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wvContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        wvContent.setWebViewClient(new AppWebClient(getActivity(), new AppWebClient.Callback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.log("LOADURL", url);
                // Returning false lets the WebView load every URL itself. The callback only logs.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The script logs "MAGIC" plus the html element's innerHTML.
                // MyWebChromeClient.onConsoleMessage picks up that prefix. It runs at page start,
                // so it reads whatever document is present at that moment.
                view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);", Configuration.DEFAULT_WEBVIEW_HEADER);
                // Both branches build the same URL, and the first case is a subset of the second.
                // For example, ".../shop/account/login" is cut before "account/" and becomes
                // ".../shop/account?format=json". URLs that already carry format=json are left
                // alone, so a JSON page is not requested again.
                if (url.contains("account/login") && !url.contains("format=json")) {
                    String urlLoad = url.substring(0, url.indexOf("account/")) + "account?format=json";
                    LightSpeedSocialWebLoginFragment.this.loadUrl(urlLoad);
                } else if (url.contains("account/") && !url.contains("format=json")) {
                    String urlLoad = url.substring(0, url.indexOf("account/")) + "account?format=json";
                    LightSpeedSocialWebLoginFragment.this.loadUrl(urlLoad);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page goes to the presenter, which decides the login outcome from
                // the view and URL.
                mPresenter.handleWebResult(view, url);
            }
        }));

        wvContent.setWebChromeClient(new MyWebChromeClient());

        // JavaScript must be on for the injected console script. Caching is off so every account
        // request reaches the server.
        wvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setUseWideViewPort(true);
        wvContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvContent.setScrollbarFadingEnabled(false);

        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setSupportZoom(true);
    }

    /**
     * " JM360-Mobile/1.0.0" is appended to the current agent, so each call adds the token once
     * more.
     */
    private void addDefaultUserAgent() {
        String useragent = wvContent.getSettings().getUserAgentString();
        wvContent.getSettings().setUserAgentString(useragent + " " + "JM360-Mobile/1.0.0");
    }

    /**
     * CookieManager is process-wide, so this clears cookies for every WebView in the app. The
     * login then starts with no earlier session. From Lollipop on the removal is asynchronous, and
     * its result is only logged.
     */
    private void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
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

    /**
     * Drives the loader from page progress, copies page titles into the title bar and takes in the
     * "MAGIC" console messages.
     */
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Account pages keep the loader until the presenter has handled the result
            if (newProgress == 100 && wvContent != null && !wvContent.getUrl().contains("/account")) {
                hideLoading();
            } else {
                // Any progress below 100 shows the loader.
                showLoading();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title becomes the fragment's title bar text.
            setTitleBar(title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Only messages with the "MAGIC" prefix are taken, and true marks them handled. Other
            // messages return false and get the default handling. The loader stays up while the
            // presenter works, except on facebook.com pages. The presenter gets the whole message,
            // prefix included.
            if (consoleMessage.message().startsWith("MAGIC")) {
                if (wvContent != null && !wvContent.getUrl().contains("facebook.com")) {
                    showLoading();
                }
                mPresenter.processConsoleMessage(consoleMessage);
                return true;
            }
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
}
