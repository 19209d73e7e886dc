/*
 * Registration form built from settings: each display method receives the AdditionalFieldModel of
 * one optional field, and displayPasswordView says whether a password is to be entered.
 * displayTermsView gets the ids of the terms and disclaimer modules, while hideTermsView hides
 * that part instead.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;

public interface RegisterAccountLoadView extends LoadDataView {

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

    void displayPasswordView(boolean isSpecifyPassword);

    void displayRegisterView();

    void displayTermsView(String termsModuleId, String disclaimerModuleId);

    void hideTermsView();

    /**
     * The terms link and the disclaimer link are made clickable separately.
     */
    void setTermsClickable(boolean isClickable);

    void setDisclaimerClickable(boolean isClickable);

    void resetErrorAllFields();

    void showErrorField(String field, String message);

    /**
     * The warning carries the entered email along with its message.
     */
    void showWarningMessage(String message, String email);

    /**
     * Success passes back the email and the password along with the message.
     */
    void onRegisterSuccess(String message, String email, String password);
}
