/*
 * Drives the checkout customer-details form. setData stores the account configuration, and
 * processData asks the view to show the extra fields that configuration lists, or the plain
 * checkout layout when there is no configuration. validateFields then checks the typed values
 * against the same field list, shows an error for each failing field and returns whether the form
 * may be submitted. setView must be called before setData, getExtras or validateFields, because
 * each of them calls the view at once. showRegistrationLabel is set separately and only changes
 * the label used in the mobile error.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CustomerInfoLoadView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;

import java.util.List;

public class CheckoutCustomerInfoPresenterImp extends BasePresenter
        implements CheckoutCustomerInfoPresenter {

    /**
     * Set by setView and used without a null check throughout, so it has to be set before any
     * other call.
     */
    CustomerInfoLoadView mView;

    //Use cases
    private final BaseUseCase mGetModuleByIdUseCase;

    //data
    AccountInfoModel mAccountInfoModel;
    UserModelDataMapper mUserModelDataMapper;

    private String mTermsModuleId;
    private String mDisclaimerModuleId;

    /**
     * Read only by the mobile check in validateFields: when true, the required message names the
     * registration code instead of the mobile number.
     */
    private boolean showRegistrationLabel = false;

    public CheckoutCustomerInfoPresenterImp(UserModelDataMapper userModelDataMapper,
                                            BaseUseCase getModuleByIdUseCase) {
        this.mUserModelDataMapper = userModelDataMapper;
        this.mGetModuleByIdUseCase = getModuleByIdUseCase;
    }

    @Override
    public void setData(AccountInfoModel accountInfoModel) {
        // Stored before processData runs because processData reads this field; a null model
        // selects the normal checkout layout.
        this.mAccountInfoModel = accountInfoModel;
        processData();
    }

    @Override
    public void getExtras(Bundle extras) {
        // getSerializable returns null when the key is missing, and then the form is left
        // untouched; an entry of another type would fail this cast.
        UserModel mUserModel = (UserModel) extras.getSerializable("com.melridex.ecom.USER_NAME_KEY");
        if (mUserModel != null) {
            mView.fillUserInfo(mUserModel);
        }
    }

    @Override
    public boolean validateFields(String gender, String firstName, String middleName,
                                  String lastName, String email, String phone, String mobile,
                                  String birthday, String nationalId, boolean isCompany,
                                  String companyName, String companyCoCNumber,
                                  String companyVatNumber, String password, String confirmPassword) {

        // Each required message joins these two strings with a space, and the second one is used
        // as a format whose placeholder takes the field's label.
        String messageRequiredPart1 = mView.getContext().getString(
                R.string.my_account_info_message_required_part1);
        String messageRequiredPart2 = mView.getContext().getString(
                R.string.my_account_info_message_required_part2);

        String errorMessage;
        // Every check runs even after one fails, so all failing fields show errors at once; a
        // single failure makes the result false.
        boolean isCanSubmit = true;

        List<AdditionalFieldModel> listAdditionalField = null;

        // Clears errors from an earlier attempt so that only this call's failures stay on screen.
        mView.resetErrorAllFields();

        // Without a configuration none of the extra fields are checked, and only email, last name
        // and first name are required.
        if (mAccountInfoModel != null) {
            listAdditionalField = mAccountInfoModel.getAdditionalFields();
            // A company field is required only when the user chose company and the configuration
            // marks that field both visible and required.
            if (isCompany && isVisibleRequired(listAdditionalField, "companyVatNumber")
                    && isEmpty(companyVatNumber)) {

                errorMessage = String.format("%s %s", messageRequiredPart1,
                        String.format(messageRequiredPart2,
                                mView.getContext().getString(R.string.my_account_info_label_vat_tax)));
                // The error is keyed by the same string as the field type that was checked.
                mView.showErrorField("companyVatNumber", errorMessage);

                isCanSubmit = false;
            }

            if (isCompany && isVisibleRequired(listAdditionalField, "companyCoCNumber")
                    && isEmpty(companyCoCNumber)) {

                errorMessage = String.format("%s %s", messageRequiredPart1,
                        String.format(messageRequiredPart2,
                                mView.getContext().getString(R.string.my_account_info_label_coc)));

                mView.showErrorField("companyCoCNumber", errorMessage);
                isCanSubmit = false;
            }

            if (isCompany && isVisibleRequired(listAdditionalField, "companyName")
                    && isEmpty(companyName)) {

                errorMessage = String.format("%s %s", messageRequiredPart1,
                        String.format(messageRequiredPart2,
                                mView.getContext().getString(R.string.my_account_info_label_company_name)));

                mView.showErrorField("companyName", errorMessage);
                isCanSubmit = false;
            }

            // National ID, birth date, mobile and phone are checked whether or not the user chose
            // company.
            if (isVisibleRequired(listAdditionalField, "nationalId")
                    && isEmpty(nationalId)) {

                errorMessage = String.format("%s %s", messageRequiredPart1,
                        String.format(messageRequiredPart2,
                                mView.getContext().getString(R.string.my_account_info_label_national_identification_number)));

                mView.showErrorField("nationalId", errorMessage);
                isCanSubmit = false;
            }

            if (isVisibleRequired(listAdditionalField, "birthDate") && isEmpty(birthday)) {
                errorMessage = String.format("%s %s", messageRequiredPart1,
                        String.format(messageRequiredPart2,
                                mView.getContext().getString(R.string.my_account_info_label_dob)));

                mView.showErrorField("birthDate", errorMessage);
                isCanSubmit = false;
            }

            if (isVisibleRequired(listAdditionalField, "mobile") && isEmpty(mobile)) {
                String strPhone = mView.getContext().getString(R.string.my_account_info_label_mobile_number);
                // The field is always "mobile", but the flag decides which label appears in its
                // message.
                errorMessage = String.format("%s %s", messageRequiredPart1,
                        String.format(messageRequiredPart2, showRegistrationLabel ?
                                mView.getContext().getString(R.string.my_account_info_label_registration_code) :
                                strPhone));

                mView.showErrorField("mobile", errorMessage);
                isCanSubmit = false;
            }

            if (isVisibleRequired(listAdditionalField, "phone")
                    && isEmpty(phone)) {

                errorMessage = String.format("%s %s", messageRequiredPart1,
                        String.format(messageRequiredPart2,
                                mView.getContext().getString(R.string.my_account_info_label_telephone_number)));

                mView.showErrorField("phone", errorMessage);
                isCanSubmit = false;
            }
        }

        // Email is required in every case. An empty value gets the required message, and a
        // non-empty value must also pass EmailUtils.isEmailValid, which has its own message.
        if (isEmpty(email)) {
            errorMessage = String.format("%s %s", messageRequiredPart1,
                    String.format(messageRequiredPart2,
                            mView.getContext().getString(R.string.my_account_info_label_email_address)));

            mView.showErrorField("email", errorMessage);
            isCanSubmit = false;
        } else if (!EmailUtils.isEmailValid(email)) {
            errorMessage = mView.getContext().getString(R.string.my_account_error_email_incorrect_message);

            mView.showErrorField("email", errorMessage);
            isCanSubmit = false;
        }

        // Last name and first name are required regardless of the configuration.
        if (isEmpty(lastName)) {
            errorMessage = String.format("%s %s", messageRequiredPart1,
                    String.format(messageRequiredPart2,
                            mView.getContext().getString(R.string.my_account_info_label_last_name)));
            mView.showErrorField("lastname", errorMessage);
            isCanSubmit = false;
        }

        // isVisibleRequired compares types without regard to case, so a configured "middleName"
        // entry also makes this field required.
        if (listAdditionalField != null
                && isVisibleRequired(listAdditionalField, "middlename")
                && isEmpty(middleName)) {

            errorMessage = String.format("%s %s", messageRequiredPart1,
                    String.format(messageRequiredPart2,
                            mView.getContext().getString(R.string.my_account_info_label_middle_name)));
            mView.showErrorField("middlename", errorMessage);
            isCanSubmit = false;
        }

        if (isEmpty(firstName)) {
            errorMessage = String.format("%s %s", messageRequiredPart1,
                    String.format(messageRequiredPart2,
                            mView.getContext().getString(R.string.my_account_info_label_first_name)));
            mView.showErrorField("firstname", errorMessage);
            isCanSubmit = false;
        }

        if (listAdditionalField != null
                && isVisibleRequired(listAdditionalField, "gender") && isEmpty(gender)) {

            errorMessage = String.format("%s %s", messageRequiredPart1,
                    String.format(messageRequiredPart2,
                            mView.getContext().getString(R.string.my_account_info_label_gender)));
            mView.showErrorField("gender", errorMessage);
            isCanSubmit = false;
        }

        // False if any check above reported an error.
        return isCanSubmit;
    }

    @Override
    public void setShowRegistrationLabel(boolean showRegistrationLabel) {
        this.showRegistrationLabel = showRegistrationLabel;
    }

    @Override
    public void setView(CustomerInfoLoadView view) {
        mView = view;
    }

    @Override
    public void submitUser(UserModel customer) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
    }

    private void processData() {
        // The terms view is hidden on every call, before the layout is chosen.
        mView.hideTermsView();

        if (mAccountInfoModel != null) {

            List<AdditionalFieldModel> listAdditionalField = mAccountInfoModel.getAdditionalFields();
            // A model with no extra fields returns here, so neither displayRegisterView nor
            // displayNormalCheckoutView is called.
            if (listAdditionalField == null || listAdditionalField.isEmpty()) {
                return;
            }

            // Only the first isCompany entry reaches the view; later duplicates are ignored.
            for (AdditionalFieldModel field : listAdditionalField) {
                if ("isCompany".equals(field.getType())) {
                    mView.displayIsCompanyView(field);
                    break;
                }
            }

            // Unlike isVisibleRequired, these comparisons are case-sensitive and ignore the
            // visible and required flags. Every matching entry is passed to the view, which
            // therefore sees a duplicated type more than once.
            for (AdditionalFieldModel field : listAdditionalField) {
                String strField = field.getType();
                if ("gender".equals(strField)) {
                    mView.displayGenderView(field);
                } else if ("middlename".equals(strField)) {
                    mView.displayMiddleView(field);
                } else if ("phone".equals(strField)) {
                    mView.displayPhoneView(field);
                } else if ("mobile".equals(strField)) {
                    mView.displayMobileView(field);
                } else if ("birthDate".equals(strField)) {
                    mView.displayBirthDateView(field);
                } else if ("nationalId".equals(strField)) {
                    mView.displayNationalIdView(field);
                } else if ("companyName".equals(strField)) {
                    mView.displayCompanyNameView(field);
                } else if ("companyCoCNumber".equals(strField)) {
                    mView.displayCompanyCocNumberView(field);
                } else if ("companyVatNumber".equals(strField)) {
                    mView.displayCompanyVatNumberView(field);
                }
            }

            mView.displayRegisterView();

        } else {
            // Reached only when no account model was set.
            mView.displayNormalCheckoutView();
        }
    }

    /**
     * Null and "" both count as empty; a value made only of spaces counts as filled.
     */
    private boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    private boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    /**
     * Returns true at the first entry whose type matches without regard to case and which is both
     * required and visible. A null or empty list returns false, and an entry with a null type
     * would throw.
     */
    private boolean isVisibleRequired(List<AdditionalFieldModel> aFieldList, String type) {
        if (aFieldList != null && !aFieldList.isEmpty()) {
            for (AdditionalFieldModel field : aFieldList) {
                if (field.getType().equalsIgnoreCase(type)
                        && field.isRequired()
                        && field.isVisible()) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean isVisible(List<AdditionalFieldModel> aFieldList, String type) {
        if (aFieldList != null && !aFieldList.isEmpty()) {
            for (AdditionalFieldModel field : aFieldList) {
                if (field.getType().equalsIgnoreCase(type)
                        && field.isVisible()) {
                    return true;
                }
            }
        }

        return false;
    }

    private void getTerms(String termModuleId) {
        mGetModuleByIdUseCase.setParameter(termModuleId);
        mGetModuleByIdUseCase.execute(new GetTermsModuleSubscriber());
    }

    private void getDisclaimer(String disclaimerModuleId) {
        mGetModuleByIdUseCase.setParameter(disclaimerModuleId);
        mGetModuleByIdUseCase.execute(new GetDisclaimerModuleSubscriber());
    }

    private class GetTermsModuleSubscriber extends DefaultSubscriber<BaseModuleBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mView.setTermsClickable(false);

            getDisclaimer(mDisclaimerModuleId);
        }

        @Override
        public void onNext(BaseModuleBiz module) {
            super.onNext(module);

            mView.setTermsClickable(module != null);

            getDisclaimer(mDisclaimerModuleId);
        }
    }

    private class GetDisclaimerModuleSubscriber extends DefaultSubscriber<BaseModuleBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mView.setDisclaimerClickable(false);

            mView.displayTermsView(mAccountInfoModel.getTermsModuleId(), mAccountInfoModel.getDisclaimerModuleId());
        }

        @Override
        public void onNext(BaseModuleBiz module) {
            super.onNext(module);

            mView.setDisclaimerClickable(module != null);
            mView.displayTermsView(mAccountInfoModel.getTermsModuleId(), mAccountInfoModel.getDisclaimerModuleId());
        }
    }
}
