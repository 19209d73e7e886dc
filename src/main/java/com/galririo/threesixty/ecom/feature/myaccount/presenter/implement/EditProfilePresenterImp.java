/*
 * Runs an edit-profile screen: loadUser fetches the stored user, fills the view, then fetches the
 * profile again through a second use case and fills the view a second time. setData takes the
 * account-info settings, shows the matching optional fields through processData, and keeps the
 * settings for validateFields, which checks required inputs and marks every empty one on the view.
 * editUser maps the entered model and submits it, with EditUserSubscriber reporting the result.
 * setView must come before every other call, because each path uses mView without a null check,
 * and setData must come before validateFields.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditProfileView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

import rx.Subscriber;

public class EditProfilePresenterImp implements EditProfilePresenter {

    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mEditUserUseCase;
    private final BaseUseCase mGetApplicationTypeUseCase;
    private final BaseUseCase mGetUserProfileV2UseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    /**
     * Set only by setView; nothing here clears it, so destroy does not release the view.
     */
    private EditProfileView mView;
    /**
     * Last user shown on the view: replaced first by GetUserSubscriber and then by
     * GetUserProfileSubscriber, and set to null when the profile call emits null.
     */
    private UserModel mUserModel;
    /**
     * Read by validateFields with no null check, so setData has to run before any validation.
     */
    private AccountInfoModel mAccountInfoModel;
    /**
     * When true, a missing mobile number is reported with the registration-code label instead of
     * the mobile-number label.
     */
    private boolean showRegistrationLabel = false;

    public EditProfilePresenterImp(BaseUseCase mGetUserUseCase,
                                   BaseUseCase mEditUserUseCase,
                                   BaseUseCase mGetApplicationTypeUseCase,
                                   BaseUseCase mGetUserProfileV2UseCase,
                                   UserModelDataMapper mUserModelDataMapper) {
        this.mGetUserUseCase = mGetUserUseCase;
        this.mEditUserUseCase = mEditUserUseCase;
        this.mGetApplicationTypeUseCase = mGetApplicationTypeUseCase;
        this.mGetUserProfileV2UseCase = mGetUserProfileV2UseCase;
        this.mUserModelDataMapper = mUserModelDataMapper;
    }

    @Override
    public void loadUser() {
        // Starts a chain: GetUserSubscriber shows this user and then calls loadUserProfile, so one
        // call fills the view twice.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void editUser(UserModel userModel) {
        // The spinner shown here is hidden by EditUserSubscriber in every one of its callbacks.
        mView.showLoading();
        // The parameter has to be set before execute so the use case runs with the mapped user.
        mEditUserUseCase.setParameter(mUserModelDataMapper.transform(userModel));
        mEditUserUseCase.execute(new EditUserSubscriber());
    }

    @Override
    public void setData(AccountInfoModel accountInfoModel) {
        mAccountInfoModel = accountInfoModel;
        processData();
    }

    @Override
    public boolean validateFields(String gender, String firstName, String middleName, String lastName,
                                  String phone, String mobile,
                                  String dob, String nationalIdNumber,
                                  boolean isCompany,
                                  String companyName, String companyCocNumber, String vatTaxNumber) {
        boolean validate = true;
        // Each error message is part1, then a space, then part2 formatted with the field's label
        // as its argument.
        StringBuilder failMessage = new StringBuilder(mView.getContext().getString(R.string.my_account_info_message_required_part1));
        String requiredFormat = mView.getContext().getString(R.string.my_account_info_message_required_part2);

        // Reset
        mView.resetErrorAllFields();

        // isVisibleRequired returns false for a null or empty list, so in that case only first and
        // last name are checked.
        List<AdditionalFieldModel> additionalFieldModels = mAccountInfoModel.getAdditionalFields();

        // Checks never stop at the first failure: every empty required field is marked, and the
        // method returns true only if none failed. Company fields count only when isCompany is
        // true.
        if (isCompany
                && isVisibleRequired(additionalFieldModels, "companyVatNumber")) {

            // Company VAT/Tax number
            if (isEmpty(vatTaxNumber)) {
                String message = String.format("%s %s", failMessage,
                        String.format(requiredFormat, mView.getContext().getString(R.string.my_account_info_label_vat_tax)));
                mView.showErrorField("companyVatNumber", message);
                validate = false;
            }
        }

        if (isCompany
                && isVisibleRequired(additionalFieldModels, "companyCoCNumber")) {

            // Company COC Number
            if (isEmpty(companyCocNumber)) {
                String message = String.format("%s %s", failMessage,
                        String.format(requiredFormat, mView.getContext().getString(R.string.my_account_info_label_coc)));
                mView.showErrorField("companyCoCNumber", message);
                validate = false;
            }
        }

        if (isCompany
                && isVisibleRequired(additionalFieldModels, "companyName")) {

            // Company name
            if (isEmpty(companyName)) {
                String message = String.format("%s %s", failMessage,
                        String.format(requiredFormat, mView.getContext().getString(R.string.my_account_info_label_company_name)));
                mView.showErrorField("companyName", message);
                validate = false;
            }
        }

        if (isVisibleRequired(additionalFieldModels, "nationalId")) {

            // National Identification Number
            if (isEmpty(nationalIdNumber)) {
                String message = String.format("%s %s", failMessage,
                        String.format(requiredFormat,
                                mView.getContext().getString(R.string.my_account_info_label_national_identification_number)));
                mView.showErrorField("nationalId", message);
                validate = false;
            }
        }

        if (isVisibleRequired(additionalFieldModels, "birthDate")) {

            // Date of birth
            if (isEmpty(dob)) {
                String message = String.format("%s %s", failMessage,
                        String.format(requiredFormat, mView.getContext().getString(R.string.my_account_info_label_dob)));
                mView.showErrorField("birthDate", message);
                validate = false;
            }
        }

        if (isVisibleRequired(additionalFieldModels, "mobile")) {

            // Mobile phone number
            if (isEmpty(mobile)) {
                String mobileStr = mView.getContext().getString(R.string.my_account_info_label_mobile_number);
                // The label is chosen when the error is built, so setShowRegistrationLabel has to
                // be called before validating.
                String message = String.format("%s %s", failMessage,
                        String.format(requiredFormat,
                                showRegistrationLabel ? mView.getContext().getString(R.string.my_account_info_label_registration_code) : mobileStr));
                mView.showErrorField("mobile", message);
                validate = false;
            }
        }

        if (isVisibleRequired(additionalFieldModels, "phone")) {
            // Telephone number
            if (isEmpty(phone)) {
                String message = String.format("%s %s", failMessage,
                        String.format(requiredFormat, mView.getContext().getString(R.string.my_account_info_label_telephone_number)));
                mView.showErrorField("phone", message);
                validate = false;
            }
        }

        // Last name
        if (isEmpty(lastName)) {
            // Last and first name are required in every case; they do not depend on the
            // additional-field settings.
            String message = String.format("%s %s", failMessage,
                    String.format(requiredFormat, mView.getContext().getString(R.string.my_account_info_label_last_name)));
            mView.showErrorField("lastname", message);
            validate = false;
        }

        if (isVisibleRequired(additionalFieldModels, "middlename")) {
            // Middle name
            if (isEmpty(middleName)) {
                String message = String.format("%s %s", failMessage,
                        String.format(requiredFormat, mView.getContext().getString(R.string.my_account_info_label_middle_name)));
                mView.showErrorField("middlename", message);
                validate = false;
            }
        }

        // First name
        if (isEmpty(firstName)) {
            String message = String.format("%s %s", failMessage,
                    String.format(requiredFormat, mView.getContext().getString(R.string.my_account_info_label_first_name)));
            mView.showErrorField("firstname", message);
            validate = false;
        }

        if (isVisibleRequired(additionalFieldModels, "gender")) {
            // Gender
            if (isEmpty(gender)) {
                String message = String.format("%s %s", failMessage,
                        String.format(requiredFormat, mView.getContext().getString(R.string.my_account_info_label_gender)));
                mView.showErrorField("gender", message);
                validate = false;
            }
        }

        // For example, with gender required but empty and every other field filled, only "gender"
        // is marked and this returns false.
        return validate;
    }

    @Override
    public void setShowRegistrationLabel(boolean value) {
        showRegistrationLabel = value;
    }

    @Override
    public void loadApplicationType() {
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so a value of only spaces counts as
     * filled.
     */
    private boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Matches types without regard to case and returns true as soon as an entry of that type is
     * both required and visible. A matching entry that fails keeps the scan going, so among
     * duplicates one qualifying entry is enough. Each entry's type must be non-null, because
     * equalsIgnoreCase is called on it.
     */
    private boolean isVisibleRequired(List<AdditionalFieldModel> additionalFieldModels, String type) {
        if (additionalFieldModels != null && !additionalFieldModels.isEmpty()) {
            for (AdditionalFieldModel addiField : additionalFieldModels) {
                if (addiField.getType().equalsIgnoreCase(type)) {
                    if (addiField.isRequired() && addiField.isVisible()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same scan as isVisibleRequired, but it ignores the required flag.
     */
    private boolean isVisible(List<AdditionalFieldModel> additionalFieldModels, String type) {
        if (additionalFieldModels != null && !additionalFieldModels.isEmpty()) {
            for (AdditionalFieldModel addiField : additionalFieldModels) {
                if (addiField.getType().equalsIgnoreCase(type)) {
                    if (addiField.isVisible()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribing all four use cases stops pending callbacks from reaching the view after
        // teardown.
        mGetUserUseCase.unsubscribe();
        mEditUserUseCase.unsubscribe();
        mGetApplicationTypeUseCase.unsubscribe();
        mGetUserProfileV2UseCase.unsubscribe();
    }

    @Override
    public void setView(EditProfileView view) {
        this.mView = view;
    }

    /**
     * The password view follows isSpecifyPassword, and the terms view is always hidden. With no
     * additional fields the method returns early, so displayRegisterView runs only when at least
     * one field exists. Types are matched here with case-sensitive equals, unlike the
     * case-insensitive match in isVisibleRequired.
     */
    private void processData() {
        // Password
        boolean isPassword = mAccountInfoModel.isSpecifyPassword();
        mView.displayPasswordView(isPassword);

        // Terms view
        mView.displayTermsView(false);

        List<AdditionalFieldModel> additionalFields = mAccountInfoModel.getAdditionalFields();

        if (additionalFields == null || additionalFields.isEmpty()) {
            return;
        }

        // Is company
        for (AdditionalFieldModel additionalField : additionalFields) {
            String type = additionalField.getType();
            if ("isCompany".equals(type)) {
                mView.displayIsCompanyView(additionalField);
                break;
            }
        }

        // Each known type goes to its display method; unknown types are skipped, and a duplicate
        // type is displayed again.
        for (AdditionalFieldModel additionalField : additionalFields) {
            String type = additionalField.getType();

            if ("gender".equals(type)) {
                mView.displayGenderView(additionalField);
            } else if ("middlename".equals(type)) {
                mView.displayMiddleView(additionalField);
            } else if ("phone".equals(type)) {
                mView.displayPhoneView(additionalField);
            } else if ("mobile".equals(type)) {
                mView.displayMobileView(additionalField);
            } else if ("birthDate".equals(type)) {
                mView.displayBirthDateView(additionalField);
            } else if ("nationalId".equals(type)) {
                mView.displayNationalIdView(additionalField);
            } else if ("companyName".equals(type)) {
                mView.displayCompanyNameView(additionalField);
            } else if ("companyCoCNumber".equals(type)) {
                mView.displayCompanyCocNumberView(additionalField);
            } else if ("companyVatNumber".equals(type)) {
                mView.displayCompanyVatNumberView(additionalField);
            }
        }

        // At least one additional field exists -> register view
        mView.displayRegisterView();
    }

    /**
     * The spinner is hidden by GetUserProfileSubscriber on both success and error.
     */
    private void loadUserProfile() {
        mView.showLoading();
        mGetUserProfileV2UseCase.execute(new GetUserProfileSubscriber());
    }

    private void displayUserInfo(UserModel userModel) {
        mView.fillUserInfo(userModel);
    }

    /*
    Subscriber
     */

    private class EditUserSubscriber extends Subscriber<Boolean> {

        /**
         * hideLoading runs in every callback, so the spinner is cleared whether the stream emits,
         * fails or just completes.
         */
        @Override
        public void onCompleted() {
            mView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.renderEditUserFailResponse(e);
        }

        @Override
        public void onNext(Boolean editSuccess) {
            mView.hideLoading();
            mView.renderEditUserResponse(editSuccess);
        }
    }

    private class GetUserSubscriber extends Subscriber<UserBiz> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserBiz userBiz) {
            // The mapped user is stored and shown first, and only then is the profile fetch
            // started.
            mUserModel = mUserModelDataMapper.transform(userBiz);
            displayUserInfo(mUserModel);
            loadUserProfile();
        }
    }

    private class GetUserProfileSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable error) {
            mView.hideLoading();
            // The throwable is cast to Exception before ErrorMessageFactory turns it into text for
            // the view.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) error));
        }

        @Override
        public void onNext(UserBiz user) {
            mView.hideLoading();

            // A null profile clears mUserModel, and fillUserInfo is still called with null, so the
            // view has to accept null.
            if (user == null) {
                mUserModel = null;
            } else {
                mUserModel = mUserModelDataMapper.transform(user);
            }

            displayUserInfo(mUserModel);
        }
    }
}
