/*
 * Shows the shop's address form for a new address, passes edits and the save request to the
 * injected presenter, and shows what the presenter reports back. The presenter supplies the field
 * list through displayAddressForm. A change to a country field asks the presenter for that
 * country's states, and a state is picked in a separate activity whose result is written into the
 * form. Save hides the keyboard, runs the presenter's field check and saves only if it passes. On
 * success an address refresh event is posted and the page is popped off the back stack.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMCreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.BCMSelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.BaseBcmFieldView;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.BcmBoxSignUpFormView;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMStateModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;
import com.galririo.threesixty.ecom.model.user.bcm.WrapBCMStateModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

/**
 * A new address of a BigCommerce customer, on the shop's address form.
 */
public class BCMCreateAddressFragment extends BaseFragment implements BCMCreateAddressPresenter.AddressFormView,
        BaseBcmFieldView.Callback {

    /**
     * Request code for the state picker; onActivityResult acts only on results that carry this
     * code together with RESULT_OK.
     */
    private static final int REQUEST_SELECT_STATE = 601;

    /**
     * Set by the inject call in setUpDagger and null until then.
     */
    @Inject
    BCMCreateAddressPresenter mPresenter;

    @BindView(R.id.scLayout)
    ScrollView scLayout;
    @BindView(R.id.signUpFormView)
    BcmBoxSignUpFormView signUpFormView;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bcm_address;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come first: setView is called on the injected presenter, and on a null
        // field that call would throw.
        getComponent(ShoppingCartComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(getString(R.string.my_account_address_new_address));
        // Only asks for the field list; the form appears later, when the presenter calls
        // displayAddressForm.
        mPresenter.getAddressFormData();
    }

    @Override
    public void doOnBack() {
        // Sets the same title as initDefaultData.
        setTitleBar(getString(R.string.my_account_address_new_address));
    }

    @OnClick(R.id.btnSave)
    public void onClickSave() {
        KeyboardUtils.hideKeyboard(getActivity());
        // The address is saved only when the presenter's check passes; otherwise nothing is sent
        // from here.
        if (mPresenter.validateFields()) {
            mPresenter.saveAddress();
        }
    }

    @Override
    public void displayAddressForm(List<BcmFieldModel> fields) {
        signUpFormView.renderForm(fields, this);
    }

    @Override
    public void renderStateView(List<BCMStateModel> states) {
        // The state part of the form is turned on only for a non-null, non-empty list, so both
        // null and an empty list turn it off.
        signUpFormView.setHasState(states != null && !states.isEmpty());
    }

    @Override
    public void highLightError(List<BcmFieldModel> errorFields) {
        // The form's highlight call returns a vertical position, and the scroll view moves there
        // so the marked field comes into view.
        scLayout.smoothScrollTo(0, signUpFormView.highLightError(errorFields));
    }

    @Override
    public void showErrorMessage(String message) {
        showError(message);
    }

    /**
     * A saved address closes the form and reloads the address lists.
     */
    @Override
    public void onSaveAddressSuccess() {
        // Posted before the pop, so the refresh request goes out while this page is still on the
        // back stack.
        mEventBus.post(MyAddressEvent.REFRESH_ADDRESS);
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * A country choice loads that country's states.
     */
    @Override
    public void onOptionValueChanged(BcmFieldModel field, Object value) {
        // The presenter records every change first; the state lookup below is an extra step for
        // country fields only. Example: code "Country" with value "US" matches case-insensitively
        // and calls getState("US"); a null or empty value, or any other code, stops after the
        // change is recorded.
        mPresenter.onOptionValueChanged(field, value);
        String code = field.getCode();
        if (value != null && !value.toString().isEmpty() && ("countryCode".equalsIgnoreCase(code)
                || "country".equalsIgnoreCase(code) || "countryId".equalsIgnoreCase(code))) {
            mPresenter.getState(value.toString());
        }
    }

    @Override
    public void showSelectState(BcmFieldModel field) {
        WrapBCMStateModel wrap = new WrapBCMStateModel();
        // The picker gets the presenter's current state list and the field's current value.
        wrap.setBcmStateModels(mPresenter.getStateList());
        startActivityForResult(BCMSelectStateForAddressActivity.getCallingIntent(getActivity(), field.getValue(), wrap),
                REQUEST_SELECT_STATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a result from another request, or an intent without extras leaves the
        // form unchanged.
        if (requestCode == REQUEST_SELECT_STATE && resultCode == Activity.RESULT_OK && data != null
                && data.getExtras() != null) {
            // The region is read under this key; a missing entry gives null, which the check below
            // skips.
            RegionDataModel.Region region =
                    (RegionDataModel.Region) data.getExtras().getSerializable("com.melridex.ecom.region.key");
            if (region != null) {
                // Only the region's name is written into the form.
                signUpFormView.setState(region.getName());
            }
        }
    }

    @Override
    public void showLoading() {
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        // Every error uses the common error label as its title.
        MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error), message);
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null while the fragment is detached.
        return getActivity();
    }
}
