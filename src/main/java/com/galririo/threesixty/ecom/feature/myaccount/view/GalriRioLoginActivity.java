/*
 * Runs the GalriRio login screen: on a fresh start the intent's action and optional prefill extras
 * build one GalriRioLoginFragmentV3, and event-bus events (login results, navigation requests,
 * sign-up success, Twitter keys) drive what follows. Sign-up and forgot-password screens are added
 * over the login on the same back stack, and a finished sign-up replaces the whole stack with a
 * fresh, prefilled login. mAction, read from the intent in onCreate, is the state the handlers
 * share: it decides where LOGIN_SUCCESS goes, whether sign-up runs in checkout mode and which
 * Twitter dialog opens.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.ForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.melridex.common.JmCommon;

import org.greenrobot.eventbus.Subscribe;

/**
 * Login to a GalriRio account (email and password, guest checkout, social logins). The action it
 * is started with decides where a successful login leads: into the app, to My Account, or back to
 * the screen that asked for it (the login fragment posts that screen's event).
 */
public class GalriRioLoginActivity extends BaseActivity implements HasComponent<MyAccountComponent> {

    @BindView(R.id.imvClose)
    ImageView imvClose;

    private MyAccountComponent mAccountComponent;
    /**
     * Never null after onCreate: both of its branches set it, falling back to
     * LOGIN_GALRIRIO_ACCOUNT when the intent has no action.
     */
    private JmCommon.User.LoginAction mAction;

    public static Intent getCallingIntent(Context context, JmCommon.User.LoginAction action) {
        Intent intent = new Intent(context, GalriRioLoginActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "USER_AUTH");
        // Stored by enum name so onCreate and checkBundleData can turn it back with valueOf; the
        // key must stay "action_mode" in all three places.
        intent.putExtra("action_mode", action.name());
        return intent;
    }

