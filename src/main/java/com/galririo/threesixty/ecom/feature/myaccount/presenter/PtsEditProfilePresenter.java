package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.PtsEditProfileView;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;

import java.util.HashMap;
import java.util.List;

/**
 * validateAllCustomField returns the required fields still left empty; an empty list means the form can be sent.
 */
public interface PtsEditProfilePresenter extends Presenter<PtsEditProfileView> {

    void loadConfigFieldData();

    void onSelectCountry(String countryId);

    List<AdditionAddressFieldModel> validateAllCustomField(HashMap<String, String> customerOptionSelected, HashMap<String, String> addressOptionSelected);

    void editProfile(HashMap<String, String> customerOptionSelected, HashMap<String, String> addressOptionSelected);
}
