/*
 * Shows a list of BigCommerce payment methods passed in through the arguments and reports the one
 * the user taps. newInstance copies the list into an ArrayList so the Bundle can hold it as a
 * Serializable. initDefaultData casts it back and builds the list view with no entry preselected.
 * On a pick the fragment removes itself and pops the back stack, then calls the callback set
 * through setCallBack, if there is one.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.os.Bundle;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.view.adapter.BCMListPaymentMethodView;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMPaymentMethodModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * BigCommerce payment method picker of the checkout. Once a method is picked it closes itself and
 * hands the choice to the registered callback.
 */
public class BCMPaymentMethodFragment extends BaseFragment implements BCMListPaymentMethodView.CallBack {

    private static final String PAYMENT_LIST_KEY = "payment_list_data";

    @BindView(R.id.boxPaymentMethod)
    BCMListPaymentMethodView boxPaymentMethod;

    /**
     * Set by the opener through setCallBack and not kept in the arguments. A fragment the system
     * recreates has no callback, so a pick there only closes the screen.
     */
    CallBack mCallBack;

    public static BCMPaymentMethodFragment newInstance(List<BCMPaymentMethodModel> paymentMethods) {
        Bundle args = new Bundle();
        // Copying into an ArrayList gives a Serializable type whatever List implementation came
        // in. A null list is stored as null and reaches build as null.
        args.putSerializable(PAYMENT_LIST_KEY, paymentMethods == null ? null : new ArrayList<>(paymentMethods));
        BCMPaymentMethodFragment fragment = new BCMPaymentMethodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bcm_select_payment_method_to_checkout;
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
            // The unchecked cast matches what newInstance stores under this key. The null second
            // argument means no method starts selected.
            boxPaymentMethod.build((List<BCMPaymentMethodModel>) list, null, this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleBar(getString(R.string.checkout_label_payment_method_hint));
    }

    @Override
    public void onCheckedChange(BCMPaymentMethodModel paymentMethod) {
        // The picker closes before the callback runs, so the summary underneath is already back on
        // top when it handles the choice. With no activity the fragment stays, but the callback
        // still fires.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
        }
        if (mCallBack != null) {
            mCallBack.onPaymentMethodSelected(paymentMethod);
        }
    }

    public interface CallBack {
        void onPaymentMethodSelected(BCMPaymentMethodModel paymentMethod);
    }
}
