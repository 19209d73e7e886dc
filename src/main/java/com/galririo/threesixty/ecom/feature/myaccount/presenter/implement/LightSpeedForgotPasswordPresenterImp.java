/*
 * Builds the store's password-reset page URL from the base URL in the business settings and asks
 * the view to load it. setBusinessSetting must run before register. Until then mRegisterUrl is
 * null and register does nothing.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.text.TextUtils;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedForgotPasswordView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;

public class LightSpeedForgotPasswordPresenterImp implements LightSpeedForgotPasswordPresenter {

    String mRegisterUrl;
    LightSpeedForgotPasswordView mView;
    BusinessSettingModel mBusinessSettingModel;

    @Override
    public void setView(LightSpeedForgotPasswordView view) {
        this.mView = view;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void register() {
        // A null or empty URL (base URL never set, or blank) makes this a no-op, with nothing
        // shown to the user.
        if (!TextUtils.isEmpty(mRegisterUrl))
            mView.loadUrl(mRegisterUrl);
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        this.mBusinessSettingModel = businessSetting;

        MagentoSettingModel magentoSetting = mBusinessSettingModel.getMagentoSetting();

        String baseUrl = magentoSetting.getBaseUrl();

        // With an empty base URL, any URL built on an earlier call is kept.
        if (!TextUtils.isEmpty(baseUrl)) {
            // Joins the base and path with exactly one slash. For example, "abc/" becomes
            // "abc/account/password/" and "abc" becomes "abc/account/password/" as well.
            if (baseUrl.lastIndexOf("/") == baseUrl.length() - 1) {
                mRegisterUrl = magentoSetting.getBaseUrl() + "account/password/";
            } else {
                mRegisterUrl = magentoSetting.getBaseUrl() + "/account/password/";
            }

        }
    }
}
