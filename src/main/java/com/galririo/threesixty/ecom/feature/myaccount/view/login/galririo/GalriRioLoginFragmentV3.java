/*
 * Shows a login form whose user-name field, social-login box, forgot-password link and guest
 * checkout box are shaped by the business settings given to renderView, and hands every login
 * attempt to LoginPresenter. Clicks and social-login choices flow from the bound views into the
 * presenter, which answers through the LoginView callbacks here: loading, errors and
 * onLoginSuccess. mAction is set from the arguments in initUI and decides both guest checkout
 * visibility and which LoginEvent follows a successful login. mLoginPresenter stays null until
 * setUpDagger injects it, and initDefaultData submits the form by itself when both fields arrive
 * prefilled.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.GalririoLoginSocialView;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.SocialCallBack;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;
import com.paypal.android.sdk.payments.PayPalOAuthScopes;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

/**
 * Login screen for a GalriRio account. Credentials and social-login choices go to LoginPresenter,
 * and the outcome reaches other screens only as events posted on mEventBus.
 */
public class GalriRioLoginFragmentV3 extends BaseFragment implements LoginView, SocialCallBack {

    /**
     * Bundle keys written by newInstance and read back by initUI; both sides must use the same key
     * or the value comes back null.
     */
    private static final String ACTION_NAME = "action";
    private static final String USER_NAME = "username";
    private static final String PASSWORD = "password";
    private static final String EMAIL = "email";

    /**
     * Holds the user name in whatever form setUpLoginType picks (email, number, phone or free
     * text), and may be prefilled from the arguments.
     */
    @BindView(R.id.edtEmail)
    EditText edtEmail;

    @BindView(R.id.edtPassword)
    EditText edtPassword;

    /**
     * Visible only for LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT when the business allows guest
     * checkout; tapping it starts guest checkout like btnCheckOutAsGuest.
     */
    @BindView(R.id.boxGuestCheckOut)
    View boxGestCheckOut;

    @BindView(R.id.viewLoading)
    View viewLoading;

