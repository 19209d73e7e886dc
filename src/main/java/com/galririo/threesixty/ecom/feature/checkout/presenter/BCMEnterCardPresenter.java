package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.BCMEnterCardView;

public interface BCMEnterCardPresenter extends Presenter<BCMEnterCardView> {

    void parserData(Bundle bundle);

    void onCancelOrder();

    /**
     * All card fields are Strings in a fixed order, so swapping neighbours still compiles.
     */
    void onPayOrder(String cardNumber, String expiryMonth, String expiryYear,
                    String cardSecurityNumber, String cardHolder);
}
