package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * A web page where the user logs in or registers with a social account on the shop's website.
 */
public interface MagentoSocialLoginWebView extends LoadDataView {

    void loadUrl(String url);

    /**
     * action is "action_login_social" or "action_register_social".
     */
    void onLoginSuccess(String action);

    void showWarningMessage(String message);
}
