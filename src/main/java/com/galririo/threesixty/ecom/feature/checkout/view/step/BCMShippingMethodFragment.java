/*
 * Shows the shipping options for one checkout step and reports which one the user picks.
 * initDefaultData reads the option list from the fragment's arguments under
 * "shippinging_list_data" and builds the bound BCMShippingMethodView with this fragment as its
 * listener. When the view reports a checked option, the fragment removes itself, pops the back
 * stack and passes the option to the CallBack. setCallBack must be called before a selection, or
 * the choice is dropped.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.os.Bundle;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.BCMShippingMethodView;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShippingOptionModel;

import java.util.List;

public class BCMShippingMethodFragment extends BaseFragment implements
        BCMShippingMethodView.CallBack {

    @BindView(R.id.boxShippingMethod)
    BCMShippingMethodView boxShippingMethod;

    CallBack mCallBack;
    List<BCMShippingOptionModel> mShippingModelList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bcm_select_shipping_method_to_checkout;
    }

    /**
     * The arguments bundle starts empty, so initDefaultData finds no list unless the caller adds
     * one under "shippinging_list_data" before the fragment initialises.
     */
    public static BCMShippingMethodFragment newInstance() {
        Bundle args = new Bundle();
        BCMShippingMethodFragment fragment = new BCMShippingMethodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void setUpDagger() {
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    protected void initDefaultData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mShippingModelList = (List<BCMShippingOptionModel>) (List<?>) bundle.getStringArrayList("shippinging_list_data");
            boxShippingMethod.build(mShippingModelList, this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitle(getString(R.string.checkout_label_shipping_method));
    }

    @Override
    public void onCheckedChange(BCMShippingOptionModel shippingMethod) {
        // Skips removal when the fragment has no activity. The callback below still runs in that
        // case, so the selection is reported either way.
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .commit();

            getActivity().getSupportFragmentManager().popBackStack();
        }

        if (mCallBack != null) {
            mCallBack.onShippingMethodSelected(shippingMethod);
        }
    }

    /**
     * Sets the title bar text, and shows the back button only when the host is a
     * ShoppingCartActivity; other hosts get the title alone.
     */
    private void setTitle(String title) {
        setTitleBar(title);
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }

    /**
     * Receives the option chosen in the list; set it with setCallBack.
     */
    public interface CallBack {

        void onShippingMethodSelected(BCMShippingOptionModel shippingMethod);
    }
}
