/*
 * Lists shipping methods from the arguments, marks the preselected one, and on a pick closes
 * itself and hands the choice to the registered callback. The list and its default selection are
 * set by two separate calls on the view. On a pick the fragment is removed and the back stack
 * popped before the callback runs. The callback is held only in a field, not in the arguments.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.os.Bundle;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.ShippingMethodView;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shipping method picker of the local-cart checkout (LightSpeed and Magento offline). Once a
 * method is picked it closes itself and hands the choice to the registered callback.
 */
public class ShippingMethodFragment extends BaseFragment implements ShippingMethodView.CallBack {

    /**
     * Argument keys are used as they stand. Any screen that fills these arguments itself has to
     * use the same strings.
     */
    private static final String SHIPPING_LIST_KEY = "shippinging_list_data";
    private static final String SELECTED_SHIPPING_KEY = "shippinging_address_data";

    @BindView(R.id.boxShippingMethod)
    ShippingMethodView boxShippingMethod;

    /**
     * Set through setCallBack. It is lost if the system recreates the fragment, after which a pick
     * only closes the screen.
     */
    CallBack mCallBack;

    public static ShippingMethodFragment newInstance(List<ShippingMethodModel> shippingMethods,
                                                     ShippingMethodModel selectedShippingMethod) {
        Bundle args = new Bundle();
        // The ArrayList copy lets the Bundle store the list as a Serializable. A null list stays
        // null.
        args.putSerializable(SHIPPING_LIST_KEY, shippingMethods == null ? null : new ArrayList<>(shippingMethods));
        // A null selection is stored as null, and displayDefaultSelected later receives null.
        args.putSerializable(SELECTED_SHIPPING_KEY, selectedShippingMethod);
        ShippingMethodFragment fragment = new ShippingMethodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_shipping_method_to_checkout;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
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
            Serializable list = bundle.getSerializable(SHIPPING_LIST_KEY);
            // The list is built first so that the default selection on the next line has entries
            // to mark.
            boxShippingMethod.build((List<ShippingMethodModel>) list, this);
            // The cast matches the type newInstance stored under this key.
            boxShippingMethod.displayDefaultSelected(
                    (ShippingMethodModel) bundle.getSerializable(SELECTED_SHIPPING_KEY));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleBar(getString(R.string.checkout_label_shipping_method));
    }

    @Override
    public void onCheckedChange(ShippingMethodModel shippingMethod) {
        // Removing the fragment and popping the back stack happens first, so the caller sees its
        // own screen again when it gets the choice. A missing callback means the pick is dropped
        // after closing.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
        }
        if (mCallBack != null) {
            mCallBack.onShippingMethodSelected(shippingMethod);
        }
    }

    public interface CallBack {
        void onShippingMethodSelected(ShippingMethodModel shippingMethod);
    }
}
