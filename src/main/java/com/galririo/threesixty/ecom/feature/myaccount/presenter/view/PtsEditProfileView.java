/*
 * Profile-editing screen that also edits an address. It renders from an AuthModuleModel and the
 * additional sign-up settings, returns the entered user and address data as string maps, shows
 * loaded address fields, and reports the save as a boolean. Errors are flagged per field, by name,
 * and resetErrorAllFields clears them.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionSignUpSettingModel;

import java.util.HashMap;
import java.util.List;

public interface PtsEditProfileView extends LoadDataView {

    void renderView(AuthModuleModel moduleData);

    void showErrorField(String field);

    void resetErrorAllFields();

    void dismissView();

    Activity getViewActivity();

    void displayAdditionalField(AdditionSignUpSettingModel signUpSettingModel);

    HashMap<String, String> getAddressEnteredData();

    HashMap<String, String> getUserEnteredData();

    void renderLoadedAddress(List<AdditionAddressFieldModel> addressFieldList);

    void renderEditUserResponse(boolean success);
}
