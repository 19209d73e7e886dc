/*
 * Runs an Adyen payment in HostedPaymentFragment's web view. newInstance stores the signed payment
 * data and the order id, and copies the data's completed and error addresses as the base class's
 * end addresses. initDefaultData attaches this fragment to GalririoPaymentPresenter and passes the
 * data to requestSuccessPaymentUrl and requestPaymentUrl. Besides those addresses, an authResult
 * value anywhere in a started page's address also ends the payment.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;

import javax.inject.Inject;

/**
 * Adyen's hosted payment page. Adyen ends on the result page with the payment's outcome in its
 * authResult parameter.
 */
public class AdyenPaymentFragment extends HostedPaymentFragment {

    private static final String PAYMENT_DATA_KEY = "payment_data";

    @Inject
    GalririoPaymentPresenter paymentPresenter;

    public static AdyenPaymentFragment newInstance(MerchantSignatureResponseModel paymentData, String orderId) {
        Bundle args = new Bundle();
        args.putSerializable(PAYMENT_DATA_KEY, paymentData);
        args.putString(ORDER_ID_KEY, orderId);
        // Without payment data no end address is stored, and initDefaultData requests nothing.
        if (paymentData != null) {
            args.putString(SUCCESS_URL_KEY, paymentData.getUrlCompleted());
            args.putString(ERROR_URL_KEY, paymentData.getUrlError());
        }
        AdyenPaymentFragment fragment = new AdyenPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return paymentPresenter;
    }

    @Override
    protected void initDefaultData() {
        paymentPresenter.setView(this);
        MerchantSignatureResponseModel paymentData = getArguments() != null
                ? (MerchantSignatureResponseModel) getArguments().getSerializable(PAYMENT_DATA_KEY) : null;
        if (paymentData != null) {
            paymentPresenter.requestSuccessPaymentUrl(paymentData);
            paymentPresenter.requestPaymentUrl(paymentData);
        }
    }

    @Override
    protected boolean isPaymentSuccess(String url) {
        // This is a contains check anywhere in the address. A return carrying authResult=PENDING
        // also counts as success, so a pending payment clears the cart and shows the thank-you
        // page.
        return super.isPaymentSuccess(url) || url.contains("authResult=AUTHORISED")
                || url.contains("authResult=PENDING");
    }

    @Override
    protected boolean isPaymentFailure(String url) {
        // checkPaymentResult tries isPaymentSuccess first, so an address that matches both counts
        // as success.
        return super.isPaymentFailure(url) || url.contains("authResult=REFUSED")
                || url.contains("authResult=CANCELLED") || url.contains("authResult=ERROR");
    }
}
