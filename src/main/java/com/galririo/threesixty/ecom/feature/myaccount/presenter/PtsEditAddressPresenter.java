/*
 * Edits an address made of additional fields in a PtsEditAddressView: parserBundleData reads
 * launch data, getSettingModel exposes the field settings, and updateCustomAddress sends the
 * entered values held in a string map.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.PtsEditAddressView;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressSettingModel;

import java.util.HashMap;
import java.util.List;

public interface PtsEditAddressPresenter extends Presenter<PtsEditAddressView> {

    void parserBundleData(Bundle bundle);

    AdditionAddressSettingModel getSettingModel();

    /**
     * Returns a field list worked out from the original fields and the values entered so far.
     */
    List<AdditionAddressFieldModel> validateCustomField(List<AdditionAddressFieldModel> originalAdditionalFieldList, HashMap<String, String> enteredOptionData);

    void updateCustomAddress(HashMap<String, String> enteredOptionData);

    /**
     * Takes a country id rather than a name.
     */
    void onSelectCountry(String countryId);
}
