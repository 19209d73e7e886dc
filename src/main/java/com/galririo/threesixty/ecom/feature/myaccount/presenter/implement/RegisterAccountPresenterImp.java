/*
 * Presenter for an account registration screen, driven by an AccountInfoModel. setView must come
 * before setData, because setData immediately configures the view: the password section, the terms
 * area and each additional field. validateFields checks the form input against the same model and
 * marks every failing field on the view. register maps the user and runs the registration use
 * case, and RegisterSubscriber reports the outcome. Terms and disclaimer modules load in a chain:
 * the terms subscriber starts the disclaimer load, and the disclaimer subscriber finally shows the
 * terms view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.text.TextUtils;
import android.widget.EditText;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterAccountLoadView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.melridex.common.ProcessingState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterAccountPresenterImp extends BasePresenter implements RegisterAccountPresenter {

    /**
     * Set by setData and read later by validateFields and RegisterSubscriber, so setData has to
     * run before either of them or they dereference null.
     */
    AccountInfoModel mAccountInfoModel;

    /**
     * Every public method except the lifecycle hooks and setShowRegistrationLabel calls into this
     * view, so setView must be called first.
     */
    RegisterAccountLoadView mView;

    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mRegisterMagentoUserUseCase;
    /**
     * One use case instance serves both the terms and the disclaimer fetch; its parameter is
     * overwritten for each call. The disclaimer fetch only starts from a terms subscriber
     * callback, so the two never overlap here.
     */
    private final BaseUseCase mGetModuleByIdUseCase;
    /**
     * Both module ids are assigned only when the model asks to show terms; otherwise they stay
     * null and no module fetch is started.
     */
    private String mTermsModuleId;
    private String mDisclaimerModuleId;
    /**
     * Only changes which label the mobile field's required-error message uses; it has no effect on
     * the displayed form.
     */
    private boolean showRegistrationLabel = false;

    public RegisterAccountPresenterImp(UserModelDataMapper userModelDataMapper,
            BaseUseCase registerMagentoUserUseCase,
            BaseUseCase getModuleByIdUseCase) {
        this.mUserModelDataMapper = userModelDataMapper;
        this.mRegisterMagentoUserUseCase = registerMagentoUserUseCase;
        this.mGetModuleByIdUseCase = getModuleByIdUseCase;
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

    @Override
    public void setView(RegisterAccountLoadView view) {
        mView = view;
    }

    @Override
    public void setData(AccountInfoModel accountInfoModel) {
        // The model is stored before processData runs, because processData and the later callbacks
        // read it from this field.
        mAccountInfoModel = accountInfoModel;

        processData();
    }

    @Override
    public boolean validateFields(String gender, String firstName, String middleName,
            String lastName, String email,
            String phone, String mobile, String birthDate, String nationalId, boolean isCompany,
            String companyName, String cocNumber,
            String vatNumber, String password, String repeatPassword) {

        // Errors are accumulated instead of returning early, so one call marks every invalid field
        // at once.
        boolean isValid = true;
        String errorMessage;

        // The required message is built as part1, a space, then part2 formatted with the field
        // label, so part2 needs a format placeholder to take the label.
        String errorRequired1 = mView.getContext()
                .getString(R.string.my_account_info_message_required_part1);
        String errorRequired2 = mView.getContext()
                .getString(R.string.my_account_info_message_required_part2);

        // Clears errors from the previous attempt so fields corrected since then don't keep stale
        // messages.
        mView.resetErrorAllFields();

        // Password fields are checked only when the model asks the user to choose a password;
        // otherwise they are ignored entirely.
        if (mAccountInfoModel.isSpecifyPassword()) {
            // Repeat password
            if (isEmpty(repeatPassword)) {
                String field = mView.getContext()
                        .getString(R.string.my_account_info_label_repeat_password);
                errorMessage = String.format("%s %s", errorRequired1,
                        String.format(errorRequired2, field));
                mView.showErrorField("repeat_password", errorMessage);

                isValid = false;
            }

            // Password
            if (isEmpty(password)) {
                String field = mView.getContext()
                        .getString(R.string.my_account_info_label_password);
                errorMessage = String.format("%s %s", errorRequired1,
                        String.format(errorRequired2, field));
                mView.showErrorField("password", errorMessage);

                isValid = false;
            }

            // Check password and repeat password are equal
            if (!TextUtils.equals(password, repeatPassword)) {
                errorMessage = mView.getContext()
                        .getString(R.string.my_account_error_password_mismatch);
                mView.showErrorField("repeat_password", errorMessage);

                isValid = false;
            }
        }

        // If this list is null or empty, isVisibleRequired returns false for every key, leaving
        // only email, last name and first name as mandatory.
        List<AdditionalFieldModel> additionalFieldModels
                = mAccountInfoModel.getAdditionalFields();

        // Company vat number
        if (isCompany && isVisibleRequired(additionalFieldModels,
                "companyVatNumber")
                && isEmpty(vatNumber)) {
            String field = mView.getContext()
                    .getString(R.string.my_account_info_label_vat_tax);
            errorMessage = String.format("%s %s", errorRequired1,
                    String.format(errorRequired2, field));
            mView.showErrorField("companyVatNumber", errorMessage);

            isValid = false;
        }

        // Company coc number
        if (isCompany && isVisibleRequired(additionalFieldModels,
                "companyCoCNumber")
                && isEmpty(cocNumber)) {
            String field = mView.getContext()
                    .getString(R.string.my_account_info_label_coc);
            errorMessage = String.format("%s %s", errorRequired1,
                    String.format(errorRequired2, field));
            mView.showErrorField("companyCoCNumber", errorMessage);

            isValid = false;
        }

        // Company name
        if (isCompany && isVisibleRequired(additionalFieldModels,
                "companyName")
                && isEmpty(companyName)) {
            String field = mView.getContext()
                    .getString(R.string.my_account_info_label_company_name);
            errorMessage = String.format("%s %s", errorRequired1,
                    String.format(errorRequired2, field));
            mView.showErrorField("companyName", errorMessage);

            isValid = false;
        }

        // National ID
        if (isVisibleRequired(additionalFieldModels,
                "nationalId")
                && isEmpty(nationalId)) {
            String field = mView.getContext()
                    .getString(R.string.my_account_info_label_national_identification_number);
            errorMessage = String.format("%s %s", errorRequired1,
                    String.format(errorRequired2, field));
            mView.showErrorField("nationalId", errorMessage);

            isValid = false;
        }

        // Birthday
        if (isVisibleRequired(additionalFieldModels,
                "birthDate")
                && isEmpty(birthDate)) {
            String field = mView.getContext()
                    .getString(R.string.my_account_info_label_dob);
            errorMessage = String.format("%s %s", errorRequired1,
                    String.format(errorRequired2, field));
            mView.showErrorField("birthDate", errorMessage);

            isValid = false;
        }

        // Mobile(Registration code)
        if (isVisibleRequired(additionalFieldModels,
                "mobile")
                && isEmpty(mobile)) {
            String field = mView.getContext()
                    .getString(R.string.my_account_info_label_mobile_number);

            // The same mobile input can be labelled as a registration code; only the label in the
            // message changes, not the check.
            if (showRegistrationLabel) {
                field = mView.getContext()
                        .getString(R.string.my_account_info_label_registration_code);
            }
            errorMessage = String.format("%s %s", errorRequired1,
                    String.format(errorRequired2, field));
            mView.showErrorField("mobile", errorMessage);
            isValid = false;
        }

        // Phone
        if (isVisibleRequired(additionalFieldModels,
                "phone")
                && isEmpty(phone)) {
            String field = mView.getContext()
                    .getString(R.string.my_account_info_label_telephone_number);
            errorMessage = String.format("%s %s", errorRequired1,
                    String.format(errorRequired2, field));
            mView.showErrorField("phone", errorMessage);
            isValid = false;
        }

        // Email
        if (isEmpty(email)) {
            String field = mView.getContext()
                    .getString(R.string.my_account_info_label_email_address);
            errorMessage = String.format("%s %s", errorRequired1,
                    String.format(errorRequired2, field));
            mView.showErrorField("email", errorMessage);
            isValid = false;
        } else if (!EmailUtils.isEmailValid(email)) {
            errorMessage = mView.getContext()
                    .getString(R.string.my_account_error_email_incorrect_message);
            mView.showErrorField("email", errorMessage);
            isValid = false;
        }

        // Lastname
        if (isEmpty(lastName)) {
            String field = mView.getContext()
                    .getString(R.string.my_account_info_label_last_name);
            errorMessage = String.format("%s %s", errorRequired1,
                    String.format(errorRequired2, field));
            // The error keys use the same spelling as the additional-field types ("lastname",
            // "middlename", "firstname").
            mView.showErrorField("lastname", errorMessage);
            isValid = false;
        }

        // Middlename
        if (isVisibleRequired(additionalFieldModels,
                "middlename")
                && isEmpty(middleName)) {
            String field = mView.getContext()
                    .getString(R.string.my_account_info_label_middle_name);
            errorMessage = String.format("%s %s", errorRequired1,
                    String.format(errorRequired2, field));
            mView.showErrorField("middlename", errorMessage);
            isValid = false;
        }

        // Firstname
        if (isEmpty(firstName)) {
            String field = mView.getContext()
                    .getString(R.string.my_account_info_label_first_name);
            errorMessage = String.format("%s %s", errorRequired1,
                    String.format(errorRequired2, field));
            mView.showErrorField("firstname", errorMessage);
            isValid = false;
        }

        // Gender
        if (isVisibleRequired(additionalFieldModels,
                "gender")
                && isEmpty(gender)) {
            String field = mView.getContext()
                    .getString(R.string.my_account_info_label_gender);
            errorMessage = String.format("%s %s", errorRequired1,
                    String.format(errorRequired2, field));
            mView.showErrorField("gender", errorMessage);
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void register(UserModel userModel) {
        // Marks the request as PROCESSING before executing; both RegisterSubscriber callbacks set
        // it back to DONE.
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);

            mView.showLoading();

            // Prepare user info
            Map<Object, Object> parms = new HashMap<>();
            parms.put(0, mUserModelDataMapper.transform(userModel));
            parms.put(1, null);

            mRegisterMagentoUserUseCase.setParameter(parms);
            // The subscriber keeps the unmapped UserModel so the success and warning callbacks can
            // pass its email and password back to the view.
            mRegisterMagentoUserUseCase.execute(new RegisterSubscriber(userModel));
        }
    }

    @Override
    public void setShowRegistrationLabel(boolean isShowRegistrationLabel) {
        this.showRegistrationLabel = isShowRegistrationLabel;
    }

    private void processData() {
        // Display or hide password view
        boolean isSpecifyPassword = mAccountInfoModel.isSpecifyPassword();
        // The password section is shown or hidden before anything else, matching the
        // isSpecifyPassword check in validateFields.
        mView.displayPasswordView(isSpecifyPassword);

        if (mAccountInfoModel.isShowTerms()) {
            mTermsModuleId = mAccountInfoModel.getTermsModuleId();
            mDisclaimerModuleId = mAccountInfoModel.getDisclaimerModuleId();

            // Only the terms fetch starts here; the disclaimer fetch follows from the terms
            // subscriber, using the disclaimer id stored on the line above.
            getTerms(mTermsModuleId);
        } else {
            mView.hideTermsView();
        }

        List<AdditionalFieldModel> additionalFieldModels
                = mAccountInfoModel.getAdditionalFields();

        // A null or empty list skips both loops, yet the register view is still displayed below.
        if (additionalFieldModels != null && !additionalFieldModels.isEmpty()) {
            // Display is company view
            for (AdditionalFieldModel additionalFieldModel : additionalFieldModels) {
                if ("isCompany".equals(additionalFieldModel.getType())) {
                    mView.displayIsCompanyView(additionalFieldModel);
                    break;
                }
            }

            // Display the data of other fields
            for (AdditionalFieldModel additionalFieldModel : additionalFieldModels) {
                String type = additionalFieldModel.getType();

                if ("gender".equals(type)) {
                    mView.displayGenderView(additionalFieldModel);
                } else if ("middlename".equals(type)) {
                    mView.displayMiddleView(additionalFieldModel);
                } else if ("phone".equals(type)) {
                    mView.displayPhoneView(additionalFieldModel);
                } else if ("mobile".equals(type)) {
                    mView.displayMobileView(additionalFieldModel);
                } else if ("birthDate".equals(type)) {
                    mView.displayBirthDateView(additionalFieldModel);
                } else if ("nationalId".equals(type)) {
                    mView.displayNationalIdView(additionalFieldModel);
                } else if ("companyName".equals(type)) {
                    mView.displayCompanyNameView(additionalFieldModel);
                } else if ("companyCoCNumber".equals(type)) {
                    mView.displayCompanyCocNumberView(additionalFieldModel);
                } else if ("companyVatNumber".equals(type)) {
                    mView.displayCompanyVatNumberView(additionalFieldModel);
                }
            }
        }

        // Called after every field is configured; the terms chain is asynchronous and may finish
        // after this.
        mView.displayRegisterView();
    }

    private boolean isEmpty(String input) {
        return TextUtils.isEmpty(input);
    }

    private boolean isEmpty(final EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    /**
     * Find and check the field is visible and is required field
     */
    private boolean isVisibleRequired(List<AdditionalFieldModel> additionalFieldModels,
            String keyType) {
        // Returns true on the first entry whose type matches ignoring case and which is both
        // required and visible. For example, an entry of type "Gender" satisfies the key "gender".
        boolean isVisibleRequired = false;
        if ((additionalFieldModels == null) || additionalFieldModels.isEmpty()) {
            return false;
        }

        for (AdditionalFieldModel additionalFieldModel : additionalFieldModels) {
            if (additionalFieldModel.getType().equalsIgnoreCase(keyType)
                    && additionalFieldModel.isRequired()
                    && additionalFieldModel.isVisible()) {
                isVisibleRequired = true;
                break;
            }
        }

        return isVisibleRequired;
    }

    /**
     * Like isVisibleRequired, but only the visible flag is checked, and it returns on the first
     * visible match regardless of the required flag.
     */
    private boolean isVisible(List<AdditionalFieldModel> additionalFieldModels,
            String keyType) {
        if ((additionalFieldModels == null) || additionalFieldModels.isEmpty()) {
            return false;
        }

        for (AdditionalFieldModel additionalFieldModel : additionalFieldModels) {
            if (additionalFieldModel.getType().equalsIgnoreCase(keyType)
                    && additionalFieldModel.isVisible()) {
                return true;
            }
        }

        return false;
    }

    private void getTerms(String moduleId) {
        // The parameter is set immediately before execute because the same use case instance is
        // reused for the disclaimer.
        mGetModuleByIdUseCase.setParameter(moduleId);
        mGetModuleByIdUseCase.execute(new GetTermsModuleSubscriber());
    }

    private void getDisclaimer(String moduleId) {
        mGetModuleByIdUseCase.setParameter(moduleId);
        mGetModuleByIdUseCase.execute(new GetDisclaimerModuleSubscriber());
    }

    /**
     * Handles the registration response; it holds the submitted UserModel so the view callbacks
     * can pass its email and password back.
     */
    private class RegisterSubscriber extends DefaultSubscriber<SuccessBiz> {

        UserModel user;

        public RegisterSubscriber(UserModel userModel) {
            this.user = userModel;
        }

        @Override
        public void onNext(SuccessBiz successBiz) {
            // Processing state and loading are reset before the null check, so a null result still
            // ends the loading state while showing nothing else.
            updateProcessingStatus(ProcessingState.DONE);

            mView.hideLoading();

            if (successBiz == null) {
                return;
            }

            // 0: success, 1: warning, otherwise: fail
            switch (successBiz.getType()) {
                case 0:
                    // The password is handed to the view only when the user chose one; otherwise
                    // an empty string is passed in its place.
                    if (mAccountInfoModel.isSpecifyPassword()) {
                        mView.onRegisterSuccess(successBiz.getMessage(), user.getEmail(),
                                user.getPassword());
                    } else {
                        mView.onRegisterSuccess(successBiz.getMessage(), user.getEmail(), "");
                    }
                    break;

                case 1:
                    mView.showWarningMessage(successBiz.getMessage(), user.getEmail());
                    break;

                default:
                    mView.showError("Register fail");
                    break;
            }
        }

        @Override
        public void onError(Throwable e) {
            // The error path resets the same state as onNext, then asks the base presenter to turn
            // the throwable into a message for the view.
            e.printStackTrace();

            updateProcessingStatus(ProcessingState.DONE);

            mView.hideLoading();

            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    /**
     * Both outcomes go on to the disclaimer fetch, so the chain always reaches displayTermsView
     * even if the terms module fails to load.
     */
    private class GetTermsModuleSubscriber extends DefaultSubscriber<BaseModuleBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mView.setTermsClickable(false);
            getDisclaimer(mDisclaimerModuleId);
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            super.onNext(baseModuleBiz);

            // The terms link is clickable only when a non-null module came back.
            mView.setTermsClickable(baseModuleBiz != null);
            getDisclaimer(mDisclaimerModuleId);
        }
    }

    private class GetDisclaimerModuleSubscriber extends DefaultSubscriber<BaseModuleBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mView.setDisclaimerClickable(false);
            // On failure the disclaimer is made non-clickable but the terms view is still
            // displayed, using the ids read again from the model. They equal the stored fields,
            // since both come from the same model.
            mView.displayTermsView(mAccountInfoModel.getTermsModuleId(),
                    mAccountInfoModel.getDisclaimerModuleId());
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            super.onNext(baseModuleBiz);

            // The disclaimer link is clickable only for a non-null module; displayTermsView then
            // ends the chain.
            mView.setDisclaimerClickable(baseModuleBiz != null);
            mView.displayTermsView(mAccountInfoModel.getTermsModuleId(),
                    mAccountInfoModel.getDisclaimerModuleId());
        }
    }
}
