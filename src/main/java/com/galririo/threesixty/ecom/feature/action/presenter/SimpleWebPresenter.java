/*
 * Presenter contract for a web screen: open a URL directly or through an auto-login URL for either
 * kind of store settings, or fetch product data for a URL.
 */
package com.galririo.threesixty.ecom.feature.action.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.action.presenter.view.SimpleWebView;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;

public interface SimpleWebPresenter extends Presenter<SimpleWebView> {
    void checkAutoLogin(MagentoSettingModel mMagetoSettingModel, String url, boolean loadDirectly);

    void checkBCMAutoLogin(EcommSettingsModel ecommSettingsModel, String url);

    void getProductDataFromUrl(String url);
}
