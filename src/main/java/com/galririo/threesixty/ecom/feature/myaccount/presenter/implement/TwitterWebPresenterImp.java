/*
 * Runs a Twitter OAuth sign-in inside a web view and turns the result into a shop login.
 * startLogin builds a Twitter client and requests the authorize URL, which the view then loads.
 * handleUrl checks each URL the page visits, and a verifier in one of them starts a chain of use
 * cases: access token, then the account, then a lookup by its email, then registration, each
 * started from the previous step's onNext. Every step shares the client in mTwitter, so startLogin
 * must run before a verifier arrives, and setView must come first because configuration reads the
 * view's context. Every failure goes through onFailed.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.net.Uri;

import com.galririo.threesixty.data.executor.JobExecutor;
import com.galririo.threesixty.data.file.FileDataSourceImpl;
import com.galririo.threesixty.data.file.FileManager;
import com.galririo.threesixty.data.net.RestApiImpl;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.LightSpeedSocialLoginWebView;

import java.util.HashMap;
import java.util.Map;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Twitter login through OAuth: authorize URL, access token for the returned verifier, the
 * account's details, then login (or registration) of that account at the shop.
 */
public class TwitterWebPresenterImp extends BasePresenter implements TwitterWebPresenter {

    /**
     * These are the query parameter names looked for in visited URLs. handleUrl checks for denied
     * before it checks for the verifier.
     */
    private static final String PARAM_VERIFIER = "oauth_verifier";
    private static final String PARAM_DENIED = "denied";

    private final BaseUseCase mTwitterAccessTokenRequestUseCase;
    private final BaseUseCase mRegisterWithSocialNetworkUserUseCase;
    private final BaseUseCase mTwitterUserInfoRequestUseCase;
    private final BaseUseCase mGetTwitterUserInfoUseCase;
    private final BaseUseCase mTwitterAuthUrlRequestUseCase;

    private LightSpeedSocialLoginWebView mView;
    private Twitter mTwitter;
    /**
     * Set when a verifier starts the token request. A later URL that carries a verifier is still
     * consumed but does not start the chain again. onFailed and the not-found path clear the flag
     * so that the user can retry.
     */
    private boolean mIsVerifying;

    public TwitterWebPresenterImp(BaseUseCase twitterAccessTokenRequestUseCase,
            BaseUseCase registerWithSocialNetworkUserUseCase, BaseUseCase twitterUserInfoRequestUseCase,
            BaseUseCase getTwitterUserInfoUseCase, BaseUseCase twitterAuthUrlRequestUseCase) {
        mTwitterAccessTokenRequestUseCase = twitterAccessTokenRequestUseCase;
        mRegisterWithSocialNetworkUserUseCase = registerWithSocialNetworkUserUseCase;
        mTwitterUserInfoRequestUseCase = twitterUserInfoRequestUseCase;
        mGetTwitterUserInfoUseCase = getTwitterUserInfoUseCase;
        mTwitterAuthUrlRequestUseCase = twitterAuthUrlRequestUseCase;
    }

    @Override
    public void setView(LightSpeedSocialLoginWebView view) {
        mView = view;
    }

    @Override
    public void startLogin(String appKey, String appSecret) {
        // Each login attempt gets a fresh client that replaces any earlier one, so every later
        // step uses the consumer key and secret set here.
        mTwitter = new TwitterFactory(configuration()).getInstance();
        mTwitter.setOAuthConsumer(appKey, appSecret);
        mView.showLoading();
        mTwitterAuthUrlRequestUseCase.setParameter(mTwitter);
        mTwitterAuthUrlRequestUseCase.execute(new AuthUrlSubscriber());
    }

    /**
     * Twitter's service, asked for the account's email; on the saved server URL (a stand-in of
     * that service) when one is set, as the shop's calls are.
     */
    private Configuration configuration() {
        // The saved server URL is read synchronously through toBlocking().first(), so the caller
        // waits for the file read before the client is built.
        String serverUrl = new FileDataSourceImpl(mView.getContext(), new FileManager(), new JobExecutor())
                .get(RestApiImpl.SERVER_URL).toBlocking().first();
        ConfigurationBuilder builder = new ConfigurationBuilder().setIncludeEmailEnabled(true);
        // When no URL is saved (null or empty), the builder keeps its default endpoints. Otherwise
        // all four endpoints are rooted at the saved URL; for example, the authorization endpoint
        // becomes that URL followed by /oauth/authorize.
        if (serverUrl != null && !serverUrl.isEmpty()) {
            builder.setOAuthRequestTokenURL(serverUrl + "/oauth/request_token")
                    .setOAuthAuthorizationURL(serverUrl + "/oauth/authorize")
                    .setOAuthAccessTokenURL(serverUrl + "/oauth/access_token")
                    .setRestBaseURL(serverUrl + "/1.1/");
        }
        return builder.build();
    }

