package com.galririo.threesixty.ecom.feature.checkout.presenter.bcm;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.BCMWebPaymentView;

public interface BCMWebPaymentPresenter extends Presenter<BCMWebPaymentView> {

    void processBundleData(Bundle bundle);

    /**
     * Loads the checkout page, signed in for a signed-in user.
     */
    void startLoad();

    /**
     * Checks each page the checkout reaches; the order confirmation page ends the checkout.
     */
    void handleWebResult(String currentUrl);

    String getCheckoutUrl();
}
