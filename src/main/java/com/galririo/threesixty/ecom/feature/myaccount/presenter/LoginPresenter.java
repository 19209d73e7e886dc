/*
 * Covers every sign-in route behind a LoginView: the shop's own login from a UserModel in two
 * variants, Facebook, Twitter, PayPal and Google sign-in, registration of a social account with
 * its AddressBiz list, and navigation to account creation or password recovery. onActivityResult
 * forwards the Activity's result to the presenter. The Facebook SDK is set up through its own
 * call, initFacebookSDK.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.content.Intent;

import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.SocialLoginSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

public interface LoginPresenter extends Presenter<LoginView> {

    void setGeneralSetting(BusinessSettingModel settingModel);

    void userLoggingIn(UserModel userModel);

    void userLoggingInV2(UserModel userModel);

    void initFacebookSDK();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void loginWithFacebook();

    void loginWithTwitter();

    void loginWithPaypal();

    void loginWithGPlus(SocialLoginSettingModel socialLoginSettingModel);

    void socialNetworkRegister(UserModel userModel, List<AddressBiz> addressBizs);

    void openCreateLocalAccount();

    void openForgotPassword();

    /**
     * Takes a Facebook user id and an email rather than a UserModel.
     */
    void lsLoginWithFacebook(String userId, String email);

    void getLsLoginSetting(BusinessSettingModel businessSettingModel);

    String getLsLoginBaseUrl();
}
