/*
 * Defines what the login screen must offer its presenter. The presenter uses it to render business
 * settings, toggle a loading dialog, show field-level or general errors and warnings, open
 * sign-up, forgot-password and third-party sign-in screens, and report success or dismissal.
 * getViewActivity hands the presenter the host Activity. LoadDataView adds the shared loading and
 * error contract.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view;

import android.app.Activity;
import android.content.Intent;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.melridex.common.JmConstants;

public interface BCMLoginView extends LoadDataView {

    void setLSFacebookLogin(boolean mIsLSFBLoginEnable);

    void showErrorFailLoggingIn(Throwable e);

    void renderLoginWithTwitter(String oauthToken, String oauthTokenSecret);

    void showMagentoSignUp();

    void showGalriRioSignUp();

    void showLightSpeedSignUp();

    void showMagentoWebSignUp();

    void dismissView();

    void showForgotPassword(JmConstants.AppType appType);

    void resetErrorFields();

    void renderView(BusinessSettingModel businessSetting);

    void showWarningThemeMessage(String text);

    void showWarningMessage(String text);

    Activity getViewActivity();

    void showLoadingDialog();

    void hideLoadingDialog();

    void onLoginSuccess();

    void showErrorInvalidUserName();

    void showErrorMissingUserName();

    void showErrorMissingPassword();

    void startGoogleSignInActivity(Intent intent);

    void startingActivityForResult();
}
