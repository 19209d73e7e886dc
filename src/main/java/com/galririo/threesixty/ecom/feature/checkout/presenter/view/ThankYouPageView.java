package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * The page shown once an order is placed.
 */
public interface ThankYouPageView extends LoadDataView {

    void displayOrderNumber(String orderNumber);

    void displayCustomText(String customText);

    /**
     * Signed-in users get the order list button beside continue shopping; guests only continue.
     */
    void displayButtons(boolean isLoggedInUser);
}
