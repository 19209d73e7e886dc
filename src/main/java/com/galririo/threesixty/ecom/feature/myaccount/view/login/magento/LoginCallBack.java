package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

/**
 * The screen hosting a login or sign-up form, told when the user has logged in.
 */
public interface LoginCallBack {

    void onLoginSuccess();
}
