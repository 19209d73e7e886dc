/*
 * Builds one account form that serves three uses (registering, editing a profile and entering
 * customer details at checkout) on top of a layout whose child views are bound into the public
 * fields. Callers choose the form with setMode, which sets hints, input types, visibility and the
 * submit label for that use; setShowRegistrationLabel switches the mobile field's hint at any
 * time. Entered data is read back one field key at a time through getValue. Server field errors
 * are mapped to views by the same keys in showErrorField, and resetErrorAllFields removes the
 * error marks again.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.register.CustomTextDisplayView;
import com.galririo.threesixty.ecom.view.custom.register.CustomTextInputView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class RegisterAccountView extends CustomView {

    /**
     * Chooses the form setMode builds: REGISTER leaves the password and terms views as the layout
     * has them, while EDIT and EDIT_CHECKOUT hide both and differ in how email is handled and in
     * the submit label.
     */
    public enum Mode {

        REGISTER, EDIT, EDIT_CHECKOUT
    }

    @BindView(R.id.genderView) public GenderView mGenderView;

    // Name
    @BindView(R.id.viewFirstName) public CustomTextInputView mViewFirstName;
    @BindView(R.id.viewMiddleName) public CustomTextInputView mViewMiddleName;
    @BindView(R.id.viewLastName) public CustomTextInputView mViewLastName;
    @BindView(R.id.viewEmail) public CustomTextInputView mViewEmail;

    // Contact
    @BindView(R.id.viewTelephoneNumber) public CustomTextInputView mViewTelephoneNumber;
    @BindView(R.id.viewMobileNumber) public CustomTextInputView mViewMobileNumber;

    /**
     * Unlike the other contact and info fields, this is a display view, so its text is only filled
     * through showDobField rather than typed.
     */
    @BindView(R.id.viewDoB) public CustomTextDisplayView mViewDoB;
    @BindView(R.id.viewNationalId) public CustomTextInputView mViewNationalId;

    // Customer Type
    @BindView(R.id.customerTypeView) public CustomerTypeView mCustomerTypeView;

    // Password
    @BindView(R.id.boxPassword) public View mBoxPassword;
    @BindView(R.id.viewPassword) public CustomTextInputView mViewPassword;
    @BindView(R.id.viewRepeatPassword) public CustomTextInputView mViewRepeatPassword;

    // Term
    @BindView(R.id.viewTerms) public View mViewTerms;
    @BindView(R.id.tvTermHint) public TextView tvTermHint;
    @BindView(R.id.cbTermConditions) public CheckBox cbTermConditions;


    @BindView(R.id.btnSubmit) public Button btnSubmit;

    /**
     * Starts as REGISTER, but no hints or labels are applied until setMode is called, so the
     * layout defaults show until then.
     */
    public Mode mMode = Mode.REGISTER;
    /**
     * Each form method and setShowRegistrationLabel read this flag; when true, the mobile field
     * shows the registration code hint instead of the mobile number hint.
     */
    public boolean showRegistrationLabel = false;

    public RegisterAccountView(Context context) {
        super(context);
    }

    public RegisterAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegisterAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_register_account;
    }

    /**
     * Marks required fields once for every mode. Middle name, phone, mobile, date of birth and
     * national ID stay optional, and the password pair is still marked required in the edit modes
     * where it is hidden.
     */
    @Override
    protected void initUI() {
        mViewFirstName.setRequire(true);
        mViewLastName.setRequire(true);
        mViewEmail.setRequire(true);

        mViewPassword.setRequire(true);
        mViewRepeatPassword.setRequire(true);
    }

    /**
     * Stores the mode and applies its form. Each form method only sets the properties it touches,
     * so views hidden or disabled by an earlier EDIT call stay that way if REGISTER is applied
     * afterwards.
     */
    public void setMode(Mode mode) {
        mMode = mode;
        if (Mode.REGISTER == mMode) {
            displayRegisterForm();
        } else if (Mode.EDIT == mMode) {
            displayEditProfileForm();
        } else if (Mode.EDIT_CHECKOUT == mMode) {
            displayCustomerInfoForm();
        }
    }

    private void displayRegisterForm() {
        // Name
        mViewFirstName.setHintText(getResources().getString(R.string.my_account_info_label_first_name));
        mViewMiddleName.setHintText(getResources().getString(R.string.my_account_info_label_middle_name));
        mViewLastName.setHintText(getResources().getString(R.string.my_account_info_label_last_name));
        mViewEmail.setHintText(getResources().getString(R.string.my_account_info_label_email_address));
        mViewEmail.setInputTypeForEmail();

        // Contact
        mViewTelephoneNumber.setHintText(getResources().getString(R.string.my_account_info_label_telephone_number));
        mViewTelephoneNumber.setInputTypeForPhoneNumber();

        if (isShowRegistrationLabel()) {
            mViewMobileNumber.setHintText(getResources().getString(R.string.my_account_info_label_registration_code));
        } else {
            mViewMobileNumber.setHintText(getResources().getString(R.string.my_account_info_label_mobile_number));
        }
        mViewMobileNumber.setInputTypeForPhoneNumber();

        // C Info
        mViewDoB.setHint(getResources().getString(R.string.my_account_info_label_dob));
        mViewNationalId.setHintText(getResources().getString(R.string.my_account_info_label_national_identification_number));
        mViewNationalId.setInputTypeForNumber();

        // Password
        mViewPassword.setHintText(getResources().getString(R.string.my_account_info_label_password));
        mViewPassword.setInputTypeForPassword();
        mViewRepeatPassword.setHintText(getResources().getString(R.string.my_account_info_label_repeat_password));
        mViewRepeatPassword.setInputTypeForPassword();

        btnSubmit.setText(getResources().getString(R.string.my_account_action_register));
    }

    /**
     * Fills the same hints as the register form, but the email view is made read-only instead of
     * receiving a hint and an email input type.
     */
    private void displayEditProfileForm() {
        // Name
        mViewFirstName.setHintText(getResources().getString(R.string.my_account_info_label_first_name));
        mViewMiddleName.setHintText(getResources().getString(R.string.my_account_info_label_middle_name));
        mViewLastName.setHintText(getResources().getString(R.string.my_account_info_label_last_name));
        // Disabled and not focusable, so the current address can be shown but not edited or
        // reached by focus.
        mViewEmail.setEnabled(false);
        mViewEmail.setFocusable(false);

        // Contact
        mViewTelephoneNumber.setHintText(getResources().getString(R.string.my_account_info_label_telephone_number));
        mViewTelephoneNumber.setInputTypeForPhoneNumber();

        if (isShowRegistrationLabel()) {
            mViewMobileNumber.setHintText(getResources().getString(R.string.my_account_info_label_registration_code));
        } else {
            mViewMobileNumber.setHintText(getResources().getString(R.string.my_account_info_label_mobile_number));
        }
        mViewMobileNumber.setInputTypeForPhoneNumber();

        // C Info
        mViewDoB.setHint(getResources().getString(R.string.my_account_info_label_dob));
        mViewNationalId.setHintText(getResources().getString(R.string.my_account_info_label_national_identification_number));
        mViewNationalId.setInputTypeForNumber();

        // Password
        mViewPassword.setVisibility(GONE);
        mViewRepeatPassword.setVisibility(GONE);

        // Term
        mViewTerms.setVisibility(GONE);

        btnSubmit.setText(getResources().getString(R.string.save_changed_text));
    }

    /**
     * Differs from the edit form only in keeping email editable, with its hint and email input
     * type, and in using the generic done label on the submit button.
     */
    private void displayCustomerInfoForm() {
        // Name
        mViewFirstName.setHintText(getResources().getString(R.string.my_account_info_label_first_name));
        mViewMiddleName.setHintText(getResources().getString(R.string.my_account_info_label_middle_name));
        mViewLastName.setHintText(getResources().getString(R.string.my_account_info_label_last_name));
        mViewEmail.setHintText(getResources().getString(R.string.my_account_info_label_email_address));
        mViewEmail.setInputTypeForEmail();

        // Contact
        mViewTelephoneNumber.setHintText(getResources().getString(R.string.my_account_info_label_telephone_number));
        mViewTelephoneNumber.setInputTypeForPhoneNumber();

        if (isShowRegistrationLabel()) {
            mViewMobileNumber.setHintText(getResources().getString(R.string.my_account_info_label_registration_code));
        } else {
            mViewMobileNumber.setHintText(getResources().getString(R.string.my_account_info_label_mobile_number));
        }
        mViewMobileNumber.setInputTypeForPhoneNumber();

        // C Info
        mViewDoB.setHint(getResources().getString(R.string.my_account_info_label_dob));
        mViewNationalId.setHintText(getResources().getString(R.string.my_account_info_label_national_identification_number));
        mViewNationalId.setInputTypeForNumber();

        // Password
        mViewPassword.setVisibility(GONE);
        mViewRepeatPassword.setVisibility(GONE);

        // Term
        mViewTerms.setVisibility(GONE);

        btnSubmit.setText(getResources().getString(R.string.common_action_done));
    }

    /**
     * Clears the marks on each bound input, with the company sub-fields cleared through
     * CustomerTypeView.clearError; the gender view has no clear call here.
     */
    public void resetErrorAllFields() {
        mViewFirstName.clearError();
        mViewMiddleName.clearError();
        mViewLastName.clearError();
        mViewEmail.clearError();

        mViewDoB.clearError();

        mViewTelephoneNumber.clearError();
        mViewMobileNumber.clearError();

        mViewNationalId.clearError();

        mCustomerTypeView.clearError();

        mViewPassword.clearError();
        mViewRepeatPassword.clearError();
    }

    /**
     * Text given here is what getValue("birthDate") later parses, so it must follow the "dd / MM /
     * yyyy" pattern to be converted.
     */
    public void showDobField(String birthDate) {
        mViewDoB.setText(birthDate);
        mViewDoB.clearError();
    }

    /**
     * Keys are the same ones getValue accepts. "terms" ignores the given message and shows a fixed
     * text, "gender" only shows the bar, and "isCompany" or any unknown key does nothing. Every
     * other key shows the bar and marks the matching view.
     */
    public void showErrorField(Activity activity, String field, String message) {
        if ("terms".equals(field)) {
            showErrorMessage(activity, getResources().getString(R.string.my_account_info_label_accept_terms));

        } else if ("gender".equals(field)) {
            showErrorMessage(activity, message);

        } else if ("firstname".equals(field)) {
            showErrorMessage(activity, message);
            mViewFirstName.showError();

        } else if ("middlename".equals(field)) {
            showErrorMessage(activity, message);
            mViewMiddleName.showError();

        } else if ("lastname".equals(field)) {
            showErrorMessage(activity, message);
            mViewLastName.showError();

        } else if ("email".equals(field)) {
            showErrorMessage(activity, message);
            mViewEmail.showError();

        } else if ("phone".equals(field)) {
            showErrorMessage(activity, message);
            mViewTelephoneNumber.showError();

        } else if ("mobile".equals(field)) {
            showErrorMessage(activity, message);
            mViewMobileNumber.showError();

        } else if ("birthDate".equals(field)) {
            showErrorMessage(activity, message);
            mViewDoB.showError();

        } else if ("nationalId".equals(field)) {
            showErrorMessage(activity, message);
            mViewNationalId.showError();

        } else if ("isCompany".equals(field)) {
            // Do nothing

        } else if ("companyName".equals(field)) {
            showErrorMessage(activity, message);
            mCustomerTypeView.viewCompanyName.showError();

        } else if ("companyCoCNumber".equals(field)) {
            showErrorMessage(activity, message);
            mCustomerTypeView.viewCOCNumber.showError();

        } else if ("companyVatNumber".equals(field)) {
            showErrorMessage(activity, message);
            mCustomerTypeView.viewVAT.showError();

        } else if ("password".equals(field)) {
            showErrorMessage(activity, message);
            mViewPassword.showError();

        } else if ("repeat_password".equals(field)) {
            showErrorMessage(activity, message);
            mViewRepeatPassword.showError();

        }
    }

    /**
     * Shows the message in a MessageBar on the given activity, under the common error title.
     */
    public void showErrorMessage(Activity activity, String message) {
        MessageBar.showErrorMessage(activity, getResources().getString(R.string.common_label_error), message);
    }

    /**
     * Returns trimmed text only while a view is shown, so hidden views and unknown keys give null.
     * Only "firstname" and "lastname" match case-insensitively. Password values are not trimmed,
     * so surrounding spaces stay part of them.
     */
    public String getValue(String field) {
        if ("gender".equals(field)) {
            return mGenderView.isShown() ? mGenderView.getGender().trim() : null;

        } else if ("firstname".equalsIgnoreCase(field)) {
            return (mViewFirstName.isShown()) ? mViewFirstName.getText().trim() : null;

        } else if ("middlename".equals(field)) {
            return (mViewMiddleName.isShown()) ? mViewMiddleName.getText().trim() : null;

        } else if ("lastname".equalsIgnoreCase(field)) {
            return (mViewLastName.isShown()) ? mViewLastName.getText().trim() : null;

        } else if ("email".equals(field)) {
            return (mViewEmail.isShown()) ? mViewEmail.getText().trim() : null;

        } else if ("phone".equals(field)) {
            return (mViewTelephoneNumber.isShown()) ? mViewTelephoneNumber.getText().trim() : null;

        } else if ("mobile".equals(field)) {
            return (mViewMobileNumber.isShown()) ? mViewMobileNumber.getText().trim() : null;

        } else if ("birthDate".equals(field)) {
            // Unlike the other keys, this is not gated by isShown. For example, "05 / 03 / 1990"
            // becomes "1990-03-05". Text that fails to parse, such as an empty field, is returned
            // unchanged. Because SimpleDateFormat is lenient by default, "31 / 02 / 1990" rolls
            // over to "1990-03-03".
            String text = mViewDoB.getText();
            SimpleDateFormat formatInput = new SimpleDateFormat("dd / MM / yyyy", Locale.US);
            SimpleDateFormat formatOutput = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            try {
                text = formatOutput.format(formatInput.parse(text));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return text;

        } else if ("nationalId".equals(field)) {
            return (mViewNationalId.isShown()) ? mViewNationalId.getText().trim() : null;

        } else if ("isCompany".equals(field)) {
            // Returned whatever the customer type view's visibility, as the string form of
            // getIsCompany's result.
            return String.valueOf(mCustomerTypeView.getIsCompany());

        } else if ("companyName".equals(field)) {
            return (mCustomerTypeView.viewCompanyName.isShown()) ? mCustomerTypeView.getCompanyName().trim() : null;

        } else if ("companyCoCNumber".equals(field)) {
            return (mCustomerTypeView.viewCOCNumber.isShown()) ? mCustomerTypeView.getCocNumber().trim() : null;

        } else if ("companyVatNumber".equals(field)) {
            return (mCustomerTypeView.viewVAT.isShown()) ? mCustomerTypeView.getVatTaxNumber().trim() : null;

        } else if ("password".equals(field)) {
            return (mViewPassword.isShown()) ? mViewPassword.getText() : null;

        } else if ("repeat_password".equals(field)) {
            return (mViewRepeatPassword.isShown()) ? mViewRepeatPassword.getText() : null;

        }

        return null;
    }

    /**
     * Reads the checkbox even when the terms box is hidden in the edit modes.
     */
    public boolean isCheckTerms() {
        return cbTermConditions.isChecked();
    }

    public boolean isShowRegistrationLabel() {
        return showRegistrationLabel;
    }

    /**
     * Updates the hint immediately as well as storing the flag, so the result is the same whether
     * this runs before or after setMode.
     */
    public void setShowRegistrationLabel(boolean showRegistrationLabel) {
        this.showRegistrationLabel = showRegistrationLabel;
        if (isShowRegistrationLabel()) {
            mViewMobileNumber.setHintText(getResources().getString(R.string.my_account_info_label_registration_code));
        } else {
            mViewMobileNumber.setHintText(getResources().getString(R.string.my_account_info_label_mobile_number));
        }
    }
}
