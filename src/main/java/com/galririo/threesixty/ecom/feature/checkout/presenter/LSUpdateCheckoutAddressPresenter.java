/*
 * A presenter contract for a checkout address form on LSEditCheckoutAddressView. It takes Bundle
 * data through two parse methods, loads settings, the user and regions, and validates an
 * AddressModel. Three boolean methods answer country questions directly; every other call returns
 * void.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.LSEditCheckoutAddressView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface LSUpdateCheckoutAddressPresenter extends Presenter<LSEditCheckoutAddressView> {

    void setBusinessSettingModel(BusinessSettingModel model);

    void initDefaultData();

    void parseExtrasData(Bundle bundle);

    void parserBundleData(Bundle bundle);

    void displaySelectAddressFragment();

    /**
     * sameAsBilling is a boxed Boolean, so a caller may pass null.
     */
    void onSelectSameBillingAddress(Boolean sameAsBilling, AddressModel model);

    void editAddress(AddressModel model);

    boolean isStateRequire(String countryId);

    boolean isOptionalPostZipCode(String countryId);

    void getRegion(String countryID);

    void loadGeneralSettings();

    void loadUser();

    void checkAllFieldValidate(AddressModel model);

    void showCountrySelected(String countryID);

    boolean checkAllowCountry(String countryCode);

    void setTitle();
}
