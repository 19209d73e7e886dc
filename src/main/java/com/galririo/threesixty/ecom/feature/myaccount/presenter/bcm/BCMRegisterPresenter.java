/*
 * Runs a BigCommerce sign-up form in a BCMRegisterView. It loads the form and tracks option values
 * as fields change or are cleared. It also loads countries and states, then validates and
 * registers.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMRegisterView;
import com.galririo.threesixty.ecom.model.user.bcm.BCMCountryModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMStateModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;

import java.util.List;
import java.util.Map;

public interface BCMRegisterPresenter extends Presenter<BCMRegisterView> {

    void registerUser();

    /**
     * Returns a boxed Boolean, unlike hasStateData.
     */
    Boolean validateFields();

    void getSignUpFormData();

    void onOptionValueChanged(BcmFieldModel element, Object value);

    void onRemoveOptionValue(BcmFieldModel element);

    /**
     * Exposes the selected values as a string map.
     */
    Map<String, String> getValueSelected();

    void getCountries();

    List<BCMCountryModel> getCountryList();

    List<BCMStateModel> getStateList();

    void getState(String countryCode);

    boolean hasStateData();
}
