/*
 * Profile-editing screen that builds its form from AdditionalFieldModel settings: each display
 * method gets the settings of one optional field, and fillUserInfo puts a UserModel's values into
 * the form. Errors are reported per field, by name, through showErrorField. The save ends in
 * renderEditUserResponse with a Boolean or in renderEditUserFailResponse with a Throwable.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

public interface EditProfileView extends LoadDataView {

    void displayGenderView(AdditionalFieldModel additionalField);

    void displayMiddleView(AdditionalFieldModel additionalField);

    void displayPhoneView(AdditionalFieldModel additionalField);

    void displayMobileView(AdditionalFieldModel additionalField);

    void displayBirthDateView(AdditionalFieldModel additionalField);

    void displayNationalIdView(AdditionalFieldModel additionalField);

    void displayIsCompanyView(AdditionalFieldModel additionalField);

    void displayCompanyNameView(AdditionalFieldModel additionalField);

    void displayCompanyCocNumberView(AdditionalFieldModel additionalField);

    void displayCompanyVatNumberView(AdditionalFieldModel additionalField);

    /**
     * Takes a plain flag instead of field settings, unlike the other display methods.
     */
    void displayPasswordView(boolean isPassword);

    void displayRegisterView();

    void displayTermsView(boolean isVisible);

    void fillUserInfo(UserModel userModel);

    void resetErrorAllFields();

    void showErrorField(String field, String message);

    void renderEditUserResponse(Boolean isSuccess);

    void renderEditUserFailResponse(Throwable throwable);
}