    /**
     * Prefills the login form; with both user name and password given, the login is sent at once.
     */
    public static Intent getCallingIntent(Context context, JmCommon.User.LoginAction action,
            String userName, String password, String email) {
        // Builds on the action-only intent, so the module id and action extras match it; null
        // arguments are stored as null and reach the fragment as such.
        Intent intent = getCallingIntent(context, action);
        intent.putExtra("com.melridex.ecom.USER_NAME_KEY", userName);
        intent.putExtra("com.melridex.ecom.PASSWORD_KEY", password);
        intent.putExtra("com.melridex.ecom.EMAIL_KEY", email);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.my_account_action_login));
        // Only a fresh start adds the login fragment; on re-creation the fragment manager restores
        // the fragments itself, so adding again would stack a second login, and only mAction has
        // to be read back.
        if (savedInstanceState == null) {
            checkBundleData();
        } else {
            String actionName = getIntent().getStringExtra("action_mode");
            // Same fallback as checkBundleData, so a re-created activity treats LOGIN_SUCCESS and
            // sign-up exactly as before.
            mAction = actionName != null ? JmCommon.User.LoginAction.valueOf(actionName)
                    : JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT;
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Fragments hosted here reach this component through getComponent.
        mAccountComponent = DaggerMyAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public MyAccountComponent getComponent() {
        return mAccountComponent;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_login_activity_toolbar;
    }

    @Override
    protected boolean isDisplayHomeAsUpEnabled() {
        return false;
    }

    /**
     * Without an action the login is the plain account login.
     */
    private void checkBundleData() {
        Bundle bundle = getIntent().getExtras();
        String userName = null;
        String password = null;
        String email = null;
        mAction = JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT;
        if (bundle != null) {
            String actionName = bundle.getString("action_mode");
            if (actionName != null) {
                // valueOf throws IllegalArgumentException for a name that is not a LoginAction
                // constant.
                mAction = JmCommon.User.LoginAction.valueOf(actionName);
            }
            userName = bundle.getString("com.melridex.ecom.USER_NAME_KEY");
            password = bundle.getString("com.melridex.ecom.PASSWORD_KEY");
            email = bundle.getString("com.melridex.ecom.EMAIL_KEY");
        }
        String tag = GalriRioLoginFragmentV3.class.getName();
        Fragment fragment = GalriRioLoginFragmentV3.newInstance(mAction, userName, password, email);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The login is the first back stack entry under its class name, which
        // onEvent(SignUpSuccessEvent) pops by that same tag.
        transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    /**
     * The login is the only screen here, so back closes the activity.
     */
    @Override
    public void onBackPressed() {
        // For example, login plus forgot password is two entries, so back pops the forgot-password
        // screen; the login alone is one entry, so the activity finishes instead of showing an
        // empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        // Hides the keyboard first so it does not stay open over the screen underneath.
        KeyboardUtils.hideKeyboard(this);
        finish();
    }

    /**
     * USER_LOGIN_TO_USE_APP_SUCCESS opens the first menu item (or BlankActivity); a plain account
     * login opens My Account. Other logins finish the activity in the fragment itself.
     */
    @Subscribe
    @Override
    public void onEvent(LoginEvent event) {
        // The base handler runs first for every LoginEvent; the switch only adds this screen's
        // navigation.
        super.onEvent(event);
        switch (event) {
            case USER_LOGIN_TO_USE_APP_SUCCESS:
                MenuItemModel menuItemModel = getFirstMenuItem();
                // With no first menu item the user still lands somewhere: BlankActivity.
                Intent intent = menuItemModel != null
                        ? mNavigator.parseFirstMenuItem(getContext(), menuItemModel)
                        : BlankActivity.getCallingIntent(this);
                mNavigator.navigate(this, intent);
                break;
            case LOGIN_SUCCESS:
                // Only the plain account login moves on to My Account; for any other action this
                // handler does nothing more.
                if (mAction == JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT) {
                    mNavigator.navigateToMyAccount(this);
                }
                break;
            case CANCEL_LOGIN:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(NavigationEvent event) {
        if (event == NavigationEvent.OPEN_GALRIRIO_SIGN_UP) {
            // Sign-up is told whether this login was started for checkout, true only for
            // LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT.
            openOver(MagentoSignUpFragmentV2.newInstance(
                    mAction == JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT));
        }
        if (event == NavigationEvent.OPEN_GALRIRIO_FORGOT_PASSWORD) {
            String tag = ForgotPasswordFragment.class.getName();
            // A repeated tap while the screen is already present adds nothing, so only one
            // forgot-password screen exists at a time.
            if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                transaction.add(R.id.fragment_container, new ForgotPasswordFragment(), tag).addToBackStack(tag);
                commitFragmentTransaction(transaction);
            }
        }
    }

    /**
     * A new account returns to the login, prefilled, which sends it at once.
     */
    @Subscribe
    public void onEvent(SignUpSuccessEvent event) {
        // Popping inclusive of the login's tag removes the login and every entry above it,
        // including the sign-up form; the new login then becomes the only entry, so back from it
        // finishes the activity.
        getSupportFragmentManager().popBackStack(GalriRioLoginFragmentV3.class.getName(),
                androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The new user name is passed as both user name and email, together with the sign-up
        // password.
        openOver(GalriRioLoginFragmentV3.newInstance(mAction, event.getUserName(), event.getPassword(),
                event.getUserName()));
    }

    private void openOver(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        // Tag and back stack name are both the fragment's class name, so a later pop or lookup by
        // class name finds it.
        transaction.add(R.id.fragment_container, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName());
        commitFragmentTransaction(transaction);
    }

    @Subscribe
    public void onEvent(LoginTwitterEvent event) {
        // Only LOGIN_TO_USE_APP opens the Twitter dialog with the extra true flag; every other
        // action uses the two-argument form. Both are shown through the fragment manager under the
        // class-name tag, not added to the container.
        if (mAction == JmCommon.User.LoginAction.LOGIN_TO_USE_APP) {
            TwitterWebFragment.newInstance(event.getAppKey(), event.getAppSecret(), true)
                    .show(getSupportFragmentManager(), TwitterWebFragment.class.getName());
        } else {
            TwitterWebFragment.newInstance(event.getAppKey(), event.getAppSecret())
                    .show(getSupportFragmentManager(), TwitterWebFragment.class.getName());
        }
    }
}