    /**
     * Hidden by showLoading and restored by hideLoading, so a second login cannot be submitted
     * while one is in progress.
     */
    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.btnCreateAccount)
    View btnCreateAccount;

    /**
     * Shown and hidden together with viewLoadingLayout as the in-progress indicator.
     */
    @BindView(R.id.viewSupportLoading)
    View viewSupportLoading;

    @BindView(R.id.viewLoadingLayout)
    View viewLoadingLayout;

    @BindView(R.id.boxSocialLogin)
    GalririoLoginSocialView boxSocialLogin;

    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;

    /**
     * Icon beside the user-name field; setUpLoginType swaps it to match the user-name type.
     */
    @BindView(R.id.imvEmail)
    ImageView imvEmail;

    /**
     * Injected in setUpDagger, which also registers this fragment as the presenter's view.
     */
    @Inject
    LoginPresenter mLoginPresenter;

    /**
     * Decides whether the guest checkout box can appear and which event, if any, follows a
     * successful login. It stays LOGIN_GALRIRIO_ACCOUNT unless the arguments name another action.
     */
    private JmCommon.User.LoginAction mAction;

    /**
     * Gives mAction a value from the start, so the switches in renderView and onLoginSuccess have
     * an action even when the fragment was built without arguments.
     */
    public GalriRioLoginFragmentV3() {
        mAction = JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs each time the host activity is created, so the Facebook SDK is set up before
        // onSelectFacebook can reach loginWithFacebook.
        FacebookSdk.sdkInitialize(getContext());
    }

    /**
     * With a null action no arguments are attached, so initUI keeps LOGIN_GALRIRIO_ACCOUNT and both
     * fields start empty. initUI reads only the action, user name and password; email is stored
     * but never read here.
     */
    public static GalriRioLoginFragmentV3 newInstance(JmCommon.User.LoginAction action, String userName,
            String password, String email) {
        GalriRioLoginFragmentV3 loginFragmentV3 = new GalriRioLoginFragmentV3();
        if (action != null) {
            Bundle args = new Bundle();
            // The enum is stored by name so initUI can turn it back into the same constant with
            // valueOf.
            args.putString(ACTION_NAME, action.name());
            args.putString(USER_NAME, userName);
            args.putString(PASSWORD, password);
            args.putString(EMAIL, email);
            //send args to fragment
            loginFragmentV3.setArguments(args);
        }
        return loginFragmentV3;
    }

    @Override
    protected void setUpDagger() {
        // The host must be one of these four activity types; with any other host nothing is
        // injected, mLoginPresenter stays null and setView below fails.
        if (getActivity() instanceof MyAccountActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof MagentoLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof GalriRioLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }
        // Registers this fragment so the presenter's callbacks (errors, loading, onLoginSuccess,
        // renderView) reach it.
        mLoginPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // This fragment only posts to mEventBus and receives nothing from it.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_galririo_login_v3;
    }

    @Override
    protected void initUI() {
        super.initUI();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String actionName = bundle.getString(ACTION_NAME);
            if (actionName != null) {
                // valueOf throws IllegalArgumentException for a name that is not a LoginAction
                // constant; newInstance always stores action.name(), which is valid.
                mAction = JmCommon.User.LoginAction.valueOf(actionName);
            }
            if (mAction == null) {
                mAction = JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT;
            }
            // Missing keys give null, and setText(null) leaves the field empty; values set here
            // are what checkDefaultLoginData later checks to decide on an automatic login.
            String inputUserName = bundle.getString(USER_NAME, null);
            String inputPassword = bundle.getString(PASSWORD, null);
            edtEmail.setText(inputUserName);
            edtPassword.setText(inputPassword);
        } else {
            mAction = JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT;
        }
    }

    @Override
    protected Presenter getPresenter() {
        return mLoginPresenter;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // Business settings reach the presenter only when the host is a BaseActivity; otherwise
        // the presenter keeps whatever setting it had.
        if (getActivity() instanceof BaseActivity) {
            mLoginPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }
        // Must run after initUI has filled the fields from the arguments, or there is nothing to
        // submit.
        checkDefaultLoginData();
    }

    @Override
    public void renderView(BusinessSettingModel businessSettingModel) {
        // Guest checkout is offered only for the checkout action and only when the business allows
        // it; every other action hides the box.
        switch (mAction) {
            case LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT:
                if (businessSettingModel.isAllowGuestCheckout()) {
                    boxGestCheckOut.setVisibility(View.VISIBLE);
                } else {
                    boxGestCheckOut.setVisibility(View.GONE);
                }
                break;
            default:
                boxGestCheckOut.setVisibility(View.GONE);
                break;
        }
        if (businessSettingModel != null && businessSettingModel.getAuthModuleModel() != null) {
            AuthModuleModel authModuleModel = businessSettingModel.getAuthModuleModel();
            boolean isFacebookEnable = authModuleModel.isEnableFacebook();
            boolean isTwitterEnable = authModuleModel.isEnableTwitter();
            boolean isPayPalEnable = authModuleModel.isEnablePaypal();
            // The social box is shown when at least one provider is enabled, and build receives
            // all three flags either way so each button can follow its own flag.
            if ((isFacebookEnable || isPayPalEnable || isTwitterEnable)) {
                boxSocialLogin.setVisibility(View.VISIBLE);
            } else {
                boxSocialLogin.setVisibility(View.GONE);
            }
            boxSocialLogin.build(this, isFacebookEnable, isTwitterEnable, isPayPalEnable);
            tvForgotPassword.setVisibility(authModuleModel.isEnablePasswordReset() ? View.VISIBLE : View.GONE);
            // Adapts both fields' keyboards, the user-name hint and the icon to the types the auth
            // module names.
            setUpLoginType(authModuleModel.getUsernameType(), authModuleModel.getPasswordType());
        }
    }

    @Override
    public void showErrorMissingUserName() {
        // Missing and invalid user names both focus the user-name field but show different
        // messages; a missing password shares the missing user name's message and focuses the
        // password field instead.
        edtEmail.requestFocus();
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_invalid_username_password));
    }

    @Override
    public void showErrorInvalidUserName() {
        edtEmail.requestFocus();
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_wrong_email));
    }

    @Override
    public void showErrorMissingPassword() {
        edtPassword.requestFocus();
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_invalid_username_password));
    }

    @Override
    public void showErrorFailLoggingIn(Throwable error) {
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(), error.getMessage());
    }

    @Override
    public void resetErrorFields() {
        // Clears only the fields' inline errors; messages shown through MessageBar are not
        // affected.
        edtEmail.setError(null);
        edtPassword.setError(null);
    }

    @Override
    public void dismissView() {

    }

    @Override
    public void showGalriRioSignUp() {
        // The fragment does not open sign-up itself; it only posts the navigation request on the
        // bus.
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_SIGN_UP);
    }

    @Override
    public void showMagentoSignUp() {

    }

    @Override
    public void showMagentoWebSignUp() {

    }

    @Override
    public void showLightSpeedSignUp() {

    }

    @Override
    public void showForgotPassword(JmConstants.AppType appType) {

    }

    @Override
    public void setLSFacebookLogin(boolean isEnable) {

    }

    @Override
    public void doOnBack() {

    }

    @Override
    public void onLoginSuccess() {
        // The login is tracked for every action, even those that post no event below.
        FirebaseTrackerUtils.getInstance().trackLoginSuccess();
        // For the checkout and the two wishlist actions, the host activity is closed first and the
        // event follows 500 ms later; each Handler binds to the calling thread's Looper, so this
        // must run on a thread that has one, normally the main thread.
        if (JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT == mAction) {
            getActivity().finish();
            new Handler().postDelayed(() -> mEventBus.post(LoginEvent.LOGIN_SUCCESS), 500);
        } else if (JmCommon.User.LoginAction.LOGIN_TO_OPEN_GALRIRIO_WISHLIST == mAction) {
            getActivity().finish();
            new Handler().postDelayed(() -> mEventBus.post(LoginEvent.LOGIN_FROM_PRODUCT_LIST), 500);
        } else if (JmCommon.User.LoginAction.LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL == mAction) {
            getActivity().finish();
            new Handler().postDelayed(() -> mEventBus.post(LoginEvent.LOGIN_FROM_PRODUCT_DETAIL), 500);
        }
        // These cases never match the three actions handled above, so each action posts at most
        // one event; e.g. LOGIN_TO_USE_APP keeps the activity open and posts
        // USER_LOGIN_TO_USE_APP_SUCCESS after 500 ms, and any other action posts nothing.
        switch (mAction) {
            case LOGIN_GALRIRIO_ACCOUNT:
                new Handler().postDelayed(() -> mEventBus.post(LoginEvent.LOGIN_SUCCESS), 500);
                break;
            case LOGIN_TO_USE_APP:
                new Handler().postDelayed(() -> {
                    mEventBus.post(LoginEvent.USER_LOGIN_TO_USE_APP_SUCCESS);
                }, 500);
                break;

        }
    }

    @Override
    public Activity getViewActivity() {
        return this.getActivity();
    }

    /**
     * PayPal's profile-sharing screen, which signs in at PayPal and gives back an authorization
     * code for the account's name, email and address.
     */
    @Override
    public void startingActivityForResult() {
        // The result comes back through onActivityResult with REQUEST_PAYPAL_LOGIN, which passes
        // it on to the presenter.
        startActivityForResult(new Intent(getActivity(), PayPalProfileSharingActivity.class).putExtra(
                PayPalProfileSharingActivity.EXTRA_REQUESTED_SCOPES, new PayPalOAuthScopes(new HashSet<>(
                        Arrays.asList(PayPalOAuthScopes.PAYPAL_SCOPE_OPENID, PayPalOAuthScopes.PAYPAL_SCOPE_PROFILE,
                                PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL, PayPalOAuthScopes.PAYPAL_SCOPE_ADDRESS)))),
                LoginView.REQUEST_PAYPAL_LOGIN);
    }

    @Override
    public void startGoogleSignInActivity(Intent signInIntent) {

    }

    @Override
    public void renderLoginWithTwitter(String token, String tokenSecret) {
        // The token pair is posted on the bus rather than sent to the presenter.
        LoginTwitterEvent twitterEvent = new LoginTwitterEvent(token, tokenSecret);
        mEventBus.post(twitterEvent);
    }

    @Override
    public void showLoading() {
        viewLoadingLayout.setVisibility(View.VISIBLE);
        viewSupportLoading.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        viewSupportLoading.setVisibility(View.GONE);
        viewLoadingLayout.setVisibility(View.GONE);
        btnLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(), message);
    }

    /**
     * Returns the host activity, so getContext gives null when the fragment is detached; the SDK
     * setup in onActivityCreated also gets its context here.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showWarningMessage(String message) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, PayPal's included, goes to the presenter, which decides by requestCode
        // what to do with it.
        mLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSelectFacebook() {
        // Facebook login starts only with a network connection; without one the no-connection
        // error is shown and the presenter is never called.
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            KeyboardUtils.hideKeyboard(getActivity());
            mLoginPresenter.loginWithFacebook();
        } else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }

    @Override
    public void onSelectTwitter() {
        // The keyboard is hidden before the network check, so it closes even when the connection
        // error is shown.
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
            KeyboardUtils.hideKeyboard(getActivity());
            mLoginPresenter.loginWithPaypal();
        } else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }

    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        KeyboardUtils.hideKeyboard(getActivity());
        // The user name is trimmed; the password is sent as typed. Empty values still go to the
        // presenter, which is left to validate them.
        String userName = edtEmail.getText().toString().trim();
        // The password is not trimmed, unlike in checkDefaultLoginData, so surrounding spaces are
        // sent as part of it.
        String password = edtPassword.getText().toString();

        UserModel userModel = new UserModel();
        userModel.setUsername(userName);
        userModel.setPassword(password);
        mLoginPresenter.userLoggingIn(userModel);
    }

    @OnClick(R.id.btnCreateAccount)
    public void onClickCreateAccount() {
        showGalriRioSignUp();
    }

    /**
     * Bound to both the guest checkout box and the guest checkout button; like onLoginSuccess, it
     * closes the host first and posts GALRIRIO_GUEST_CHECKOUT 500 ms later.
     */
    @OnClick({R.id.boxGuestCheckOut, R.id.btnCheckOutAsGuest})
    public void onClickGuestCheckOut() {
        getActivity().finish();
        new Handler().postDelayed(() -> {
            mEventBus.post(LoginEvent.GALRIRIO_GUEST_CHECKOUT);
        }, 500);
    }

    @OnClick(R.id.tvForgotPassword)
    public void onClickForgotPassword() {
        // As with sign-up, the fragment only posts the request to open forgot password.
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_FORGOT_PASSWORD);
    }

    private void checkDefaultLoginData() {
        String powerUserName = edtEmail.getText().toString().trim();
        String powerUserPass = edtPassword.getText().toString().trim();
        if (!powerUserName.isEmpty() && !powerUserPass.isEmpty()) {
            onClickLogin();
        }
    }

    /**
     * Callers pass the error label already upper-cased as the title; the message is shown by
     * MessageBar over the host activity.
     */
    private void displayErrorMessage(String title, String message) {
        MessageBar.showErrorMessage(getActivity(), title, message);
    }

    private void displaySuccessMessage(String title, String message) {
        MessageBar.showSimpleMessage(getActivity(), title, message);
    }

    /**
     * Types are matched ignoring case; e.g. "Mobile" gives a phone keypad, the mobile hint and the
     * phone icon, while null or an unknown type keeps plain text with the user-name hint and
     * leaves the icon as the layout set it.
     */
    private void setUpLoginType(String usernameType, String passwordType) {
        int usernameInputType = InputType.TYPE_CLASS_TEXT;
        int hintResId;
        if ("any".equalsIgnoreCase(usernameType)) {
            hintResId = R.string.my_account_info_label_user_name;
            usernameInputType = InputType.TYPE_CLASS_TEXT;
            imvEmail.setImageResource(R.drawable.ic_login_user2);
        } else if ("number".equalsIgnoreCase(usernameType)) {
            hintResId = R.string.my_account_info_label_user_name;
            usernameInputType = InputType.TYPE_CLASS_NUMBER;
            imvEmail.setImageResource(R.drawable.ic_login_user2);
        } else if ("email".equalsIgnoreCase(usernameType)) {
            hintResId = R.string.my_account_email_address;
            usernameInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            imvEmail.setImageResource(R.drawable.ic_login_email2);
        } else if ("mobile".equalsIgnoreCase(usernameType)) {
            hintResId = R.string.my_account_info_label_mobile;
            usernameInputType = InputType.TYPE_CLASS_PHONE;
            imvEmail.setImageResource(R.drawable.ic_login_phone2);
        } else {
            hintResId = R.string.my_account_info_label_user_name;
        }
        edtEmail.setHint(hintResId);
        edtEmail.setInputType(usernameInputType);
        int passwordInputType;
        // The password field has no "mobile" case, so "mobile" or any other unknown type falls
        // back to plain text.
        if ("any".equalsIgnoreCase(passwordType)) {
            passwordInputType = InputType.TYPE_CLASS_TEXT;
        } else if ("number".equalsIgnoreCase(passwordType)) {
            passwordInputType = InputType.TYPE_CLASS_NUMBER;
        } else if ("email".equalsIgnoreCase(passwordType)) {
            passwordInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        } else {
            passwordInputType = InputType.TYPE_CLASS_TEXT;
        }
        edtPassword.setInputType(passwordInputType);
        // None of the input types chosen above carries a password variation, so masking is applied
        // here after setInputType; e.g. "number" gives a numeric keypad that still hides the
        // digits.
        edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