    /**
     * True when the URL is Twitter's answer, which the page then does not load itself.
     */
    @Override
    public boolean handleUrl(String url) {
        // A null URL is left for the page to handle normally.
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // A denied parameter with any value means the user refused. The view goes back to the
        // login screen and the URL is consumed.
        if (uri.getQueryParameter(PARAM_DENIED) != null) {
            mView.redirectScreenLoginParent();
            return true;
        }
        String verifier = uri.getQueryParameter(PARAM_VERIFIER);
        // A URL without a verifier is an ordinary page and loads normally.
        if (verifier == null) {
            return false;
        }
        if (!mIsVerifying) {
            mIsVerifying = true;
            mView.showLoading();
            mTwitterAccessTokenRequestUseCase.setParameters(mTwitter, verifier);
            mTwitterAccessTokenRequestUseCase.execute(new AccessTokenSubscriber());
        }
        // True is returned even when a request is already running, so repeated callback URLs never
        // load in the page.
        return true;
    }

    @Override
    public void destroy() {
        // All five use cases are unsubscribed, so whichever step of the chain is in flight stops
        // delivering to the view.
        mTwitterAccessTokenRequestUseCase.unsubscribe();
        mRegisterWithSocialNetworkUserUseCase.unsubscribe();
        mTwitterUserInfoRequestUseCase.unsubscribe();
        mGetTwitterUserInfoUseCase.unsubscribe();
        mTwitterAuthUrlRequestUseCase.unsubscribe();
    }

    private void onFailed(Throwable e) {
        // Clearing the flag lets a later verifier URL start a new attempt.
        mIsVerifying = false;
        mView.hideLoading();
        mView.showError(getErrorMessage(mView.getContext(), e));
    }

    private class AuthUrlSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            onFailed(e);
        }

        @Override
        public void onNext(String authUrl) {
            mView.hideLoading();
            mView.loadUrl(authUrl);
        }
    }

    private class AccessTokenSubscriber extends DefaultSubscriber<AccessToken> {

        @Override
        public void onError(Throwable e) {
            onFailed(e);
        }

        @Override
        public void onNext(AccessToken accessToken) {
            // The token value itself is not read here. The next request gets the same mTwitter
            // instance that was used for the token request.
            mTwitterUserInfoRequestUseCase.setParameter(mTwitter);
            mTwitterUserInfoRequestUseCase.execute(new TwitterUserSubscriber());
        }
    }

    /**
     * The signed-in Twitter account, whose email names the shop's customer.
     */
    private class TwitterUserSubscriber extends DefaultSubscriber<User> {

        @Override
        public void onError(Throwable e) {
            onFailed(e);
        }

        @Override
        public void onNext(User user) {
            // The shop lookup receives the client together with the account's email.
            mGetTwitterUserInfoUseCase.setParameters(mTwitter, user.getEmail());
            mGetTwitterUserInfoUseCase.execute(new UserInfoSubscriber());
        }
    }

    /**
     * The Twitter account logs in to the shop, registered on its first login.
     */
    private class UserInfoSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            onFailed(e);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // A null result means no shop user came back. The chain stops here without
            // registering, and the flag is cleared for another attempt.
            if (userBiz == null) {
                mIsVerifying = false;
                mView.hideLoading();
                mView.showNotFoundUser();
                return;
            }
            // The register use case takes a map keyed by integers: key 0 holds the found user and
            // key 1 is set to null.
            Map<Integer, Object> params = new HashMap<>();
            params.put(0, userBiz);
            params.put(1, null);
            mRegisterWithSocialNetworkUserUseCase.setParameter(params);
            // The user is also handed to the subscriber, because the register result carries only
            // a Boolean.
            mRegisterWithSocialNetworkUserUseCase.execute(new RegisterSubscriber(userBiz));
        }
    }

    private class RegisterSubscriber extends DefaultSubscriber<Boolean> {

        private final UserBiz mUserBiz;

        RegisterSubscriber(UserBiz userBiz) {
            mUserBiz = userBiz;
        }

        @Override
        public void onError(Throwable e) {
            onFailed(e);
        }

        @Override
        public void onNext(Boolean isSaved) {
            // The view gets the id and email of the user captured at construction; the Boolean
            // value does not change what is shown.
            mView.hideLoading();
            mView.onLoginSuccess(mUserBiz.getId(), mUserBiz.getEmailAddress());
        }
    }
}
