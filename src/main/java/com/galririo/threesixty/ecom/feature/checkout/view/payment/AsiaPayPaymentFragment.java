/*
 * Opens AsiaPay's form by posting form fields through HostedPaymentFragment. newInstance packs the
 * address, fields, order id and end addresses with createPostArguments, then adds a cancel
 * address. initDefaultData loads the page from those arguments.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;

/**
 * AsiaPay's hosted payment form. The signed payment fields are posted to it; no presenter is
 * needed.
 */
public class AsiaPayPaymentFragment extends HostedPaymentFragment {

    public static AsiaPayPaymentFragment newInstance(String paymentUrl, String postData, String orderId,
                                                     String successUrl, String errorUrl, String cancelUrl) {
        AsiaPayPaymentFragment fragment = new AsiaPayPaymentFragment();
        fragment.setArguments(createPostArguments(paymentUrl, postData, orderId, successUrl, errorUrl));
        // The cancel address is added here because createPostArguments has no parameter for it.
        // checkPaymentResult reads it to show the cancelled message instead of the failure one.
        fragment.getArguments().putString(CANCEL_URL_KEY, cancelUrl);
        return fragment;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initDefaultData() {
        loadPageFromArguments();
    }
}
