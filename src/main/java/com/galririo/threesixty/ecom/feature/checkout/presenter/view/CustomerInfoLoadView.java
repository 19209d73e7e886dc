package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * The customer form of the checkout. The extra fields the account settings switch on are shown one
 * by one, and a field error is shown under the field named by its key ("email", "firstname",
 * "companyVatNumber", ...).
 */
public interface CustomerInfoLoadView extends LoadDataView {

    void fillUserInfo(UserModel userModel);

    void resetErrorAllFields();

    void showErrorField(String fieldKey, String errorMessage);

    void hideTermsView();

    void displayTermsView(String termsModuleId, String disclaimerModuleId);

    void setTermsClickable(boolean clickable);

    void setDisclaimerClickable(boolean clickable);

    void displayIsCompanyView(AdditionalFieldModel field);

    void displayGenderView(AdditionalFieldModel field);

    void displayMiddleView(AdditionalFieldModel field);

    void displayPhoneView(AdditionalFieldModel field);

    void displayMobileView(AdditionalFieldModel field);

    void displayBirthDateView(AdditionalFieldModel field);

    void displayNationalIdView(AdditionalFieldModel field);

    void displayCompanyNameView(AdditionalFieldModel field);

    void displayCompanyCocNumberView(AdditionalFieldModel field);

    void displayCompanyVatNumberView(AdditionalFieldModel field);

    void displayRegisterView();

    void displayNormalCheckoutView();
}
