/*
 * Shows a LightSpeed shop's forgot-password page in a WebView. The presenter is built in place
 * rather than injected. It gets this view in setUpDagger and the activity's business setting in
 * initDefaultData, and then register is called. The presenter loads pages through loadUrl, while
 * WebView progress toggles the processing overlay.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.LightSpeedForgotPasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedForgotPasswordView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

/**
 * A LightSpeed shop's own forgot-password page, shown in the app.
 */
public class LightSpeedForgotPasswordFragment extends BaseFragment implements LightSpeedForgotPasswordView {

    @BindView(R.id.wvContent)
    WebView wvContent;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Built at field initialisation, so it exists before setUpDagger attaches the view.
     */
    private final LightSpeedForgotPasswordPresenter mPresenter = new LightSpeedForgotPasswordPresenterImp();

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
        // The view is attached here because nothing is injected into this fragment.
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        setTitleBar(getString(R.string.forgot_password_text));
        wvContent.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open inside this WebView instead of handing them to
        // another app.
        wvContent.setWebViewClient(new WebViewClient());
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every progress value below 100 shows the overlay, so it stays up while a page
                // loads and hides each time a page reaches 100.
                if (newProgress == 100) {
                    hideLoading();
                } else {
                    showLoading();
                }
            }
        });
    }

    @Override
    protected void initDefaultData() {
        // The business setting is passed before register is called.
        mPresenter.setBusinessSetting(getBaseActivity().getBusinessSetting());
        mPresenter.register();
    }

    @Override
    public void loadUrl(String url) {
        wvContent.loadUrl(url);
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
