package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoSocialWebLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.MagentoSocialLoginWebView;
import com.galririo.threesixty.ecom.model.module.SocialLoginSettingModel;

/**
 * Social login on a Magento shop's website. The page of the social provider is loaded; when the
 * shop's page answers with its JSON result (the customer's email and the login token), the app
 * logs the customer in with them.
 */
public class MagentoSocialWebLoginPresenterImp extends BasePresenter implements MagentoSocialWebLoginPresenter {

    private static final String ACTION_LOGIN = "action_login_social";
    private static final String ACTION_REGISTER = "action_register_social";
    private static final int LOGIN_TYPE_WEB_SOCIAL = 2;

    private final BaseUseCase mGetAutoLoginUrlUseCase;
    private final BaseUseCase mSocialLoginUseCase;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private MagentoSocialLoginWebView mView;
    private String mAction = ACTION_LOGIN;
    private boolean mIsLoggingIn;

    public MagentoSocialWebLoginPresenterImp(BaseUseCase getAutoLoginUrlUseCase, BaseUseCase socialLoginUseCase) {
        mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
        mSocialLoginUseCase = socialLoginUseCase;
    }

    @Override
    public void setView(MagentoSocialLoginWebView view) {
        mView = view;
    }

    /**
     * The provider's own URL from the setting wins over the action URL. An action URL naming
     * "register" makes this a sign-up.
     */
    @Override
    public void parserData(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String actionUrl = bundle.getString("com.melridex.ecom.social_action.key");
        SocialLoginSettingModel model =
                (SocialLoginSettingModel) bundle.getSerializable("com.melridex.ecom.social_login.key");
        if (actionUrl != null && actionUrl.toLowerCase().contains("register")) {
            mAction = ACTION_REGISTER;
        }
        String url = model != null && !TextUtils.isEmpty(model.getUrl()) ? model.getUrl() : actionUrl;
        mView.loadUrl(url);
    }

    /**
     * Runs on the web page's script thread. Pages without a JSON result are ignored.
     */
    @Override
    public void processHtml(String html) {
        String json = getJsonData(html);
        if (json.isEmpty() || mIsLoggingIn) {
            return;
        }
        SocialResult result;
        try {
            result = new Gson().fromJson(json, SocialResult.class);
        } catch (Exception e) {
            return;
        }
        if (result == null) {
            return;
        }
        if (!TextUtils.isEmpty(result.email) && !TextUtils.isEmpty(result.token)) {
            mIsLoggingIn = true;
            UserBiz userBiz = new UserBiz();
            userBiz.setEmailAddress(result.email);
            mMainHandler.post(() -> {
                mView.showLoading();
                mSocialLoginUseCase.setParameters(userBiz, result.session, result.token, LOGIN_TYPE_WEB_SOCIAL);
                mSocialLoginUseCase.execute(new SocialLoginSubscriber());
            });
        } else if (!TextUtils.isEmpty(result.message)) {
            mMainHandler.post(() -> mView.showWarningMessage(result.message));
        }
    }

    /**
     * The text from the first "&gt;{" through the first "}&lt;", braces included; "" when absent.
     */
    private String getJsonData(String html) {
        if (html == null) {
            return "";
        }
        int start = html.indexOf(">{");
        int end = html.indexOf("}<", start + 1);
        return start != -1 && end != -1 ? html.substring(start + 1, end + 1) : "";
    }

    @Override
    public void destroy() {
        mGetAutoLoginUrlUseCase.unsubscribe();
        mSocialLoginUseCase.unsubscribe();
    }

    /**
     * The JSON the shop's page answers with.
     */
    private static class SocialResult {
        String email;
        String token;
        String session;
        String message;
    }

    private class SocialLoginSubscriber extends DefaultSubscriber<SuccessBiz> {

        @Override
        public void onError(Throwable e) {
            mIsLoggingIn = false;
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(SuccessBiz successBiz) {
            mView.hideLoading();
            mView.onLoginSuccess(mAction);
        }
    }
}
