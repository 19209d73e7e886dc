package com.galririo.threesixty.ecom.feature.onlinecart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * What every cart screen does for the shared web checkout: hand it to the cart container, or open
 * the shop's checkout page in the device browser.
 */
public interface BaseCartView extends LoadDataView {

    void showCheckoutOnWeb();

    void openExternalBrowser(String url);
}
