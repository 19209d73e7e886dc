/*
 * Behind a BCMLoginView, with the same calls as LoginPresenter: the shop's login from a UserModel
 * in two variants, Facebook, Twitter, PayPal and Google sign-in, social registration with an
 * AddressBiz list, navigation to account creation and password recovery, and the LS login setting
 * and base URL.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm;

import android.content.Intent;

import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMLoginView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.SocialLoginSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

public interface BCMLoginPresenter extends Presenter<BCMLoginView> {

    void setGeneralSetting(BusinessSettingModel settingModel);

    void userLoggingIn(UserModel user);

    void userLoggingInV2(UserModel user);

    void initFacebookSDK();

    /**
     * The host Activity passes its results here.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void loginWithFacebook();

    void loginWithTwitter();

    void loginWithPaypal();

    void loginWithGPlus(SocialLoginSettingModel socialLoginSettingModel);

    void socialNetworkRegister(UserModel user, List<AddressBiz> listAddress);

    void openCreateLocalAccount();

    void openForgotPassword();

    /**
     * Takes a Facebook id and an email rather than a UserModel.
     */
    void lsLoginWithFacebook(String facebookId, String email);

    void getLsLoginSetting(BusinessSettingModel settingModel);

    String getLsLoginBaseUrl();
}
