package com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.BaseCartView;
import com.galririo.threesixty.ecom.utils.MagentoUrlUtils;

/**
 * Shared part of the cart presenters: the web checkout. When the shop allows an external checkout,
 * the checkout page opens in the device browser with the user logged in; otherwise the cart
 * container shows the web checkout itself.
 */
public abstract class BaseCartPresenterImp extends BasePresenter {

    private final BaseUseCase mGetAutoLoginUrlUseCase;

    private BaseCartView mBaseView;

    public BaseCartPresenterImp(BaseUseCase getAutoLoginUrlUseCase) {
        mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
    }

    public void setView(BaseCartView view) {
        mBaseView = view;
    }

    protected void processToWebCheckout() {
        if (mBaseView == null) {
            return;
        }
        String checkoutUrl = getCheckoutUrl();
        if (mBusinessSettingModel != null && mBusinessSettingModel.isEnableExternalCheckout()
                && checkoutUrl != null) {
            mGetAutoLoginUrlUseCase.setParameter(checkoutUrl);
            mGetAutoLoginUrlUseCase.execute(new GetAutoLoginUrlSubscriber(checkoutUrl));
        } else {
            mBaseView.showCheckoutOnWeb();
        }
    }

    /**
     * "pts" apps use the encoded checkout URL, the others the plain one. Without either, the URL
     * is built from the Magento base URL, and a missing scheme gets https. Null without settings.
     */
    private String getCheckoutUrl() {
        if (mBusinessSettingModel == null || mBusinessSettingModel.getAuthModuleModel() == null) {
            return null;
        }
        String checkoutUrl;
        if ("pts".equals(mBusinessSettingModel.getAppTypeCode())) {
            checkoutUrl = mBusinessSettingModel.getAuthModuleModel().getEncodedCheckoutUrl();
        } else {
            checkoutUrl = mBusinessSettingModel.getAuthModuleModel().getCheckoutUrl();
        }
        if ((checkoutUrl == null || checkoutUrl.isEmpty())
                && mBusinessSettingModel.getMagentoSetting() != null) {
            checkoutUrl = new MagentoUrlUtils().getCheckoutUrl(
                    mBusinessSettingModel.getMagentoSetting().getBaseUrl());
        }
        if (checkoutUrl == null || checkoutUrl.isEmpty()) {
            return null;
        }
        if (!checkoutUrl.startsWith("http")) {
            checkoutUrl = String.format("%s://%s", "https", checkoutUrl);
        }
        return checkoutUrl;
    }

    private class GetAutoLoginUrlSubscriber extends DefaultSubscriber<String> {
        private final String mUrl;

        GetAutoLoginUrlSubscriber(String url) {
            mUrl = url;
        }

        @Override
        public void onError(Throwable e) {
            // Without an auto-login link the plain checkout page still opens.
            mBaseView.openExternalBrowser(mUrl);
        }

        @Override
        public void onNext(String autoLoginUrl) {
            mBaseView.openExternalBrowser(autoLoginUrl != null ? autoLoginUrl : mUrl);
        }
    }
}
