package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.LightSpeedSocialLoginWebView;

/**
 * Twitter login in a web page: Twitter's authorize page is loaded, and once the user allows the
 * app, the Twitter account logs in (or registers) to the shop.
 */
public interface TwitterWebPresenter extends Presenter<LightSpeedSocialLoginWebView> {

    void startLogin(String appKey, String appSecret);

    /**
     * Every URL the page goes to; Twitter's answer to the authorize page is acted on.
     */
    boolean handleUrl(String url);
}
