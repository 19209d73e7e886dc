package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * The BigCommerce checkout page shown in a web view.
 */
public interface BCMWebPaymentView extends LoadDataView {

    void loadWebView(String url);

    /**
     * The shop has confirmed the order; an unknown id is "".
     */
    void onShowSuccessView(String orderId);
}
