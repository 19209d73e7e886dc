/*
 * A forgot-password screen. The user types an email or user name and taps submit; the trimmed
 * input goes to ForgotPasswordPresenter, which reports back through the ForgotPasswordView methods
 * here with loading, success, failure or an empty-field error. setUpDagger injects the presenter
 * and attaches this view. initDefaultData then asks the presenter for the auth module, whose
 * answer can switch the hint to user name. The submit button starts disabled and is enabled only
 * while the trimmed input is non-empty.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ForgotPasswordView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;

import javax.inject.Inject;

/**
 * Forgot password for a GalriRio account: the user enters the account's email and the shop sends
 * a new password there.
 */
public class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordView {

    @Inject
    ForgotPasswordPresenter mPresenter;

    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.viewLoading)
    View viewLoading;
    @BindView(R.id.viewLoadingLayout)
    View viewLoadingLayout;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.viewBlur)
    View viewBlur;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_forgot_password_2;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
        // Attaching the view here lets the presenter's later callbacks reach this fragment.
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        setTitleBar(getString(R.string.forgot_password_text));
        // Stays disabled until onTextChanged sees non-blank input, so an empty entry cannot be
        // submitted from the button.
        btnSubmit.setEnabled(false);
    }

    @Override
    protected void initDefaultData() {
        edtEmail.requestFocus();
        mPresenter.loadAuthModule();
    }

    @Override
    public void doOnBack() {
        setTitleBar(getString(R.string.forgot_password_text));
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSubmitButton() {
        KeyboardUtils.hideKeyboard(getActivity());
        mPresenter.requestPassword(edtEmail.getText().toString().trim());
    }

    @OnTextChanged(R.id.edtEmail)
    public void onTextChanged(CharSequence s) {
        // Whitespace counts as empty: "   " trims to length 0, which keeps the button disabled.
        btnSubmit.setEnabled(s.toString().trim().length() > 0);
    }

    /**
     * A login by user name asks for that instead of an email.
     */
    @Override
    public void renderView(AuthModuleModel authModuleModel) {
        // A null model, or any other username type, leaves the hint from the layout. The
        // comparison ignores case.
        if (authModuleModel != null && "username".equalsIgnoreCase(authModuleModel.getUsernameType())) {
            edtEmail.setHint(R.string.my_account_info_label_user_name);
        }
    }

    @Override
    public void renderResetPasswordSuccess(String message) {
        MessageBar.showSimpleMessage(getActivity(), null, message);
    }

    @Override
    public void renderResetPasswordFail(String message) {
        showError(message);
    }

    @Override
    public void resetFields() {
        edtEmail.setText(null);
    }

    @Override
    public void resetErrorFields() {
        edtEmail.setError(null);
    }

    @Override
    public void showErrorEmptyField() {
        edtEmail.setError(getString(R.string.my_account_error_field_empty));
        // Focus moves to the field so its error message is shown.
        edtEmail.requestFocus();
    }

    @Override
    public void showProgressLoading(boolean isLoading) {
        viewLoadingLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        viewBlur.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // The submit button is hidden while loading, which blocks a second submit until
        // hideLoading runs.
        btnSubmit.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
        showProgressLoading(true);
    }

    @Override
    public void hideLoading() {
        showProgressLoading(false);
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error), message);
    }

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }
}
