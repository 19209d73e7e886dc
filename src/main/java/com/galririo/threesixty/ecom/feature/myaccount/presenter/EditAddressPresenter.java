/*
 * Edits a saved address in an EditAddressV2View. Launch data arrives through two Bundle parsers
 * and the business setting, and initDefaultData seeds the form. The other calls load settings,
 * user and regions, answer per-country questions (state required, postcode optional), and then
 * validate and submit the edited model.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressV2View;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface EditAddressPresenter extends Presenter<EditAddressV2View> {

    void parseExtrasData(Bundle extras);

    void parserBundleData(Bundle bundle);

    void setBusinessSettingModel(BusinessSettingModel model);

    void initDefaultData();

    void onSelectSameBillingAddress(Boolean isUseAddressBilling, AddressModel addressBilling);

    void checkAllFieldValidate(AddressModel addressModel);

    void editAddress(AddressModel editedAddressModel);

    boolean isStateRequire(String countryIsoCode);

    boolean isOptionalPostZipCode(String countryIsoCode);

    void getRegion(String countryIsoCode);

    void loadGeneralSettings();

    void loadUser();

    void showCountrySelected(String countryCode);

    /**
     * Takes a country name, while the neighbouring per-country checks take ISO codes.
     */
    boolean checkAllowCountry(String countryName);

    void getTitle();

    void displaySelectAddressFragment();
}
