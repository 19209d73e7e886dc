/*
 * Declares what a checkout address create-or-edit form must do. It renders country and region
 * spinners and fills default values from settings, a user or a place lookup. It has one error
 * toggle for each required field. It also receives results for address saves, guest additions and
 * country selection. Every member returns void, so data moves only from the caller into the view.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public interface LSEditCheckoutAddressView extends LoadDataView {

    void onGetSettingSuccess();

    /**
     * Overloads differ by arity. This form carries the type, the same-as-other flag and the whole
     * address list.
     */
    void onEditAddressSuccess(String type, boolean isSameAsOther, List<AddressModel> listAddress);

    void onEditAddressSuccess(AddressModel address);

    /**
     * Receives the id together with the whole country list, while displayCountrySelected takes a
     * CountryModel that has already been resolved.
     */
    void onCountrySelected(String countryId, List<CountryModel> countryList);

    void addGuestAddressSuccess(AddressModel addressModel, String type);

    void displayCountrySelected(CountryModel countrySelected);

    void showView(boolean useDefault);

    void renderRegionSpinner(GeneralSettingsModel settings, List<RegionDataModel.Region> regions);

    void renderCountrySpinner(GeneralSettingsModel settings, List<CountryModel> countries);

    void renderView(GeneralSettingsModel settings);

    void renderDefaultValue(UserModel user);

    void renderCustomerValue(UserModel user);

    /**
     * Overloads renderDefaultValue(UserModel), and Java picks the form by the argument's static
     * type, so a bare null literal would be ambiguous and would not compile.
     */
    void renderDefaultValue(PlaceDetailModel placeDetailModel);

    void renderCreateAddressResponse(Boolean isBilling);

    void showSearchAddress(String addressType, AddressModel billingAddress, AddressModel shippingAddress, UserModel user);

    void showDefault(AddressModel addressModel);

    /**
     * Takes the country id as an int, whereas onCountrySelected takes it as a String.
     */
    void showDefaultSelectedCountry(int countryId);

    void enableDisableCreateAddressView(boolean enable);

    void displayState(boolean isDisplay);

    /**
     * Each showError method from here on takes a flag, so one method both shows and clears that
     * field's error.
     */
    void showErrorMissingCitySuburb(boolean isShow);

    void showErrorMissingAddress(boolean isShow);

    void showErrorInvalidEmail(boolean isShow);

    void showErrorMissingEmail(boolean isShow);

    void showErrorMissingPhone(boolean isShow);

    void showErrorMissingLsName(boolean isShow);

    void showErrorMissingFirstName(boolean isShow);

    void showErrorMissingLastName(boolean isShow);

    void showErrorMissingCountry(boolean isShow);

    void showErrorMissingState(boolean isShow);

    void showErrorMissingPostZipCode(boolean isShow);

    void showErrorMissingStreetNumber(boolean isShow);

    void showGuestUI();

    void showLSSameCheckBox(String value);

    void resetFields();

    void resetErrorFields();

    void setTitleMode(String title);

    void displaySelectAddressFragment(String addressType);

    void showLSShippingMode();

    void setLSCheckedSameAddress(Boolean isChecked);
}
