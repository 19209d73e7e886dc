/*
 * Runs a web-based social login shown in a LightSpeedSocialLoginWebView: parserData reads launch
 * extras, setMagentoSettingModel supplies shop settings, and the WebView's console messages and
 * loaded URLs are handed in for processing.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.LightSpeedSocialLoginWebView;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;

public interface FacebookWebLoginPresenter extends Presenter<LightSpeedSocialLoginWebView> {

    void parserData(Bundle bundle);

    void setMagentoSettingModel(MagentoSettingModel mMagentoSettingModel);

    void processConsoleMessage(ConsoleMessage message);

    void handleWebResult(WebView view, String url);
}
