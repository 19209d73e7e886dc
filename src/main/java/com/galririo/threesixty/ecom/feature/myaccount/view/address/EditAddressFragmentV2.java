/*
 * Reuses the create-address form for editing. setUpDagger replaces the inherited mPresenter with
 * an adapter over EditAddressPresenter, so the inherited form logic runs unchanged while saving
 * goes to editAddress. A success closes the fragment and posts REFRESH_ADDRESS on the default
 * EventBus so address lists reload; a failure shows an error bar and leaves the form open.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressV2View;
import com.galririo.threesixty.ecom.feature.theme.view.button.AppStateSolidButton;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The create form of CreateAddressFragmentV2, filled with a saved address and saved through
 * EditAddressPresenter. The form's presenter calls reach that presenter through
 * {@link EditPresenterAsCreate}; only what differs from the create form is here.
 */
public class EditAddressFragmentV2 extends CreateAddressFragmentV2
        implements EditAddressV2View {

    /**
     * Bound here so the edit form can reach the submit button and route its click to saveAddress.
     */
    @BindView(R.id.btnSubmit)
    protected AppStateSolidButton btnSubmit;

    /**
     * Set by Dagger in setUpDagger; it is null before that call.
     */
    @Inject
    EditAddressPresenter mEditPresenter;

    /**
     * The address must be Serializable to go into the bundle; a null address is stored as null.
     */
    public static EditAddressFragmentV2 newInstance(AddressModel addressModel) {
        EditAddressFragmentV2 fragment = new EditAddressFragmentV2();
        Bundle args = new Bundle();
        // parserBundleData reads the address under this key.
        args.putSerializable("address", addressModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setUpDagger() {
        // Only the checkout screen edits addresses with this form. mEditPresenter is null until
        // injection, so setView has to come after it.
        getComponent(ShoppingCartComponent.class).inject(this);
        // mPresenter is replaced before the base form uses it, so the create-presenter calls the
        // form makes land on the edit presenter.
        mPresenter = new EditPresenterAsCreate(mEditPresenter);
        mEditPresenter.setView(this);
    }

    @Override
    public void renderCreateAddressResponse(Boolean isSuccess) {
        // A null result counts as failure. Success reuses onEditAddressSuccess with a null
        // address, because that method does not read its argument.
        if (isSuccess != null && isSuccess) {
            onEditAddressSuccess(null);
        } else {
            MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error).toUpperCase(),
                    getString(R.string.text_create_address_create_fail));
        }
    }

    @Override
    public void onEditAddressSuccess(AddressModel address) {
        // The fragment is removed and the back stack popped first; REFRESH_ADDRESS is posted last
        // so listeners reload the saved address list.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
    }

    @Override
    public void enableDisableCreateAddressView(boolean isEnable) {
        btnSubmit.setEnabled(true);
    }

    @Override
    public void setLSTitle(String title) {
        setTitleBar(title);
    }

    /**
     * The form starts with the saved address; its country is the selected one.
     */
    @Override
    public void showDefault(AddressModel address) {
        // A null address leaves the form as the base class set it up.
        if (address == null) {
            return;
        }
        mEdtFirstName.setText(address.getFirstName());
        mEdtLastName.setText(address.getLastName());
        mEdtCompany.setText(address.getCompany());
        mEdtEmailAddress.setText(address.getEmail());
        mEdtPhone.setText(address.getContactNumber());
        mEdtAddress.setText(address.getStreetAddress());
        mEdtStreetNumber.setText(address.getStreetNumber());
        mEdtExtension.setText(address.getExtension());
        mEdtCitySuburb.setText(address.getSuburb());
        // The displayed region name is preferred; an empty regionDisplay falls back to getRegion.
        mEdtState.setText(!TextUtils.isEmpty(address.getRegionDisplay()) ? address.getRegionDisplay() : address.getRegion());
        mEdtPostZipCode.setText(address.getPostCode());
        mEdtCountry.setText(address.getCountry());
        edtName.setText(address.getLSName());
        cboSameAddress.setChecked(address.isSameAsOther());
        // Country name and id also go into the inherited selection fields, so the form's country
        // state matches the saved address without a new pick.
        mCountryNameSelected = address.getCountry();
        mCountryIdSelected = address.getCountryId();
    }

    /**
     * Overridden to bind btnSubmit's click here; the work is done by the inherited saveAddress.
     */
    @Override
    @OnClick(R.id.btnSubmit)
    public void saveAddress() {
        super.saveAddress();
    }

    /**
     * Passes the create form's presenter calls to the edit presenter: createAddress saves the
     * edited address, and parseExtrasData also reads the saved address from a non-null bundle.
     */
    static final class EditPresenterAsCreate implements CreateAddressPresenter {
        /**
         * Every call goes to this edit presenter; the adapter keeps no state of its own.
         */
        private final EditAddressPresenter mEdit;

        EditPresenterAsCreate(EditAddressPresenter edit) {
            mEdit = edit;
        }

        @Override
        public void setView(CreateAddressView view) {
            // The cast needs the view to be an EditAddressV2View; passing a plain create view
            // throws ClassCastException.
            mEdit.setView((EditAddressV2View) view);
        }

        @Override
        public void resume() {
            mEdit.resume();
        }

        @Override
        public void pause() {
            mEdit.pause();
        }

        @Override
        public void destroy() {
            mEdit.destroy();
        }

        @Override
        public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
            mEdit.setBusinessSettingModel(businessSettingModel);
        }

        @Override
        public void checkAllFieldValidate(AddressModel addressModel) {
            mEdit.checkAllFieldValidate(addressModel);
        }

        @Override
        public void parseExtrasData(Bundle bundle) {
            // Extras are parsed first, then the saved address is read from a non-null bundle; a
            // null bundle skips the second step, so parserBundleData never gets null from here.
            mEdit.parseExtrasData(bundle);
            if (bundle != null) {
                mEdit.parserBundleData(bundle);
            }
        }

        @Override
        public void parserBundleData(Bundle bundle) {
            mEdit.parserBundleData(bundle);
        }

        @Override
        public void createAddress(AddressModel addressModel) {
            // The form's create call becomes an edit of the same model.
            mEdit.editAddress(addressModel);
        }

        @Override
        public boolean isStateRequire(String countryCode) {
            // This and the remaining methods pass straight through, with arguments and results
            // unchanged.
            return mEdit.isStateRequire(countryCode);
        }

        @Override
        public boolean isOptionalPostZipCode(String countryCode) {
            return mEdit.isOptionalPostZipCode(countryCode);
        }

        @Override
        public void getRegion(String selectedCountry) {
            mEdit.getRegion(selectedCountry);
        }

        @Override
        public void loadGeneralSettings() {
            mEdit.loadGeneralSettings();
        }

        @Override
        public void loadUser() {
            mEdit.loadUser();
        }

        @Override
        public void onSelectSameBillingAddress(Boolean isChecked, AddressModel addressModel) {
            mEdit.onSelectSameBillingAddress(isChecked, addressModel);
        }

        @Override
        public void displaySelectAddressFragment() {
            mEdit.displaySelectAddressFragment();
        }

        @Override
        public void showCountrySelected(String location) {
            mEdit.showCountrySelected(location);
        }

        @Override
        public void getTitle() {
            mEdit.getTitle();
        }
    }
}
