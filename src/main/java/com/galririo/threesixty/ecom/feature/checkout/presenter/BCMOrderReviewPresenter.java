/*
 * Declares a presenter for BCMReviewView that parses Bundle extras, takes cart notes on continue,
 * reports the order id and login state, clears the order and accepts a payment nonce.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.BCMReviewView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface BCMOrderReviewPresenter extends Presenter<BCMReviewView> {

    void parserData(Bundle extras);

    void clearBCMOrder();

    void updateBrainTreePayment(final String paymentNonce, boolean isStripePayment);

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void onClickContinue(String notesCart);

    String getOrderId();

    boolean isLoggedInUser();
}
