/*
 * View contract for an address creation form that a presenter drives. The presenter fills fields
 * from a user, place-detail or settings model and supplies country and region lists for the
 * spinners. It also switches guest, same-as-billing, same-as-shipping and search-address modes,
 * and reports the create result. Each per-field error method takes a flag, so one call can either
 * show or hide that error; resetErrorFields and resetFields cover the bulk case.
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

public interface CreateAddressView extends LoadDataView {
    void resetFields();

    void renderView(GeneralSettingsModel generalSettingsModel);

    void renderDefaultValue(UserModel userModel);

    /**
     * Overload for when defaults come from a looked-up place rather than from the user model.
     */
    void renderDefaultValue(PlaceDetailModel placeDetailModel);

    void renderCountrySpinner(GeneralSettingsModel settings,
            List<CountryModel> countryModelList);

    /**
     * Regions are nested RegionDataModel.Region objects, not CountryModel, and come with the same
     * settings model as the country spinner.
     */
    void renderRegionSpinner(GeneralSettingsModel settings,
            List<RegionDataModel.Region> regionModelList);

    void addGuestAddressSuccess(AddressModel addressModel, String addressType);

    void showGuestUI();

    void showLSSameCheckBox(String type);

    void showLSShippingMode();

    /**
     * Gets the address type plus the current address, the shipping address and the user, all as
     * plain arguments.
     */
    void showSearchAddress(String addressType,
            AddressModel addressModel,
            AddressModel shippingAddres,
            UserModel userModel);

    void showCheckBoxSameAsBilling();

    void showCheckBoxSameAsShipping();

    void setTitle(String title);

    void displayState(boolean isDisplay);

    void displayCountrySelected(CountryModel countryModel);

    void renderDefaultSelectedRegion(RegionDataModel.Region regionModel);

    void enableDisableCreateAddressView(boolean isEnable);

    /**
     * Boxed Boolean, so a caller may pass null as well as true or false.
     */
    void renderCreateAddressResponse(Boolean isSuccess);

    void showDefault(AddressModel addressModel);

    void showDefaultSelectedCountry(int position);

    void renderCustomerValue(UserModel userModel);

    /**
     * Receives the chosen country's id plus the full list to look it up in; the misspelt
     * name is the real method name.
     */
    void onContrySelected(String countryId,
            List<CountryModel> countryModelList);

    void initDefaultSameBillingCheckbox(boolean isSame);

    void resetErrorFields();

    void showErrorMissingFirstName(boolean isVisible);

    void showErrorMissingLastName(boolean isVisible);

    void showErrorMissingEmail(boolean isVisible);

    void showErrorMissingAddress(boolean isVisible);

    void showErrorMissingPostZipCode(boolean isVisible);

    void showErrorMissingCountry(boolean isVisible);

    void showErrorMissingState(boolean isVisible);

    void showErrorMissingPhone(boolean isVisible);

    void showErrorInvalidEmail(boolean isVisible);

    void showErrorMissingLsName(boolean isVisible);

    void showErrorMissingCitySuburb(boolean isVisible);

    void showErrorMissingStreetNumber(boolean isVisible);

    void showView(boolean isVisible);

    /**
     * The address type is passed through unchanged to decide which address picker is opened.
     */
    void displaySelectAddressFragment(String addressType);
}
