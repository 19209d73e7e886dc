/*
 * Declares what a BCM order-review screen must do: show the cart, ask for a card, open Braintree
 * Drop-in from a prepared DropInRequest, and show the thank-you page for an order id.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.braintreepayments.api.dropin.DropInRequest;
import com.galririo.threesixty.domain.model.user.bcm.BCMGalririoCardDataBiz;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;

public interface BCMReviewView extends LoadDataView {

    void displayCardData(BCMShoppingCartModel cartModel);

    void showEnterCard(BCMGalririoCardDataBiz cardDataBiz);

    void showBrainTreePayment(DropInRequest dropInRequest);

    void showThankYouPage(String orderId);
}
