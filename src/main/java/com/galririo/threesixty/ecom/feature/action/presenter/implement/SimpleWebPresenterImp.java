/*
 * Decides how a web screen opens a URL: straight away, or through an auto-login URL when a user is
 * found and the URL's host belongs to the configured store. The two public checks store the
 * settings and target URL in fields, then run a user lookup whose subscriber tests the host and
 * either requests the auto-login URL or loads the stored URL. Every error path falls back to
 * loading the plain URL rather than leaving the screen blank. getProductDataFromUrl fetches
 * product details for a URL and shows them, or loads the URL when none come back. setView must be
 * called first, since every path calls mView.
 */
package com.galririo.threesixty.ecom.feature.action.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;
import com.galririo.threesixty.ecom.feature.action.presenter.view.SimpleWebView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public class SimpleWebPresenterImp extends BasePresenter implements SimpleWebPresenter {

    private final String TAG = SimpleWebPresenterImp.class.getSimpleName();

    private final BaseUseCase mGetAutoLoginUrlUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mBCMGetLoggedInUserUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mGetBCMProductDetailsFromUrlUseCase;
    private MagentoSettingModel mMagetoSettingModel;
    /**
     * Written by both public check methods and read later by the subscribers, so a second check
     * before the first finishes changes the URL the first callback loads.
     */
    private String mUrl;
    private EcommSettingsModel mEcommSettingsModel;

    private SimpleWebView mView;

    public SimpleWebPresenterImp(BaseUseCase getAutoLoginUrlUseCase,
                                 BaseUseCase getUserUseCase,
                                 BaseUseCase getLoggedInUserUseCase,
                                 ProductModelDataMapper productModelDataMapper,
                                 BaseUseCase getBCMProductDetailsFromUrlUseCase) {
        this.mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mBCMGetLoggedInUserUseCase = getLoggedInUserUseCase;
        this.mProductModelDataMapper = productModelDataMapper;
        this.mGetBCMProductDetailsFromUrlUseCase = getBCMProductDetailsFromUrlUseCase;
    }

    /**
     * The subscriber loads the returned address, or mUrl on error, so this is only meaningful
     * after a check method has set mUrl.
     */
    public void getAutoLoginUrl(String currentUrl) {
        mGetAutoLoginUrlUseCase.setParameter(currentUrl);
        mGetAutoLoginUrlUseCase.execute(new GetAutoLoginUrlSubscriber());
    }

    @Override
    public void checkAutoLogin(MagentoSettingModel mMagetoSettingModel, String url, boolean loadDirectly) {
        this.mMagetoSettingModel = mMagetoSettingModel;
        this.mUrl = url;

        // The settings and URL are stored even when the user lookup is skipped.
        if (loadDirectly) {
            mView.loadUrl(url);
        } else {
            mGetUserUseCase.execute(new CheckUserLoginSubscriber());
        }
    }

    @Override
    public void checkBCMAutoLogin(EcommSettingsModel ecommSettingsModel, String url) {
        this.mEcommSettingsModel = ecommSettingsModel;
        this.mUrl = url;

        // Unlike checkAutoLogin there is no direct-load option; the user lookup always runs.
        mBCMGetLoggedInUserUseCase.execute(new GetBCMUserSubscriber());
    }

    @Override
    public void getProductDataFromUrl(String url) {
        // The loading indicator is hidden in both onNext and onError of the subscriber.
        mView.showLoading();
        mGetBCMProductDetailsFromUrlUseCase.setParameter(url);
        // The URL travels inside the subscriber instead of mUrl, so this flow leaves the
        // auto-login target untouched.
        mGetBCMProductDetailsFromUrlUseCase.execute(new ReformatProductDetailsSubscriber(url));
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        mGetAutoLoginUrlUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mBCMGetLoggedInUserUseCase.unsubscribe();
        mGetBCMProductDetailsFromUrlUseCase.unsubscribe();
    }

    @Override
    public void setView(SimpleWebView view) {
        mView = view;
    }

    /**
     * Auto-login needs settings, the store's auto-login flag, and a host match with the store base
     * URL.
     */
    private boolean checkAutoLogin(String currentUrl) {
        if (mMagetoSettingModel != null && mMagetoSettingModel.isSupportAutoLogin()) {
            return isStoreHost(currentUrl, mMagetoSettingModel.getBaseUrl());
        }
        return false;
    }

    /**
     * There is no auto-login flag here; a host match alone is enough.
     */
    private boolean checkBCMAutoLogin(String currentUrl) {
        if (mEcommSettingsModel != null) {
            return isStoreHost(currentUrl, mEcommSettingsModel.getBaseUrl());
        }
        return false;
    }

    private boolean isStoreHost(String currentUrl, String storeUrl) {
        String currentHost = getHost(currentUrl);
        String storeHost = getHost(storeUrl);
        if (currentHost == null || storeHost == null || storeHost.isEmpty()) {
            return false;
        }
        return currentHost.equals(storeHost) || currentHost.endsWith("." + storeHost);
    }

    private String getHost(String url) {
        if (url == null) {
            return null;
        }
        String value = url.trim();
        if (!value.contains("://")) {
            value = "http://" + value;
        }
        try {
            String host = new URI(value).getHost();
            if (host == null) {
                return null;
            }
            // A fixed locale keeps lowercasing independent of the device language.
            host = host.toLowerCase(Locale.US);
            if (host.startsWith("www.")) {
                host = host.substring(4);
            }
            return host;
        } catch (URISyntaxException e) {
            return null;
        }
    }

    private class GetAutoLoginUrlSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadUrl(mUrl);
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.loadUrl(s);
        }
    }

    private class CheckUserLoginSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            // The error is shown, yet the page still loads; the cast requires the failure to be an
            // Exception.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            mView.loadUrl(mUrl);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // With no user the URL loads as is; with a user, auto-login is tried only for store
            // hosts.
            if (userBiz == null) {
                mView.loadUrl(mUrl);
            } else {
                if (checkAutoLogin(mUrl)) {
                    getAutoLoginUrl(mUrl);
                } else {
                    mView.loadUrl(mUrl);
                }
            }
        }
    }

    private class GetBCMUserSubscriber extends DefaultSubscriber<BCMUserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            mView.loadUrl(mUrl);
        }

        @Override
        public void onNext(BCMUserBiz userBiz) {
            if (userBiz == null) {
                mView.loadUrl(mUrl);
            } else {
                // Same flow as CheckUserLoginSubscriber, except the host is checked against the
                // ecommerce settings' base URL.
                if (checkBCMAutoLogin(mUrl)) {
                    getAutoLoginUrl(mUrl);
                } else {
                    mView.loadUrl(mUrl);
                }
            }
        }
    }

    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<BCMProductBiz> {

        /**
         * Held per subscriber so each fallback loads the URL of its own request.
         */
        String productUrl;

        public ReformatProductDetailsSubscriber(String productUrl) {
            this.productUrl = productUrl;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.loadUrl(productUrl);
        }

        @Override
        public void onNext(BCMProductBiz productBiz) {
            mView.hideLoading();
            // Null product data falls back to showing the page itself.
            if (productBiz != null) {
                mView.showProductBcmDetail(mProductModelDataMapper.transformBCM(productBiz));
            } else {
                mView.loadUrl(productUrl);
            }
        }
    }
}
