/*
 * Lets a user ask a Magento shop for a password-reset mail. Submit is enabled only while the email
 * field holds non-blank text. A tap hides the keyboard, validates the trimmed text with Android's
 * email pattern and passes it to the injected presenter, which reports back through the view
 * methods below. On success a message bar names the address, the field is emptied and locked, and
 * when the bar ends the fragment is removed and the back stack popped. The presenter gets this
 * fragment as its view in initDefaultData.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoForgotPasswordView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBarView;

import javax.inject.Inject;

/**
 * The forgot-password form of a Magento shop: the user enters an email and the shop mails a
 * reset link.
 */
public class MagentoForgotPasswordFragmentV2 extends BaseFragment implements MagentoForgotPasswordView {

    /**
     * Filled by setUpDagger through MyAccountComponent, and handed to the base fragment by
     * getPresenter.
     */
    @Inject
    MagentoForgotPasswordPresenter mPresenter;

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

    /**
     * The same trimmed string is validated and sent. Text with only an @ and no domain fails,
     * shows the invalid-email error and returns before the presenter is called.
     */
    @OnClick(R.id.btnSubmit)
    public void onClickSubmitButton() {
        // Hidden first, so the keyboard closes whichever branch follows.
        KeyboardUtils.hideKeyboard(getActivity());

        // The pattern check and the value sent to the presenter both use the trimmed text.
        if (!isEmailValid(edtEmail.getText().toString().trim())) {
            showErrorInvalidEmail();
            return;
        }

        mPresenter.submitForgotPasswordEmail(edtEmail.getText().toString().trim());
    }

    /**
     * Spaces alone trim to length 0 and leave submit disabled; any visible character enables it.
     */
    @OnTextChanged(R.id.edtEmail)
    public void onTextChanged(CharSequence s) {
        this.btnSubmit.setEnabled(s.toString().trim().length() > 0);
    }

    /**
     * On destruction, stops the message bar in the host activity, if one is found.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBarView messageBar = (MessageBarView) getActivity().findViewById(R.id.message_bar_id);
        if (messageBar != null) {
            messageBar.stop();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_forgot_password_2;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    /**
     * Gives the host activity rather than the fragment's own context, so the result is null once
     * the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * The toolbar call applies only to a MagentoLoginActivity host.
     */
    @Override
    protected void initDefaultData() {
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }

        // From here on the presenter calls this fragment for loading, errors and the success
        // result.
        mPresenter.setView(this);

        edtEmail.requestFocus();
    }

    @Override
    protected void initUI() {
        setTitleBar(getString(R.string.forgot_password_text));

        // Starts disabled, so an empty field can never be submitted.
        btnSubmit.setEnabled(false);
    }

    /**
     * Re-applies the toolbar and title from the first show when the user comes back to this
     * screen.
     */
    @Override
    public void doOnBack() {
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }

        setTitleBar(getString(R.string.forgot_password_text));
    }

    @Override
    public void onSuccessChangePassword() {
        // Formatted before the field is cleared below, so the message still holds the entered
        // address.
        String submitMessage = String.format(
                getString(R.string.magento_forgot_password_successful_submit_magento),
                edtEmail.getText().toString().trim()
        );
        // Shown for 10000 ms with no title; the lambda runs when the bar ends.
        MessageBar.showSimpleMessage(
                getActivity(),
                "",
                submitMessage,
                10000L,
                () -> {
                    // By then the fragment may be detached, and the null check then skips the
                    // removal.
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                });
        // Emptying the field triggers onTextChanged, which disables submit, and the disabled field
        // cannot be edited to send again.
        edtEmail.setText(null);
        edtEmail.setEnabled(false);
    }

    /**
     * Shown for 10000 ms, with no action when it ends.
     */
    @Override
    public void showWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), "", message,
                10000L, null);
    }

    @Override
    public void showSuccessMessage(String message) {

    }

    /**
     * The error title is uppercased, and the field regains focus for a correction.
     */
    @Override
    public void showErrorInvalidEmail() {
        MessageBar.showErrorMessage(
                getBaseActivity(),
                getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.magento_forgot_password_invalid_email_address)
        );
        this.edtEmail.requestFocus();
    }

    /**
     * The button is hidden while loading; hideLoading shows it again without changing whether it
     * is enabled.
     */
    @Override
    public void showLoading() {
        this.viewLoadingLayout.setVisibility(View.VISIBLE);
        this.btnSubmit.setVisibility(View.GONE);

        this.viewBlur.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.viewLoadingLayout.setVisibility(View.GONE);
        this.btnSubmit.setVisibility(View.VISIBLE);

        this.viewBlur.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error), msg);
    }

    /**
     * The whole trimmed text must match the pattern, because matches() rejects partial matches.
     */
    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
