/*
 * Behind a CustomEditProfileView, loadUser loads the user, validateCustomField checks the
 * configured additional fields against the options entered so far, and updateUserProfile sends
 * those entered options.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CustomEditProfileView;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;

import java.util.HashMap;
import java.util.List;

public interface CustomEditProfilePresenter extends Presenter<CustomEditProfileView> {

    void loadUser();

    List<AdditionalFieldModel> validateCustomField(List<AdditionalFieldModel> fields, HashMap<String, String> selectedOption);

    void updateUserProfile(HashMap<String, String> selectedOption);
}
