/*
 * Shows the signed-in user's first name, last name and email in editable fields and sends edits
 * through ProfilePresenter. initDefaultData attaches the fragment as the presenter's view, then
 * asks it for the application type and the user; the presenter answers through renderView and
 * displayUser, which store mApplicationType and mUser. Saving copies the trimmed field text into
 * that same mUser object and passes it to editUser, and the outcome returns through
 * renderEditUserResponse, renderEditUserFailResponse or the showError callbacks. A tap on the
 * change-password link is posted on the event bus instead of being handled here.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.melridex.common.exception.NoInternetException;

import javax.inject.Inject;

@Deprecated
public class AccountDetailsFragment extends BaseFragment implements ProfileView {
    public static final String TAG = AccountDetailsFragment.class.getSimpleName();

    @Inject
    ProfilePresenter mMyProfilePresenter;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tvFirstName)
    EditText tvFirstName;
    @BindView(R.id.tvLastName)
    EditText tvLastName;
    @BindView(R.id.tvEmail)
    EditText tvEmail;
    @BindView(R.id.tvChangePassword)
    TextView tvChangePassword;
    @BindView(R.id.tvSaveProfile)
    Button tvSaveProfile;

    /**
     * Set only by renderView and 0 until then; the values 1 and 3 hide the change-password link in
     * displayUser.
     */
    int mApplicationType;
    /**
     * Null until displayUser delivers a user, and while it is null a save tap does nothing;
     * onClickSaveProfile edits this object in place.
     */
    UserModel mUser;

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mMyProfilePresenter;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void initUI() {
        super.initUI();
        String textChangePass = getResources().getString(R.string.my_account_action_change_password);
        SpannableString content = new SpannableString(textChangePass);
        // The underline covers the whole label, from index 0 to its length, so a 15-character
        // label is underlined over 0..15.
        content.setSpan(new UnderlineSpan(), 0, textChangePass.length(), 0);
        tvChangePassword.setText(content);
    }

    @Override
    protected void initDefaultData() {
        // The view is attached before the two load requests so that the presenter's renderView and
        // displayUser callbacks reach this fragment.
        mMyProfilePresenter.setView(this);

        // displayUser reads mApplicationType only at the moment it runs, so a renderView that
        // arrives after the user leaves the password link's visibility based on the old value.
        loadApplicationType();
        loadUser();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_account_account_details;
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        // While loading, the save button shows the wait text; hideLoading puts the save label
        // back.
        tvSaveProfile.setText(getString(R.string.common_message_wait));
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        tvSaveProfile.setText(getString(R.string.my_account_action_save));
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached, so the
        // toasts below depend on the fragment being attached.
        return getActivity();
    }

    @Override
    public void showAccountDetails() {

    }

    @Override
    public void showShippingBillingAddress() {
    }

    @Override
    public void displayUser(UserModel user) {
        // The user is stored even when null; a null user leaves the fields as they were and makes
        // later save taps return early.
        mUser = user;
        if (user != null) {
            tvFirstName.setText(mUser.getFirstName());
            tvLastName.setText(mUser.getLastName());
            tvEmail.setText(mUser.getEmail());

            // Application types 1 and 3, and social/PayPal logins, cannot change password
            if (mApplicationType == 1
                    || mApplicationType == 3
                    || mUser.getType().equalsIgnoreCase("facebook")
                    || mUser.getType().equalsIgnoreCase("twitter")
                    || mUser.getType().equalsIgnoreCase("paypal")) {
                // The type match ignores case, so a user whose type is "PayPal" loses the link
                // even when mApplicationType is 2.
                tvChangePassword.setVisibility(View.GONE);
            } else {
                tvChangePassword.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void renderEditUserResponse(Boolean isSuccess) {
        if (isSuccess) {
            // The success event is posted on the bus before the success toast; on failure nothing
            // is posted and only the failure toast appears.
            mEventBus.post(LoginEvent.UPDATE_PROFILE_SUCCESS);

            Toast.makeText(getContext(),
                    getString(R.string.my_account_profile_message_profile_update_success),
                    Toast.LENGTH_LONG)
                    .show();

        } else {
            Toast.makeText(getContext(),
                    getString(R.string.my_account_profile_message_profile_update_failed),
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void renderEditUserFailResponse(Throwable throwable) {
        if (throwable instanceof NoInternetException) {
            // A NoInternetException gets the fixed no-connection text, and any other throwable has
            // its own getMessage() shown as it is.
            showToastMessage(getString(R.string.exception_message_no_connection));
        } else {
            showToastMessage(throwable.getMessage());
        }
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showErrorMissingAllFields() {
        showToastMessage(getString(R.string.my_account_error_missing_all));
    }

    @Override
    public void showErrorMissingFirstname() {
        tvFirstName.setError(getString(R.string.my_account_error_missing_all));
        // setError marks the field and requestFocus moves the cursor into it; the other
        // missing-field and invalid-email callbacks below do the same for their own field.
        tvFirstName.requestFocus();
    }

    @Override
    public void showErrorMissingLastname() {
        tvLastName.setError(getString(R.string.my_account_error_missing_all));
        tvLastName.requestFocus();
    }

    @Override
    public void showErrorMissingEmail() {
        tvEmail.setError(getString(R.string.my_account_error_missing_all));
        tvEmail.requestFocus();
    }

    @Override
    public void showErrorInvalidEmail() {
        tvEmail.setError(getString(R.string.my_account_error_missing_all));
        tvEmail.requestFocus();
    }

    @Override
    public void resetFields() {
        // Passing null to setError removes the error marks left on all three fields by the calls
        // above.
        tvFirstName.setError(null);
        tvLastName.setError(null);
        tvEmail.setError(null);
    }

    @Override
    public void renderView(int applicationType) {
        // Only stores the value and does not run displayUser again.
        mApplicationType = applicationType;
    }

    @OnClick(R.id.tvSaveProfile)
    public void onClickSaveProfile() {
        // Ignores taps that come before displayUser has supplied a user.
        if (mUser == null) {
            return;
        }
        KeyboardUtils.hideKeyboard(getActivity());
        // The trimmed text is written straight into the held model, so "  Ann " becomes "Ann" in
        // mUser before editUser runs, and it stays there whatever the result. No emptiness check
        // is made here.
        mUser.setEmail(tvEmail.getText().toString().trim());
        mUser.setFirstName(tvFirstName.getText().toString().trim());
        mUser.setLastName(tvLastName.getText().toString().trim());

        mMyProfilePresenter.editUser(mUser);
    }

    @OnClick(R.id.tvChangePassword)
    public void onClickChangePassword() {
        // The fragment opens nothing itself; whatever handles OPEN_CHANGE_PASSWORD on the bus does
        // the navigation.
        mEventBus.post(NavigationEvent.OPEN_CHANGE_PASSWORD);
    }

    private void loadUser() {
        mMyProfilePresenter.loadUser();
    }

    private void loadApplicationType() {
        mMyProfilePresenter.loadApplicationType();
    }
}
