/*
 * Drives the login screen by checking the typed username and password, running the matching login
 * or registration use case, and sending each outcome back to the LoginView. The social sign-in
 * paths (Facebook, Google, PayPal profile sharing, Twitter keys and a shop-side Facebook login)
 * start an SDK or view flow. Their results come back through onActivityResult, SDK callbacks or
 * use-case subscribers, which feed socialNetworkRegister or the social login use case. The
 * settings given to setGeneralSetting drive the username rule, sign-up and forgot-password
 * routing, and the PayPal and Twitter credentials, so they should arrive before those actions.
 * Several requests are gated by the processing state inherited from BasePresenter, and the
 * subscribers set it back to DONE. Nearly every method calls mLoginView, so setView must run
 * first.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PayPalService;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.LsSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.myaccount.paypal.EndPaypalServiceEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.SocialLoginSettingModel;
import com.galririo.threesixty.ecom.model.module.login.PaypalDataModel;
import com.galririo.threesixty.ecom.model.user.PayPalUser;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.ValidateUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.settings.FbSetting;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;
import com.melridex.common.exception.NoInternetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the Google API client's connection-failure listener, because initGoogleApi passes
 * this to enableAutoManage.
 */
public class LoginPresenterImp extends BasePresenter implements LoginPresenter,
        GoogleApiClient.OnConnectionFailedListener {

    private final UserModelDataMapper mUserModelDataMapper;
    /**
     * All use cases are injected. Each request passes its input through setParameter or
     * setParameters and then calls execute with one of the inner subscribers.
     */
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mLoginUserUseCase;
    private final BaseUseCase mRegisterUserUseCase;
    private final BaseUseCase mSendTwitterAuthUseCase;
    private final BaseUseCase mSendPayPalAuthUseCase;
    private final BaseUseCase mSocialNetworkUserRegisterUseCase;
    private final BaseUseCase mLoadSaveUserAddressUseCase;
    private final BaseUseCase mLoginUserV2UseCase;
    private final BaseUseCase mLsFacebookLoginUserUseCase;
    private final BaseUseCase mLsGetSocialSettingUseCase;
    private final BaseUseCase mSocialLoginUseCase;
    /**
     * Set by setView. Besides the callbacks, it supplies the Context, the host activity and, for
     * Facebook login, the Fragment that the SDK calls require.
     */
    private LoginView mLoginView;

    /**
     * Stays null until setGeneralSetting runs. Every reader except openPaypalLoginSDK checks it
     * for null first.
     */
    private BusinessSettingModel mSettingModel;

    /**
     * Created anew on each loginWithFacebook call. The Facebook branch of onActivityResult uses
     * it, so that branch needs a prior loginWithFacebook.
     */
    private CallbackManager callbackmanager;
    /**
     * Filled by payPalLoginSetting and sent, together with the client id and the returned
     * authorization code, to the PayPal auth use case.
     */
    private String paypalSecret;
    private String paypalClientId;

    /**
     * Chooses the PayPal environment in runPayPalService. payPalLoginSetting resets it on every
     * PayPal login.
     */
    private boolean isSandboxSelected = false;

    /**
     * Built once by initGoogleApi. Until then resume and pause do nothing.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * The last shop setting received by GetLSSocialSettingSubscriber. getLsLoginBaseUrl reads its
     * secure domain.
     */
    private LsSettingBiz mLsSettingBiz;

    @Inject
    public LoginPresenterImp(UserModelDataMapper userModelDataMapper,
                             BaseUseCase getGeneralSettingUseCase,
                             BaseUseCase loginUserUseCase,
                             BaseUseCase registerUserUseCase,
                             BaseUseCase sendTwitterAuthUseCase,
                             BaseUseCase sendPayPalAuthUseCase,
                             BaseUseCase socialNetworkUserRegisterUseCase,
                             BaseUseCase loadSaveUserAddressUseCase,
                             BaseUseCase loginUserV2UseCase,
                             BaseUseCase lsFacebookLoginUserUseCase,
                             BaseUseCase lsGetSocialSettingUseCase,
                             BaseUseCase socialLoginUseCase) {
        this.mUserModelDataMapper = userModelDataMapper;
        this.mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        this.mLoginUserUseCase = loginUserUseCase;
        this.mRegisterUserUseCase = registerUserUseCase;
        this.mSendTwitterAuthUseCase = sendTwitterAuthUseCase;
        this.mSendPayPalAuthUseCase = sendPayPalAuthUseCase;
        this.mSocialNetworkUserRegisterUseCase = socialNetworkUserRegisterUseCase;

        this.mLoadSaveUserAddressUseCase = loadSaveUserAddressUseCase;
        this.mLoginUserV2UseCase = loginUserV2UseCase;

        this.mLsFacebookLoginUserUseCase = lsFacebookLoginUserUseCase;
        this.mLsGetSocialSettingUseCase = lsGetSocialSettingUseCase;

        this.mSocialLoginUseCase = socialLoginUseCase;
    }

    @Override
    public void resume() {
        // Reconnects a client that initGoogleApi has already built. Before the first Google
        // sign-in there is nothing to connect.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void pause() {
        // Only a connected client is detached. The host context must be a FragmentActivity, or the
        // cast fails.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage((FragmentActivity) mLoginView.getContext());
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void destroy() {
        // Stops every pending use-case subscription so that no callback reaches the view after
        // teardown.
        mRegisterUserUseCase.unsubscribe();
        mLoginUserUseCase.unsubscribe();

        mGetGeneralSettingUseCase.unsubscribe();

        mSendTwitterAuthUseCase.unsubscribe();
        mSendPayPalAuthUseCase.unsubscribe();

        mLoginUserV2UseCase.unsubscribe();
        mSocialNetworkUserRegisterUseCase.unsubscribe();
        mLsFacebookLoginUserUseCase.unsubscribe();
        mLsGetSocialSettingUseCase.unsubscribe();
        mSocialLoginUseCase.unsubscribe();

        // Posts an EndPaypalServiceEvent on the default EventBus, so subscribers can react to this
        // presenter ending. The service started by runPayPalService is not stopped here directly.
        EventBus.getDefault().post(new EndPaypalServiceEvent());
    }

    @Override
    public void setView(LoginView loginView) {
        mLoginView = loginView;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel settingModel) {
        // Kept for later use by input validation, Twitter and PayPal credentials, sign-up routing
        // and forgot-password.
        this.mSettingModel = settingModel;
        mLoginView.renderView(settingModel);
    }

    @Override
    public void userLoggingIn(UserModel userModel) {
        // Checks run in order and the first failure returns: missing username, then the email
        // format, then missing password. For example, username "abc" under a username type of
        // "EMAIL" shows the invalid-username error and never reaches the password check.
        mLoginView.resetErrorFields();

        if (TextUtils.isEmpty(userModel.getUsername())) {
            mLoginView.showErrorMissingUserName();
            return;
        }

        if (mSettingModel != null && mSettingModel.getAuthModuleModel() != null) {
            // The email format is enforced only when settings and an auth module exist and the
            // username type equals "email", ignoring case.
            if (mSettingModel.getAuthModuleModel().getUsernameType().equalsIgnoreCase("email")) {
                if (!ValidateUtils.getInstance().validateEmail(userModel.getUsername())) {
                    mLoginView.showErrorInvalidUserName();
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(userModel.getPassword())) {
            mLoginView.showErrorMissingPassword();
            return;
        }

        // While a request is in flight, a second submit is skipped here. The state is set to
        // PROCESSING before the call and back to DONE in LoginSubscriber.
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mLoginView.showLoading();

            // Parameter 0 is the mapped user model.
            Map params = new HashMap();
            params.put(0, mUserModelDataMapper.transform(userModel));
            mLoginUserUseCase.setParameter(params);
            mLoginUserUseCase.execute(new LoginSubscriber());
        }
    }

    @Override
    public void userLoggingInV2(UserModel userModel) {
        // Same checks and flow as userLoggingIn. Only the use case differs, and both share
        // LoginSubscriber.
        mLoginView.resetErrorFields();

        if (TextUtils.isEmpty(userModel.getUsername())) {
            mLoginView.showErrorMissingUserName();
            return;
        }

        if (mSettingModel != null && mSettingModel.getAuthModuleModel() != null) {
            if (mSettingModel.getAuthModuleModel().getUsernameType().equalsIgnoreCase("email")) {
                if (!ValidateUtils.getInstance().validateEmail(userModel.getUsername())) {
                    mLoginView.showErrorInvalidUserName();
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(userModel.getPassword())) {
            mLoginView.showErrorMissingPassword();
            return;
        }

        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mLoginView.showLoading();

            Map params = new HashMap();
            params.put(0, mUserModelDataMapper.transform(userModel));
            mLoginUserV2UseCase.setParameter(params);
            mLoginUserV2UseCase.execute(new LoginSubscriber());
        }
    }

    @Override
    public void initFacebookSDK() {
        FacebookSdk.sdkInitialize(mLoginView.getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 101:
                // Google sign-in result
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                // The app server is contacted only when the account has both an email and an ID
                // token. Any other result shows nothing.
                if (result != null && result.getSignInAccount() != null
                        && result.getSignInAccount().getEmail() != null
                        && result.getSignInAccount().getIdToken() != null) {
                    onLoginGPlussSuccess(result.getSignInAccount().getEmail(),
                            result.getSignInAccount().getIdToken());
                }
                break;

            // PayPal's profile sharing: its authorization code signs the PayPal account in
            case LoginView.REQUEST_PAYPAL_LOGIN:
                // A null intent, a cancelled result or a missing authorization ends this branch
                // silently.
                PayPalAuthorization authorization = data == null ? null
                        : data.getParcelableExtra(PayPalProfileSharingActivity.EXTRA_RESULT_AUTHORIZATION);
                if (resultCode == Activity.RESULT_OK && authorization != null && isReadyToProcess()) {
                    updateProcessingStatus(ProcessingState.PROCESSING);
                    mLoginView.showLoading();
                    // The client id and secret were set by payPalLoginSetting during
                    // loginWithPaypal, which must run first in this session.
                    mSendPayPalAuthUseCase.setParameters(paypalClientId, paypalSecret,
                            authorization.getAuthorizationCode());
                    mSendPayPalAuthUseCase.execute(new GetPayPalAuthResponseSubscriber());
                }
                break;

            // Facebook login request code
            case 64206:
                callbackmanager.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void loadSaveUserAddress() {
        // The subscriber ignores the result and only prints errors, so a failure here does not
        // affect a login that has already succeeded.
        mLoadSaveUserAddressUseCase.execute(new LoadSaveUserAddressSubscriber());
    }

    @Override
    public void loginWithFacebook() {
        // A fresh manager is registered on the LoginManager singleton with mFacebookCallback.
        // Logging out first makes the login start from a signed-out state.
        callbackmanager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackmanager, mFacebookCallback);
        LoginManager.getInstance().logOut();
        processLoginFacebook();
    }

    @Override
    public void loginWithTwitter() {
        String consumerKey = "";
        String consumerSecret = "";

        // Both the key and the secret must be present to be used. If either is missing, the view
        // receives two empty strings.
        if (mSettingModel != null
                && mSettingModel.getAuthModuleModel() != null
                && mSettingModel.getAuthModuleModel().getTwitterAppData() != null
                && mSettingModel.getAuthModuleModel().getTwitterAppData().getAppKey() != null
                && mSettingModel.getAuthModuleModel().getTwitterAppData().getAppSecret() != null) {
            consumerKey = mSettingModel.getAuthModuleModel().getTwitterAppData().getAppKey();
            consumerSecret = mSettingModel.getAuthModuleModel().getTwitterAppData().getAppSecret();
        }

        mLoginView.renderLoginWithTwitter(consumerKey, consumerSecret);
    }

    @Override
    public void loginWithPaypal() {
        openPaypalLoginSDK();
    }

    @Override
    public void loginWithGPlus(SocialLoginSettingModel socialLoginSettingModel) {
        // Without a network, no Google client is built and the view shows the no-internet error
        // message.
        if (NetworkUtils.isNetworkIsAvailable(mLoginView.getContext())) {
            // Only the first call builds the client, so the settings passed on later calls do not
            // change it.
            initGoogleApi(socialLoginSettingModel);
            Intent signInIntent = Auth.GoogleSignInApi
                    .getSignInIntent(mGoogleApiClient);
            mLoginView.startGoogleSignInActivity(signInIntent);
        } else {
            mLoginView.showError(
                    getErrorMessage(mLoginView.getContext(), new NoInternetException()));
        }
    }

    @Override
    public void socialNetworkRegister(UserModel userModel, List<AddressBiz> addressBizs) {
        // Parameter 0 is the mapped user and parameter 1 is the address list. Facebook sends an
        // empty list; PayPal sends addresses built from the profile.
        if (isReadyToProcess()) {
            mLoginView.showLoading();

            updateProcessingStatus(ProcessingState.PROCESSING);
            Map params = new HashMap();
            params.put(0, mUserModelDataMapper.transform(userModel));
            params.put(1, addressBizs);
            mSocialNetworkUserRegisterUseCase.setParameter(params);
            mSocialNetworkUserRegisterUseCase.execute(new SocialNetworkRegisterSubscriber());
        }
    }

    @Override
    public void openCreateLocalAccount() {
        // Nothing happens until settings arrive, and app types without a case do nothing either.
        if (mSettingModel != null) {
            JmConstants.AppType appType = mSettingModel.getAppType();

            switch (appType) {
                case MAGENTO:
                    // Magento uses its web sign-up only when the auth module is present and says
                    // so.
                    if (mSettingModel.getAuthModuleModel() != null
                            && mSettingModel.getAuthModuleModel().isWebSignupUsed()) {
                        mLoginView.showMagentoWebSignUp();
                    } else {
                        mLoginView.showMagentoSignUp();
                    }
                    break;
                case LIGHT_SPEED:
                    mLoginView.showLightSpeedSignUp();
                    break;
                case GALRIRIO:
                    mLoginView.showGalriRioSignUp();
                    break;
            }
        }
    }

    @Override
    public void openForgotPassword() {
        if (mSettingModel != null) {
            JmConstants.AppType appType = mSettingModel.getAppType();
            mLoginView.showForgotPassword(appType);
        }
    }

    @Override
    public void lsLoginWithFacebook(String userId, String email) {
        // Reuses SocialNetworkRegisterSubscriber, so the same success and error messages apply.
        // This path does not check or set the processing state before the request.
        mLoginView.showLoading();

        UserBiz userBiz = new UserBiz();
        userBiz.setId(userId);
        userBiz.setEmailAddress(email);
        mLsFacebookLoginUserUseCase.setParameter(userBiz);
        mLsFacebookLoginUserUseCase.execute(new SocialNetworkRegisterSubscriber());
    }

    @Override
    public void getLsLoginSetting(BusinessSettingModel businessSettingModel) {
        // An empty default means a missing Magento setting still builds
        // "/account/login?format=json". Only a null base URL skips the request and the loading
        // dialog.
        String baseUrl = "";

        if (businessSettingModel.getMagentoSetting() != null) {
            baseUrl = businessSettingModel.getMagentoSetting().getBaseUrl();
        }

        if (baseUrl != null) {
            String requestUrl;

            // A slash is added only when missing. Base "X/" and base "X" both give
            // "X/account/login?format=json".
            if (baseUrl.endsWith("/")) {
                requestUrl = baseUrl
                        + "account/login?format=json";
            } else {
                requestUrl = baseUrl
                        + "/"
                        + "account/login?format=json";
            }

            mLoginView.showLoadingDialog();

            mLsGetSocialSettingUseCase.setParameter(requestUrl);
            mLsGetSocialSettingUseCase.execute(new GetLSSocialSettingSubscriber());
        }
    }

    @Override
    public String getLsLoginBaseUrl() {
        // Returns an empty string until GetLSSocialSettingSubscriber has stored a setting with a
        // secure domain.
        if (mLsSettingBiz != null
                && mLsSettingBiz.getShop() != null
                && mLsSettingBiz.getShop().getDomains() != null
                && mLsSettingBiz.getShop().getDomains().getSecure() != null) {

            return mLsSettingBiz.getShop().getDomains().getSecure();
        }

        return "";
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Called by the auto-managed Google client when its connection fails.
        mLoginView.showError("ConnectionFailed");
    }

    private FacebookCallback<LoginResult> mFacebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(final LoginResult loginResult) {
            // Asks the Graph API for the signed-in user's fields. The account details are only
            // available inside the async callback below.
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                    (object, response) -> {
                        final FacebookRequestError error = response.getError();
                        if (error != null) {
                            mLoginView.showError(error.getErrorMessage());
                        } else {
                            String token = loginResult.getAccessToken().getToken();
                            // Parses the JSON reply into FbUser. The Facebook id becomes the
                            // username and the password is empty, since the access token
                            // identifies the user.
                            FbSetting.FbUser fbUser = new Gson()
                                    .fromJson(String.valueOf(object),
                                            FbSetting.FbUser.class);
                            UserModel userModel = new UserModel();
                            userModel.setUsername(fbUser.getId());
                            userModel.setPassword("");

                            String firstName = fbUser.getFirstName();
                            String lastName = fbUser.getLastName();
                            // Falls back to the full name only when both parts are empty. For
                            // example, first and last empty with name "Ann Lee" gives first name
                            // "Ann Lee" and last name "".
                            if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)) {
                                userModel.setFirstName(fbUser.getName());
                                userModel.setLastName("");
                            } else {
                                userModel.setFirstName(firstName);
                                userModel.setLastName(lastName);
                            }
                            userModel.setEmail(fbUser.getEmail());
                            userModel.setAccessToken(token);
                            userModel.setType("facebook");
                            List<AddressBiz> addressBizs = new ArrayList<>();

                            socialNetworkRegister(userModel, addressBizs);
                        }
                    });

            Bundle parameters = new Bundle();
            parameters.putString("fields", "id, name, email, first_name, last_name");
            request.setParameters(parameters);
            request.executeAsync();

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException e) {
            // An authorization error while a token is still cached triggers a logout and a fresh
            // login. Every other error is shown to the user.
            if (e instanceof FacebookAuthorizationException
                    && AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
                processLoginFacebook();
            } else {
                mLoginView.showError(e.getMessage());
            }
        }
    };

    private void processLoginFacebook() {
        // mLoginView must be a Fragment, or the cast below throws. The SDK delivers its result
        // through that fragment's activity result.
        LoginManager.getInstance().setDefaultAudience(DefaultAudience.FRIENDS);
        LoginManager.getInstance()
                .logInWithReadPermissions(
                        (Fragment) mLoginView,
                        FbSetting.LOGIN_PERMISSIONS);
    }

    /**
     * PayPal's service, for the selected client id and environment and the merchant that its
     * profile-sharing screen requires: the app's name, and its terms page as both policy pages.
     */
    private void runPayPalService() {
        Intent intent = new Intent(mLoginView.getContext(), PayPalService.class);
        Uri terms = Uri.parse(mLoginView.getContext().getString(R.string.checkout_terms_url));
        // The environment comes from isSandboxSelected, so payPalLoginSetting must run before
        // this.
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, new PayPalConfiguration()
                .environment(isSandboxSelected ? PayPalConfiguration.ENVIRONMENT_SANDBOX
                        : PayPalConfiguration.ENVIRONMENT_PRODUCTION)
                .clientId(paypalClientId)
                .merchantName(mLoginView.getContext().getString(R.string.app_name))
                .merchantPrivacyPolicyUri(terms).merchantUserAgreementUri(terms));
        mLoginView.getContext().startService(intent);
    }

    private void openPaypalLoginSDK() {
        mLoginView.hideLoading();
        // mSettingModel and its auth module must be non-null here. An empty client id after the
        // lookup shows an error instead of starting the service and the activity.
        payPalLoginSetting(mSettingModel.getAuthModuleModel());

        if (!TextUtils.isEmpty(paypalClientId)) {
            runPayPalService();
            mLoginView.startingActivityForResult();
        } else {
            mLoginView.showError(mLoginView.getContext()
                    .getString(R.string.checkout_message_paypal_id_error));
        }
    }

    private void payPalLoginSetting(AuthModuleModel mSettingmodel) {
        // Reads the "Sandbox" and "Live" entries. Sandbox wins when both are selected. If neither
        // is selected, the id and secret keep their previous values, which are null on the first
        // call.
        PaypalDataModel sandboxModel = mSettingmodel.getPaypalAppData()
                .get("Sandbox");
        PaypalDataModel liveModel = mSettingmodel.getPaypalAppData().get("Live");

        isSandboxSelected = false;
        boolean isProductionSelected = false;

        if (sandboxModel != null) {
            isSandboxSelected = sandboxModel.isSelected();
        }

        if (liveModel != null) {
            isProductionSelected = liveModel.isSelected();
        }

        // Example: Sandbox selected and Live selected gives the sandbox credentials and the
        // sandbox environment. Sandbox unselected and Live selected gives the live credentials.
        if (isSandboxSelected) {
            paypalClientId = sandboxModel.getPaypalClientId();
            paypalSecret = sandboxModel.getPaypalSecret();
        } else if (isProductionSelected) {
            paypalClientId = liveModel.getPaypalClientId();
            paypalSecret = liveModel.getPaypalSecret();
        }
    }

    /**
     * Shared by both password logins. It clears the loading state and the processing state before
     * acting on the result.
     */
    private class LoginSubscriber extends DefaultSubscriber<SuccessBiz> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();

            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.hideLoading();

            mLoginView.showError(getErrorMessage(mLoginView.getContext(), e));
        }

        @Override
        public void onNext(SuccessBiz success) {
            mLoginView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);
            // Type 0 is a success and also starts the background address sync. Type 1 shows the
            // server's warning text, and any other type shows "Login fail". A null result only
            // hides the loading indicator.
            if (success != null) {
                switch (success.getType()) {
                    case 0:
                        loadSaveUserAddress();
                        mLoginView.onLoginSuccess();
                        break;
                    case 1:
                        mLoginView.showWarningMessage(success.getMessage());
                        break;
                    default:
                        mLoginView.showError("Login fail");
                        break;
                }
            }
        }
    }

    /**
     * Completes the Facebook, PayPal and shop Facebook registrations. A false result and an error
     * show the same message.
     */
    private class SocialNetworkRegisterSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mLoginView.showError("Failed to magentoRegister with server");
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.hideLoading();
        }

        @Override
        public void onNext(Boolean success) {
            mLoginView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);
            if (success) {
                mLoginView.onLoginSuccess();
            } else {
                mLoginView.showError("Failed to magentoRegister with server");
            }
        }
    }

    /**
     * Index 0 holds the access token and index 1 holds the profile JSON.
     */
    private class GetPayPalAuthResponseSubscriber extends DefaultSubscriber<String[]> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mLoginView.showError("Failed to Register with server");
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.hideLoading();
        }

        @Override
        public void onNext(String[] accessTokenAndProfile) {
            mLoginView.hideLoading();
            // The state returns to DONE before socialNetworkRegister runs its own readiness gate
            // and sets PROCESSING again. The loading indicator is shown again for that second
            // request.
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.showLoading();
            Gson gson = new Gson();
            if (accessTokenAndProfile[1] != null) {
                PayPalUser paypalUser = gson.fromJson(
                        accessTokenAndProfile[1], PayPalUser.class);
                // The profile is mapped to a user carrying the PayPal access token, and an address
                // list is built from the same profile.
                UserModel userModel = mUserModelDataMapper.transform(paypalUser);
                userModel.setAccessToken(accessTokenAndProfile[0]);
                List<AddressBiz> addressBizList = mUserModelDataMapper.createAddressFromPaypalUser(paypalUser);
                socialNetworkRegister(userModel, addressBizList);
            } else {
                mLoginView.hideLoading();
                mLoginView.showError("Failed to Register with server");
            }
        }
    }

    private void initGoogleApi(SocialLoginSettingModel socialLoginSettingModel) {
        // The web client id comes from the "consumer.key" additional setting and stays empty if it
        // is missing. The ID token requested with it is what onActivityResult requires.
        if (mGoogleApiClient == null) {

            String webClientId = "";
            if (socialLoginSettingModel != null
                    && socialLoginSettingModel.getAdditionalSettings() != null
                    && socialLoginSettingModel.getAdditionalSettings()
                    .get("consumer.key") != null) {
                webClientId = socialLoginSettingModel.getAdditionalSettings()
                        .get("consumer.key");
            }

            GoogleSignInOptions googleSignInOptions
                    = new GoogleSignInOptions
                    .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(webClientId)
                    .requestEmail()
                    .build();

            // enableAutoManage ties the client to the host activity under client id 1001 and
            // reports failures to onConnectionFailed.
            mGoogleApiClient = new GoogleApiClient.Builder(mLoginView.getContext())
                    .enableAutoManage((FragmentActivity) mLoginView.getViewActivity(),
                            1001, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                    .build();
        }
    }

    private void onLoginGPlussSuccess(String email, String token) {
        mLoginView.showLoading();

        // Only the email goes on the user. The ID token travels as a separate parameter to the
        // social login use case.
        UserBiz userBiz = new UserBiz();
        userBiz.setEmailAddress(email);

        mSocialLoginUseCase.setParameters(userBiz, null, token, 1);
        mSocialLoginUseCase.execute(new SocialLoginSubscriber());
    }

    /**
     * Deliberately has no effect on the UI, so the address load stays a background step after
     * login.
     */
    private class LoadSaveUserAddressSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Boolean isSuccess) {
        }
    }

    /**
     * Controls whether the view offers the shop's Facebook login. Any error or any missing level
     * of the setting turns it off.
     */
    private class GetLSSocialSettingSubscriber extends DefaultSubscriber<LsSettingBiz> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();

            mLoginView.hideLoadingDialog();

            mLoginView.setLSFacebookLogin(false);
        }

        @Override
        public void onNext(LsSettingBiz settingBiz) {
            // Stored even when null, which makes getLsLoginBaseUrl fall back to an empty string.
            mLsSettingBiz = settingBiz;

            mLoginView.hideLoadingDialog();
            updateProcessingStatus(ProcessingState.DONE);

            if (settingBiz != null
                    && settingBiz.getShop() != null
                    && settingBiz.getShop().getSettings() != null
                    && settingBiz.getShop().getSettings().getCustomer() != null) {
                boolean isSocialEnable = settingBiz.getShop().getSettings().getCustomer().isSocial();
                mLoginView.setLSFacebookLogin(isSocialEnable);
            } else {
                mLoginView.setLSFacebookLogin(false);
            }
        }
    }

    /**
     * Handles Google sign-in. It leaves the processing state alone, matching onLoginGPlussSuccess,
     * which never sets it.
     */
    private class SocialLoginSubscriber extends DefaultSubscriber<SuccessBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mLoginView.hideLoading();
            mLoginView.showError(getErrorMessage(mLoginView.getContext(), e));
        }

        @Override
        public void onNext(SuccessBiz success) {
            super.onNext(success);
            mLoginView.hideLoading();

            if (success != null) {
                // Same result codes as LoginSubscriber, but a success here skips the address load.
                switch (success.getType()) {
                    case 0:
                        mLoginView.onLoginSuccess();
                        break;
                    case 1:
                        mLoginView.showWarningMessage(success.getMessage());
                        break;
                    default:
                        mLoginView.showError("Login fail");
                        break;
                }
            }
        }
    }
}
