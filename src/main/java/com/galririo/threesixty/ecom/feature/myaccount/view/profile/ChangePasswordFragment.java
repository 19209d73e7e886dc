/*
 * A password-change form. A click on the button hides the keyboard and hands the three typed
 * passwords to the injected ChangePasswordPresenter. The presenter answers through the
 * ChangePasswordView methods here: field errors with focus, progress state, and success or failure
 * toasts. setUpDagger fills the presenter field from MyAccountComponent and must run before
 * initDefaultData, which dereferences it to attach this view and load the user.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ChangePasswordView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;

import javax.inject.Inject;

@Deprecated
public class ChangePasswordFragment extends BaseFragment implements ChangePasswordView {

    /**
     * Null until setUpDagger injects it.
     */
    @Inject
    ChangePasswordPresenter mChangePasswordPresenter;

    /**
     * These fields are filled by ChangePasswordFragment_ViewBinding and nulled again when it
     * unbinds.
     */
    @BindView(R.id.current_password_edt)
    EditText mCurrentPasswordEdt;
    @BindView(R.id.new_password_edt)
    EditText mNewPasswordEdt;
    @BindView(R.id.repeat_new_password_edt)
    EditText mRepeatPasswordEdt;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.change_password_txt)
    Button mChangePassword;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mChangePasswordPresenter;
    }

    @Override
    protected void initDefaultData() {
        // The view is attached before loadUser so that any callback from the load has a view to
        // reach.
        mChangePasswordPresenter.setView(this);
        mChangePasswordPresenter.loadUser();
    }

    @Override
    public void showErrorCurrentPasswordInCorrect() {
        // The error is shown on the field itself, and focus moves there so the user lands on the
        // field to correct.
        mCurrentPasswordEdt.setError(getString(R.string.my_account_error_field_empty));
        mCurrentPasswordEdt.requestFocus();
    }

    @Override
    public void showErrorPasswordMismatch() {
        mRepeatPasswordEdt.setError(getString(R.string.my_account_error_password_mismatch));
        mRepeatPasswordEdt.requestFocus();
    }

    @Override
    public void showErrorInvalidNewPassword() {
        mNewPasswordEdt.setError(getString(R.string.my_account_error_invalid_password_length));
        mNewPasswordEdt.requestFocus();
    }

    @Override
    public void renderChangePasswordSuccess() {
        // resetFields also clears the error markers, so a success leaves no stale red field
        // behind.
        resetFields();
        showToastMessage(getString(R.string.my_account_change_password_message_success));
    }

    @Override
    public void renderChangePasswordFail(String message) {
        showToastMessage(message);
    }

    @Override
    public void renderChangePasswordFail(Throwable error) {
        // Only these two connection exceptions get the no-connection text; every other throwable
        // gets the generic change-failed message.
        if (error instanceof NetworkTimeOutException || error instanceof NoInternetException) {
            showToastMessage(getString(R.string.exception_message_no_connection));
        } else {
            showToastMessage(getString(R.string.my_account_change_password_error_failed_to_change));
        }
    }

    @Override
    public void resetFields() {
        // Errors are cleared before the text, so no field keeps an error for input that is gone.
        resetErrorFields();
        mCurrentPasswordEdt.setText("");
        mNewPasswordEdt.setText("");
        mRepeatPasswordEdt.setText("");
    }

    @Override
    public void resetErrorFields() {
        mCurrentPasswordEdt.setError(null);
        mNewPasswordEdt.setError(null);
        mRepeatPasswordEdt.setError(null);
    }

    /**
     * Both are left empty; this screen shows progress through showProgressLoading instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showProgressLoading(boolean progressLoading) {
        // For example, true shows the bar and sets the button to the wait text, while false
        // removes the bar with GONE and restores the change-password label.
        mProgressBar.setVisibility(progressLoading ? View.VISIBLE : View.GONE);
        mChangePassword.setText(progressLoading ? getString(R.string.common_message_wait)
                : getString(R.string.my_account_action_change_password));
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the application context rather than the hosting activity, so the context
        // outlives the fragment's host.
        return getActivity().getApplicationContext();
    }

    @OnClick(R.id.change_password_txt)
    public void changePassword() {
        // The keyboard is dismissed before the presenter runs.
        KeyboardUtils.hideKeyboard(getActivity());

        // The passwords go to the presenter as typed, spaces included.
        String oldPassword = mCurrentPasswordEdt.getText().toString();
        String newPassword = mNewPasswordEdt.getText().toString();
        String repeatNewPassword = mRepeatPasswordEdt.getText().toString();
        // No checks happen here; mismatch, length and empty-field outcomes come back through the
        // showError callbacks above.
        mChangePasswordPresenter.changePassword(oldPassword, newPassword, repeatNewPassword);
    }
}
