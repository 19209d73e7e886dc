/*
 * Hosts the account-login flow in one activity and swaps fragments in fragment_container to show
 * login, sign-up, forgot-password, change-password or order-list screens. The LoginAction name in
 * the launch intent is read once into mAction, which picks the first screen and is read again by
 * the sign-up, Twitter and login-success handlers. After that, screen changes arrive as EventBus
 * events (NavigationEvent, SignUpSuccessEvent and others) that call the matching open or remove
 * method. On login success the activity either returns to My Account or finishes and re-posts
 * mAction on the bus, depending on the app type and mAction.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.events.myaccount.login.FillDataAfterSignUpEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.EndPaypalServiceEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.StartPaypalServiceEvent;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMLoginAndCreateAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedInAppForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LoginCallBack;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginAndCreateAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderListFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ChangePasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbar;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.MagentoUrlUtils;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MagentoLoginActivity extends BaseActivity
        implements HasComponent<MyAccountComponent>, LoginCallBack {
    @BindView(R.id.tvAutoFill)
    TextView tvAutoFill;
    /**
     * Close button: shown by setUpToolbarForLoginView, hidden by the register and back-stack
     * toolbar setups; onClickClose hides the keyboard and finishes.
     */
    @BindView(R.id.imvClose)
    ImageView imvClose;
    /**
     * Root layout whose background is switched to transparent for the login screens and to white
     * for the order list.
     */
    @BindView(R.id.main_content)
    View mMainLayout;

    /**
     * Built in injectInjector and handed out through getComponent; it stays null until
     * injectInjector has run.
     */
    private MyAccountComponent mAccountComponent;
    /**
     * Set only in checkBundleData from the action_mode extra, so it stays null when the activity
     * starts without extras. Reopening login from the sign-up, navigation or autofill handlers
     * never changes it, so the routing in onLoginSuccess always uses the action from the launch
     * intent.
     */
    private JmCommon.User.LoginAction mAction;
    /**
     * Assigned in setUpToolBar; doHidingToolbar reads it without a null check.
     */
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set first; checkBundleData then opens the first fragment chosen by the
        // intent's action.
        setActionBarTitle(getString(R.string.my_account_action_login));
        checkBundleData();
    }

    @Override
    public void onBackPressed() {
        // Each fragment opened here is added with addToBackStack, so the first screen is one
        // entry. With 2 entries, for example login plus forgot password, back pops to login. With
        // 1 or 0 entries, popping would leave an empty container, so the activity finishes
        // instead.
        int backStateCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStateCount > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Subscribe
    @Override
    public void onEvent(LoginEvent event) {
        // Only two values act: USER_LOGIN_TO_USE_APP_SUCCESS opens the screen for the first menu
        // item, or BlankActivity when there is none, and CANCEL_LOGIN finishes. Every other value
        // is ignored.
        Intent intent;
        switch (event) {
            case USER_LOGIN_TO_USE_APP_SUCCESS:
                MenuItemModel menuItemModel = getFirstMenuItem();
                if (menuItemModel != null) {
                    intent = mNavigator.parseFirstMenuItem(getContext(), menuItemModel);
                } else {
                    intent = BlankActivity.getCallingIntent(this);
                }
                mNavigator.navigate(this, intent);
                break;
            case CANCEL_LOGIN:
                finish();
            default:
                break;
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The account component is built from the application component and this activity's
        // module; getComponent returns null until this has run.
        mAccountComponent = DaggerMyAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void setUpToolBar() {
        // The tbMain toolbar is optional, and with no toolbar nothing here runs. When present, it
        // becomes the action bar with logo, home, up and title all turned off, and its invisible
        // children are then collapsed.
        mToolbar = findViewById(R.id.tbMain);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            if (mToolbar instanceof AppToolbar) {
                ((AppToolbar) mToolbar).setActivityContext(this);
                ((AppToolbar) mToolbar).reload();
            }
            mActionBarMain = getSupportActionBar();
            if (mActionBarMain != null) {
                mActionBarMain.setDisplayUseLogoEnabled(false);
                mActionBarMain.setDisplayShowHomeEnabled(false);
                mActionBarMain.setDisplayHomeAsUpEnabled(false);
                mActionBarMain.setDisplayShowTitleEnabled(false);
            }
            doHidingToolbar();
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_login;
    }

    public static Intent getCallingIntent(Context context, JmCommon.User.LoginAction action) {
        // action must not be null, because its name() is stored; checkBundleData turns it back
        // into the enum with valueOf.
        Intent intent = new Intent(context, MagentoLoginActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "USER_AUTH");
        intent.putExtra("action_mode", action.name());
        return intent;
    }

    public static Intent getCallingIntent(Context context, JmCommon.User.LoginAction action,
                                          String userName, String password, String email) {
        // Same as the two-argument version, with username, password and email extras added;
        // checkBundleData passes username and password on to the login fragment it opens.
        Intent intent = new Intent(context, MagentoLoginActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "USER_AUTH");
        intent.putExtra("action_mode", action.name());
        intent.putExtra("com.melridex.ecom.USER_NAME_KEY", userName);
        intent.putExtra("com.melridex.ecom.PASSWORD_KEY", password);
        intent.putExtra("com.melridex.ecom.EMAIL_KEY", email);
        return intent;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_login_activity_toolbar;
    }

    @Override
    public MyAccountComponent getComponent() {
        return mAccountComponent;
    }

    @Override
    protected boolean isDisplayHomeAsUpEnabled() {
        return false;
    }

    public void removeMagentoSignUpFragment() {
        // Removes the fragment found by this tag, if any, and also pops the back stack up to and
        // including the entry named with the same tag. Both steps are needed: removal alone would
        // leave a back-stack entry that re-adds the screen when popped. When no such entry exists,
        // the pop does nothing.
        String tag = MagentoSignUpFragmentV2.class.getName();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (oldFragment != null) {
            transaction.remove(oldFragment);
        }

        //Clear back stack to remove this fragment
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        commitFragmentTransaction(transaction);
    }

    public void removeLightSpeedSignUpFragment() {
        // Same remove-and-pop pattern as removeMagentoSignUpFragment, applied to the LightSpeed V2
        // sign-up screen.
        String tag = LightSpeedSignUpFragmentV2.class.getName();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (oldFragment != null) {
            transaction.remove(oldFragment);
        }

        //Clear back stack to remove this fragment
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        commitFragmentTransaction(transaction);
    }

    public void removeMagentoForgotPasswordFragment() {
        // Same remove-and-pop pattern, applied to the Magento forgot-password screen.
        String tag = MagentoForgotPasswordFragmentV2.class.getName();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (oldFragment != null) {
            transaction.remove(oldFragment);
        }

        //Clear back stack to remove this fragment
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        commitFragmentTransaction(transaction);
    }

    public void openMagentoLogin(JmCommon.User.LoginAction action, String userName, String password) {
        // The sign-up and forgot-password screens are cleared first, so the fresh login screen
        // becomes the only flow screen above older entries. mAction is not updated; only the new
        // fragment gets the action passed in. Credentials may be null, as the navigation handler
        // passes, or empty strings from checkBundleData.
        removeMagentoForgotPasswordFragment();
        removeMagentoSignUpFragment();
        removeLightSpeedSignUpFragment();
        makeBackgroundTransparent();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        String tag = MagentoLoginAndCreateAccountFragment.class.getName();
        MagentoLoginAndCreateAccountFragment loginFragment = (MagentoLoginAndCreateAccountFragment) getSupportFragmentManager().findFragmentByTag(tag);

        /**
         * If this fragment is existed (added to stack back), remove it to show
         */
        if (loginFragment != null) {
            // An older login fragment is removed and its back-stack entry popped, so back does not
            // return to a stale copy with old credentials.
            transaction.remove(loginFragment);
            transaction.commit();
            //Clear back stack to remove this fragment
            getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            // A FragmentTransaction can be committed only once, so a new one is started for the
            // add below.
            transaction = getSupportFragmentManager().beginTransaction();
        }

        Fragment phoneLoginFragment = MagentoLoginAndCreateAccountFragment.newInstance(this, action,
                userName, password);
        // The new fragment is tagged with its class name and added to the back stack under that
        // same name, which is the tag the lookup above and the remove methods use.
        transaction.add(R.id.fragment_container, phoneLoginFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    public void openBCMLogin(JmCommon.User.LoginAction action, String userName, String password) {
        // Mirror of openMagentoLogin that opens the BigCommerce login fragment, clearing the same
        // Magento and LightSpeed sign-up and forgot-password screens first.
        removeMagentoForgotPasswordFragment();
        removeMagentoSignUpFragment();
        removeLightSpeedSignUpFragment();
        makeBackgroundTransparent();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        String tag = BCMLoginAndCreateAccountFragment.class.getName();
        BCMLoginAndCreateAccountFragment loginFragment = (BCMLoginAndCreateAccountFragment) getSupportFragmentManager().findFragmentByTag(tag);

        /**
         * If this fragment is existed (added to stack back), remove it to show
         */
        if (loginFragment != null) {
            transaction.remove(loginFragment);
            transaction.commit();
            //Clear back stack to remove this fragment
            getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            transaction = getSupportFragmentManager().beginTransaction();
        }

        Fragment phoneLoginFragment = BCMLoginAndCreateAccountFragment.newInstance(this, action,
                userName, password);
        transaction.add(R.id.fragment_container, phoneLoginFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    public void setUpToolbarForLoginView() {
        // Login layout: logo, home and up are off, invisible toolbar children collapse, and the
        // close icon shows. The close icon is set even when there is no action bar.
        if (mActionBarMain != null) {
            mActionBarMain.setDisplayUseLogoEnabled(false);
            mActionBarMain.setDisplayShowHomeEnabled(false);
            mActionBarMain.setDisplayHomeAsUpEnabled(false);
            doHidingToolbar();
        }

        imvClose.setVisibility(View.VISIBLE);
    }

    public void setUpToolbarForLightSpeedRegister() {
        // Register layout: logo, home and up are turned on, and the close icon is hidden because
        // the up control takes its place.
        if (mActionBarMain != null) {
            mActionBarMain.setDisplayUseLogoEnabled(true);
            mActionBarMain.setDisplayShowHomeEnabled(true);
            mActionBarMain.setDisplayHomeAsUpEnabled(true);
            doHidingToolbar();
        }

        imvClose.setVisibility(View.GONE);
    }

    public void setUpToolbarForInBackStackView() {
        // Nested-screen layout: up is shown with the back-arrow drawable and the title is hidden.
        // AppToolbar is reloaded after these changes, then invisible children collapse and the
        // close icon is hidden.
        if (mActionBarMain != null) {
            mActionBarMain.setDisplayUseLogoEnabled(false);
            mActionBarMain.setDisplayShowHomeEnabled(false);
            mActionBarMain.setDisplayHomeAsUpEnabled(true);
            mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            mActionBarMain.setDisplayShowTitleEnabled(false);

            if (mToolbar instanceof AppToolbar) {
                ((AppToolbar) mToolbar).setActivityContext(this);
                ((AppToolbar) mToolbar).reload();
            }

            doHidingToolbar();
        }

        imvClose.setVisibility(View.GONE);
    }

    private void doHidingToolbar() {
        // Walks only the toolbar's direct children. An INVISIBLE child becomes GONE so it no
        // longer takes space; VISIBLE and GONE children are left as they are.
        int count = mToolbar.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mToolbar.getChildAt(i);
            doHidingView(view);
        }
    }

    private void doHidingView(View view) {
        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    private void openMagentoForgotPassword() {
        // Opens the screen once per tag. If a fragment with this tag already exists, it is shown
        // rather than added again, so repeated requests do not stack copies. A new one goes on the
        // back stack under its tag, which removeMagentoForgotPasswordFragment relies on to pop it.
        // The animations cover enter, exit and both pop directions.
        showHideActionLeftIcon(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        String tag = MagentoForgotPasswordFragmentV2.class.getName();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (oldFragment == null) {
            Fragment fragment = new MagentoForgotPasswordFragmentV2();
            transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        } else {
            transaction.show(oldFragment);
        }

        commitFragmentTransaction(transaction);
    }

    private void openBCMForgotPassword() {
        // Same open-once-by-tag pattern as openMagentoForgotPassword, for the BigCommerce screen,
        // which no remove method here clears.
        showHideActionLeftIcon(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        String tag = BCMForgotPasswordFragment.class.getName();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (oldFragment == null) {
            Fragment fragment = new BCMForgotPasswordFragment();
            transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        } else {
            transaction.show(oldFragment);
        }

        commitFragmentTransaction(transaction);
    }

    private void openLightSpeedForgotPassword() {
        // Same open-once-by-tag pattern, for the LightSpeed forgot-password screen reached when
        // the business setting has no account info.
        showHideActionLeftIcon(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        String tag = LightSpeedForgotPasswordFragment.class.getName();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (oldFragment == null) {
            Fragment fragment = new LightSpeedForgotPasswordFragment();
            transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        } else {
            transaction.show(oldFragment);
        }

        commitFragmentTransaction(transaction);
    }

    private void openLightSpeedInAppForgotPassword() {
        // Same open-once-by-tag pattern, for the in-app LightSpeed forgot-password screen used
        // when account info is present.
        showHideActionLeftIcon(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        String tag = LightSpeedInAppForgotPasswordFragment.class.getName();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (oldFragment == null) {
            Fragment fragment = new LightSpeedInAppForgotPasswordFragment();
            transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        } else {
            transaction.show(oldFragment);
        }

        commitFragmentTransaction(transaction);
    }

    private void checkBundleData() {
        // With no extras, nothing is opened and mAction stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extras must carry action_mode holding a valid LoginAction name, because valueOf
            // throws for a missing or unknown name. Missing credential extras default to empty
            // strings.
            mAction = JmCommon.User.LoginAction.valueOf(bundle.getString("action_mode"));
            String userName = bundle.getString("com.melridex.ecom.USER_NAME_KEY", "");
            String password = bundle.getString("com.melridex.ecom.PASSWORD_KEY", "");
            String email = bundle.getString("com.melridex.ecom.EMAIL_KEY", "");

            // Magento-style actions open the Magento login and BigCommerce-style actions open the
            // BCM login, each passing the same action on. LOGIN_TO_VIEW_ORDER_LIST opens the order
            // list directly. Any action not listed here, such as LOGIN_TO_USE_APP, opens no
            // fragment, though mAction still keeps it.
            switch (mAction) {
                case LOGIN_TO_WRITE_REVIEW:
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_TO_WRITE_REVIEW, userName, password);
                    break;
                case LOGIN_MAGENTO_ACCOUNT:
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT, userName, password);
                    break;
                case LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT:
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT, userName, password);
                    break;
                case LOGIN_TO_CHECK_OUT_BIG_COMMERCE_ACCOUNT:
                    openBCMLogin(JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_BIG_COMMERCE_ACCOUNT, userName, password);
                    break;
                case LOGIN_TO_VIEW_ORDER_LIST:
                    openMyOrdersV2();
                    break;
                case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_TO_OPEN_MAGENTO_WISHLIST, userName, password);
                    break;
                case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL,
                            userName, password);
                    break;
                case LOGIN_TO_VIEW_PRICE:
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE, userName, password);
                    break;
                case LOGIN_BIG_COMMERCE_ACCOUNT:
                    openBCMLogin(JmCommon.User.LoginAction.LOGIN_BIG_COMMERCE_ACCOUNT, userName, password);
                    break;
                case LOGIN_TO_OPEN_BIG_COMERCE_WISHLIST:
                    openBCMLogin(JmCommon.User.LoginAction.LOGIN_TO_OPEN_BIG_COMERCE_WISHLIST, userName, password);
                    break;
                case LOGIN_TO_OPEN_BCM_WISHLIST_FROM_PRODUCT_DETAIL:
                    openBCMLogin(JmCommon.User.LoginAction.LOGIN_TO_OPEN_BCM_WISHLIST_FROM_PRODUCT_DETAIL,
                            userName, password);
                    break;
                case LOGIN_ADD_TO_CART_SCAN:
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_ADD_TO_CART_SCAN, userName, password);
                    break;
                case BCM_LOGIN_TO_VIEW_PRICE:
                    openBCMLogin(JmCommon.User.LoginAction.BCM_LOGIN_TO_VIEW_PRICE, userName, password);
                    break;
                case LOGIN_TO_ADD_TO_CART:
                    openBCMLogin(JmCommon.User.LoginAction.LOGIN_TO_ADD_TO_CART, userName, password);
                    break;
                case LOGIN_TO_ADD_TO_CART_PRODUCT_CATALOG:
                    openBCMLogin(JmCommon.User.LoginAction.LOGIN_TO_ADD_TO_CART_PRODUCT_CATALOG, userName, password);
                default:
                    break;
            }
        }
    }

    private void openMyOrdersV2() {
        // Unlike the login openers, this opener switches the background to white and leaves other
        // fragments in place. An existing order list is shown rather than added again.
        makeBackgroundWhite();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        String tag = MagentoOrderListFragment.class.getName();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (oldFragment == null) {
            Fragment fragment = new MagentoOrderListFragment();
            transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        } else {
            transaction.show(oldFragment);
        }

        commitFragmentTransaction(transaction);
    }

    private void openChangePassword() {
        // Open-once-by-tag like the other openers, but with no custom animations and no call to
        // showHideActionLeftIcon.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        String tag = ChangePasswordFragment.class.getName();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (oldFragment == null) {
            Fragment fragment = new ChangePasswordFragment();
            transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        } else {
            transaction.show(oldFragment);
        }

        commitFragmentTransaction(transaction);
    }

    private void openMagentoSignUpV2() {
        // Native Magento sign-up form. removeMagentoSignUpFragment pops it by this same tag when
        // login is reopened.
        showHideActionLeftIcon(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        String tag = MagentoSignUpFragmentV2.class.getName();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (oldFragment == null) {
            Fragment fragment = new MagentoSignUpFragmentV2();
            transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        } else {
            transaction.show(oldFragment);
        }

        commitFragmentTransaction(transaction);
    }

    private void openMagentoWebSignUp() {
        // Starts a separate web activity rather than a fragment, so it does not touch this back
        // stack. It passes an empty match URL, the register action and false for
        // no_support_auto_login.
        BusinessSettingModel businessSetting = getBusinessSetting();
        String signUpUrl = getSignUpUrl(businessSetting);
        String dataMatchUrl = "";
        boolean isNoSupportAutoLogin = false;

        Intent intent = MagentoWebActivity.getCallingIntent(MagentoLoginActivity.this, dataMatchUrl);
        intent.putExtra("web_url", signUpUrl);
        intent.putExtra("web_action", ActionWeb.REGISTER_ACCOUNT_ACTION);
        intent.putExtra("no_support_auto_login", isNoSupportAutoLogin);

        startActivity(intent);
    }

    private String getSignUpUrl(BusinessSettingModel businessSetting) {
        // Lookup order: the configured sign-up URL first; if that is null or empty, a
        // create-account URL built by MagentoUrlUtils from the Magento base URL. When the setting
        // or its auth module is null, the result is "". The fallback reads getMagentoSetting()
        // without a null check.
        String signUpUrl = "";
        if (businessSetting != null && businessSetting.getAuthModuleModel() != null) {
            signUpUrl =
                    businessSetting.getAuthModuleModel().getSignUpUrl();
            if (signUpUrl == null || signUpUrl.isEmpty()) {
                MagentoUrlUtils magentoUrlUtils = new MagentoUrlUtils();
                signUpUrl = magentoUrlUtils.getCreateAccountUrl(businessSetting.getMagentoSetting()
                        .getBaseUrl());
            }
        }
        return signUpUrl;
    }

    private void checkToOpenMagentoRegister() {
        // Account info present picks the LightSpeed V2 form; otherwise the native Magento V2 form
        // opens. The business setting and its auth module must be non-null here, as both are
        // dereferenced.
        BusinessSettingModel businessSetting = getBusinessSetting();
        if (businessSetting.getAuthModuleModel().getAccountInfo() != null) {
            openLightSpeedRegisterV2();
        } else {
            openMagentoSignUpV2();
        }
    }

    @Deprecated
    private void checkToOpenLightSpeedRegister() {
        // Same account-info test as checkToOpenMagentoRegister, but falls back to the first
        // LightSpeed form. OPEN_LIGHT_SPEED_SIGN_UP still routes here.
        BusinessSettingModel businessSetting = getBusinessSetting();
        if (businessSetting.getAuthModuleModel().getAccountInfo() != null) {
            openLightSpeedRegisterV2();
        } else {
            openLightSpeedRegister();
        }
    }

    private void openLightSpeedRegister() {
        // First LightSpeed sign-up form. No remove method here clears it, so openMagentoLogin
        // leaves it on the back stack.
        showHideActionLeftIcon(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        String tag = LightSpeedSignUpFragment.class.getName();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (oldFragment == null) {
            Fragment fragment = new LightSpeedSignUpFragment();
            transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        } else {
            transaction.show(oldFragment);
        }

        commitFragmentTransaction(transaction);
    }

    private void openLightSpeedRegisterV2() {
        // Unlike the first version, this does not call showHideActionLeftIcon. Its tag is the one
        // removeLightSpeedSignUpFragment pops.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        String tag = LightSpeedSignUpFragmentV2.class.getName();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (oldFragment == null) {
            Fragment fragment = new LightSpeedSignUpFragmentV2();
            transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        } else {
            transaction.show(oldFragment);
        }

        commitFragmentTransaction(transaction);
    }

    private void makeBackgroundTransparent() {
        // The old drawable is cleared before the color is set, and the same color is then applied
        // to the window background.
        mMainLayout.setBackgroundDrawable(null);
        mMainLayout.setBackgroundColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void makeBackgroundWhite() {
        // Same two-step reset as makeBackgroundTransparent, using white.
        mMainLayout.setBackgroundDrawable(null);
        mMainLayout.setBackgroundColor(Color.WHITE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    @Subscribe
    public void onEvent(NavigationEvent event) {
        switch (event) {
            case OPEN_MAGENTO_LOGIN:
                // Login reopens with LOGIN_MAGENTO_ACCOUNT and no prefill; mAction keeps its
                // launch value.
                openMagentoLogin(JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT, null, null);
                break;
            case OPEN_MAGENTO_SIGN_UP:
                checkToOpenMagentoRegister();
                break;
            case OPEN_MAGENTO_WEB_SIGN_UP:
                openMagentoWebSignUp();
                break;
            case OPEN_LIGHT_SPEED_SIGN_UP:
                checkToOpenLightSpeedRegister();
                break;
            case OPEN_LIGHT_SPEED_WEB_SIGN_UP:
                // The web sign-up event still opens the native first LightSpeed form, not a web
                // activity.
                openLightSpeedRegister();
                break;
            case OPEN_ORDER_LIST:
                openMyOrdersV2();
                break;
            case OPEN_CHANGE_PASSWORD:
                openChangePassword();
                break;
            case OPEN_MAGENTO_FORGOT_PASSWORD:
                openMagentoForgotPassword();
                break;
            case OPEN_BCM_FORGOT_PASSWORD:
                openBCMForgotPassword();
                break;
            case OPEN_LIGHT_SPEED_FORGOT_PASSWORD:
                // A null business setting selects the classic forgot-password screen. A non-null
                // one must have an auth module, which is read without a check.
                BusinessSettingModel businessSetting = getBusinessSetting();
                if (businessSetting != null && businessSetting.getAuthModuleModel()
                        .getAccountInfo() != null) {
                    openLightSpeedInAppForgotPassword();
                } else {
                    openLightSpeedForgotPassword();
                }
            default:
                break;
        }
    }

    /**
     * Reopens login prefilled with the new credentials. For Magento and LightSpeed the original
     * action is kept only for the five listed actions. Any other action becomes
     * LOGIN_MAGENTO_ACCOUNT, so a later login success returns to My Account. BigCommerce always
     * uses LOGIN_BIG_COMMERCE_ACCOUNT. A null setting resolves to GALRIRIO and nothing opens.
     */
    @Subscribe
    public void onEvent(SignUpSuccessEvent event) {
        BusinessSettingModel businessSetting = getBusinessSetting();
        JmConstants.AppType appType = businessSetting != null ? businessSetting.getAppType() :
                JmConstants.AppType.GALRIRIO;
        String userName = event.getUserName();
        String password = event.getPassword();

        switch (appType) {
            case MAGENTO:
            case LIGHT_SPEED:
                // Example: mAction LOGIN_TO_WRITE_REVIEW is not among the five listed, so login
                // reopens as LOGIN_MAGENTO_ACCOUNT with the new username and password.
                if (mAction != JmCommon.User.LoginAction.LOGIN_TO_USE_APP &&
                        mAction != JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT &&
                        mAction != JmCommon.User.LoginAction.LOGIN_TO_OPEN_MAGENTO_WISHLIST &&
                        mAction != JmCommon.User.LoginAction.LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL &&
                        mAction != JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE) {
                    openMagentoLogin(JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT, userName, password);
                } else {
                    openMagentoLogin(mAction, userName, password);
                }
                break;
            case BIG_COMMERCE:
                openBCMLogin(JmCommon.User.LoginAction.LOGIN_BIG_COMMERCE_ACCOUNT, userName, password);
        }
    }

    @Subscribe
    public void onEvent(FillDataAfterSignUpEvent event) {
        // Always opens the Magento login whatever the app type, tagged AUTO_FILL_AFTER_SIGN_UP and
        // prefilled from the event; mAction is left unchanged.
        openMagentoLogin(JmCommon.User.LoginAction.AUTO_FILL_AFTER_SIGN_UP, event.getUserName(),
                event.getPassword());
    }

    @Subscribe
    public void onEvent(LoginTwitterEvent event) {
        // Only the LOGIN_TO_USE_APP flow passes true to the Twitter fragment's three-argument
        // factory. Both branches show it as a dialog tagged with its class name.
        if (mAction == JmCommon.User.LoginAction.LOGIN_TO_USE_APP) {
            TwitterWebFragment.newInstance(event.getAppKey(), event.getAppSecret(), true).show(getSupportFragmentManager(),
                    TwitterWebFragment.class.getName());
        } else {
            TwitterWebFragment.newInstance(event.getAppKey(), event.getAppSecret()).show(getSupportFragmentManager(),
                    TwitterWebFragment.class.getName());
        }
    }

    @Subscribe
    public void onEvent(StartPaypalServiceEvent event) {

    }

    @Subscribe
    public void onEvent(EndPaypalServiceEvent event) {

    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        // The keyboard is hidden before finishing so it does not stay open over the screen
        // underneath.
        KeyboardUtils.hideKeyboard(this);
        finish();
    }

    /**
     * Refreshes the user first, then routes by app type. If the login was not started from My
     * Account, the activity finishes and the original LoginAction enum is posted on the bus 300 ms
     * later. This lets whichever screen requested the login continue its flow. From My Account,
     * the user is sent back there instead. LOGIN_SUCCESS is always posted at 600 ms, so it arrives
     * after the action event. With no business setting the type is GALRIRIO, which posts only
     * LOGIN_SUCCESS and leaves this activity open.
     */
    @Override
    public void onLoginSuccess() {
        //Need refresh user
        reloadUser();

        EventBus bus = EventBus.getDefault();
        BusinessSettingModel businessSetting = getBusinessSetting();
        JmConstants.AppType appType = businessSetting != null ? businessSetting.getAppType() :
                JmConstants.AppType.GALRIRIO;
        switch (appType) {
            case MAGENTO:
            case LIGHT_SPEED:
                // Example: Magento with mAction LOGIN_TO_VIEW_PRICE finishes, posts
                // LOGIN_TO_VIEW_PRICE at 300 ms and LOGIN_SUCCESS at 600 ms. With
                // LOGIN_MAGENTO_ACCOUNT it goes to My Account and still posts LOGIN_SUCCESS at 600
                // ms.
                if (mAction != JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT) {
                    finish();
                    // The lambda reads mAction when it runs, after finish(); the delayed post
                    // still runs because it is queued on the Handler, not tied to the activity
                    // staying open.
                    new Handler().postDelayed(() -> bus.post(mAction), 300);
                } else {
                    gotoMyAccount();
                }
                break;
            case BIG_COMMERCE:
                // Same pattern for BigCommerce, where LOGIN_BIG_COMMERCE_ACCOUNT is the action
                // that returns to My Account.
                if (mAction != JmCommon.User.LoginAction.LOGIN_BIG_COMMERCE_ACCOUNT) {
                    finish();
                    new Handler().postDelayed(() -> bus.post(mAction), 300);
                } else {
                    gotoMyAccount();
                }
                break;
        }
        new Handler().postDelayed(() -> bus.post(LoginEvent.LOGIN_SUCCESS), 600);
    }

    private void gotoMyAccount() {
        // Finishing after navigating keeps this login activity from staying behind My Account when
        // the user presses back.
        mNavigator.navigateToMyAccount(MagentoLoginActivity.this);
        finish();
    }
}
