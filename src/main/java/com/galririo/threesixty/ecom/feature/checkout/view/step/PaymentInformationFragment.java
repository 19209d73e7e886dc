/*
 * Lists payment methods and marks the one already selected, both read back from the arguments
 * newInstance stored. A pick removes the fragment, pops the back stack and posts the choice on the
 * default EventBus instead of calling a callback. Every subscriber registered at that moment
 * receives it. The fragment itself does not subscribe to the bus.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.os.Bundle;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.PaymentSelectedEvent;
import com.galririo.threesixty.ecom.feature.checkout.view.adapter.PaymentMethodView;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Payment method picker of the checkout. Once a method is picked it closes itself and posts
 * PaymentSelectedEvent.
 */
public class PaymentInformationFragment extends BaseFragment implements PaymentMethodView.CallBack {

    private static final String PAYMENT_LIST_KEY = "payment_list_data";
    /**
     * Holds the current selection so the list can show it checked. It is null when nothing has
     * been chosen yet.
     */
    private static final String SELECTED_PAYMENT_KEY = "selected_payment_data";

    @BindView(R.id.boxPaymentMethod)
    PaymentMethodView boxPaymentMethod;

    public static PaymentInformationFragment newInstance(List<PaymentMethodModel> paymentMethods,
                                                         PaymentMethodModel selectedPaymentMethod) {
        Bundle args = new Bundle();
        // The ArrayList copy lets the Bundle hold the list as a Serializable. A null list is
        // stored as null.
        args.putSerializable(PAYMENT_LIST_KEY, paymentMethods == null ? null : new ArrayList<>(paymentMethods));
        // This put only compiles because PaymentMethodModel is Serializable. A null selection is
        // stored as null.
        args.putSerializable(SELECTED_PAYMENT_KEY, selectedPaymentMethod);
        PaymentInformationFragment fragment = new PaymentInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_payment_method_to_checkout;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initDefaultData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable list = bundle.getSerializable(PAYMENT_LIST_KEY);
            // Both casts match exactly what newInstance put under these keys. Arguments filled any
            // other way with different types would fail here with a ClassCastException.
            boxPaymentMethod.build((List<PaymentMethodModel>) list,
                    (PaymentMethodModel) bundle.getSerializable(SELECTED_PAYMENT_KEY), this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleBar(getString(R.string.checkout_label_payment_method_hint));
    }

    @Override
    public void onCheckedChange(PaymentMethodModel paymentMethod) {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
        }
        // Posted whether or not there was an activity to close, so the selection is always
        // announced. Plain post is not sticky, so a subscriber that registers later never sees it.
        EventBus.getDefault().post(new PaymentSelectedEvent(paymentMethod));
    }
}
