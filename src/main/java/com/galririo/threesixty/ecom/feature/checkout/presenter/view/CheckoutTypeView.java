package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * Starts the checkout flow that fits the application type.
 */
public interface CheckoutTypeView extends LoadDataView {

    void doMagentoCheckout();

    void doGalriRioCheckout();
}
