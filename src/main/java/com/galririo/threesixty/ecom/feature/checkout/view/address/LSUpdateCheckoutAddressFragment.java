package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.os.Bundle;

import com.galririo.threesixty.ecom.events.checkout.GuestAddressAddedEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LSUpdateCheckoutAddressPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.LSEditCheckoutAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Checkout address form of a LightSpeed shop: the edit form of My Account, filled with the billing
 * or shipping address passed in the arguments and saved through LSUpdateCheckoutAddressPresenter
 * (reached through {@link LSPresenterAsCreate}). A signed-in user's update comes back as the whole
 * address list, handed to the target fragment's CallBack; a guest's address goes back in
 * GuestAddressAddedEvent.
 */
public class LSUpdateCheckoutAddressFragment extends EditAddressFragmentV2
        implements LSEditCheckoutAddressView {

    @Inject
    LSUpdateCheckoutAddressPresenter mCheckoutPresenter;

    /**
     * The presenter reads the address under "address" and the customer under
     * "com.melridex.ecom.USER_NAME_KEY"; a searched place comes under
     * "com.melridex.ecom.place_detail.key".
     */
    public static LSUpdateCheckoutAddressFragment newInstance(AddressModel address, UserModel customer,
                                                              PlaceDetailModel placeDetail) {
        LSUpdateCheckoutAddressFragment fragment = new LSUpdateCheckoutAddressFragment();
        Bundle args = new Bundle();
        args.putSerializable("address", address);
        args.putSerializable("com.melridex.ecom.USER_NAME_KEY", customer);
        args.putSerializable("com.melridex.ecom.place_detail.key", placeDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setUpDagger() {
        // mCheckoutPresenter is null until injection, so setView has to come after it.
        getComponent(ShoppingCartComponent.class).inject(this);
        mPresenter = new LSPresenterAsCreate(mCheckoutPresenter);
        mCheckoutPresenter.setView(this);
    }

    @Override
    public void onGetSettingSuccess() {
        enableDisableCreateAddressView(true);
    }

    /**
     * A signed-in user's update: the form closes and the whole list goes to the summary.
     */
    @Override
    public void onEditAddressSuccess(String type, boolean isSameAsOther, List<AddressModel> addresses) {
        if (getTargetFragment() instanceof CallBack) {
            ((CallBack) getTargetFragment()).onAddressUpdated(type, isSameAsOther, addresses);
        }
        closeForm();
    }

    /**
     * A guest's address is not saved on the shop; it goes back to the summary as it is.
     */
    @Override
    public void onEditAddressSuccess(AddressModel address) {
        closeForm();
        EventBus.getDefault().post(new GuestAddressAddedEvent(address));
    }

    private void closeForm() {
        KeyboardUtils.hideKeyboard(getActivity());
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCountrySelected(String countryId, List<CountryModel> countries) {
        onContrySelected(countryId, countries);
    }

    /**
     * The submit button waits for the shop's settings.
     */
    @Override
    public void enableDisableCreateAddressView(boolean isEnable) {
        btnSubmit.setEnabled(isEnable);
    }

    @Override
    public void setTitleMode(String title) {
        setTitle(title);
    }

    @Override
    public void displaySelectAddressFragment(String addressType) {
        closeForm();
    }

    @Override
    public void setLSCheckedSameAddress(Boolean isChecked) {
        cboSameAddress.setChecked(isChecked != null && isChecked);
    }

    @Override
    public void displayCountrySelected(CountryModel countryModel) {
        if (countryModel != null) {
            mCountryModelSelected = countryModel;
            onCountrySelected(countryModel);
        }
    }

    /**
     * Implemented by the checkout summary that opens this form as its target fragment.
     */
    public interface CallBack {
        void onAddressUpdated(String addressType, boolean isUseThisAddress, List<AddressModel> addresses);
    }

    /**
     * Passes the form's presenter calls to the LightSpeed presenter: createAddress saves the
     * edited address, getTitle sets the title, and parseExtrasData starts the presenter and reads
     * the searched place before the extras, which take their mode from it.
     */
    static final class LSPresenterAsCreate implements CreateAddressPresenter {
        private final LSUpdateCheckoutAddressPresenter mUpdate;

        LSPresenterAsCreate(LSUpdateCheckoutAddressPresenter update) {
            mUpdate = update;
        }

        @Override
        public void setView(CreateAddressView view) {
            mUpdate.setView((LSEditCheckoutAddressView) view);
        }

        @Override
        public void destroy() {
            mUpdate.destroy();
        }

        @Override
        public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
            mUpdate.setBusinessSettingModel(businessSettingModel);
        }

        @Override
        public void checkAllFieldValidate(AddressModel addressModel) {
            mUpdate.checkAllFieldValidate(addressModel);
        }

        @Override
        public void parseExtrasData(Bundle bundle) {
            mUpdate.initDefaultData();
            mUpdate.parserBundleData(bundle);
            mUpdate.parseExtrasData(bundle);
        }

        @Override
        public void parserBundleData(Bundle bundle) {
            mUpdate.parserBundleData(bundle);
        }

        @Override
        public void createAddress(AddressModel addressModel) {
            mUpdate.editAddress(addressModel);
        }

        @Override
        public boolean isStateRequire(String countryCode) {
            return mUpdate.isStateRequire(countryCode);
        }

        @Override
        public boolean isOptionalPostZipCode(String countryCode) {
            return mUpdate.isOptionalPostZipCode(countryCode);
        }

        @Override
        public void getRegion(String selectedCountry) {
            mUpdate.getRegion(selectedCountry);
        }

        @Override
        public void loadGeneralSettings() {
            mUpdate.loadGeneralSettings();
        }

        @Override
        public void loadUser() {
            mUpdate.loadUser();
        }

        @Override
        public void onSelectSameBillingAddress(Boolean isChecked, AddressModel addressModel) {
            mUpdate.onSelectSameBillingAddress(isChecked, addressModel);
        }

        @Override
        public void displaySelectAddressFragment() {
            mUpdate.displaySelectAddressFragment();
        }

        @Override
        public void showCountrySelected(String location) {
            mUpdate.showCountrySelected(location);
        }

        @Override
        public void getTitle() {
            mUpdate.setTitle();
        }
    }
}
