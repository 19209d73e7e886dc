/*
 * initDefaultData binds the presenter and asks it for the app level, which comes back through
 * renderViewForAppLevel to show or hide the server picker and the social buttons. The checked
 * radio is mirrored into the presenter by onServerChecked, and choosing LYON also sets
 * mEnvironment through a dialog; both are used when a login button calls registerServer. A
 * signed-in developer is passed on only through an event-bus post of OPEN_DEV_APP_LIST, and
 * activity results are forwarded to the presenter unchanged.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.devlogin.DevLoginEvent;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevLoginView;
import com.galririo.threesixty.ecom.internal.di.components.UserComponent;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;

import javax.inject.Inject;

/**
 * Developer login. Every way in (user name and password, Facebook, Google+) first registers the
 * device with the chosen server; the presenter then calls doLogin with the way that was tapped. A
 * signed-in developer goes on to the app list.
 */
public class DevLoginFragment extends BaseFragment implements DevLoginView {

    /**
     * Sent out through onRegisterServer and received back in doLogin; any value other than these
     * three falls to the normal login there.
     */
    public static final int LOGIN_TYPE_NORMAL = 0;
    public static final int LOGIN_TYPE_FACEBOOK = 1;
    public static final int LOGIN_TYPE_GOOGLE = 2;

    @BindView(R.id.edtUsername)
    EditText edtUsername;

    @BindView(R.id.edtPassword)
    EditText edtPassword;

    @BindView(R.id.rgServer)
    RadioGroup rgServer;

    @BindView(R.id.btnLoginFacebook)
    View btnLoginFacebook;

    @BindView(R.id.btnLoginGoogle)
    View btnLoginGoogle;

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @BindView(R.id.viewProcessing)
    SimpleProcessingView processingView;

    @Inject
    DevLoginPresenter mPresenter;

    /**
     * The server environment name sent with the registration. Empty reuses the stored one.
     */
    private String mEnvironment = "";

    @Override
    public void onResume() {
        super.onResume();
        // The action bar is hidden only when the host is DevelopmentActivity; other hosts keep
        // theirs.
        if (getActivity() instanceof DevelopmentActivity) {
            ((DevelopmentActivity) getActivity()).hideActionBar();
        }
    }

