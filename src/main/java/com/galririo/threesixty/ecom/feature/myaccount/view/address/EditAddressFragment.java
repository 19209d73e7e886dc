/*
 * Shows one saved address and lets the user delete it through an injected presenter. The address
 * travels in the fragment arguments; initDefaultData reads it, binds the presenter and asks it to
 * load countries. renderCountrySpinner keeps that list and fills the fields, and onResume fills
 * them again. A click on the delete label hands the held address to the presenter, which answers
 * through renderDeleteAddressResponse or renderDeleteAddressFail. mAddressEditing and mCountries
 * are the state these callbacks share.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.DeleteAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class EditAddressFragment extends BaseFragment implements EditAddressView {

    private static final String TAG = EditAddressFragment.class.getSimpleName();

    // Views
    @BindView(R.id.edtFirstName) TextView mEdtFirstName;
    @BindView(R.id.edtLastName) TextView mEdtLastName;
    @BindView(R.id.edtAddress) TextView mEdtAddress;
    @BindView(R.id.edtPhone) TextView mEdtPhone;
    @BindView(R.id.edtCitySuburb) TextView mEdtCitySuburb;
    @BindView(R.id.edtState) TextView mEdtState;
    @BindView(R.id.edtPostZipCode) TextView mEdtPostZipCode;
    @BindView(R.id.edtCountry) TextView mEdtCountry;
    @BindView(R.id.tvDeleteAddress) TextView mTvDeleteAddress;
    @BindView(R.id.viewStateWrapper) LinearLayout mInputStateLayout;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    // Variables
    List<CountryModel> mCountries = new ArrayList<>();

    // Presenters
    @Inject DeleteAddressPresenter mDeleteAddressPresenter;
    /**
     * Address on screen, taken from the arguments in initDefaultData and passed unchanged to the
     * presenter on delete.
     */
    public AddressModel mAddressEditing;

    /**
     * The "address" key must match the one initDefaultData reads back, or the address comes out
     * null.
     */
    public static EditAddressFragment newInstance(AddressModel addressModel) {
        EditAddressFragment fragment = new EditAddressFragment();
        Bundle args = new Bundle();
        args.putSerializable("address", addressModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Every @BindView id above must exist in this layout for binding to succeed.
        return R.layout.fragment_delete_address;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returns false; the fragment only posts to the bus, in renderDeleteAddressResponse, and
        // declares no handler methods here.
        return false;
    }

    @Override
    public void renderDeleteAddressResponse(Boolean response) {
        if (response) {
            showToastMessage(getString(R.string.text_edit_address_delete_success));
            // Hides the fragment rather than removing it, then posts a refresh of the address list
            // and a request to open the edit profile screen, in that order.
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commit();
            EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
            EventBus.getDefault().post(NavigationEvent.OPEN_EDIT_PROFILE);
        } else {
            showToastMessage(getString(R.string.text_edit_address_delete_fail));
        }
    }

    @Override
    public void renderEditAddressResponse(Boolean response) {
    }

    @Override
    public void renderDeleteAddressFail(String message) {
        showToastMessage(message);
    }

    @Override
    public void showErrorMissingFirstName() {
        mEdtFirstName.setError(getString(R.string.my_account_address_error_missing_first_name));
        mEdtFirstName.requestFocus();
    }

    @Override
    public void showErrorMissingLastName() {
        mEdtLastName.setError(getString(R.string.my_account_address_error_missing_last_name));
        mEdtLastName.requestFocus();

    }

    @Override
    public void showErrorMissingEmail() {
        // No email field
    }

    @Override
    public void showErrorInvalidEmail() {

    }

    @Override
    public void showErrorMissingPhone() {
        mEdtPhone.setError(getString(R.string.my_account_address_error_missing_phone));
        mEdtPhone.requestFocus();
    }

    @Override
    public void showErrorMissingAddress() {
        mEdtAddress.setError(getString(R.string.my_account_address_error_missing_address));
        mEdtAddress.requestFocus();
    }

    @Override
    public void showErrorMissingCitySuburb() {
        mEdtCitySuburb.setError(getString(R.string.my_account_address_error_missing_city));
        mEdtCitySuburb.requestFocus();
    }

    @Override
    public void showErrorMissingState() {
        mEdtState.setError(getString(R.string.my_account_address_error_missing_state));
        mEdtState.requestFocus();
    }

    @Override
    public void showErrorMissingPostZipCode() {
        mEdtPostZipCode.setError(getString(R.string.my_account_address_error_missing_post));
        mEdtPostZipCode.requestFocus();
    }

    @Override
    public void showErrorMissingCountry() {

    }

    @Override
    public void renderCountrySpinner(List<CountryModel> countries) {
        // Clearing first replaces the list instead of appending, so a second load leaves no
        // duplicate countries.
        mCountries.clear();
        mCountries.addAll(countries);

        // Redraws now because the country name can only be resolved once the list is present; an
        // earlier draw from onResume shows a blank country.
        displayAddress(mAddressEditing);
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        // The delete label doubles as the status text while loading; hideLoading puts the action
        // text back.
        mTvDeleteAddress.setText(getString(R.string.common_message_wait));
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mTvDeleteAddress.setText(getString(R.string.my_account_action_delete_address));
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Hands out the application context of the host activity, so it needs the fragment to be
        // attached.
        return getActivity().getApplicationContext();
    }

    @Override
    protected void setUpDagger() {
        // Fills the @Inject field mDeleteAddressPresenter from MyAccountComponent.
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mDeleteAddressPresenter;
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(getString(R.string.my_account_address_title));
        Bundle bundle = getArguments();

        // Without arguments mAddressEditing stays null, but displayAddress expects a non-null
        // address.
        if (bundle != null)
            mAddressEditing = (AddressModel) bundle.getSerializable("address");
        // The view is set before loadCountries so the presenter has somewhere to deliver
        // renderCountrySpinner.
        mDeleteAddressPresenter.setView(this);
        mDeleteAddressPresenter.loadCountries();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
    }

    @OnClick(R.id.tvDeleteAddress)
    public void deleteAddress() {
        // Passes the held address as is; the outcome arrives through the render and loading
        // callbacks.
        mDeleteAddressPresenter.deleteAddress(mAddressEditing);
    }

    private void displayAddress(AddressModel addressModel) {
        // The state row is made visible only when the region display text is non-empty; otherwise
        // its visibility stays as the layout sets it. The text written is getRegion, not the
        // display value.
        if (addressModel.getRegionDisplay() != null &&
                !addressModel.getRegionDisplay().isEmpty()) {
            mInputStateLayout.setVisibility(View.VISIBLE);
            mEdtState.setText(addressModel.getRegion());
        }
        mEdtFirstName.setText(addressModel.getFirstName());
        mEdtLastName.setText(addressModel.getLastName());
        mEdtPhone.setText(addressModel.getContactNumber());
        mEdtAddress.setText(addressModel.getStreetAddress());
        mEdtCitySuburb.setText(addressModel.getSuburb());

        // Stays empty when no country id matches, so an unknown id shows a blank country.
        String countryName = "";
        String countryId = addressModel.getCountryId();
        for (int i = 0; i < mCountries.size(); i++) {
            CountryModel country = mCountries.get(i);
            // Case-insensitive and first match wins: an address id "au" matches a country whose id
            // is "AU".
            if (country.getId().equalsIgnoreCase(countryId)) {
                countryName = country.getName();
                break;
            }
        }

        mEdtCountry.setText(countryName);
        mEdtPostZipCode.setText(addressModel.getPostCode());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; before countries arrive, the fields fill but the country stays
        // blank until renderCountrySpinner redraws.
        displayAddress(mAddressEditing);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Puts back the general account title, replacing the address title set in initDefaultData.
        setTitleBar(getString(R.string.my_account_actionbar_title));
    }
}
