/*
 * Drives the card-entry step of an order: it reads an order id from the launching bundle, then
 * either submits the typed card details to pay that order or cancels it. Each action uses its own
 * use case, whose subscriber hides the loading indicator and reports back to the view. setView and
 * parserData must run before onPayOrder or onCancelOrder, because both read the order id and call
 * the view.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMEnterCardPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.BCMEnterCardView;

public class BCMEnterCardPresenterImp extends BasePresenter implements BCMEnterCardPresenter {
    private final BaseUseCase mBCMPayOrderUseCase;
    private final BaseUseCase mBCMCancelOrderUseCase;
    private final BaseUseCase mBCMRemoveCardIdUseCase;

    private BCMEnterCardView mView;
    /**
     * Set only from the bundle's "data" entry and passed unchanged to both the pay and cancel use
     * cases; stays null when the bundle is null or lacks that key.
     */
    private String mOrderId;

    public BCMEnterCardPresenterImp(
            BaseUseCase useCase,
            BaseUseCase cancelOrderUseCase,
            BaseUseCase removeCardIdUseCase
    ) {
        mBCMPayOrderUseCase = useCase;
        mBCMCancelOrderUseCase = cancelOrderUseCase;
        mBCMRemoveCardIdUseCase = removeCardIdUseCase;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Unsubscribing stops the pay and cancel subscribers from calling the view after it is
        // gone.
        mBCMPayOrderUseCase.unsubscribe();
        mBCMCancelOrderUseCase.unsubscribe();
    }

    @Override
    public void setView(BCMEnterCardView checkoutView) {
        mView = checkoutView;
    }

    @Override
    public void parserData(Bundle bundle) {
        if (bundle != null) {
            mOrderId = bundle.getString("data");
        }
    }

    @Override
    public void onCancelOrder() {
        mView.showLoading();
        mBCMCancelOrderUseCase.setParameters(mOrderId);
        mBCMCancelOrderUseCase.execute(new CancelOrderSubscriber());
    }

    @Override
    public void onPayOrder(String cardNumber, String expiryMonth, String expiryYear,
                           String cardSecurityNumber, String cardHolder) {
        mView.showLoading();
        // The payment type is always the fixed string "card"; the order id comes first, then the
        // card fields in the order they were received.
        mBCMPayOrderUseCase.setParameters(mOrderId, "card", cardNumber,
                expiryMonth, expiryYear, cardSecurityNumber, cardHolder);
        mBCMPayOrderUseCase.execute(new PayOrderOrderSubscriber());
    }

    private class PayOrderOrderSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean result) {
            mView.hideLoading();
            // A null or false result only hides the loading indicator, with no message shown to
            // the user.
            if (result != null && result) {
                // Removing the stored card id runs with a default subscriber, so the thank-you
                // page opens without waiting for that call's outcome.
                mBCMRemoveCardIdUseCase.execute(new DefaultSubscriber<>());
                mView.onShowThankYouPage(mOrderId);
                mView.clearFormData();
            }
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }
    }

    private class CancelOrderSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean result) {
            mView.hideLoading();
            // Checkout continues only on a true result; a false or null result just hides the
            // indicator.
            if (result != null && result) {
                mView.onContinueCheckout();
            }
        }

        @Override
        public void onError(Throwable e) {
            // A cancel failure hides the loading indicator and shows the error message.
            mView.hideLoading();
            mView.showError(e.getMessage());
        }
    }
}
