/*
 * Runs a shop login page. newInstance stores the login action and any prefilled credentials in the
 * arguments, initUI restores them into mAction and the text fields, and initDefaultData submits
 * them to LoginPresenter when both fields hold text. The presenter gets this page as its LoginView
 * in setUpDagger, and the LoginView methods here show errors and loading states or post
 * NavigationEvent values on the event bus for the sign-up and forgot-password screens. The social
 * buttons stay hidden until renderView or setLSFacebookLogin decides which providers to offer. Web
 * logins answer through WebLoginListener, which is on the bus from onCreate to onDestroy.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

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
import com.galririo.threesixty.ecom.events.myaccount.login.FacebookWebLoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.WebLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.GalririoLoginSocialView;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.SocialCallBack;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.module.SocialLoginSettingModel;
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

import org.greenrobot.eventbus.Subscribe;

/**
 * The login page of a Magento or LightSpeed shop: email and password, forgot password and the
 * enabled social logins. A successful login is reported to the hosting screen.
 */
public class MagentoLoginFragmentV3 extends BaseFragment implements LoginView, SocialCallBack {

    /**
     * Argument keys that newInstance writes and initUI reads back; the two must use the same keys
     * or the values are lost.
     */
    private static final String ACTION_NAME = "action";
    private static final String USER_NAME = "username";
    private static final String PASSWORD = "password";
    /**
     * Request code for startGoogleSignInActivity; onActivityResult does not check it and passes
     * every result, with its code, on to the presenter.
     */
    private static final int REQUEST_GOOGLE_SIGN_IN = 9001;

    /**
     * The host that newInstance named, kept on this instance only, so it goes with the page.
     */
    private LoginCallBack mLoginCallBack;

    /**
     * Set by the members injector when setUpDagger calls inject; it is null before that, so
     * nothing may use the presenter earlier.
     */
    @Inject
    LoginPresenter mLoginPresenter;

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
    @BindView(R.id.btnCheckOutAsGuest)
    Button btnCheckOutAsGuest;

    /**
     * Used when the arguments carry no action; renderView offers guest checkout only for
     * LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT.
     */
    private JmCommon.User.LoginAction mAction = JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;

    /**
     * A single instance for the page's life, so onDestroy unregisters the same object that
     * onCreate registered.
     */
    private final WebLoginListener mWebLoginListener = new WebLoginListener();

    public static MagentoLoginFragmentV3 newInstance(LoginCallBack callBack, JmCommon.User.LoginAction action,
            String userName, String password) {
        MagentoLoginFragmentV3 fragment = new MagentoLoginFragmentV3();
        // The callback is not put in the arguments, so a fragment the system rebuilds from its
        // arguments has it null, and onLoginSuccess then does nothing.
        fragment.mLoginCallBack = callBack;
        Bundle args = new Bundle();
        // The action travels as its enum name, which a Bundle can hold as a string; a null action
        // leaves mAction at its default.
        if (action != null) {
            args.putString(ACTION_NAME, action.name());
        }
        args.putString(USER_NAME, userName);
        args.putString(PASSWORD, password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_login_v3;
    }

    /**
     * The shop's web login answers while this page is stopped behind it, so the page listens to it
     * from its creation to its end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEventBus.register(mWebLoginListener);
    }

    @Override
    public void onDestroy() {
        // Without this the bus would keep calling the listener, and through it the presenter,
        // after the page is gone.
        mEventBus.unregister(mWebLoginListener);
        super.onDestroy();
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // The page itself declares no @Subscribe methods; its bus events go to mWebLoginListener
        // instead.
        return false;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come first, because setView is called on the presenter that inject has
        // just set.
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
        if (bundle != null) {
            String actionName = bundle.getString(ACTION_NAME);
            if (actionName != null) {
                // valueOf throws IllegalArgumentException for a name that matches no constant;
                // names written by newInstance come from name() and so match.
                mAction = JmCommon.User.LoginAction.valueOf(actionName);
            }
            edtEmail.setText(bundle.getString(USER_NAME));
            edtPassword.setText(bundle.getString(PASSWORD));
        }
        // Hidden here and shown only once renderView or setLSFacebookLogin knows which providers
        // are enabled.
        boxSocialLogin.setVisibility(View.GONE);
    }

    /**
     * Prefilled credentials are sent at once.
     */
    @Override
    protected void initDefaultData() {
        // The setting is passed on even when null; the login setting is fetched only when the app
        // type is LIGHT_SPEED.
        mLoginPresenter.setGeneralSetting(getBaseActivity().getBusinessSetting());
        if (getBaseActivity().getBusinessSetting() != null
                && getBaseActivity().getBusinessSetting().getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            mLoginPresenter.getLsLoginSetting(getBaseActivity().getBusinessSetting());
        }
        // Both fields must hold text once trimmed: an email with a password of only spaces is not
        // sent, and the user has to press login.
        if (!edtEmail.getText().toString().trim().isEmpty()
                && !edtPassword.getText().toString().trim().isEmpty()) {
            onClickLogin();
        }
    }

    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        // The keyboard goes away even when the network check below then stops the login.
        KeyboardUtils.hideKeyboard(getActivity());
        if (!NetworkUtils.isNetworkIsAvailable(getActivity())) {
            showError(getString(R.string.exception_message_no_connection));
            return;
        }
        UserModel userModel = new UserModel();
        // Only the username is trimmed: a password " pw " is sent with both spaces. This method
        // does not check either field for emptiness.
        userModel.setUsername(edtEmail.getText().toString().trim());
        userModel.setPassword(edtPassword.getText().toString());
        mLoginPresenter.userLoggingInV2(userModel);
    }

