/*
 * Shows the registration form in RegisterAccountView and submits it through one of two presenters,
 * chosen by the is_checkout argument. initDefaultData reads the account info from the activity's
 * business setting. If account info exists, it goes to mPresenter, which holds this fragment as
 * its view and can call the display methods below; if not, the password box and form appear at
 * once. onClickSubmit validates through the presenter for the current mode, checks the terms box,
 * copies the fields into a UserModel and registers it. Errors are shown on fields or as messages,
 * and success posts a SignUpSuccessEvent.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterAccountLoadView;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.RegisterAccountView;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.RegisterToCheckoutPresenter;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.register.CustomTextInputView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The in-app account registration of a Magento shop. The shop's account info decides which
 * optional fields, the password and the terms show; without account info the form asks for name,
 * email and password. A registered account is handed to the login page, prefilled. Opened from the
 * checkout's login, the form is checked and sent by the checkout's register presenter.
 */
public class MagentoSignUpFragmentV2 extends BaseFragment implements RegisterAccountLoadView, RegisterView {

    /**
     * Supplies account info, validation and registration when the form is not part of the
     * checkout.
     */
    @Inject
    RegisterAccountPresenter mPresenter;
    /**
     * Used instead of mPresenter when the fragment was created with isCheckout true; both
     * presenters get this fragment as their view.
     */
    @Inject
    RegisterToCheckoutPresenter mCheckoutPresenter;

    @BindView(R.id.registerView)
    RegisterAccountView registerView;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Id handed to TermsDialog: the terms module id, or the disclaimer id when the terms id is
     * null or empty. It stays null until displayTermsView runs.
     */
    private String mTermsModuleId;

