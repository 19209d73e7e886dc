package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * A hosted payment page (Adyen, ICEPAY, AsiaPay, NAB) shown in a web view.
 */
public interface PaymentView extends LoadDataView {

    void loadPaymentPageWithData(String paymentUrl);

    /**
     * The page the provider returns to when the payment is complete.
     */
    void updateSuccessUrl(String successUrl);
}