    /**
     * As after a login: the login closes, then the cart goes on to the checkout as a guest.
     */
    @OnClick(R.id.btnCheckOutAsGuest)
    public void onClickGuestCheckOut() {
        // finish() comes first. The guest-checkout event is posted 500 ms later on this thread's
        // looper by a lambda that holds the fragment's bus, so it is still sent after the activity
        // has begun to close.
        getActivity().finish();
        new android.os.Handler().postDelayed(() -> mEventBus.post(LoginEvent.MAGENTO_GUEST_CHECKOUT), 500);
    }

    @OnClick(R.id.tvForgotPassword)
    public void onClickForgotPassword() {
        mLoginPresenter.openForgotPassword();
    }

    /**
     * Create account, as the pager's header asks for it when the shop signs up on its web site.
     */
    public void onClickCreateAccount() {
        mLoginPresenter.openCreateLocalAccount();
    }

    @Override
    public void renderView(BusinessSettingModel businessSettingModel) {
        // Logging in to check out, a shop that takes guest orders offers to go on as a guest.
        btnCheckOutAsGuest.setVisibility(mAction == JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT
                && businessSettingModel != null && businessSettingModel.isAllowGuestCheckout() ? View.VISIBLE : View.GONE);
        if (businessSettingModel == null || businessSettingModel.getAuthModuleModel() == null) {
            return;
        }
        AuthModuleModel authModule = businessSettingModel.getAuthModuleModel();
        // Facebook counts as enabled through the auth module or through an active shop social
        // login keyed facebook; Twitter and PayPal count only through the auth module.
        boolean isFacebookEnable = authModule.isEnableFacebook()
                || getShopSocialLogin(businessSettingModel, "facebook") != null;
        boolean isTwitterEnable = authModule.isEnableTwitter();
        boolean isPayPalEnable = authModule.isEnablePaypal();
        boxSocialLogin.setVisibility(isFacebookEnable || isTwitterEnable || isPayPalEnable ? View.VISIBLE : View.GONE);
        // Passes this page as the SocialCallBack, which is where onSelectFacebook, onSelectTwitter
        // and onSelectPayPal are declared.
        boxSocialLogin.build(this, isFacebookEnable, isTwitterEnable, isPayPalEnable);
        // A setting without an auth module returns above, which leaves this link as the layout has
        // it.
        tvForgotPassword.setVisibility(authModule.isEnablePasswordReset() ? View.VISIBLE : View.GONE);
    }

    /**
     * Only LightSpeed decides its Facebook login here; the other providers keep their setting.
     */
    @Override
    public void setLSFacebookLogin(boolean isEnable) {
        BusinessSettingModel setting = getBaseActivity().getBusinessSetting();
        AuthModuleModel authModule = setting != null ? setting.getAuthModuleModel() : null;
        // Twitter and PayPal are read again from the current setting and count as off when the
        // setting or its auth module is null. The shop social login that renderView also checks is
        // not looked at here.
        boolean isTwitterEnable = authModule != null && authModule.isEnableTwitter();
        boolean isPayPalEnable = authModule != null && authModule.isEnablePaypal();
        boxSocialLogin.setVisibility(isEnable || isTwitterEnable || isPayPalEnable ? View.VISIBLE : View.GONE);
        boxSocialLogin.build(this, isEnable, isTwitterEnable, isPayPalEnable);
    }

    @Override
    public void showErrorMissingUserName() {
        // The missing-name, invalid-name and missing-password errors all show the same message;
        // only the focused field differs.
        edtEmail.requestFocus();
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
        // A null error passes a null message on to showError.
        showError(error != null ? error.getMessage() : null);
    }

