/*
 * Hosts a pager whose first page is the login page and whose second page, shown only when account
 * creation is enabled, is a sign-up page, with a header view that switches between them. initUI
 * first reads business settings from the host activity to set the app type and two flags. It then
 * reads the login action and credentials from the arguments, and only then builds the adapter,
 * because getCount and getItem read that state. Header taps move the pager, and page changes
 * update the header. When sign-up happens on the web, a create-account tap is passed to the login
 * page instead.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.LoginHeaderView;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.PtsSignUpFragment;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants.AppType;

public class MagentoLoginAndCreateAccountFragment extends BaseFragment implements
        ViewPager.OnPageChangeListener,
        LoginHeaderView.CallBack {

    /**
     * Bundle keys that newInstance writes and initUI reads back.
     */
    private static final String ACTION_NAME = "action";
    private static final String USER_NAME = "username";
    private static final String PASSWORD = "password";

    /**
     * Page indexes: getItem, onPageSelected and onSelectCreateNew rely on login being at 0 and
     * sign-up at 1.
     */
    private static final int VIEW_LOGIN = 0;
    private static final int VIEW_CREATE_ACCOUNT = 1;

    @BindView(R.id.boxHeader)
    LoginHeaderView boxHeader;

    @BindView(R.id.pager)
    ViewPager mPager;
    private PagerAdapter mPagerAdapter;

    /**
     * Kept when the arguments carry no action name.
     */
    private JmCommon.User.LoginAction mAction = JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;
    private String mUserName, mPassword;

    /**
     * Filled by processDefaultData; appType falls back to MAGENTO when the host activity returns
     * no business settings.
     */
    BusinessSettingModel mBusinessSettingModel;
    AppType appType;
    /**
     * Both flags stay false unless the settings match one of the two app types handled in
     * processDefaultData, which leaves the pager with one page.
     */
    private boolean enableCreateAccount;
    private boolean isSignUpOnWeb;

    /**
     * The host that newInstance named, kept on this instance only, so it goes with the page; it
     * is not kept in the arguments bundle.
     */
    private LoginCallBack mLoginCallBack;

    /**
     * The action is stored by its enum name so initUI can rebuild it with valueOf; the callback is
     * set on the field directly because it is not put in the bundle.
     */
    public static MagentoLoginAndCreateAccountFragment newInstance
            (LoginCallBack loginCallBack, JmCommon.User.LoginAction action,
                    String userName, String password) {

        final Bundle bundle = new Bundle();
        MagentoLoginAndCreateAccountFragment loginFragment =
                new MagentoLoginAndCreateAccountFragment();
        loginFragment.mLoginCallBack = loginCallBack;
        bundle.putString(ACTION_NAME, action.name());
        bundle.putString(USER_NAME, userName);
        bundle.putString(PASSWORD, password);
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    @Override
    protected void initDefaultData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_login_createa_account;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
    }

    @Override
    protected void initUI() {
        // Must run before the adapter is made, since getCount reads enableCreateAccount and
        // isSignUpOnWeb.
        processDefaultData();

        final Bundle bundle = getArguments();
        if (bundle != null) {
            String actionName = bundle.getString(ACTION_NAME);
            if (actionName != null) {
                mAction = JmCommon.User.LoginAction.valueOf(actionName);
            }
            if (mAction == null) {
                mAction = JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;
            }
            mUserName = bundle.getString(USER_NAME, null);
            mPassword = bundle.getString(PASSWORD, null);
        }

        // The pager gets this fragment's child manager, so its pages follow this fragment's lifecycle.
        mPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.addOnPageChangeListener(this);
        boxHeader.setTitleColor(getTextThemedColor(1));
        boxHeader.build(this);
        // Starts the header on login to match the pager's first page, index 0.
        boxHeader.onSelectLogin();
        setupLoginToolBar();
    }

    @Override
    public void doOnBack() {
        // Reapplies the same toolbar and title setup that initUI ends with.
        setupLoginToolBar();
    }

    private void processDefaultData() {
        mBusinessSettingModel = ((BaseActivity) getActivity()).getBusinessSetting();
        appType = mBusinessSettingModel == null ?
                AppType.MAGENTO :
                mBusinessSettingModel.getAppType();

        // For LIGHT_SPEED, account creation needs an auth module with isEnableCreateAccount true,
        // and sign-up goes to the web when that module has no account info, the same case in which
        // getLightSpeedCreateAccount returns an EmptyFragment.
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() == AppType.LIGHT_SPEED) {
            enableCreateAccount = mBusinessSettingModel.getAuthModuleModel() != null
                    && mBusinessSettingModel.getAuthModuleModel().isEnableCreateAccount();

            if (mBusinessSettingModel.getAuthModuleModel() != null) {
                isSignUpOnWeb = mBusinessSettingModel.getAuthModuleModel().getAccountInfo() == null;
            }
        }
        // For MAGENTO with an auth module, account creation is always on and isWebSignupUsed
        // decides web sign-up; for example isWebSignupUsed true gives enableCreateAccount true and
        // isSignUpOnWeb true, so getCount returns 1.
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAuthModuleModel() != null
                && mBusinessSettingModel.getAppType() == AppType.MAGENTO) {

            enableCreateAccount = true;
            isSignUpOnWeb = mBusinessSettingModel.getAuthModuleModel().isWebSignupUsed();

        }
    }

    private void setupLoginToolBar() {
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForLoginView();
        }
        // When the header is shown, the title bar is blanked because the header names the pages;
        // otherwise the title shows the login label.
        if (enableCreateAccount) {
            boxHeader.setVisibility(View.VISIBLE);
            setTitleBar("");
        } else {
            boxHeader.setVisibility(View.GONE);
            setTitleBar(getString(R.string.my_account_action_login));
        }
    }

    /**
     * Builds pages on demand; only the login page receives the callback, action and stored
     * credentials.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == VIEW_LOGIN) {
                return MagentoLoginFragmentV3.newInstance(mLoginCallBack, mAction, mUserName, mPassword);
            }

            // Every position other than 0 is the sign-up page; since getCount never exceeds 2,
            // that means position 1.
            return addCreateAccountFragment();
        }

        @Override
        public int getCount() {
            // Sign-up on the web leaves only the login page in the pager.
            if(enableCreateAccount && isSignUpOnWeb){
                return 1;
            }
            // Example: enableCreateAccount true and isSignUpOnWeb false gives 2 pages, login and
            // sign-up.
            if(enableCreateAccount){
                return 2;
            }
            return 1;
        }
    }

    /**
     * Chooses the sign-up page by appType; any other type gets an EmptyFragment.
     */
    private Fragment addCreateAccountFragment() {
        switch (appType) {
            case LIGHT_SPEED:
                return getLightSpeedCreateAccount();
            case MAGENTO:
                return getMagentoCreateAccount();
            default:
                return new EmptyFragment();
        }
    }

    private Fragment getLightSpeedCreateAccount() {
        // Account info present gives the LightSpeedSignUpFragmentV2 form; without it the page is
        // left empty.
        if (mBusinessSettingModel.getAuthModuleModel().getAccountInfo() != null) {
            return new LightSpeedSignUpFragmentV2();
        } else {
            return new EmptyFragment();
        }
    }

    /**
     * Checks run in order: web sign-up gives an empty page, an app type code of pts (any case)
     * gives PtsSignUpFragment, extra account fields give V3, and anything else gives V2.
     */
    private Fragment getMagentoCreateAccount() {

        if(mBusinessSettingModel.getAuthModuleModel() != null && mBusinessSettingModel.getAuthModuleModel().isWebSignupUsed()){
            return new EmptyFragment();
        }
        if (null != mBusinessSettingModel && null != mBusinessSettingModel.getAppTypeCode()
                && mBusinessSettingModel.getAppTypeCode()
                .equalsIgnoreCase("pts")) {
            return PtsSignUpFragment.newInstance(mLoginCallBack);
        }

        // Only a non-empty list of additional fields selects MagentoSignUpFragmentV3, which,
        // unlike V2, is given the login callback.
        if(mBusinessSettingModel.getAuthModuleModel() != null
                && mBusinessSettingModel.getAuthModuleModel().getAccountInfo() != null
                && mBusinessSettingModel.getAuthModuleModel().getAccountInfo().getAdditionalFields() != null
                && !mBusinessSettingModel.getAuthModuleModel().getAccountInfo().getAdditionalFields().isEmpty()
        ){
            return MagentoSignUpFragmentV3.newInstance(mLoginCallBack);
        }
        return new MagentoSignUpFragmentV2();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the header selection in step with swipes; other positions are ignored.
        if (position == VIEW_LOGIN) {
            boxHeader.onSelectLogin();
        } else if (position == VIEW_CREATE_ACCOUNT) {
            boxHeader.onSelectCreateAccount();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSelectLogin() {
        // Moving the pager also fires onPageSelected when the page changes, which sets the header
        // again.
        mPager.setCurrentItem(0);
    }

    @Override
    public void onSelectCreateNew() {
        // The screen is tracked on every tap, including the web sign-up path.
        FirebaseTrackerUtils.getInstance().trackScreen(getBaseActivity(),"Sign Up");
        if (isSignUpOnWeb) {
            // The shop signs up on its web site: the login page's presenter opens it.
            boxHeader.onSelectLogin();
            ((MagentoLoginFragmentV3) mPagerAdapter.instantiateItem(mPager, VIEW_LOGIN)).onClickCreateAccount();
            return;
        }
        mPager.setCurrentItem(1);
    }
}
