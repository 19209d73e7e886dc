/*
 * Shows and edits a guest's customer details for a Pts checkout, reusing the inherited LightSpeed
 * customer form but driving it with a Pts presenter. setUpDagger injects that presenter, and
 * getCustomerInfoPresenter hands it to the inherited form. initDefaultData then attaches this
 * view, loads the account info and passes the arguments built by newInstance to the presenter, in
 * that order.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.os.Bundle;

import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PrestashopCustomerInfoPresenter;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.user.UserModel;

import javax.inject.Inject;

/**
 * The guest's customer details during a Pts (PrestaShop) checkout. The form is the LightSpeed one;
 * its extra fields come from the shop's sign-in module.
 */
public class PrestashopCustomerInfoFragment extends LightSpeedCustomerInfoFragment {

    @Inject
    PrestashopCustomerInfoPresenter mPrestashopCustomerInfoPresenter;

    public static PrestashopCustomerInfoFragment newInstance(UserModel customer) {
        Bundle bundle = new Bundle();
        // The customer rides in the arguments bundle, which initDefaultData later passes whole to
        // getExtras.
        bundle.putSerializable("com.melridex.ecom.USER_NAME_KEY", customer);
        PrestashopCustomerInfoFragment fragment = new PrestashopCustomerInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected CheckoutCustomerInfoPresenter getCustomerInfoPresenter() {
        return mPrestashopCustomerInfoPresenter;
    }

    @Override
    protected void initDefaultData() {
        mPrestashopCustomerInfoPresenter.setView(this);
        mPrestashopCustomerInfoPresenter.loadAccountInfo();
        // A fragment created without arguments skips getExtras and shows only the loaded account
        // info.
        if (getArguments() != null) {
            mPrestashopCustomerInfoPresenter.getExtras(getArguments());
        }
    }
}
