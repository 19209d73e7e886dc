/*
 * Drives an address search screen. It is set up with the business setting, Bundle extras and an
 * Activity for location services. It then searches text, resolves a chosen PlaceModel and finds
 * the current location. Address creation opens either from the current location or by hand.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.app.Activity;
import android.location.Address;
import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SearchingAddressView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceModel;

public interface SearchingAddressPresenter extends Presenter<SearchingAddressView> {

    void setBusinessSetting(BusinessSettingModel businessSettingModel);

    void getExtras(Bundle bundle);

    void initLocationService(Activity activity);

    void searchAddress(String address);

    void getAddressDetail(PlaceModel placeModel);

    void getCurrentLocation();

    /**
     * Takes the platform Address together with its display text.
     */
    void setCurrentAddress(Address currentAddress, String addressText);

    void openCreateAddressFromCurrentLocation();

    void openCreateAddressManually();

    void getGeneralSetting();
}
