package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.net.Uri;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;

import javax.inject.Inject;

/**
 * NAB Transact's hosted payment page. The transaction fields the shop prepared for the order are
 * posted to it. NAB sends every result to the one result address, the approved ones with summary
 * code 1.
 */
public class NabPaymentFragment extends HostedPaymentFragment {

    @Inject
    GalririoPaymentPresenter paymentPresenter;

    public static NabPaymentFragment newInstance(String paymentUrl, String postData, String orderId,
                                                 String successUrl, String errorUrl) {
        NabPaymentFragment fragment = new NabPaymentFragment();
        fragment.setArguments(createPostArguments(paymentUrl, postData, orderId, successUrl, errorUrl));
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
        loadPageFromArguments();
    }

    @Override
    protected boolean isPaymentSuccess(String url) {
        return super.isPaymentSuccess(url) && "1".equals(Uri.parse(url).getQueryParameter("summarycode"));
    }
}
