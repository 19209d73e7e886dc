/*
 * Collects a guest's customer details for the LightSpeed checkout and hands them back to the
 * summary that opened the form. initUI hides the optional fields. initDefaultData then gives the
 * presenter this view, the account info from the activity's business setting and the fragment
 * arguments, and the presenter can show, label and fill fields through the display, fillUserInfo
 * and terms methods below. On submit the trimmed values go to the presenter for validation and the
 * terms box is checked when shown. A new UserModel is then submitted, reported to the target
 * fragment's CallBack, and the form is removed from the back stack.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CustomerInfoLoadView;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

/**
 * The guest's customer details during a LightSpeed checkout. The extra fields the account
 * settings switch on are shown; once valid, the customer goes back to the target fragment's
 * CallBack and the form closes.
 */
public class LightSpeedCustomerInfoFragment extends BaseFragment implements CustomerInfoLoadView {

    /**
     * newInstance stores the customer under this key; initDefaultData passes the whole arguments
     * bundle to the presenter's getExtras.
     */
    private static final String USER_KEY = "com.melridex.ecom.USER_NAME_KEY";

    @BindView(R.id.textInputLayoutFirstName)
    TextInputLayout mWrapperFirstName;
    @BindView(R.id.edtFirstName)
    EditText mEdtFirstName;
    @BindView(R.id.textInputLayoutMiddleName)
    TextInputLayout mWrapperMiddleName;
    @BindView(R.id.edtMiddleName)
    EditText mEdtMiddleName;
    @BindView(R.id.textInputLayoutLastName)
    TextInputLayout mWrapperLastName;
    @BindView(R.id.edtLastName)
    EditText mEdtLastName;
    @BindView(R.id.textInputLayoutEmailAddress)
    TextInputLayout mWrapperEmail;
    @BindView(R.id.edtEmailAddress)
    EditText mEdtEmailAddress;
    @BindView(R.id.textInputLayoutGender)
    TextInputLayout mWrapperGender;
    @BindView(R.id.edtGender)
    EditText mEdtGender;
    @BindView(R.id.textInputLayoutPhone)
    TextInputLayout mWrapperPhone;
    @BindView(R.id.edtPhone)
    EditText mEdtPhone;
    @BindView(R.id.textInputLayoutMobile)
    TextInputLayout mWrapperMobile;
    @BindView(R.id.edtMobile)
    EditText mEdtMobile;
    @BindView(R.id.textInputLayoutBirthDate)
    TextInputLayout mWrapperBirthDate;
    @BindView(R.id.edtBirthDate)
    EditText mEdtBirthDate;
    @BindView(R.id.textInputLayoutNationalId)
    TextInputLayout mWrapperNationalId;
    @BindView(R.id.edtNationalId)
    EditText mEdtNationalId;
    /**
     * Shown only when the settings enable it; while it is hidden, its checked state is ignored on
     * submit.
     */
    @BindView(R.id.cbIsCompany)
    CheckBox cbIsCompany;
    @BindView(R.id.textInputLayoutCompany)
    TextInputLayout mWrapperCompany;
    @BindView(R.id.edtCompany)
    EditText mEdtCompany;
    @BindView(R.id.textInputLayoutCoc)
    TextInputLayout mWrapperCoc;
    @BindView(R.id.edtCoc)
    EditText mEdtCoc;
    @BindView(R.id.textInputLayoutVat)
    TextInputLayout mWrapperVat;
    @BindView(R.id.edtVat)
    EditText mEdtVat;
    /**
     * Terms block; cbTermConditions must be ticked to submit only while this block is visible.
     */
    @BindView(R.id.viewTerms)
    View mViewTerms;
    @BindView(R.id.tvTermHint)
    TextView tvTermHint;
    @BindView(R.id.cbTermConditions)
    CheckBox cbTermConditions;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Read only through getCustomerInfoPresenter, so a subclass that overrides that method
     * bypasses this field everywhere in this class.
     */
    @Inject
    CheckoutCustomerInfoPresenter mPresenter;

