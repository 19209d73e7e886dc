package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * Card entry step of the BigCommerce order: it pays or cancels the order the presenter holds.
 */
public interface BCMEnterCardView extends LoadDataView {

    void onShowThankYouPage(String orderId);

    void clearFormData();

    void onContinueCheckout();
}