    @Override
    protected void setUpDagger() {
        // The host must provide a UserComponent, and mPresenter is null until this runs.
        getComponent(UserComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dev_login;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Nothing here handles bus events; the fragment only posts to mEventBus in
        // authenticatedUser.
        return false;
    }

    @Override
    protected void initUI() {
        tvVersion.setText(AndroidHelper.getVersion(getActivity()));
        // RadioGroup.check also fires this listener. So restoring the last server after a
        // cancelled LYON dialog, or the check in renderViewForAppLevel, goes through
        // onServerChecked too: it resets mEnvironment to empty and tells the presenter again.
        rgServer.setOnCheckedChangeListener((group, checkedId) -> onServerChecked(checkedId));
    }

    @Override
    protected void initDefaultData() {
        mPresenter.setView(this);
        // The presenter answers with renderViewForAppLevel on this view, so setView has to come
        // first.
        mPresenter.checkAppLevel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        processingView.show();
    }

    @Override
    public void hideLoading() {
        processingView.hide();
    }

    @Override
    public void showError(String message) {
        // Once the fragment is detached there is no activity, and the message is dropped.
        if (getActivity() != null) {
            MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error), message);
        }
    }

    /**
     * Only a development build (level 1) may choose the server; the others log in to production,
     * as the presenter has already chosen.
     */
    @Override
    public void renderViewForAppLevel(int appLevel) {
        rgServer.setVisibility(appLevel == 1 ? View.VISIBLE : View.GONE);
        checkServer(appLevel == 1 ? UserModel.SERVER.DEVELOPMENT : UserModel.SERVER.PRODUCTION);
        // The social buttons depend only on build flags, never on the app level.
        btnLoginFacebook.setVisibility(BuildConfig.DEV_LOGIN_FACEBOOK_ENABLED ? View.VISIBLE : View.GONE);
        btnLoginGoogle.setVisibility(BuildConfig.DEV_LOGIN_GOOGLE_ENABLED ? View.VISIBLE : View.GONE);
    }

    @Override
    public void authenticatedUser(UserModel userModel) {
        KeyboardUtils.hideKeyboard(getActivity());
        // userModel is not used; moving on to the app list is requested only by posting
        // OPEN_DEV_APP_LIST.
        mEventBus.post(DevLoginEvent.Event.OPEN_DEV_APP_LIST);
    }

    @Override
    public void doLogin(int loginType) {
        switch (loginType) {
            case LOGIN_TYPE_FACEBOOK:
                mPresenter.loginWithFacebook();
                break;
            case LOGIN_TYPE_GOOGLE:
                mPresenter.loginWithGPlus();
                break;
            case LOGIN_TYPE_NORMAL:
            default:
                // The fields are read now, after registration has finished, so any edits made
                // while it ran are what get sent. The user name is trimmed and the password is
                // sent as typed.
                mPresenter.login(edtUsername.getText().toString().trim(),
                        edtPassword.getText().toString());
                break;
        }
    }

    @Override
    public Activity getViewActivity() {
        return getActivity();
    }

    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        // Only the normal login checks for empty fields. The password is not trimmed, so a
        // password of only spaces passes this check.
        if (TextUtils.isEmpty(edtUsername.getText().toString().trim())
                || TextUtils.isEmpty(edtPassword.getText().toString())) {
            showError(getString(R.string.common_error_invalid_username_password));
            return;
        }
        registerServer(LOGIN_TYPE_NORMAL);
    }

    @OnClick(R.id.btnLoginFacebook)
    public void onClickLoginFacebook() {
        registerServer(LOGIN_TYPE_FACEBOOK);
    }

    @OnClick(R.id.btnLoginGoogle)
    public void onClickLoginGoogle() {
        registerServer(LOGIN_TYPE_GOOGLE);
    }

    /**
     * Shared first step for all three buttons. With no network it stops with an error before the
     * presenter is called.
     */
    private void registerServer(int loginType) {
        KeyboardUtils.hideKeyboard(getActivity());
        if (!NetworkUtils.isNetworkIsAvailable(getActivity())) {
            showError(getString(R.string.exception_message_no_connection));
            return;
        }
        // mEnvironment is empty unless LYON was confirmed with a name; for example, staging typed
        // in the dialog is sent here, while development or production send an empty value.
        mPresenter.onRegisterServer(mEnvironment, AndroidHelper.getVersion(getActivity()), loginType);
    }

    private void onServerChecked(int checkedId) {
        // Development and production clear any LYON environment. LYON itself is reported to the
        // presenter only after the dialog confirms a name.
        if (checkedId == R.id.rbServerDevelopment) {
            mEnvironment = "";
            mPresenter.setServerSelected(UserModel.SERVER.DEVELOPMENT);
        } else if (checkedId == R.id.rbServerProduction) {
            mEnvironment = "";
            mPresenter.setServerSelected(UserModel.SERVER.PRODUCTION);
        } else if (checkedId == R.id.rbServerLyon) {
            askServerEnvironment();
        }
    }

    /**
     * The LYON server needs the name of its environment. Cancelling, or leaving the name empty,
     * goes back to the last other server.
     */
    private void askServerEnvironment() {
        // Prefilled with the current environment, so reopening LYON shows the last name entered.
        final EditText edtEnvironment = new EditText(getActivity());
        edtEnvironment.setText(mEnvironment);
        // Not cancellable, so the dialog closes only through OK or Cancel, and each of those
        // settles which radio stays checked.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dev_login_label_server_environment)
                .setView(edtEnvironment)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String environment = edtEnvironment.getText().toString().trim();
                    // A name that is empty after trimming, such as three spaces, is handled like
                    // Cancel.
                    if (environment.isEmpty()) {
                        checkServer(mPresenter.getLastServerSelected());
                    } else {
                        mEnvironment = environment;
                        mPresenter.setServerSelected(UserModel.SERVER.LYON);
                    }
                })
                .setNegativeButton(R.string.cancel,
                        (dialog, which) -> checkServer(mPresenter.getLastServerSelected()))
                .show();
    }

    private void checkServer(UserModel.SERVER server) {
        // Any server other than PRODUCTION or LYON, DEVELOPMENT included, checks the development
        // radio. A null server throws a NullPointerException in this switch.
        switch (server) {
            case PRODUCTION:
                rgServer.check(R.id.rbServerProduction);
                break;
            case LYON:
                rgServer.check(R.id.rbServerLyon);
                break;
            case DEVELOPMENT:
            default:
                rgServer.check(R.id.rbServerDevelopment);
                break;
        }
    }
}
