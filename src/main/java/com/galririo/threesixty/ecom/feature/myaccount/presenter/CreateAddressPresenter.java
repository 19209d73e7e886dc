/*
 * Covers the whole new-address form of a CreateAddressView: reading launch data from Bundles,
 * loading settings, user and regions, per-country checks, validation and submission.
 * isStateRequire and isOptionalPostZipCode answer, for a country code, whether the state is
 * required and whether the postcode may be left out. The same-billing-address switch takes both
 * the checked state and the current address.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface CreateAddressPresenter extends Presenter<CreateAddressView> {

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    void checkAllFieldValidate(AddressModel addressModel);

    void parseExtrasData(Bundle bundle);

    void parserBundleData(Bundle bundle);

    void createAddress(AddressModel addressModel);

    boolean isStateRequire(String countryCode);

    boolean isOptionalPostZipCode(String countryCode);

    void getRegion(String selectedCountry);

    void loadGeneralSettings();

    void loadUser();

    /**
     * isChecked is a boxed Boolean, so a caller may pass null.
     */
    void onSelectSameBillingAddress(Boolean isChecked, AddressModel addressModel);

    void displaySelectAddressFragment();

    void showCountrySelected(String location);

    void getTitle();
}
