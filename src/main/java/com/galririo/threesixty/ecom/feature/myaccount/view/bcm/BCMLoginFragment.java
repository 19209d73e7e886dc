/*
 * Signs a shop customer in with email and password, and offers forgot password and any social
 * logins the business settings enable. newInstance puts the action and credentials into the
 * arguments; initUI reads them back into mAction and the fields, and initDefaultData submits at
 * once when both fields are filled. The injected presenter validates and logs in, and it calls
 * back here to show errors or loading, to navigate by posting events, or to start the PayPal and
 * Google sign-in activities. Every activity result goes back to the presenter, and a login success
 * is passed to the LoginCallBack given to newInstance.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMLoginView;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.GalririoLoginSocialView;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.SocialCallBack;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LoginCallBack;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;
import com.paypal.android.sdk.payments.PayPalOAuthScopes;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

/**
 * The login page of a BigCommerce shop: email and password and forgot password. A successful
 * login is reported to the hosting screen.
 */
public class BCMLoginFragment extends BaseFragment implements BCMLoginView, SocialCallBack {

    /**
     * Argument keys written by newInstance and read back in initUI.
     */
    private static final String ACTION_NAME = "action";
    private static final String USER_NAME = "username";
    private static final String PASSWORD = "password";
    /**
     * Request code for the Google sign-in activity; its result reaches the presenter through
     * onActivityResult.
     */
    private static final int REQUEST_GOOGLE_SIGN_IN = 9001;

    /**
     * The host that newInstance named, kept on this instance only, so it goes with the page.
     */
    private LoginCallBack mLoginCallBack;

    @Inject
    BCMLoginPresenter mLoginPresenter;

    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;
    @BindView(R.id.boxSocialLogin)
    GalririoLoginSocialView boxSocialLogin;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Default action, kept when the arguments carry no action name.
     */
    private JmCommon.User.LoginAction mAction = JmCommon.User.LoginAction.LOGIN_BIG_COMMERCE_ACCOUNT;

    public static BCMLoginFragment newInstance(LoginCallBack callBack, JmCommon.User.LoginAction action,
            String userName, String password) {
        BCMLoginFragment fragment = new BCMLoginFragment();
        fragment.mLoginCallBack = callBack;
        Bundle args = new Bundle();
        // A null action adds no key, so initUI keeps the default action.
        if (action != null) {
            args.putString(ACTION_NAME, action.name());
        }
        args.putString(USER_NAME, userName);
        // Credentials may be null; they are stored as given and later shown in the fields.
        args.putString(PASSWORD, password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_login_v3;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
        mLoginPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mLoginPresenter;
    }

    @Override
    protected void initUI() {
        Bundle bundle = getArguments();
        // Without arguments the fields stay empty and the default action stays.
        if (bundle != null) {
            String actionName = bundle.getString(ACTION_NAME);
            if (actionName != null) {
                // valueOf throws IllegalArgumentException for a name that matches no LoginAction
                // constant.
                mAction = JmCommon.User.LoginAction.valueOf(actionName);
            }
            edtEmail.setText(bundle.getString(USER_NAME));
            edtPassword.setText(bundle.getString(PASSWORD));
        }
        // Hidden until renderView or setLSFacebookLogin decides which providers to show.
        boxSocialLogin.setVisibility(View.GONE);
    }

    /**
     * Prefilled credentials are sent at once.
     */
    @Override
    protected void initDefaultData() {
        // The presenter gets the business settings before any login is sent, including the
        // automatic one below.
        mLoginPresenter.setGeneralSetting(getBaseActivity().getBusinessSetting());
        if (!edtEmail.getText().toString().trim().isEmpty()
                && !edtPassword.getText().toString().trim().isEmpty()) {
            onClickLogin();
        }
    }

    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        KeyboardUtils.hideKeyboard(getActivity());
        // Without a connection nothing reaches the presenter and only an error is shown.
        if (!NetworkUtils.isNetworkIsAvailable(getActivity())) {
            showError(getString(R.string.exception_message_no_connection));
            return;
        }
        UserModel userModel = new UserModel();
        // The email is trimmed, but the password is sent exactly as typed, so " pw " keeps its
        // spaces.
        userModel.setUsername(edtEmail.getText().toString().trim());
        userModel.setPassword(edtPassword.getText().toString());
        mLoginPresenter.userLoggingIn(userModel);
    }

    @OnClick(R.id.tvForgotPassword)
    public void onClickForgotPassword() {
        mLoginPresenter.openForgotPassword();
    }

    @Override
    public void renderView(BusinessSettingModel businessSettingModel) {
        // A null model or a null auth module returns early and leaves the social box and the
        // forgot password link as they are.
        if (businessSettingModel == null || businessSettingModel.getAuthModuleModel() == null) {
            return;
        }
        AuthModuleModel authModule = businessSettingModel.getAuthModuleModel();
        boolean isFacebookEnable = authModule.isEnableFacebook();
        boolean isTwitterEnable = authModule.isEnableTwitter();
        boolean isPayPalEnable = authModule.isEnablePaypal();
        // The box is shown when at least one provider is on. Example: Facebook on and the others
        // off shows the box, built with true, false, false.
        boxSocialLogin.setVisibility(isFacebookEnable || isTwitterEnable || isPayPalEnable ? View.VISIBLE : View.GONE);
        boxSocialLogin.build(this, isFacebookEnable, isTwitterEnable, isPayPalEnable);
        // The forgot password link follows the password reset setting.
        tvForgotPassword.setVisibility(authModule.isEnablePasswordReset() ? View.VISIBLE : View.GONE);
    }

