/*
 * Runs a developer login screen: it picks a target server, registers the environment, then signs a
 * user in with username and password, Facebook or Google+, and stores the authenticated user. Each
 * path runs an injected use case whose result arrives in an inner subscriber class; that
 * subscriber starts the next use case and ends in saveAuthenticatedUser, which tells the view.
 * setView must be called before any other method, because every step and callback uses mView. The
 * Google+ flow passes through the GoogleApiClient callbacks and onActivityResult, and shares the
 * account name, access token, mIsResolving and mProcessingState across them. destroy unsubscribes
 * everything.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.crittercism.app.Crittercism;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;
import com.google.gson.Gson;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevLoginView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.app.SaveAppUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.settings.FbSetting;
import com.melridex.common.ProcessingState;
import com.melridex.common.exception.ApplicationErrorException;
import com.melridex.common.exception.NoInternetException;

import javax.inject.Inject;

@PerActivity
public class DevLoginPresenterImp extends BasePresenter implements DevLoginPresenter,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<People.LoadPeopleResult> {
    /**
     * onActivityResult switches on these three codes for Google+ results. Facebook's login request
     * code is tested before them, so they must not be equal to it.
     */
    public static final int PLUS_RECOVERABLE_REQUEST_CODE = 1;
    public static final int PLUS_FAILED_REQUEST_CODE = 0;
    public static final int PLUS_PERMISSION_REQUEST_CODE = 2;
    /**
     * Each injected use case runs one step of a flow. All of them are unsubscribed in destroy, so
     * that late results do not reach a destroyed view.
     */
    private final BaseUseCase mAuthenticateCasUserUseCase;
    private final BaseUseCase mSaveAuthenticatedUserUseCase;
    private final BaseUseCase mLoginWithThirdPartyAccount;
    private final BaseUseCase mGetGooglePlusAccessToken;
    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mRegisterServerUseCase;
    private final BaseUseCase mDevLoginUserUseCase;
    private final BaseUseCase mDevFacebookLoginUseCase;
    private final BaseUseCase mDevGoogleLoginUseCase;
    private final BaseUseCase mSaveServeTypeUseCase;

    private DevLoginView mView;
    private GoogleApiClient mGoogleApiClient;
    /**
     * loginWithGoogle goes ahead only when both the account name and the access token are
     * non-null.
     */
    private String mGPlusAccessToken = null;
    private String mGPlusAccountName = null;
    /**
     * Set while a connection-resolution screen is showing, so that onConnectionFailed does not
     * start a second one. It is cleared when the result comes back or when the resolution intent
     * fails to send.
     */
    private boolean mIsResolving = false;
    private CallbackManager mCallbackManager;
    /**
     * Gates getGPlusAccessToken. DONE allows a new token request, while PROCESSING drops further
     * calls. It is reset by a token success, by a non-recoverable token error, and by the
     * recoverable or permission activity results.
     */
    private ProcessingState mProcessingState = ProcessingState.DONE;

    /**
     * mSelectedServer goes into the user models and the saved server type. mLastSelectedServer
     * keeps the last choice that was not LYON.
     */
    private UserModel.SERVER mSelectedServer = UserModel.SERVER.DEVELOPMENT;
    private UserModel.SERVER mLastSelectedServer = UserModel.SERVER.DEVELOPMENT;

    @Inject
    public DevLoginPresenterImp(UserModelDataMapper userModelDataMapper,
                                BaseUseCase authenticateCasUserUseCase,
                                BaseUseCase saveAuthenticatedUserUseCase,
                                BaseUseCase loginWithThirdPartyAccount,
                                BaseUseCase getGooglePlusAccessToken,
                                BaseUseCase registerServerUseCase,
                                BaseUseCase devLoginUserUseCase,
                                BaseUseCase devFacebookLoginUseCase,
                                BaseUseCase devGoogleLoginUseCase,
                                BaseUseCase saveServeTypeUseCase) {
        mAuthenticateCasUserUseCase = authenticateCasUserUseCase;
        mLoginWithThirdPartyAccount = loginWithThirdPartyAccount;
        mGetGooglePlusAccessToken = getGooglePlusAccessToken;
        mUserModelDataMapper = userModelDataMapper;
        mSaveAuthenticatedUserUseCase = saveAuthenticatedUserUseCase;
        mRegisterServerUseCase = registerServerUseCase;
        mDevLoginUserUseCase = devLoginUserUseCase;
        mDevFacebookLoginUseCase = devFacebookLoginUseCase;
        mDevGoogleLoginUseCase = devGoogleLoginUseCase;
        mSaveServeTypeUseCase = saveServeTypeUseCase;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * The Google client's callbacks are removed before it disconnects, so no callback reaches this
     * presenter afterwards. The field is set to null so that initGooglePlus builds a fresh client
     * later.
     */
    @Override
    public void destroy() {
        mAuthenticateCasUserUseCase.unsubscribe();
        mSaveAuthenticatedUserUseCase.unsubscribe();
        mLoginWithThirdPartyAccount.unsubscribe();
        mGetGooglePlusAccessToken.unsubscribe();
        mDevLoginUserUseCase.unsubscribe();
        mDevFacebookLoginUseCase.unsubscribe();
        mDevGoogleLoginUseCase.unsubscribe();
        mRegisterServerUseCase.unsubscribe();
        mSaveServeTypeUseCase.unsubscribe();
        if (null != mGoogleApiClient) {
            mGoogleApiClient.unregisterConnectionCallbacks(this);
            mGoogleApiClient.unregisterConnectionFailedListener(this);
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
    }

    @Override
    public void setView(DevLoginView view) {
        this.mView = view;
    }

    @Override
    public void checkAppLevel() {
        // APP_LEVEL 1 selects DEVELOPMENT, and 2 or 3 select PRODUCTION. Any other value leaves
        // mSelectedServer as it was. Both fields end up equal either way.
        int appLevel = BuildConfig.APP_LEVEL;
        switch (appLevel) {
            case 1:
                mSelectedServer = UserModel.SERVER.DEVELOPMENT;
                break;
            case 2:
                mSelectedServer = UserModel.SERVER.PRODUCTION;
                break;
            case 3:
                mSelectedServer = UserModel.SERVER.PRODUCTION;
                break;
        }
        mLastSelectedServer = mSelectedServer;
        mView.renderViewForAppLevel(appLevel);
    }

    /**
     * A LYON choice updates only mSelectedServer. For example, choosing PRODUCTION and then LYON
     * leaves selected = LYON and last = PRODUCTION.
     */
    @Override
    public void setServerSelected(UserModel.SERVER mSelectedServer) {
        this.mSelectedServer = mSelectedServer;
        if (this.mSelectedServer != UserModel.SERVER.LYON) {
            this.mLastSelectedServer = this.mSelectedServer;
        }
    }

    @Override
    public UserModel.SERVER getLastServerSelected() {
        return mLastSelectedServer;
    }

    @Override
    public void login(String username, String password) {
        // The model takes the server selected at call time. DevLoginSubscriber adds keypair data
        // to this same model before saving it.
        UserModel userModel = new UserModel(username, password, mSelectedServer);
        mDevLoginUserUseCase.setParameters(username, password);
        mDevLoginUserUseCase.execute(new DevLoginSubscriber(userModel));
    }

    /**
     * The app id is set before anything else. With no network, only the NoInternet error is shown
     * and no callback manager is created.
     */
    @Override
    public void loginWithFacebook() {
        initFacebookSDK();

        if (NetworkUtils.isNetworkIsAvailable(mView.getContext())) {
            // A new CallbackManager is made on each call and registered on the LoginManager
            // singleton. onActivityResult forwards results to the newest one.
            mCallbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(mCallbackManager, mFacebookCallback);

            processLoginFacebook();
        } else {
            mView.showError(getErrorMessage(mView.getContext(), new NoInternetException()));
        }
    }

    @Override
    public void loginWithGPlus() {
        // Any connected client is signed out and cleared first, so initGooglePlus builds a new
        // one. connect is called only when the client is not already connecting. The outcome
        // arrives in onConnected or onConnectionFailed.
        if (NetworkUtils.isNetworkIsAvailable(mView.getContext())) {
            mView.showLoading();
            // Signout first before login
            signOutFromGPlus();
            // Init google api client
            initGooglePlus();
            if (!mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.connect();
            }
        } else {
            mView.showError(getErrorMessage(mView.getContext(), new NoInternetException()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook login code counts only once the SDK is initialized. Every other request
        // code is handled as a Google+ result.
        if (FacebookSdk.isInitialized() && CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() == requestCode) {
            if (mCallbackManager != null) {
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            switch (requestCode) {
                case PLUS_FAILED_REQUEST_CODE:
                    if (!mGoogleApiClient.isConnecting()) {
                        // The client reconnects only when the user completed the resolution.
                        if (Activity.RESULT_OK == resultCode) {
                            mGoogleApiClient.connect();
                        }
                    }
                    break;
                case PLUS_RECOVERABLE_REQUEST_CODE:
                    // Reset to DONE so that a later token request can start. RESULT_OK reconnects
                    // the client, and RESULT_CANCELED only hides the loading indicator.
                    mProcessingState = ProcessingState.DONE;
                    if (Activity.RESULT_OK == resultCode) {
                        mIsResolving = false;
                        if (!mGoogleApiClient.isConnecting()) {
                            mGoogleApiClient.connect();
                        }
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        mIsResolving = false;
                        mView.hideLoading();
                    }
                    break;
                case PLUS_PERMISSION_REQUEST_CODE:
                    mProcessingState = ProcessingState.DONE;
                    if (Activity.RESULT_OK == resultCode) {
                        // The consent result may carry the token under KEY_AUTHTOKEN. If it does
                        // not, the token is requested again, which now passes the DONE guard reset
                        // above.
                        mGPlusAccessToken = (data != null && data.getExtras() != null)
                                ? data.getExtras().getString(AccountManager.KEY_AUTHTOKEN) : null;
                        if (mGPlusAccessToken == null) {
                            getGPlusAccessToken();
                        } else {
                            loginWithGoogle();
                        }
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        mView.hideLoading();
                    }
                    break;
            }
        }
    }

    @Override
    public void onRegisterServer(String envirionment, String buildVersion, int loginType) {
        // The environment string is stored through SaveAppUtils first. Then the server type is
        // saved; SaveServerTypeSubscriber registers the server, and RegisterServerSubscriber calls
        // view.doLogin(loginType).
        mView.showLoading();
        new SaveAppUtils(mView.getViewActivity()).putData(envirionment);


        mSaveServeTypeUseCase.setParameter(mSelectedServer.getType());
        mSaveServeTypeUseCase.execute(new SaveServerTypeSubscriber(envirionment, buildVersion, loginType));
    }

    /*****************  Implement the interface for GoogleApiClient ********************************/

    @Override
    public void onConnected(Bundle bundle) {
        // A token is requested only when the account name is non-null. Any exception here is
        // logged, the loading indicator is hidden, and the exception message is shown.
        try {
            mGPlusAccountName = Plus.AccountApi.getAccountName(mGoogleApiClient);
            if (null != mGPlusAccountName) {
                getGPlusAccessToken();
            }
        } catch (Exception ex) {
            Crittercism.logHandledException(ex);
            ex.printStackTrace();
            mView.hideLoading();
            mView.showError(ex.getMessage());
        }
    }

    /**
     * Reconnects at once, whatever the suspension cause.
     */
    @Override
    public void onConnectionSuspended(int i) {
        mGoogleApiClient.connect();
    }

    /**
     * With a resolution available, its screen opens with PLUS_RECOVERABLE_REQUEST_CODE, and
     * onActivityResult reconnects on RESULT_OK. Without one, a generic application error is shown.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (mIsResolving) {
            // Already attempting to resolve an error.
            return;
        }
        if (result.hasResolution()) {
            {
                try {
                    mIsResolving = true;
                    result.startResolutionForResult(mView.getViewActivity(), PLUS_RECOVERABLE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    // The intent was canceled before it was sent.  Retry connect.
                    Crittercism.logHandledException(e);
                    mIsResolving = false;
                    mGoogleApiClient.connect();
                }
            }
        } else {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), new ApplicationErrorException()));
        }
    }

    /**
     * People results are ignored.
     */
    @Override
    public void onResult(People.LoadPeopleResult loadPeopleResult) {
    }


    /****************** Implementation for Facebook *******************************************/

    private void initFacebookSDK() {
        // Must run before any LoginManager call in this class, which is why loginWithFacebook()
        // calls it first.
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
    }

    private void processLoginFacebook() {
        LoginManager.getInstance().setDefaultAudience(DefaultAudience.FRIENDS);
        // The view is cast to Fragment, so the DevLoginView implementation must be a Fragment. The
        // Facebook result returns through that fragment's onActivityResult into mCallbackManager
        // and then mFacebookCallback.
        LoginManager.getInstance().logInWithReadPermissions((Fragment) mView, FbSetting.LOGIN_PERMISSIONS);
    }


    /**
     * Only the username is set here. DevUserLoginWithFacebookSubscriber adds the server, keypair
     * data and type when the result arrives.
     */
    private void loginWithFacebook(String email, String accessToken) {
        mView.showLoading();
        Object[] params = {email, accessToken};

        final UserModel userModel = new UserModel();
        userModel.setUsername(email);
        mDevFacebookLoginUseCase.setParameters(params);
        mDevFacebookLoginUseCase.execute(new DevUserLoginWithFacebookSubscriber(userModel));
    }

    private void handleNoEmailFacebook() {
        mView.hideLoading();
        mView.showError(mView.getContext().getString(R.string.dev_login_error_facebook_no_email));
    }

    /*******************     Implement private methods    *************************************/

    private UserBiz createJmUser(String email, String accessToken) {
        // The second argument fills the constructor slot that login() uses for the password. The
        // Facebook callback passes an empty string there and puts the Facebook token into the
        // access-token secret instead.
        final UserModel userModel = new UserModel(email, accessToken, mSelectedServer);
        userModel.setType("CAS");
        return mUserModelDataMapper.transform(userModel);
    }

    /**
     * The final step of every login path. SaveAuthenticatedUserSubscriber hides the loading
     * indicator and shows either the user or an error.
     */
    private void saveAuthenticatedUser(UserBiz userBiz) {
        mSaveAuthenticatedUserUseCase.setParameter(userBiz);
        mSaveAuthenticatedUserUseCase.execute(new SaveAuthenticatedUserSubscriber(userBiz));
    }

    private void loginWithGoogle() {
        // Returns silently if either value is missing. The same subscriber as the Facebook path
        // handles the result, so both logins finish identically.
        if (null == mGPlusAccountName || null == mGPlusAccessToken) {
            return;
        }
        mView.showLoading();
        Object[] params = {mGPlusAccountName, mGPlusAccessToken};

        final UserModel userModel = new UserModel();
        userModel.setUsername(mGPlusAccountName);
        mDevGoogleLoginUseCase.setParameters(params);
        mDevGoogleLoginUseCase.execute(new DevUserLoginWithFacebookSubscriber(userModel));
    }

    private void initGooglePlus() {
        // Built only once per client lifetime, with this presenter as both connection listener and
        // failure listener.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(mView.getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(Plus.API)
                    .addScope(Plus.SCOPE_PLUS_PROFILE)
                    .build();
        }
    }

    private void showAuthenticateSuccessInView(UserModel userModel) {
        mView.authenticatedUser(userModel);
    }

    /**
     * AuthenticateUserSubscriber copies the returned tokens onto userBiz and then saves it. The
     * two doLoginRequest overloads differ only in passing null or a given password.
     */
    private void executeLoginRequest(UserBiz userBiz, String password) {
        mAuthenticateCasUserUseCase.setParameters(userBiz, password);
        mAuthenticateCasUserUseCase.execute(new AuthenticateUserSubscriber(userBiz));
    }

    private void doLoginRequest(UserModel userModel) {
        mView.showLoading();
        UserBiz userBiz = mUserModelDataMapper.transform(userModel);
        executeLoginRequest(userBiz, null);
    }

    private void doLoginRequest(UserModel userModel, String password) {
        mView.showLoading();
        UserBiz userBiz = mUserModelDataMapper.transform(userModel);
        executeLoginRequest(userBiz, password);
    }

    private void getGPlusAccessToken() {
        // Only one token request runs at a time. For example, an onConnected that fires while a
        // request is pending is ignored until the state returns to DONE.
        if (ProcessingState.DONE == mProcessingState) {
            mProcessingState = ProcessingState.PROCESSING;
            mView.showLoading();
            mGetGooglePlusAccessToken.setParameter(mGPlusAccountName);
            mGetGooglePlusAccessToken.execute(new GetGPlusAccessTokenSubscriber());
        }
    }

    private void signOutFromGPlus() {
        // Revokes access, clears the default account, disconnects and nulls the field. The revoke
        // callback calls connect on whatever client the field holds when it fires.
        if (null != mGoogleApiClient && mGoogleApiClient.isConnected()) {
            Plus.AccountApi.revokeAccessAndDisconnect(mGoogleApiClient)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            mGoogleApiClient.connect();
                        }
                    });

            Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
    }

    /*****End of implementation for Google plus*****/


    private class AuthenticateUserSubscriber extends DefaultSubscriber<UserBiz> {

        private final UserBiz mRequestUser;

        public AuthenticateUserSubscriber(UserBiz requestUser) {
            mRequestUser = requestUser;
        }

        /**
         * Shows the invalid username/password message for every failure, whatever the cause.
         */
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(mView.getContext().getString(R.string.common_error_invalid_username_password));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            String accessToken = userBiz.getAccessToken();
            String accesTokenSecret = userBiz.getAccessTokenSecret();

            mRequestUser.setAccessToken(accessToken);
            mRequestUser.setAccessTokenSecret(accesTokenSecret);

            saveAuthenticatedUser(mRequestUser);
        }
    }


    private class SaveAuthenticatedUserSubscriber extends DefaultSubscriber<Boolean> {

        final UserBiz authenticatedUser;

        public SaveAuthenticatedUserSubscriber(UserBiz user) {
            authenticatedUser = user;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean isSuccess) {
            mView.hideLoading();
            if (isSuccess) {
                UserModel userModel = mUserModelDataMapper.transform(authenticatedUser);
                showAuthenticateSuccessInView(userModel);
            } else {
                mView.showError(getErrorMessage(mView.getContext(), new ApplicationErrorException()));
            }
        }

    }



    private class GetGPlusAccessTokenSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            // A recoverable auth error opens its consent screen with PLUS_PERMISSION_REQUEST_CODE.
            // The state stays PROCESSING and the loading indicator stays visible until
            // onActivityResult handles the result.
            if (e instanceof UserRecoverableAuthException) {
                final UserRecoverableAuthException ex = (UserRecoverableAuthException) e;
                mView.getViewActivity().startActivityForResult(ex.getIntent(),
                        PLUS_PERMISSION_REQUEST_CODE);
            } else {
                mView.hideLoading();
                mProcessingState = ProcessingState.DONE;
                mView.showError(getErrorMessage(mView.getContext(), e));
            }
        }

        @Override
        public void onNext(String token) {
            mProcessingState = ProcessingState.DONE;
            mGPlusAccessToken = token;
            loginWithGoogle();
        }
    }

    private class DevLoginSubscriber extends DefaultSubscriber<UserBiz> {
        UserModel userModel;

        public DevLoginSubscriber(UserModel model) {
            userModel = model;
        }


        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(UserBiz userResult) {
            // Loading is hidden before the save starts. The model already carries username,
            // password and server from login(); only keypair data and the CAS type are added.
            mView.hideLoading();


            userModel.setSoKeypairData(userResult.getSoKeypairData());
            userModel.setSoKeypairExpiration(userResult.getSoKeypairExpiration());
            userModel.setSoKeypairVersion(userResult.getSoKeypairVersion());
            userModel.setType("CAS");

            UserBiz userBiz = mUserModelDataMapper.transform(userModel);
            saveAuthenticatedUser(userBiz);
        }
    }

    private class DevUserLoginWithFacebookSubscriber extends DefaultSubscriber<UserBiz> {
        UserModel userModel;

        public DevUserLoginWithFacebookSubscriber(UserModel model) {
            userModel = model;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(UserBiz userResult) {
            userModel.setSelectedServer(mSelectedServer);
            userModel.setSoKeypairData(userResult.getSoKeypairData());
            userModel.setSoKeypairExpiration(userResult.getSoKeypairExpiration());
            userModel.setSoKeypairVersion(userResult.getSoKeypairVersion());
            userModel.setType("CAS");
            UserBiz userBiz = mUserModelDataMapper.transform(userModel);
            saveAuthenticatedUser(userBiz);
        }
    }

    private class RegisterServerSubscriber extends DefaultSubscriber<Boolean> {
        int loginType;

        public RegisterServerSubscriber(int loginType) {
            this.loginType = loginType;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean userResult) {
            mView.hideLoading();
            mView.doLogin(loginType);
        }
    }

    private class SaveServerTypeSubscriber extends DefaultSubscriber<Boolean> {
        String enviroment;
        String buildVersion;
        int loginType;

        public SaveServerTypeSubscriber(String enviroment, String buildVersion, int loginType) {
            this.enviroment = enviroment;
            this.buildVersion = buildVersion;
            this.loginType = loginType;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            String enviromentName = enviroment;

            if (mSelectedServer == UserModel.SERVER.PRODUCTION) {
                enviromentName = "prod-1480";
            }

            mRegisterServerUseCase.setParameters(enviromentName, buildVersion);
            mRegisterServerUseCase.execute(new RegisterServerSubscriber(loginType));
        }
    }

    /*****Implementation for Facebook *******/
    private FacebookCallback<LoginResult> mFacebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(final LoginResult loginResult) {
            // Asks the Graph "me" endpoint for the fields set below, then parses the JSON into
            // FbUser with Gson.
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                    (jsonObject, response) -> {
                        if (response.getError() != null) {
                            mView.showError(response.getError().getErrorMessage());
                        } else {
                            FbSetting.FbUser fbUser = new Gson().fromJson(String.valueOf(jsonObject),
                                    FbSetting.FbUser.class);
                            // A missing or empty email stops the login and shows the no-email
                            // message.
                            if(fbUser.getEmail() != null && !fbUser.getEmail().isEmpty()) {
                                // The email becomes the username and the Facebook token goes into
                                // the secret, so loginWithFacebook receives the email and the
                                // Facebook token.
                                UserBiz userBiz = createJmUser(fbUser.getEmail(), "");
                                userBiz.setAccessTokenSecret(loginResult.getAccessToken().getToken());
                                loginWithFacebook(userBiz.getUsername(), userBiz.getAccessTokenSecret());
                            } else {
                                handleNoEmailFacebook();
                            }
                        }

                    });
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id, name, email, first_name, last_name");
            request.setParameters(parameters);
            request.executeAsync();
        }

        // Cancel does nothing; no loading indicator is shown before onSuccess, so there is none to
        // hide.
        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException error) {
            // An authorization error while a Facebook token is still cached logs out to drop that
            // token and starts the login again. Other errors show their message.
            boolean accessLoginAgain = (error instanceof FacebookAuthorizationException)
                    && (AccessToken.getCurrentAccessToken() != null);
            if (accessLoginAgain) {
                LoginManager.getInstance().logOut();
                processLoginFacebook();
            } else {
                mView.showError(error.getMessage());
            }
        }
    };
}
