/*
 * Behind a MagentoSocialLoginWebView, parserData reads launch extras and processHtml takes the
 * HTML of a loaded page to act on.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.MagentoSocialLoginWebView;

public interface MagentoSocialWebLoginPresenter extends Presenter<MagentoSocialLoginWebView> {

    void parserData(Bundle bundle);

    void processHtml(String html);
}