    /**
     * isCheckout reads the flag back from the arguments bundle on every call, so the mode survives
     * fragment recreation.
     */
    public static MagentoSignUpFragmentV2 newInstance(boolean isCheckout) {
        MagentoSignUpFragmentV2 fragment = new MagentoSignUpFragmentV2();
        Bundle args = new Bundle();
        args.putBoolean("is_checkout", isCheckout);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isCheckout() {
        // Missing arguments count as not checkout.
        return getArguments() != null && getArguments().getBoolean("is_checkout");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_account;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come first, because both presenters are null until the component fills
        // them.
        getComponent(MyAccountComponent.class).inject(this);
        mPresenter.setView(this);
        mCheckoutPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        // The base fragment receives only the presenter for the current mode.
        return isCheckout() ? mCheckoutPresenter : mPresenter;
    }

    @Override
    protected void initUI() {
        registerView.setMode(RegisterAccountView.Mode.REGISTER);
        // The form stays hidden until displayRegisterView runs, and the terms row stays hidden
        // until displayTermsView runs.
        registerView.setVisibility(View.GONE);
        registerView.mViewTerms.setVisibility(View.GONE);
        registerView.btnSubmit.setOnClickListener(v -> onClickSubmit());
        registerView.tvTermHint.setOnClickListener(v -> showTerms());
    }

    @Override
    protected void initDefaultData() {
        BusinessSettingModel businessSetting = getBaseActivity().getBusinessSetting();
        // A null at any step (business setting, auth module or account info) leads to the plain
        // form below.
        AccountInfoModel accountInfo = businessSetting != null && businessSetting.getAuthModuleModel() != null
                ? businessSetting.getAuthModuleModel().getAccountInfo() : null;
        // Runs on both branches, even when no account info follows.
        mPresenter.setShowRegistrationLabel(registerView.isShowRegistrationLabel());
        if (accountInfo != null) {
            mPresenter.setData(accountInfo);
        } else {
            // Without account info, the password box is forced visible and the form is shown; the
            // optional fields keep whatever visibility they already have.
            displayPasswordView(true);
            displayRegisterView();
        }
    }

    /**
     * Shown terms must be accepted before the form is sent.
     */
    private void onClickSubmit() {
        KeyboardUtils.hideKeyboard(getActivity());
        // parseBoolean returns true only for the text true, ignoring case, so a null or any other
        // value registers a non-company account.
        boolean isCompany = Boolean.parseBoolean(registerView.getValue("isCompany"));
        // Errors from the last attempt are cleared first, so only failures from this attempt stay
        // marked.
        registerView.resetErrorAllFields();
        // The checkout presenter checks six fields through text, which turns null into an empty
        // value. The other presenter receives the raw values, which may be null, for all its
        // fields plus the company flag.
        boolean isValid = isCheckout() ? mCheckoutPresenter.validate(text("firstname"), text("lastname"),
                text("email"), text("birthDate"), text("password"), text("repeat_password"))
                : mPresenter.validateFields(registerView.getValue("gender"),
                registerView.getValue("firstname"), registerView.getValue("middlename"),
                registerView.getValue("lastname"), registerView.getValue("email"),
                registerView.getValue("phone"), registerView.getValue("mobile"),
                registerView.getValue("birthDate"), registerView.getValue("nationalId"), isCompany,
                registerView.getValue("companyName"), registerView.getValue("companyCoCNumber"),
                registerView.getValue("companyVatNumber"), registerView.getValue("password"),
                registerView.getValue("repeat_password"));
        if (!isValid) {
            return;
        }
        // Checked only after validation passes, so field errors show first; an unticked box blocks
        // sending only while the terms row is visible.
        if (registerView.mViewTerms.getVisibility() == View.VISIBLE && !registerView.isCheckTerms()) {
            registerView.showErrorMessage(getActivity(), getString(R.string.product_review_term_conditions));
            return;
        }
        UserModel userModel = new UserModel();
        userModel.setGender(registerView.getValue("gender"));
        userModel.setFirstName(registerView.getValue("firstname"));
        userModel.setMiddleName(registerView.getValue("middlename"));
        userModel.setLastName(registerView.getValue("lastname"));
        userModel.setEmail(registerView.getValue("email"));
        // The email also serves as the username.
        userModel.setUsername(registerView.getValue("email"));
        userModel.setPhone(registerView.getValue("phone"));
        userModel.setMobile(registerView.getValue("mobile"));
        userModel.setBirthDate(registerView.getValue("birthDate"));
        userModel.setNationalId(registerView.getValue("nationalId"));
        userModel.setCompany(isCompany);
        userModel.setCompanyName(registerView.getValue("companyName"));
        userModel.setCompanyCoCNumber(registerView.getValue("companyCoCNumber"));
        userModel.setCompanyVatNumber(registerView.getValue("companyVatNumber"));
        // repeat_password is only validated and is not copied into the model.
        userModel.setPassword(registerView.getValue("password"));
        if (isCheckout()) {
            // The checkout presenter also takes a second list argument, which is passed empty
            // here.
            mCheckoutPresenter.register(userModel, new ArrayList<>());
        } else {
            mPresenter.register(userModel);
        }
    }

    /** A field's text, empty when the field is hidden. */
    private String text(String field) {
        // For example, a null value from getValue becomes an empty value, so the checkout
        // validation never receives null.
        String value = registerView.getValue(field);
        return value != null ? value : "";
    }

    /**
     * A field the shop marks visible is shown, with its requirement.
     */
    private void displayField(View view, AdditionalFieldModel field) {
        // A null setting hides the view; the required flag is applied only when the view is a
        // CustomTextInputView, and a null setting leaves it unchanged.
        view.setVisibility(field != null && field.isVisible() ? View.VISIBLE : View.GONE);
        if (field != null && view instanceof CustomTextInputView) {
            ((CustomTextInputView) view).setRequire(field.isRequired());
        }
    }

    @Override
    public void displayGenderView(AdditionalFieldModel additionalField) {
        displayField(registerView.mGenderView, additionalField);
    }

    @Override
    public void displayMiddleView(AdditionalFieldModel additionalField) {
        displayField(registerView.mViewMiddleName, additionalField);
    }

    @Override
    public void displayPhoneView(AdditionalFieldModel additionalField) {
        displayField(registerView.mViewTelephoneNumber, additionalField);
    }

    @Override
    public void displayMobileView(AdditionalFieldModel additionalField) {
        displayField(registerView.mViewMobileNumber, additionalField);
    }

    @Override
    public void displayBirthDateView(AdditionalFieldModel additionalField) {
        displayField(registerView.mViewDoB, additionalField);
    }

    @Override
    public void displayNationalIdView(AdditionalFieldModel additionalField) {
        displayField(registerView.mViewNationalId, additionalField);
    }

    @Override
    public void displayIsCompanyView(AdditionalFieldModel additionalField) {
        displayField(registerView.mCustomerTypeView, additionalField);
    }

    @Override
    public void displayCompanyNameView(AdditionalFieldModel additionalField) {
        displayField(registerView.mCustomerTypeView.viewCompanyName, additionalField);
    }

    @Override
    public void displayCompanyCocNumberView(AdditionalFieldModel additionalField) {
        displayField(registerView.mCustomerTypeView.viewCOCNumber, additionalField);
    }

    @Override
    public void displayCompanyVatNumberView(AdditionalFieldModel additionalField) {
        displayField(registerView.mCustomerTypeView.viewVAT, additionalField);
    }

    @Override
    public void displayPasswordView(boolean isSpecifyPassword) {
        registerView.mBoxPassword.setVisibility(isSpecifyPassword ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayRegisterView() {
        registerView.setVisibility(View.VISIBLE);
    }

    /**
     * The terms text opens in a dialog; without a terms module, the disclaimer does.
     */
    private void showTerms() {
        // A null or empty id does nothing, for example before displayTermsView has run or when
        // both ids it received were empty.
        if (mTermsModuleId != null && !mTermsModuleId.isEmpty()) {
            TermsDialog.newInstance(mTermsModuleId).show(getFragmentManager(), TermsDialog.class.getName());
        }
    }

    @Override
    public void displayTermsView(String termsModuleId, String disclaimerModuleId) {
        // For example, an empty terms id with a disclaimer id set keeps the disclaimer id; if both
        // are null, mTermsModuleId becomes null and tapping the hint does nothing.
        mTermsModuleId = termsModuleId != null && !termsModuleId.isEmpty() ? termsModuleId : disclaimerModuleId;
        registerView.mViewTerms.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTermsView() {
        registerView.mViewTerms.setVisibility(View.GONE);
    }

    @Override
    public void setTermsClickable(boolean isClickable) {
        // setDisclaimerClickable reads this state, so its result depends on whether this method
        // ran before it.
        registerView.tvTermHint.setEnabled(isClickable);
    }

    @Override
    public void setDisclaimerClickable(boolean isClickable) {
        // The checkbox is enabled if either the disclaimer or the terms hint is clickable; for
        // example, false together with an enabled hint still leaves it enabled.
        registerView.cbTermConditions.setEnabled(isClickable || registerView.tvTermHint.isEnabled());
    }

    @Override
    public void resetErrorAllFields() {
        registerView.resetErrorAllFields();
    }

    @Override
    public void showErrorField(String field, String message) {
        registerView.showErrorField(getActivity(), field, message);
    }

    @Override
    public void showWarningMessage(String message, String email) {
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    /**
     * The login page opens prefilled with the new account.
     */
    @Override
    public void onRegisterSuccess(String message, String email, String password) {
        MessageBar.showSimpleMessage(getActivity(), null, message);
        // Posts the same event as showLoginView, but shows the given message first.
        mEventBus.post(new SignUpSuccessEvent(email, password));
    }

    /**
     * Shared by the error methods below: looks up the string resource and marks the named field
     * with it.
     */
    private void showFieldError(String field, int message) {
        registerView.showErrorField(getActivity(), field, getString(message));
    }

    @Override
    public void showEmailError() {
        showFieldError("email", R.string.my_account_error_field_empty);
    }

    @Override
    public void showEmailInvalid() {
        showFieldError("email", R.string.my_account_error_email_incorrect_message);
    }

    @Override
    public void showFirstNameError() {
        showFieldError("firstname", R.string.my_account_error_field_empty);
    }

    @Override
    public void showLastNameError() {
        showFieldError("lastname", R.string.my_account_error_field_empty);
    }

    @Override
    public void showPasswordError() {
        showFieldError("password", R.string.my_account_error_field_empty);
    }

    @Override
    public void showRepeatPasswordError() {
        showFieldError("repeat_password", R.string.my_account_error_field_empty);
    }

    @Override
    public void showInvalidPasswordError() {
        // Length and mismatch errors are shown on the repeat field, not on the password field.
        showFieldError("repeat_password", R.string.my_account_error_invalid_password_length);
    }

    @Override
    public void showPasswordMissMatch() {
        showFieldError("repeat_password", R.string.my_account_error_password_mismatch);
    }

    @Override
    public void showProgressLoading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void showRegisterFailed(String message) {
        showError(message);
    }

    @Override
    public void dismissView() {
        // Leaves this form by popping the top entry of the fragment back stack.
        getFragmentManager().popBackStack();
    }

    /**
     * The login opens prefilled with the new account, which signs it in for the checkout.
     */
    @Override
    public void showLoginView(String email, String password) {
        mEventBus.post(new SignUpSuccessEvent(email, password));
    }

    @Override
    public void showLoading() {
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        // Errors that belong to no field go to the register view's general message display;
        // showRegisterFailed also ends up here.
        registerView.showErrorMessage(getActivity(), message);
    }

    @Override
    public Context getContext() {
        // The hosting activity serves as the context and is null while the fragment is detached.
        return getActivity();
    }
}
