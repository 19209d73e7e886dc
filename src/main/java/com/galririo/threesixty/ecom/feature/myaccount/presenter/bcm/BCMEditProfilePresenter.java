package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMProfileView;
import com.galririo.threesixty.ecom.model.user.bcm.BCMStateModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;

import java.util.List;

/**
 * The BigCommerce profile form: the shop's form filled with the signed-in customer's values.
 */
public interface BCMEditProfilePresenter extends Presenter<BCMProfileView> {

    void getEditFormData();

    void onOptionValueChanged(BcmFieldModel field, Object value);

    /**
     * False, with the empty required fields shown, when one is missing.
     */
    boolean validateFields();

    void editProfile();

    void getState(String countryCode);

    List<BCMStateModel> getStateList();
}
