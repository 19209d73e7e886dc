/*
 * loadUrl keeps the requested URL and either loads it straight away or starts a chain: the
 * signed-in user is fetched, then the auto-login URL for the page, and the view loads whichever
 * URL the chain ends with. Each failure or empty answer along the chain falls back to the kept
 * URL, so every path ends in a load.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.action.presenter.view.SimpleWebView;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;

/**
 * Loads a page of the Magento shop, through the shop's auto-login URL when a customer is signed in
 * and the shop supports auto-login; any failure loads the page as it is.
 */
public class MagentoWebPresenterImp extends BasePresenter implements MagentoWebPresenter {

    private final BaseUseCase mGetAutoLoginUrlUseCase;
    private final BaseUseCase mGetUserUseCase;

    private SimpleWebView mView;
    /**
     * The page as asked for, kept for every fallback and as the parameter of the auto-login
     * request.
     */
    private String mUrl;

    public MagentoWebPresenterImp(BaseUseCase getAutoLoginUrlUseCase, BaseUseCase getUserUseCase) {
        mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
        mGetUserUseCase = getUserUseCase;
    }

    @Override
    public void setView(SimpleWebView view) {
        mView = view;
    }

    @Override
    public void loadUrl(MagentoSettingModel magentoSettingModel, String url, boolean isNoSupportAutoLogin) {
        mUrl = url;
        // Any of three cases skips sign-in: the caller opts out, no setting is given, or the
        // setting does not support auto-login.
        if (isNoSupportAutoLogin || magentoSettingModel == null || !magentoSettingModel.isSupportAutoLogin()) {
            mView.loadUrl(url);
        } else {
            mGetUserUseCase.execute(new GetUserSubscriber());
        }
    }

    @Override
    public void destroy() {
        mGetAutoLoginUrlUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.loadUrl(mUrl);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // Null means no customer is signed in, so no auto-login URL is needed.
            if (userBiz == null) {
                mView.loadUrl(mUrl);
            } else {
                mGetAutoLoginUrlUseCase.setParameter(mUrl);
                mGetAutoLoginUrlUseCase.execute(new GetAutoLoginUrlSubscriber());
            }
        }
    }

    private class GetAutoLoginUrlSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.loadUrl(mUrl);
        }

        @Override
        public void onNext(String autoLoginUrl) {
            // Null or "" from the shop falls back to the page as asked for.
            mView.loadUrl(autoLoginUrl != null && !autoLoginUrl.isEmpty() ? autoLoginUrl : mUrl);
        }
    }
}
