/*
 * Runs a Twitter login inside a dialog. newInstance stores the app key, secret and a
 * login-to-use-app flag in the arguments, setUpDagger injects the presenter and attaches this
 * view, initUI sends every URL the WebView would open to the presenter, and initData starts the
 * login with the stored key and secret. The presenter then drives the screen through loadUrl, the
 * loading calls and the result callbacks, and onDestroy releases it.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.LightSpeedSocialLoginWebView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

/**
 * Twitter login in a dialog with Twitter's authorize page. A login made to use the app reports
 * USER_LOGIN_TO_USE_APP_SUCCESS, any other LOGIN_SUCCESS; then the dialog closes.
 */
public class TwitterWebFragment extends BaseDialogFragment implements LightSpeedSocialLoginWebView {

    private static final String APP_KEY = "app_key";
    private static final String APP_SECRET = "app_secret";
    private static final String LOGIN_TO_USE_APP = "login_to_use_app";

    @Inject
    TwitterWebPresenter mPresenter;

    @BindView(R.id.wvContent)
    WebView wvContent;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    public static TwitterWebFragment newInstance(String appKey, String appSecret) {
        // The two-argument form leaves the flag false, so a successful login posts LOGIN_SUCCESS.
        return newInstance(appKey, appSecret, false);
    }

    public static TwitterWebFragment newInstance(String appKey, String appSecret, boolean isLoginToUseApp) {
        TwitterWebFragment fragment = new TwitterWebFragment();
        Bundle args = new Bundle();
        args.putString(APP_KEY, appKey);
        args.putString(APP_SECRET, appSecret);
        args.putBoolean(LOGIN_TO_USE_APP, isLoginToUseApp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_light_speed_web;
    }

    /**
     * The shopping cart screen and the account screens each give their own component.
     */
    @Override
    protected void setUpDagger() {
        // The host activity must implement HasComponent. Any component that is not a
        // ShoppingCartComponent is cast to MyAccountComponent, so any other kind fails with
        // ClassCastException.
        Object component = ((HasComponent<?>) getActivity()).getComponent();
        if (component instanceof ShoppingCartComponent) {
            ((ShoppingCartComponent) component).inject(this);
        } else {
            ((MyAccountComponent) component).inject(this);
        }
        // setView comes after injection because mPresenter is null until inject runs.
        mPresenter.setView(this);
    }

    @Override
    protected void initUI() {
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself, and false lets it
                // load, so the presenter's answer decides which pages open.
                return mPresenter.handleUrl(url);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // When the arguments are missing, nothing here starts the login.
            mPresenter.startLogin(args.getString(APP_KEY), args.getString(APP_SECRET));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that arrives before injection has filled mPresenter.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public void loadUrl(String url) {
        wvContent.loadUrl(url);
    }

    @Override
    public void onLoginSuccess(String token, String email) {
        // Missing arguments count as false, so they yield LOGIN_SUCCESS.
        boolean isLoginToUseApp = getArguments() != null && getArguments().getBoolean(LOGIN_TO_USE_APP);
        EventBus.getDefault().post(isLoginToUseApp ? LoginEvent.USER_LOGIN_TO_USE_APP_SUCCESS : LoginEvent.LOGIN_SUCCESS);
        // The state-loss variant still dismisses when the callback arrives after the activity has
        // saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void showNotFoundUser() {
        showError(getString(R.string.common_error_invalid_username_password));
    }

    @Override
    public void redirectScreenLoginParent() {
        dismissAllowingStateLoss();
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
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null once the fragment is detached.
        return getActivity();
    }
}