    /**
     * The online summary passes its presenter's current customer info, which is stored as a
     * Serializable under USER_KEY.
     */
    public static LightSpeedCustomerInfoFragment newInstance(UserModel customer) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER_KEY, customer);
        LightSpeedCustomerInfoFragment fragment = new LightSpeedCustomerInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ls_customer_info;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    /**
     * Routed through getCustomerInfoPresenter so the base fragment gets the same presenter as the
     * rest of this class, including a subclass's.
     */
    @Override
    protected Presenter getPresenter() {
        return getCustomerInfoPresenter();
    }

    /**
     * The injected presenter; a subclass for another shop kind returns its own.
     */
    protected CheckoutCustomerInfoPresenter getCustomerInfoPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        viewProcessing.hide();
        // The optional fields stay hidden until the account settings switch them on.
        for (View view : new View[]{mWrapperMiddleName, mWrapperGender, mWrapperPhone, mWrapperMobile,
                mWrapperBirthDate, mWrapperNationalId, cbIsCompany, mWrapperCompany, mWrapperCoc,
                mWrapperVat}) {
            // All ten views are hidden, including the company checkbox and its three fields;
            // displayField or the checkbox listener shows them again.
            view.setVisibility(View.GONE);
        }
        // Ticking the box shows the three company fields and unticking hides them; the listener
        // also fires when setChecked changes the state from code.
        cbIsCompany.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int visibility = isChecked ? View.VISIBLE : View.GONE;
            mWrapperCompany.setVisibility(visibility);
            mWrapperCoc.setVisibility(visibility);
            mWrapperVat.setVisibility(visibility);
        });
    }

    @Override
    protected void initDefaultData() {
        // The view is attached first so that setData and getExtras, which run next, can already
        // reach it.
        getCustomerInfoPresenter().setView(this);
        BusinessSettingModel businessSetting = getBaseActivity() != null
                ? getBaseActivity().getBusinessSetting() : null;
        // A missing activity, business setting or auth module all fall through to setData(null).
        if (businessSetting != null && businessSetting.getAuthModuleModel() != null) {
            getCustomerInfoPresenter().setData(businessSetting.getAuthModuleModel().getAccountInfo());
        } else {
            getCustomerInfoPresenter().setData(null);
        }
        // Arguments are null when the fragment was created without newInstance; getExtras is then
        // skipped.
        if (getArguments() != null) {
            getCustomerInfoPresenter().getExtras(getArguments());
        }
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSubmit() {
        KeyboardUtils.hideKeyboard(getActivity());
        // The company flag counts only while the checkbox is visible. For example, a box ticked by
        // fillUserInfo while the settings hide it gives false.
        boolean isCompany = cbIsCompany.getVisibility() == View.VISIBLE && cbIsCompany.isChecked();
        // The presenter takes the values in this order: gender, first, middle and last name,
        // email, phone, mobile, birth date, national id, the company flag and the three company
        // fields, then password and its confirmation, which a guest does not have.
        boolean isValid = getCustomerInfoPresenter().validateFields(text(mEdtGender), text(mEdtFirstName),
                text(mEdtMiddleName), text(mEdtLastName), text(mEdtEmailAddress), text(mEdtPhone),
                text(mEdtMobile), text(mEdtBirthDate), text(mEdtNationalId), isCompany,
                text(mEdtCompany), text(mEdtCoc), text(mEdtVat), "", "");
        // An invalid form stops here, staying open with nothing submitted.
        if (!isValid) {
            return;
        }
        // Checked after field validation, so field errors are reported before the terms message;
        // when the terms block is hidden the checkbox is ignored.
        if (mViewTerms.getVisibility() == View.VISIBLE && !cbTermConditions.isChecked()) {
            showError(getString(R.string.product_review_require_term_condition));
            return;
        }

        // The customer is rebuilt from the current field text, not from the customer passed to
        // newInstance, and the email is stored as both email and username.
        UserModel customer = new UserModel();
        customer.setGender(text(mEdtGender));
        customer.setFirstName(text(mEdtFirstName));
        customer.setMiddleName(text(mEdtMiddleName));
        customer.setLastName(text(mEdtLastName));
        customer.setEmail(text(mEdtEmailAddress));
        customer.setUsername(text(mEdtEmailAddress));
        customer.setPhone(text(mEdtPhone));
        customer.setMobile(text(mEdtMobile));
        customer.setBirthDate(text(mEdtBirthDate));
        customer.setNationalId(text(mEdtNationalId));
        // Company fields are copied even when isCompany is false, so hidden company text still
        // travels with the customer.
        customer.setCompany(isCompany);
        customer.setCompanyName(text(mEdtCompany));
        customer.setCompanyCoCNumber(text(mEdtCoc));
        customer.setCompanyVatNumber(text(mEdtVat));
        // The presenter gets the customer before the target fragment does, so it has the customer
        // even when no CallBack target is set.
        getCustomerInfoPresenter().submitUser(customer);

        // instanceof is false for a null target, so a form opened without setTargetFragment closes
        // without reporting back.
        if (getTargetFragment() instanceof CallBack) {
            ((CallBack) getTargetFragment()).onCustomerInfoEntered(customer);
        }
        // Removing the fragment and popping the back stack together undo the add and
        // addToBackStack done when the summary opens the form.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Returns the trimmed text: "  Ann " gives "Ann", and an all-space field gives an empty
     * string.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Copies every stored value into its field, hidden ones included; user must not be null.
     */
    @Override
    public void fillUserInfo(UserModel user) {
        mEdtFirstName.setText(user.getFirstName());
        mEdtMiddleName.setText(user.getMiddleName());
        mEdtLastName.setText(user.getLastName());
        mEdtEmailAddress.setText(user.getEmail());
        mEdtGender.setText(user.getGender());
        mEdtPhone.setText(user.getPhone());
        mEdtMobile.setText(user.getMobile());
        mEdtBirthDate.setText(user.getBirthDate());
        mEdtNationalId.setText(user.getNationalId());
        mEdtCompany.setText(user.getCompanyName());
        mEdtCoc.setText(user.getCompanyCoCNumber());
        mEdtVat.setText(user.getCompanyVatNumber());
        // Set last; when this changes the state, the listener from initUI shows or hides the
        // company fields.
        cbIsCompany.setChecked(user.isCompany());
    }

    /**
     * Clears the error text and disables the error slot on all twelve wrappers, so messages from
     * an earlier submit do not linger.
     */
    @Override
    public void resetErrorAllFields() {
        for (TextInputLayout wrapper : new TextInputLayout[]{mWrapperFirstName, mWrapperMiddleName,
                mWrapperLastName, mWrapperEmail, mWrapperGender, mWrapperPhone, mWrapperMobile,
                mWrapperBirthDate, mWrapperNationalId, mWrapperCompany, mWrapperCoc, mWrapperVat}) {
            wrapper.setError(null);
            wrapper.setErrorEnabled(false);
        }
    }

    /**
     * A key with a wrapper shows the message under that field; any other key, for example one for
     * a password, goes to the message bar instead.
     */
    @Override
    public void showErrorField(String fieldKey, String errorMessage) {
        TextInputLayout wrapper = getWrapper(fieldKey);
        if (wrapper != null) {
            wrapper.setError(errorMessage);
        } else {
            showError(errorMessage);
        }
    }

    /**
     * Maps presenter field keys to wrappers. Matching is case-sensitive, so "birthdate" returns
     * null while "birthDate" matches. A null key throws, as a switch on a String does.
     */
    private TextInputLayout getWrapper(String fieldKey) {
        switch (fieldKey) {
            case "email":
                return mWrapperEmail;
            case "firstname":
                return mWrapperFirstName;
            case "middlename":
                return mWrapperMiddleName;
            case "lastname":
                return mWrapperLastName;
            case "gender":
                return mWrapperGender;
            case "phone":
                return mWrapperPhone;
            case "mobile":
                return mWrapperMobile;
            case "birthDate":
                return mWrapperBirthDate;
            case "nationalId":
                return mWrapperNationalId;
            case "companyName":
                return mWrapperCompany;
            case "companyCoCNumber":
                return mWrapperCoc;
            case "companyVatNumber":
                return mWrapperVat;
            default:
                return null;
        }
    }

    @Override
    public void hideTermsView() {
        mViewTerms.setVisibility(View.GONE);
    }

    /**
     * Shown when either module id is non-empty. A null terms id with disclaimer "7" shows it,
     * while both null or empty hide it.
     */
    @Override
    public void displayTermsView(String termsModuleId, String disclaimerModuleId) {
        boolean hasTerms = (termsModuleId != null && !termsModuleId.isEmpty())
                || (disclaimerModuleId != null && !disclaimerModuleId.isEmpty());
        mViewTerms.setVisibility(hasTerms ? View.VISIBLE : View.GONE);
    }

    /**
     * Terms and disclaimer share tvTermHint: the terms set its click state and the disclaimer sets
     * its long-click state.
     */
    @Override
    public void setTermsClickable(boolean clickable) {
        tvTermHint.setClickable(clickable);
    }

    @Override
    public void setDisclaimerClickable(boolean clickable) {
        tvTermHint.setLongClickable(clickable);
    }

    /**
     * Visibility follows the field setting, and only a TextInputLayout gets a hint, with " *"
     * added when the field is required; for example, label Phone gives "Phone *". A null label
     * keeps the layout's current hint, and the company checkbox only has its visibility changed.
     */
    private void displayField(View view, AdditionalFieldModel field) {
        view.setVisibility(field.isVisible() ? View.VISIBLE : View.GONE);
        if (view instanceof TextInputLayout && field.getLabel() != null) {
            ((TextInputLayout) view).setHint(field.isRequired() ? field.getLabel() + " *" : field.getLabel());
        }
    }

    @Override
    public void displayIsCompanyView(AdditionalFieldModel field) {
        displayField(cbIsCompany, field);
    }

    @Override
    public void displayGenderView(AdditionalFieldModel field) {
        displayField(mWrapperGender, field);
    }

    @Override
    public void displayMiddleView(AdditionalFieldModel field) {
        displayField(mWrapperMiddleName, field);
    }

    @Override
    public void displayPhoneView(AdditionalFieldModel field) {
        displayField(mWrapperPhone, field);
    }

    @Override
    public void displayMobileView(AdditionalFieldModel field) {
        displayField(mWrapperMobile, field);
    }

    @Override
    public void displayBirthDateView(AdditionalFieldModel field) {
        displayField(mWrapperBirthDate, field);
    }

    @Override
    public void displayNationalIdView(AdditionalFieldModel field) {
        displayField(mWrapperNationalId, field);
    }

    /**
     * The company fields show only while the company box is ticked, so only their hints are set.
     */
    @Override
    public void displayCompanyNameView(AdditionalFieldModel field) {
        setHint(mWrapperCompany, field);
    }

    @Override
    public void displayCompanyCocNumberView(AdditionalFieldModel field) {
        setHint(mWrapperCoc, field);
    }

    @Override
    public void displayCompanyVatNumberView(AdditionalFieldModel field) {
        setHint(mWrapperVat, field);
    }

    /**
     * Same hint rule as displayField, but visibility is left alone so the company fields stay
     * under the checkbox's control.
     */
    private void setHint(TextInputLayout wrapper, AdditionalFieldModel field) {
        if (field.getLabel() != null) {
            wrapper.setHint(field.isRequired() ? field.getLabel() + " *" : field.getLabel());
        }
    }

    /**
     * Register mode and normal checkout mode both just enable submit here, so the form looks the
     * same in each.
     */
    @Override
    public void displayRegisterView() {
        btnSubmit.setEnabled(true);
    }

    @Override
    public void displayNormalCheckoutView() {
        btnSubmit.setEnabled(true);
    }

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    /**
     * Implemented by the checkout summary that opens this form as its target fragment.
     */
    public interface CallBack {
        /**
         * Receives the customer built on submit, after the presenter's submitUser has run.
         */
        void onCustomerInfoEntered(UserModel customer);
    }
}
