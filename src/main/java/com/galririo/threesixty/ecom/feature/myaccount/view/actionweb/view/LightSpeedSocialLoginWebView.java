package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * View contract for the social login web screen, on top of LoadDataView.
 */
public interface LightSpeedSocialLoginWebView extends LoadDataView {

    void loadUrl(String url);

    /**
     * Receives the user id and email once login completes.
     */
    void onLoginSuccess(String userId, String email);

    void showNotFoundUser();

    void redirectScreenLoginParent();
}
