/*
 * Runs the account login screen's presenter: it validates username and password input and drives
 * the sign-in, social-login and registration use cases, reporting every outcome to the bound view.
 * A credential login passes the view's checks, marks the shared processing state PROCESSING and
 * executes a use case whose inner subscriber hides the loading, marks DONE and routes the result
 * to success, warning or error. Facebook, Google and PayPal logins start an external screen;
 * onActivityResult routes its result by request code to the matching handler, which then runs a
 * login or registration use case. setView must come before any other call, and setGeneralSetting
 * must come before PayPal login and the settings-based checks. Fields filled by one step and read
 * by a later one link the flows: the PayPal credentials, the Facebook callback manager, the lazily
 * built Google client and the fetched LS settings.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement;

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
import com.facebook.GraphResponse;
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
import com.galririo.threesixty.domain.model.user.bcm.WrapBCMUserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.myaccount.paypal.EndPaypalServiceEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMLoginView;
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
import org.json.JSONObject;

/**
 * Implementing OnConnectionFailedListener lets initGoogleApi pass this presenter to
 * enableAutoManage, so Google connection failures arrive in onConnectionFailed.
 */
public class BCMLoginPresenterImp extends BasePresenter implements BCMLoginPresenter,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Turns the view's UserModel into the domain user passed to the login and registration use
     * cases, and builds users and addresses from PayPal profile data.
     */
    private final UserModelDataMapper mUserModelDataMapper;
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
    private final BaseUseCase bcmLoginUserUseCase;
    /**
     * Filled only by GetLSSocialSettingSubscriber.onNext and read by getLsLoginBaseUrl; stays null
     * until getLsLoginSetting's request succeeds, and a failed request keeps the previous value.
     */
    private LsSettingBiz mLsSettingBiz;

    /**
     * paypalClientId and paypalSecret are set by payPalLoginSetting when the PayPal login starts
     * and read again when the profile-sharing result returns, so they must survive between those
     * two calls; with no environment selected they keep their earlier values, which are null at
     * first.
     */
    private String paypalClientId;
    private String paypalSecret;
    private BCMLoginView mLoginView;
    private BusinessSettingModel mSettingModel;
    /**
     * Reset to false on each payPalLoginSetting call; runPayPalService uses it to choose the
     * sandbox environment, and any other case runs production.
     */
    private boolean isSandboxSelected = false;
    /**
     * Built once by initGoogleApi and reused afterwards; resume connects it and pause disconnects
     * it, both only once it exists.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Created by loginWithFacebook; the Facebook request-code branch of onActivityResult forwards
     * to it, so loginWithFacebook must have run before that result arrives.
     */
    private CallbackManager callbackmanager;

    /**
     * The twelve use-case parameters all share the BaseUseCase type, so only their position
     * decides which one lands in which field; the injection setup must supply them in exactly this
     * order.
     */
    @Inject
    public BCMLoginPresenterImp(UserModelDataMapper mUserModelDataMapper,
                             BaseUseCase mGetGeneralSettingUseCase,
                             BaseUseCase mLoginUserUseCase,
                             BaseUseCase mRegisterUserUseCase,
                             BaseUseCase mSendTwitterAuthUseCase,
                             BaseUseCase mSendPayPalAuthUseCase,
                             BaseUseCase mSocialNetworkUserRegisterUseCase,
                             BaseUseCase mLoadSaveUserAddressUseCase,
                             BaseUseCase mLoginUserV2UseCase,
                             BaseUseCase mLsFacebookLoginUserUseCase,
                             BaseUseCase mLsGetSocialSettingUseCase,
                             BaseUseCase mSocialLoginUseCase,
                             BaseUseCase bcmLoginUserUseCase) {
        this.mUserModelDataMapper = mUserModelDataMapper;
        this.mGetGeneralSettingUseCase = mGetGeneralSettingUseCase;
        this.mLoginUserUseCase = mLoginUserUseCase;
        this.mRegisterUserUseCase = mRegisterUserUseCase;
        this.mSendTwitterAuthUseCase = mSendTwitterAuthUseCase;
        this.mSendPayPalAuthUseCase = mSendPayPalAuthUseCase;
        this.mSocialNetworkUserRegisterUseCase = mSocialNetworkUserRegisterUseCase;
        this.mLoadSaveUserAddressUseCase = mLoadSaveUserAddressUseCase;
        this.mLoginUserV2UseCase = mLoginUserV2UseCase;
        this.mLsFacebookLoginUserUseCase = mLsFacebookLoginUserUseCase;
        this.mLsGetSocialSettingUseCase = mLsGetSocialSettingUseCase;
        this.mSocialLoginUseCase = mSocialLoginUseCase;
        this.bcmLoginUserUseCase = bcmLoginUserUseCase;
    }

    /**
     * PayPal's service, for the selected client id and environment and the merchant that its
     * profile-sharing screen requires: the app's name, and its terms page as both policy pages.
     */
    private void runPayPalService() {
        // Relies on the view's context to both build and start the service intent.
        Intent intent = new Intent(mLoginView.getContext(), PayPalService.class);
        Uri terms = Uri.parse(mLoginView.getContext().getString(R.string.checkout_terms_url));
        // A live selection and no selection both fall to production here, since only
        // isSandboxSelected is checked; for example Sandbox unselected and Live selected gives
        // production with the live client id.
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, new PayPalConfiguration()
                .environment(isSandboxSelected ? PayPalConfiguration.ENVIRONMENT_SANDBOX
                        : PayPalConfiguration.ENVIRONMENT_PRODUCTION)
                .clientId(paypalClientId)
                .merchantName(mLoginView.getContext().getString(R.string.app_name))
                .merchantPrivacyPolicyUri(terms).merchantUserAgreementUri(terms));
        mLoginView.getContext().startService(intent);
    }

    @Override
    public void resume() {
        // Before the first loginWithGPlus there is no client, so resume does nothing.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void pause() {
        // The view's context is cast to FragmentActivity for stopAutoManage, so it must be one;
        // the client stays assigned afterwards, so initGoogleApi will not rebuild it and the next
        // resume reconnects the same client.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage((FragmentActivity) mLoginView.getContext());
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void destroy() {
        // Cancels the use cases' executions before the presenter goes away, then posts
        // EndPaypalServiceEvent on the default EventBus whether or not PayPal was ever started.
        mRegisterUserUseCase.unsubscribe();
        mLoginUserUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mSendTwitterAuthUseCase.unsubscribe();
        mSendPayPalAuthUseCase.unsubscribe();
        bcmLoginUserUseCase.unsubscribe();
        mLoginUserV2UseCase.unsubscribe();
        mSocialNetworkUserRegisterUseCase.unsubscribe();
        mLsFacebookLoginUserUseCase.unsubscribe();
        mLsGetSocialSettingUseCase.unsubscribe();
        mSocialLoginUseCase.unsubscribe();
        EventBus.getDefault().post(new EndPaypalServiceEvent());

    }

    @Override
    public void setView(BCMLoginView loginView) {
        // Almost every other method dereferences mLoginView, so this must be called first.
        mLoginView = loginView;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel settingModel) {
        // The stored settings feed the V2 email check, the Twitter keys, the PayPal environment
        // choice and the sign-up and forgot-password routing.
        mSettingModel = settingModel;
        mLoginView.renderView(settingModel);
    }

    @Override
    public void userLoggingIn(UserModel user) {
        // Errors from the previous attempt are cleared first, then checks run in order and only
        // the first failure is shown: with both fields empty, only the missing-username error
        // appears.
        mLoginView.resetErrorFields();

        if (TextUtils.isEmpty(user.getUsername())) {
            mLoginView.showErrorMissingUserName();

        } else if (TextUtils.isEmpty(user.getPassword())) {
            mLoginView.showErrorMissingPassword();

        } else if (isReadyToProcess()) {
            // The request starts only when isReadyToProcess() allows; BCMLoginSubscriber sets DONE
            // again on both success and error.
            updateProcessingStatus(ProcessingState.PROCESSING);
            mLoginView.showLoading();
            // The BCM login use case takes the raw username and password as two parameters, in
            // that order, rather than a mapped user.
            bcmLoginUserUseCase.setParameters(user.getUsername(), user.getPassword());
            bcmLoginUserUseCase.execute(new BCMLoginSubscriber());
        }
    }

    @Override
    public void userLoggingInV2(UserModel user) {
        mLoginView.resetErrorFields();

        // Same validation chain as userLoggingIn, plus an email-format check that applies only
        // when settings and their auth module exist and the username type equals "email" ignoring
        // case: with type "EMAIL" and username "abc", the invalid-username error is shown and the
        // password is not checked.
        if (TextUtils.isEmpty(user.getUsername())) {
            mLoginView.showErrorMissingUserName();

        } else if (mSettingModel != null && mSettingModel.getAuthModuleModel() != null
                && mSettingModel.getAuthModuleModel().getUsernameType().equalsIgnoreCase("email")
                && !(ValidateUtils.getInstance().validateEmail(user.getUsername()))) {
            mLoginView.showErrorInvalidUserName();

        } else if (TextUtils.isEmpty(user.getPassword())) {
            mLoginView.showErrorMissingPassword();

        } else if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mLoginView.showLoading();
            // The V2 use case reads the mapped domain user from key 0 of the parameter map;
            // LoginSubscriber handles its result.
            Map<Integer, Object> parametersMap = new HashMap<>();
            parametersMap.put(0, mUserModelDataMapper.transform(user));
            mLoginUserV2UseCase.setParameter(parametersMap);
            mLoginUserV2UseCase.execute(new LoginSubscriber());
        }
    }

    @Override
    public void initFacebookSDK() {
        FacebookSdk.sdkInitialize(mLoginView.getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are dispatched by request code alone; any other code is ignored, and resultCode
        // is checked only on the PayPal branch.
        switch (requestCode) {
            // Google sign-in
            case 101:
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                // The Google login continues only when result, account, email and ID token are all
                // non-null; otherwise nothing is shown to the user.
                if (result != null && result.getSignInAccount() != null
                        && result.getSignInAccount().getEmail() != null
                        && result.getSignInAccount().getIdToken() != null) {
                    onLoginGPlussSuccess(result.getSignInAccount().getEmail(), result.getSignInAccount().getIdToken());
                }
                break;
            // PayPal's profile sharing: its authorization code signs the PayPal account in
            case LoginView.REQUEST_PAYPAL_LOGIN:
                // A cancelled screen may return no Intent, so data is checked before the
                // authorization is read.
                PayPalAuthorization authorization = data == null ? null
                        : data.getParcelableExtra(PayPalProfileSharingActivity.EXTRA_RESULT_AUTHORIZATION);
                if (resultCode == Activity.RESULT_OK && authorization != null && isReadyToProcess()) {
                    updateProcessingStatus(ProcessingState.PROCESSING);
                    mLoginView.showLoading();
                    // Sends the client id and secret chosen by the most recent payPalLoginSetting
                    // along with the returned authorization code; GetPayPalAuthResponseSubscriber
                    // receives the token and user info.
                    mSendPayPalAuthUseCase.setParameters(paypalClientId, paypalSecret,
                            authorization.getAuthorizationCode());
                    mSendPayPalAuthUseCase.execute(new GetPayPalAuthResponseSubscriber());
                }
                break;
            // Facebook login
            case 64206:
                // The callback manager hands the result to mFacebookCallback, registered in
                // loginWithFacebook.
                callbackmanager.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void loginWithFacebook() {
        // A new callback manager is created and registered on the LoginManager singleton before
        // login starts, so the coming activity result reaches mFacebookCallback through the
        // manager that onActivityResult uses.
        callbackmanager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackmanager, mFacebookCallback);
        processLoginFacebook();
    }

    @Override
    public void loginWithTwitter() {
        // Both keys default to empty strings and the view is called either way; they are taken
        // only when both are non-null, so a key with a null secret still sends two empty strings.
        String consumer_key = "";
        String consumer_secret = "";

        if (mSettingModel != null && mSettingModel.getAuthModuleModel() != null
                && mSettingModel.getAuthModuleModel().getTwitterAppData() != null
                && mSettingModel.getAuthModuleModel().getTwitterAppData().getAppKey() != null
                && mSettingModel.getAuthModuleModel().getTwitterAppData().getAppSecret() != null) {

            consumer_key = mSettingModel.getAuthModuleModel().getTwitterAppData().getAppKey();
            consumer_secret = mSettingModel.getAuthModuleModel().getTwitterAppData().getAppSecret();
        }

        mLoginView.renderLoginWithTwitter(consumer_key, consumer_secret);
    }

    @Override
    public void loginWithPaypal() {
        openPaypalLoginSDK();
    }

    @Override
    public void loginWithGPlus(SocialLoginSettingModel socialLoginSettingModel) {
        // With no network the error text comes from getErrorMessage for a NoInternetException, and
        // no Google client is built.
        if (!NetworkUtils.isNetworkIsAvailable(mLoginView.getContext())) {
            mLoginView.showError(getErrorMessage(mLoginView.getContext(), new NoInternetException()));
        } else {
            // initGoogleApi builds the client only on the first call, so later calls reuse it with
            // the consumer key from that first settings object.
            initGoogleApi(socialLoginSettingModel);
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            mLoginView.startGoogleSignInActivity(signInIntent);
        }
    }

    @Override
    public void socialNetworkRegister(UserModel user, List<AddressBiz> listAddress) {
        // Runs only when isReadyToProcess() allows; key 0 holds the mapped user and key 1 the
        // addresses, an empty list from Facebook and a PayPal-derived list from PayPal, and
        // SocialNetworkRegisterSubscriber handles the result.
        if (isReadyToProcess()) {
            mLoginView.showLoading();
            updateProcessingStatus(ProcessingState.PROCESSING);
            Map<Integer, Object> parametersMap = new HashMap<>();
            parametersMap.put(0, mUserModelDataMapper.transform(user));
            parametersMap.put(1, listAddress);
            mSocialNetworkUserRegisterUseCase.setParameter(parametersMap);
            mSocialNetworkUserRegisterUseCase.execute(new SocialNetworkRegisterSubscriber());
        }
    }

    @Override
    public void openCreateLocalAccount() {
        // Without settings nothing opens; Magento picks web sign-up only when an auth module
        // exists and marks web sign-up as used, otherwise the in-app form, and app types not
        // listed open nothing.
        if (mSettingModel != null) {
            JmConstants.AppType appType = mSettingModel.getAppType();
            switch (appType) {
                case MAGENTO:
                    if (mSettingModel.getAuthModuleModel() != null && mSettingModel.getAuthModuleModel().isWebSignupUsed()) {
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
                default:
                    break;
            }
        }
    }

    @Override
    public void openForgotPassword() {
        // The view chooses the forgot-password flow from the app type; nothing opens before
        // settings are set.
        if (mSettingModel != null) {
            JmConstants.AppType appType = mSettingModel.getAppType();
            mLoginView.showForgotPassword(appType);
        }
    }

    @Override
    public void lsLoginWithFacebook(String facebookId, String email) {
        mLoginView.showLoading();
        // The Facebook id becomes the domain user's id with the given email, and the shared
        // SocialNetworkRegisterSubscriber applies the same success and error handling as
        // registration.
        UserBiz userBiz = new UserBiz();
        userBiz.setId(facebookId);
        userBiz.setEmailAddress(email);
        mLsFacebookLoginUserUseCase.setParameter(userBiz);
        mLsFacebookLoginUserUseCase.execute(new BCMLoginPresenterImp.SocialNetworkRegisterSubscriber());
    }

    @Override
    public void getLsLoginSetting(BusinessSettingModel settingModel) {
        // The base URL comes from the Magento setting when present; a null base URL skips the
        // request and its loading dialog entirely.
        String baseUrl = "";
        if (settingModel.getMagentoSetting() != null) {
            baseUrl = settingModel.getMagentoSetting().getBaseUrl();
        }

        if (baseUrl != null) {
            // A trailing slash is added only when missing, so base "abc" and base "abc/" both
            // yield "abc/account/login?format=json".
            if (!baseUrl.endsWith("/")) {
                baseUrl += "/";
            }

            String url = baseUrl + "account/login?format=json";
            mLoginView.showLoadingDialog();
            mLsGetSocialSettingUseCase.setParameter(url);
            mLsGetSocialSettingUseCase.execute(new BCMLoginPresenterImp.GetLSSocialSettingSubscriber());
        }
    }

    @Override
    public String getLsLoginBaseUrl() {
        // Returns the secure shop domain from the last loaded LS settings, or "" when no settings
        // are loaded yet or any step of the chain is null.
        if (mLsSettingBiz != null && mLsSettingBiz.getShop() != null
                && mLsSettingBiz.getShop().getDomains() != null
                && mLsSettingBiz.getShop().getDomains().getSecure() != null) {
            return mLsSettingBiz.getShop().getDomains().getSecure();
        }

        return "";
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The view gets this fixed text, not the ConnectionResult's details.
        mLoginView.showError("ConnectionFailed");
    }

    private void onLoginGPlussSuccess(String email, String token) {
        mLoginView.showLoading();

        UserBiz userBiz = new UserBiz();
        userBiz.setEmailAddress(email);
        // Only the email is set on the domain user; the ID token goes as a separate parameter,
        // with the other values in the order the social login use case takes them.
        mSocialLoginUseCase.setParameters(userBiz, null, token, 1);
        mSocialLoginUseCase.execute(new SocialLoginSubscriber());
    }

    /**
     * Registered by loginWithFacebook; success fetches the profile and registers it, and errors
     * either retry the login or are shown.
     */
    private FacebookCallback<LoginResult> mFacebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {

            // Get facebook data from login
            GraphRequest request = GraphRequest.newMeRequest(
                    loginResult.getAccessToken(),
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(
                                JSONObject object, final GraphResponse response) {

                            FacebookRequestError error = response.getError();
                            // A Graph error shows its message and skips registration.
                            if (error != null) {
                                mLoginView.showError(error.getErrorMessage());

                            } else {
                                final String accessToken = loginResult.getAccessToken().getToken();
                                FbSetting.FbUser facebookUserInfo = new Gson().
                                        fromJson(String.valueOf(object), FbSetting.FbUser.class);
                                final UserModel localUser = new UserModel();
                                // The Facebook id serves as username with an empty password; the
                                // "facebook" type and the access token identify the account for
                                // registration.
                                localUser.setUsername(facebookUserInfo.getId());
                                localUser.setPassword("");

                                String firstName = facebookUserInfo.getFirstName();
                                String lastName = facebookUserInfo.getLastName();

                                // If either name part is present both are used as given, even if
                                // one is empty; only when both are empty is the full name used as
                                // first name with an empty last name, so first "Ann" with no last
                                // name keeps "Ann" and an empty last name.
                                if (!TextUtils.isEmpty(firstName) || !TextUtils.isEmpty(lastName)) {
                                    localUser.setFirstName(firstName);
                                    localUser.setLastName(lastName);
                                } else {
                                    localUser.setFirstName(facebookUserInfo.getName());
                                    localUser.setLastName("");
                                }
                                localUser.setEmail(facebookUserInfo.getEmail());
                                localUser.setAccessToken(accessToken);
                                localUser.setType("facebook");

                                // Facebook supplies no addresses, so registration gets an empty
                                // list.
                                List<AddressBiz> listAddress = new ArrayList<>();
                                socialNetworkRegister(localUser, listAddress);
                            }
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
        public void onError(FacebookException exception) {
            // An authorization failure while a token is current logs out and starts the login
            // again; logging out clears the current token, so a second such failure falls through
            // to the error message instead of retrying.
            if (exception instanceof FacebookAuthorizationException) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                    processLoginFacebook();
                    return;
                }
            }
            mLoginView.showError(exception.getMessage());
        }
    };

    private void processLoginFacebook() {
        // The view is cast to Fragment to start the login, so the bound view must be a Fragment.
        LoginManager.getInstance().setDefaultAudience(DefaultAudience.FRIENDS);
        LoginManager.getInstance().logInWithReadPermissions((Fragment) mLoginView, FbSetting.LOGIN_PERMISSIONS);
    }

    private void openPaypalLoginSDK() {
        // Dereferences mSettingModel and its auth module through payPalLoginSetting, so
        // setGeneralSetting with an auth module must have happened first.
        mLoginView.hideLoading();
        payPalLoginSetting(mSettingModel.getAuthModuleModel());
        // The PayPal service and activity are started only when a client ID was resolved.
        // Otherwise the view shows the PayPal ID error.
        if (!TextUtils.isEmpty(paypalClientId)) {
            runPayPalService();
            mLoginView.startingActivityForResult();
        } else {
            mLoginView.showError(mLoginView.getContext().getString(R.string.checkout_message_paypal_id_error));
        }
    }

    private void payPalLoginSetting(AuthModuleModel authModuleModel) {
        // The app data is keyed "Sandbox" and "Live"; sandbox wins when both are selected, and
        // with neither selected the credentials are left unchanged, which on a first call leaves
        // the client id null and leads to the PayPal ID error.
        PaypalDataModel sandbox = authModuleModel.getPaypalAppData().get("Sandbox");
        PaypalDataModel live = authModuleModel.getPaypalAppData().get("Live");

        isSandboxSelected = false;
        boolean isLiveSelected = false;

        if (sandbox != null) {
            isSandboxSelected = sandbox.isSelected();
        }

        if (live != null) {
            isLiveSelected = live.isSelected();
        }

        if (isSandboxSelected) {
            paypalClientId = sandbox.getPaypalClientId();
            paypalSecret = sandbox.getPaypalSecret();

        } else if (isLiveSelected) {
            paypalClientId = live.getPaypalClientId();
            paypalSecret = live.getPaypalSecret();
        }
    }

    /**
     * Initiate Google Api client
     */
    private void initGoogleApi(SocialLoginSettingModel socialLoginSettingModel) {
        // Builds the client only once; the ID token is requested with the "consumer.key"
        // additional setting, or an empty key when the settings or that entry are missing.
        if (mGoogleApiClient == null) {
            String consumerKey = "";
            if (socialLoginSettingModel != null && socialLoginSettingModel.getAdditionalSettings() != null
                    && socialLoginSettingModel.getAdditionalSettings().get("consumer.key") != null) {
                consumerKey = socialLoginSettingModel.getAdditionalSettings().get("consumer.key");
            }

            // Configure sign-in to request the user's ID, email address, and basic profile. ID and
            // basic profile are included in DEFAULT_SIGN_IN.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(consumerKey)
                    .requestEmail()
                    .build();

            // Build a GoogleApiClient with access to the Google Sign-In API and the
            // options specified by gso.
            mGoogleApiClient = new GoogleApiClient.Builder(mLoginView.getContext())
                    .enableAutoManage((FragmentActivity) mLoginView.getViewActivity(), 1001, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
        }
    }

    private void loadSaveUserAddress() {
        // Runs with no parameters after a successful V2 login; its outcome is not shown to the
        // user.
        mLoadSaveUserAddressUseCase.execute(new LoadSaveUserAddressSubscriber());
    }

    private class LoadSaveUserAddressSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean success) {
        }

        @Override
        public void onError(Throwable e) {
            // A failed address load is only logged, so the login still counts as successful.
            e.printStackTrace();
        }
    }

    private class BCMLoginSubscriber extends DefaultSubscriber<WrapBCMUserBiz> {

        @Override
        public void onNext(WrapBCMUserBiz userBiz) {
            // A result of type 3 shows its message as a themed warning instead of success; a null
            // result or null success object is treated as success.
            mLoginView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);
            if (userBiz != null && userBiz.getSuccessBiz() != null
                    && userBiz.getSuccessBiz().getType() == 3) {
                mLoginView.showWarningThemeMessage(userBiz.getSuccessBiz().getMessage());
            } else {
                mLoginView.onLoginSuccess();
            }

        }

        @Override
        public void onError(Throwable e) {
            // Resets the state so a new login can start, and turns the throwable into the view's
            // error text through getErrorMessage.
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.hideLoading();
            mLoginView.showError(getErrorMessage(mLoginView.getContext(), e));
        }
    }

    private class LoginSubscriber extends DefaultSubscriber<SuccessBiz> {

        @Override
        public void onNext(SuccessBiz successBiz) {
            mLoginView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);
            if (successBiz != null) {
                switch (successBiz.getType()) {
                    case 0:
                        loadSaveUserAddress();
                        mLoginView.onLoginSuccess();
                        break;
                    case 1:
                        mLoginView.showWarningMessage(successBiz.getMessage());
                        break;
                    default:
                        mLoginView.showError("Login fail");
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.hideLoading();
            mLoginView.showError(getErrorMessage(mLoginView.getContext(), e));
        }
    }

    private class GetPayPalAuthResponseSubscriber extends DefaultSubscriber<String[]> {

        @Override
        public void onNext(String[] stringValue) {
            // stringValue[0] = accessToken
            // stringValue[1] = userInfo
            mLoginView.hideLoading();
            // Loading is hidden and shown again because registration follows; DONE is set before
            // socialNetworkRegister, which starts only when isReadyToProcess() allows and then
            // marks PROCESSING again.
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.showLoading();
            PayPalUser paypalUser;
            Gson gson = new Gson();
            // Index 0 is the access token and index 1 the PayPal user JSON. Without user JSON
            // nothing is registered, and the loading gives way to an error.
            if (stringValue[1] != null) {
                paypalUser = gson.fromJson(stringValue[1], PayPalUser.class);
                UserModel userModel = mUserModelDataMapper.transform(paypalUser);
                userModel.setAccessToken(stringValue[0]);
                List<AddressBiz> addressList = mUserModelDataMapper.createAddressFromPaypalUser(paypalUser);
                socialNetworkRegister(userModel, addressList);
            } else {
                mLoginView.hideLoading();
                mLoginView.showError("Failed to Register with server");
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // A failed authorization exchange shows the same fixed message as a missing user JSON.
            mLoginView.showError("Failed to Register with server");
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.hideLoading();
        }
    }

    private class SocialNetworkRegisterSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean result) {
            mLoginView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);

            if (result) {
                mLoginView.onLoginSuccess();
            } else {
                mLoginView.showError("Failed to magentoRegister with server");
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mLoginView.showError("Failed to magentoRegister with server");
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.hideLoading();
        }
    }

    private class GetLSSocialSettingSubscriber extends DefaultSubscriber<LsSettingBiz> {

        @Override
        public void onNext(LsSettingBiz lsSettingBiz) {
            // The result is stored even when null, so getLsLoginBaseUrl then returns ""; Facebook
            // login is enabled only when the shop's customer settings report social login, and any
            // missing link in the chain disables it.
            mLsSettingBiz = lsSettingBiz;
            mLoginView.hideLoadingDialog();
            updateProcessingStatus(ProcessingState.DONE);

            if (lsSettingBiz != null && lsSettingBiz.getShop() != null
                    && lsSettingBiz.getShop().getSettings() != null
                    && lsSettingBiz.getShop().getSettings().getCustomer() != null) {
                mLoginView.setLSFacebookLogin(lsSettingBiz.getShop().getSettings().getCustomer().isSocial());
            } else {
                mLoginView.setLSFacebookLogin(false);
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mLoginView.hideLoadingDialog();
            // On failure Facebook login is disabled and the previously stored LS settings are
            // kept.
            mLoginView.setLSFacebookLogin(false);
        }
    }

    private class SocialLoginSubscriber extends DefaultSubscriber<SuccessBiz> {

        @Override
        public void onNext(SuccessBiz biz) {
            // Maps the result type like LoginSubscriber: 0 signs in, 1 warns, others show "Login
            // fail"; unlike LoginSubscriber it loads no saved addresses.
            super.onNext(biz);
            mLoginView.hideLoading();

            if (biz != null) {
                switch (biz.getType()) {
                    case 0:
                        mLoginView.onLoginSuccess();
                        break;
                    case 1:
                        mLoginView.showWarningMessage(biz.getMessage());
                        break;
                    default:
                        mLoginView.showError("Login fail");
                        break;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // The base handling runs first, then the view gets the message from getErrorMessage.
            super.onError(e);

            mLoginView.hideLoading();

            mLoginView.showError(getErrorMessage(mLoginView.getContext(), e));
        }
    }

}
