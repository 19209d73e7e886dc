package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

/**
 * Told which social login the user picked.
 */
public interface SocialCallBack {

    void onSelectFacebook();

    void onSelectTwitter();

    void onSelectPayPal();
}
