/*
 * A presenter for PaymentView with two requests that each take a MerchantSignatureResponseModel.
 * Both return void, so any result can only go back through the view.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PaymentView;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;

public interface GalririoPaymentPresenter extends Presenter<PaymentView> {

    void requestPaymentUrl(MerchantSignatureResponseModel paymentResponse);

    void requestSuccessPaymentUrl(MerchantSignatureResponseModel paymentResponse);
}