    @Override
    public void resetErrorFields() {
        // Errors on this page go through MessageBar; this only clears an error set on the fields
        // themselves.
        edtEmail.setError(null);
        edtPassword.setError(null);
    }

    @Override
    public void dismissView() {
        // Closes the whole host activity, not just this page.
        getActivity().finish();
    }

    @Override
    public void showGalriRioSignUp() {
        // The sign-up methods do not navigate themselves; each posts a NavigationEvent for
        // whatever subscribes to the bus.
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
        // A switch on a null enum throws NullPointerException. Any type but these three opens the
        // default forgot-password screen.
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
        // Without a callback, success is not reported from here.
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
        // Asks for the openid, profile, email and address scopes; the result comes back to
        // onActivityResult under REQUEST_PAYPAL_LOGIN.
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
        // The presenter gets every result, PayPal, Google or other, and must tell them apart by
        // requestCode.
        mLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void renderLoginWithTwitter(String token, String tokenSecret) {
        // The token pair is not used on this page; it is posted for another subscriber.
        mEventBus.post(new LoginTwitterEvent(token, tokenSecret));
    }

    @Override
    public void showLoadingDialog() {
        // Shows only the overlay; unlike showLoading it leaves the login button enabled.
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
    public void showLoading() {
        viewProcessing.showUndimmed();
        // Disabling the button keeps a second login from starting until hideLoading enables it
        // again.
        btnLogin.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
        btnLogin.setEnabled(true);
    }

    @Override
    public void showError(String message) {
        // The title is the error label in upper case, by the default locale.
        MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error).toUpperCase(), message);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null while the page is not attached.
        return getActivity();
    }

    /**
     * A LightSpeed shop signs in with Facebook on its own website, from its secure domain; a Magento
     * shop does so on the page of its own Facebook social login setting.
     */
    @Override
    public void onSelectFacebook() {
        KeyboardUtils.hideKeyboard(getActivity());
        BusinessSettingModel setting = getBaseActivity().getBusinessSetting();
        // Checks run in order: without a network nothing starts. A LIGHT_SPEED shop opens its
        // login base URL with no social setting, and a shop with an active facebook social login
        // opens that login's URL. Any other shop has the presenter run its own Facebook login.
        if (!NetworkUtils.isNetworkIsAvailable(getActivity())) {
            showError(getString(R.string.exception_message_no_connection));
        } else if (setting != null && setting.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            startActivity(WebLoginActivity.getCallingIntent(getActivity(), mLoginPresenter.getLsLoginBaseUrl(), null));
        } else if (getShopSocialLogin(setting, "facebook") != null) {
            // Looked up a second time; it finds the same entry as long as the setting is
            // unchanged.
            SocialLoginSettingModel socialLogin = getShopSocialLogin(setting, "facebook");
            startActivity(WebLoginActivity.getCallingIntent(getActivity(), socialLogin.getUrl(), socialLogin));
        } else {
            mLoginPresenter.loginWithFacebook();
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

    /**
     * The shop's active social login of the given key, when the shop signs in socially on its
     * website; else null.
     */
    private SocialLoginSettingModel getShopSocialLogin(BusinessSettingModel setting, String key) {
        // Null when the setting, its Magento part or its list is missing, or when the shop does
        // not support social login.
        MagentoSettingModel magentoSetting = setting != null ? setting.getMagentoSetting() : null;
        if (magentoSetting == null || !magentoSetting.isSupportSocialLogin()
                || magentoSetting.getSocialLoginSettings() == null) {
            return null;
        }
        for (SocialLoginSettingModel socialLogin : magentoSetting.getSocialLoginSettings()) {
            // The first active entry whose key matches, ignoring case, wins: key "facebook"
            // matches an entry keyed "Facebook". Null and inactive entries are skipped.
            if (socialLogin != null && socialLogin.isActive() && key.equalsIgnoreCase(socialLogin.getKey())) {
                return socialLogin;
            }
        }
        return null;
    }

    /**
     * The web logins' answers: the customer that the LightSpeed web login found (its id and email)
     * is signed in here; a Magento web social login has signed the customer in already.
     */
    public class WebLoginListener {
        /**
         * An inner class, so its handlers reach mLoginPresenter and onLoginSuccess of the
         * enclosing page.
         */
        @Subscribe
        public void onEvent(FacebookWebLoginEvent event) {
            // The presenter signs in with the name and email that the event carries.
            mLoginPresenter.lsLoginWithFacebook(event.getName(), event.getEmail());
        }

        @Subscribe
        public void onEvent(LoginEvent event) {
            // Every other LoginEvent is ignored here, including MAGENTO_GUEST_CHECKOUT.
            if (event == LoginEvent.LOGIN_SOCIAL_SUCCESS) {
                onLoginSuccess();
            }
        }
    }
}
