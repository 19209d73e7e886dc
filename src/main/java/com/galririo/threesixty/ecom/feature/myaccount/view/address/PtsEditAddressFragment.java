/*
 * Edits a saved address whose fields come from the presenter as a list of field definitions.
 * renderAdditionalField draws them, and each field view reports its value into mEnteredData. On
 * save, that map is checked against the setting model's fields before the presenter sends it. A
 * country pick goes to a separate activity, returns through onActivityResult, and is passed to the
 * field views and then to the presenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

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
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsEditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.PtsEditAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.PtsSelectCountryActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.AdditionalAddressSelectedCallback;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.BoxAdditionalAddressView;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.user.address.PtsAddressModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Changes a saved address of a shop with additional (custom) address fields.
 */
public class PtsEditAddressFragment extends BaseFragment implements PtsEditAddressView, AdditionalAddressSelectedCallback {

    /**
     * Lets onActivityResult tell the country picker's result apart from any other request.
     */
    private static final int REQUEST_SELECT_COUNTRY = 501;

    @Inject
    PtsEditAddressPresenter mPresenter;

    @BindView(R.id.scLayout)
    ScrollView scLayout;
    @BindView(R.id.boxAddress)
    BoxAdditionalAddressView boxAddress;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Maps a field key to its entered value and is the form's only store of input. The field
     * callbacks fill it; validation, the update call and getAddressEnteredData all read this same
     * map.
     */
    private final HashMap<String, String> mEnteredData = new HashMap<>();

    public static PtsEditAddressFragment newInstance(PtsAddressModel ptsAddressModel) {
        PtsEditAddressFragment fragment = new PtsEditAddressFragment();
        Bundle args = new Bundle();
        // The model is stored under this key, so whatever reads the arguments must use the same
        // name.
        args.putSerializable("ptsAddressModel", ptsAddressModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pts_address;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come first, because setView on a presenter that is not yet injected would
        // hit null.
        getComponent(ShoppingCartComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(getString(R.string.my_account_address_edit_address));
        // Hands the whole arguments bundle, which holds the address put in by newInstance, to the
        // presenter.
        mPresenter.parserBundleData(getArguments());
    }

    @Override
    public void doOnBack() {
        setTitleBar(getString(R.string.my_account_address_edit_address));
    }

    /**
     * Every required field must be filled before the address is sent.
     */
    @OnClick(R.id.btnSave)
    public void onClickSave() {
        KeyboardUtils.hideKeyboard(getActivity());
        // Without the setting model there are no field definitions to check, so the tap does
        // nothing.
        if (mPresenter.getSettingModel() == null) {
            return;
        }
        // Marks left by an earlier failed save are removed first, so only the fields missing now
        // end up highlighted.
        boxAddress.clearErrors();
        List<AdditionAddressFieldModel> missing =
                mPresenter.validateCustomField(mPresenter.getSettingModel().getAddressFields(), mEnteredData);
        if (missing.isEmpty()) {
            mPresenter.updateCustomAddress(mEnteredData);
        } else {
            // Only the first missing field is named in the message, though every missing field is
            // highlighted on the next line.
            showError(String.format(getString(R.string.my_account_info_message_required_part2), missing.get(0).getLabel()));
            // showViewInError returns the offset of the first field it finds. If none is found it
            // returns 0, which scrolls to the top.
            scLayout.smoothScrollTo(0, boxAddress.showViewInError(missing));
        }
    }

    @Override
    public HashMap<String, String> getAddressEnteredData() {
        return mEnteredData;
    }

    @Override
    public void renderAdditionalField(List<AdditionAddressFieldModel> fieldList) {
        boxAddress.renderView(fieldList, this);
    }

    /**
     * A saved address closes the form and reloads the address lists.
     */
    @Override
    public void onUpdateAddressResponse(Boolean isSuccess) {
        // A null result is treated as failure, which avoids unboxing null.
        if (isSuccess != null && isSuccess) {
            // Listeners for REFRESH_ADDRESS are told first, then this fragment leaves the back
            // stack.
            mEventBus.post(MyAddressEvent.REFRESH_ADDRESS);
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            showError(getString(R.string.text_create_address_create_fail));
        }
    }

    @Override
    public void onOptionValueChanged(AdditionAddressFieldModel fieldModel, Object data) {
        // A null value is stored as an empty string, so the key stays in the map; only
        // onRemoveOptionValue drops it.
        mEnteredData.put(fieldModel.getKey(), data != null ? data.toString() : "");
    }

    @Override
    public void onRemoveOptionValue(AdditionAddressFieldModel fieldModel) {
        mEnteredData.remove(fieldModel.getKey());
    }

    @Override
    public void showSelectCountry(AdditionAddressFieldModel fieldModel) {
        // The field's current entry goes along with it, which is null when nothing has been
        // entered for that key yet.
        startActivityForResult(PtsSelectCountryActivity.getCallingIntent(getActivity(), fieldModel,
                mEnteredData.get(fieldModel.getKey())), REQUEST_SELECT_COUNTRY);
    }

    /**
     * A chosen country reloads the fields, which may differ per country.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without extras are ignored.
        if (requestCode == REQUEST_SELECT_COUNTRY && resultCode == Activity.RESULT_OK && data != null
                && data.getExtras() != null) {
            AdditionCountryOptionModel country =
                    (AdditionCountryOptionModel) data.getExtras().getSerializable("com.melridex.ecom.country.key");
            if (country != null) {
                // The field views are updated before the presenter is told the new id.
                boxAddress.updateCountry(country);
                mPresenter.onSelectCountry(country.getId());
            }
        }
    }

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error), message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }
}
