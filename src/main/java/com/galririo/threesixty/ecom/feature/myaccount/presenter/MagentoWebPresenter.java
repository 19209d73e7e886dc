package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.action.presenter.view.SimpleWebView;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;

/**
 * A page of the Magento shop's website (sign-up, address, profile). A signed-in customer is logged
 * in on the website too, when the shop supports it and the page allows it.
 */
public interface MagentoWebPresenter extends Presenter<SimpleWebView> {

    void loadUrl(MagentoSettingModel magentoSettingModel, String url, boolean isNoSupportAutoLogin);
}