    /**
     * Only LightSpeed decides its Facebook login here; the other providers keep their setting.
     */
    @Override
    public void setLSFacebookLogin(boolean isEnable) {
        // The box's visibility follows the Facebook setting alone, and Twitter and PayPal are
        // built as off.
        boxSocialLogin.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        boxSocialLogin.build(this, isEnable, false, false);
    }

    @Override
    public void showErrorMissingUserName() {
        edtEmail.requestFocus();
        // The three missing or invalid cases share one message and differ only in which field gets
        // focus.
        showError(getString(R.string.my_account_error_missing_all));
    }

    @Override
    public void showErrorInvalidUserName() {
        edtEmail.requestFocus();
        showError(getString(R.string.my_account_error_missing_all));
    }

    @Override
    public void showErrorMissingPassword() {
        edtPassword.requestFocus();
        showError(getString(R.string.my_account_error_missing_all));
    }

    @Override
    public void showErrorFailLoggingIn(Throwable error) {
        // A null error gives a message bar with no message text.
        showError(error != null ? error.getMessage() : null);
    }

    @Override
    public void resetErrorFields() {
        // Clears any error marks on both fields.
        edtEmail.setError(null);
        edtPassword.setError(null);
    }

    @Override
    public void dismissView() {
        // Closes the whole hosting activity, not just this page.
        getActivity().finish();
    }

    @Override
    public void showGalriRioSignUp() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_SIGN_UP);
    }

    @Override
    public void showMagentoSignUp() {
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_SIGN_UP);
    }

    @Override
    public void showMagentoWebSignUp() {
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_WEB_SIGN_UP);
    }

    @Override
    public void showLightSpeedSignUp() {
        mEventBus.post(NavigationEvent.OPEN_LIGHT_SPEED_SIGN_UP);
    }

    @Override
    public void showForgotPassword(JmConstants.AppType appType) {
        // The type must not be null, because a switch on a null enum throws NullPointerException.
        // Every type without its own case, including any added later, opens the Galririo forgot
        // password page.
        switch (appType) {
            case MAGENTO:
                mEventBus.post(NavigationEvent.OPEN_MAGENTO_FORGOT_PASSWORD);
                break;
            case LIGHT_SPEED:
                mEventBus.post(NavigationEvent.OPEN_LIGHT_SPEED_FORGOT_PASSWORD);
                break;
            case BIG_COMMERCE:
                mEventBus.post(NavigationEvent.OPEN_BCM_FORGOT_PASSWORD);
                break;
            default:
                mEventBus.post(NavigationEvent.OPEN_GALRIRIO_FORGOT_PASSWORD);
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        // Without a callback, a successful login produces no call from here.
        if (mLoginCallBack != null) {
            mLoginCallBack.onLoginSuccess();
        }
    }

    @Override
    public Activity getViewActivity() {
        return getActivity();
    }

    /**
     * PayPal's profile-sharing screen, which signs in at PayPal and gives back an authorization
     * code for the account's name, email and address.
     */
    @Override
    public void startingActivityForResult() {
        // The result returns through onActivityResult under LoginView.REQUEST_PAYPAL_LOGIN and
        // goes on to the presenter.
        startActivityForResult(new Intent(getActivity(), PayPalProfileSharingActivity.class).putExtra(
                PayPalProfileSharingActivity.EXTRA_REQUESTED_SCOPES, new PayPalOAuthScopes(new HashSet<>(
                        Arrays.asList(PayPalOAuthScopes.PAYPAL_SCOPE_OPENID, PayPalOAuthScopes.PAYPAL_SCOPE_PROFILE,
                                PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL, PayPalOAuthScopes.PAYPAL_SCOPE_ADDRESS)))),
                LoginView.REQUEST_PAYPAL_LOGIN);
    }

    @Override
    public void startGoogleSignInActivity(Intent intent) {
        startActivityForResult(intent, REQUEST_GOOGLE_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code, so the presenter must tell the
        // PayPal and Google results apart itself.
        mLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void renderLoginWithTwitter(String token, String tokenSecret) {
        // Hands the Twitter token pair on as an event instead of calling the presenter.
        mEventBus.post(new LoginTwitterEvent(token, tokenSecret));
    }

    @Override
    public void showLoadingDialog() {
        // Unlike showLoading, this leaves the login button enabled.
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoadingDialog() {
        viewProcessing.hide();
    }

    @Override
    public void showWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    @Override
    public void showWarningThemeMessage(String message) {
        MessageBar.showSimpleMessage(getActivity(), null, message);
    }

    @Override
    public void showLoading() {
        viewProcessing.showUndimmed();
        // Disabling the button keeps the user from sending a second login while one is running;
        // hideLoading turns it back on.
        btnLogin.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
        btnLogin.setEnabled(true);
    }

    @Override
    public void showError(String message) {
        // The title is upper-cased with the default locale.
        MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error).toUpperCase(), message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onSelectFacebook() {
        KeyboardUtils.hideKeyboard(getActivity());
        // Each social choice hides the keyboard and goes to the presenter only when a connection
        // is available.
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            mLoginPresenter.loginWithFacebook();
        } else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }

    @Override
    public void onSelectTwitter() {
        KeyboardUtils.hideKeyboard(getActivity());
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            mLoginPresenter.loginWithTwitter();
        } else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }

    @Override
    public void onSelectPayPal() {
        KeyboardUtils.hideKeyboard(getActivity());
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            mLoginPresenter.loginWithPaypal();
        } else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }
}
