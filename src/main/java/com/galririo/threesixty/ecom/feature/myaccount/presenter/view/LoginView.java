/*
 * Login screen callbacks: field validation errors, a failed-login error that carries the
 * Throwable, sign-up and forgot-password screens for each platform, and hooks for external
 * sign-ins.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import android.app.Activity;
import android.content.Intent;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.melridex.common.JmConstants;

public interface LoginView extends LoadDataView {

    void renderView(BusinessSettingModel businessSettingModel);

    void showErrorMissingUserName();

    void showErrorInvalidUserName();

    void showErrorMissingPassword();

    void showErrorFailLoggingIn(Throwable error);

    void resetErrorFields();

    void dismissView();

    void showGalriRioSignUp();

    void showMagentoSignUp();

    void showMagentoWebSignUp();

    void showLightSpeedSignUp();

    /**
     * Which forgot-password screen is shown depends on the app type passed in.
     */
    void showForgotPassword(JmConstants.AppType appType);

    void setLSFacebookLogin(boolean isEnable);

    void onLoginSuccess();

    /**
     * Exposes the hosting Activity, for callers that need an Activity rather than the Context that
     * LoadDataView provides.
     */
    Activity getViewActivity();

    /**
     * The request code of PayPal's profile-sharing screen, which startingActivityForResult opens.
     */
    int REQUEST_PAYPAL_LOGIN = 102;

    void startingActivityForResult();

    void startGoogleSignInActivity(Intent signInIntent);

    /**
     * The Twitter token and its secret arrive as two separate strings.
     */
    void renderLoginWithTwitter(String token, String tokenSecret);

    void showLoadingDialog();

    void showWarningMessage(String message);

    void hideLoadingDialog();
}
