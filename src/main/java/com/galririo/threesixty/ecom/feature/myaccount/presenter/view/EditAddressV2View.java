/*
 * View contract for an address edit form. It repeats the create-address contract's rendering,
 * spinner and per-field error methods, uses setLSTitle where that contract has setTitle, and adds
 * onEditAddressSuccess. It has no country-selected, default-region or same-as-billing/shipping
 * checkbox methods. A presenter sets each error with one boolean call and clears them all with
 * resetErrorFields.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public interface EditAddressV2View extends LoadDataView {

    void resetFields();

    void renderView(GeneralSettingsModel generalSettingsModel);

    void renderDefaultValue(UserModel userModel);

    void renderDefaultValue(PlaceDetailModel placeDetailModel);

    void renderCountrySpinner(GeneralSettingsModel settings, List<CountryModel> countryModelList);

    void renderRegionSpinner(GeneralSettingsModel settings, List<RegionDataModel.Region> regionModelList);

    /**
     * The string argument is named message here, where the create contract names it addressType.
     */
    void addGuestAddressSuccess(AddressModel addressModel, String message);

    void showGuestUI();

    void showLSSameCheckBox(String text);

    void showLSShippingMode();

    /**
     * Same arguments as in the create contract: a string, the selected address, the shipping
     * address and the user.
     */
    void showSearchAddress(String message, AddressModel selectedAddress, AddressModel shippingAddress, UserModel user);

    void setLSTitle(String title);

    void displayState(boolean isDisplay);

    void displayCountrySelected(CountryModel countryModel);

    void enableDisableCreateAddressView(boolean isEnable);

    void renderCreateAddressResponse(Boolean isSuccess);

    void showDefault(AddressModel defaultFormAddress);

    void showDefaultSelectedCountry(int position);

    void renderCustomerValue(UserModel mCustomerModelIn);

    void resetErrorFields();

    void showErrorMissingFirstName(boolean isEmpty);

    void showErrorMissingLastName(boolean isEmpty);

    void showErrorMissingEmail(boolean isEmpty);

    void showErrorInvalidEmail(boolean isValid);

    void showErrorMissingAddress(boolean isEmpty);

    void showErrorMissingCitySuburb(boolean isEmpty);

    void showErrorMissingState(boolean isEmpty);

    void showErrorMissingPostZipCode(boolean isEmpty);

    void showErrorMissingStreetNumber(boolean isEmpty);

    void showErrorMissingLsName(boolean isEmpty);

    void showErrorMissingCountry(boolean isEmpty);

    void showErrorMissingPhone(boolean isEmpty);

    /**
     * Success callback that carries the form's address; renderCreateAddressResponse carries only a
     * boxed Boolean, which may be null.
     */
    void onEditAddressSuccess(AddressModel formAddress);

    void displaySelectAddressFragment(String displaySelectAddress);

    void showView(boolean isVisible);
}
