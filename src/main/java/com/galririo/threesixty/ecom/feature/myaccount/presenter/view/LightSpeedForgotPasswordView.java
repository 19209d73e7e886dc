/*
 * Adds a single callback to LoadDataView, loadUrl, which receives the address of the page to open.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface LightSpeedForgotPasswordView extends LoadDataView {

    void loadUrl(String url);
}
