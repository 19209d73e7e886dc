/*
 * Hosts a two-page ViewPager, with login at position 0 and sign-up at position 1, and a header
 * that stays in step with the pager both ways: header taps move the pager, and page changes update
 * the header. newInstance stores the action, username and password as arguments and keeps the
 * callback on the instance. initUI reads these values back before building the adapter, so the
 * pages the adapter creates receive them. The header is shown only when the business setting's app
 * type is BIG_COMMERCE; otherwise it is hidden and the title shows the login label.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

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
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LoginCallBack;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

/**
 * Fragment showing the login and create account pages in a pager.
 */
public class BCMLoginAndCreateAccountFragment extends BaseFragment implements
        ViewPager.OnPageChangeListener,
        LoginHeaderView.CallBack {

    private static final String ACTION_NAME = "action";
    private static final String USER_NAME = "username";
    private static final String PASSWORD = "password";

    /**
     * Page positions used by the adapter, by onPageSelected and by the header callbacks; the count
     * of 2 returned by getCount must match them.
     */
    private static final int VIEW_LOGIN = 0;
    private static final int VIEW_CREATE_ACCOUNT = 1;
    /**
     * The host that newInstance named, kept on this instance only, so it goes with the page. It
     * is not stored in the arguments, so it does not survive recreation the way the strings do.
     */
    private LoginCallBack mLoginCallBack;

    @BindView(R.id.boxHeader)
    LoginHeaderView boxHeader;

    @BindView(R.id.pager)
    ViewPager mPager;

    private PagerAdapter mPagerAdapter;

    BusinessSettingModel mBusinessSettingModel;

    private String mUserName;
    private String mPassword;
    private JmCommon.User.LoginAction mAction = JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;

    private boolean isSignUpOnWeb;

    JmConstants.AppType appType;

    /**
     * Stays false unless processDefaultData finds a BIG_COMMERCE setting, and setupLoginToolBar
     * uses it to decide header visibility and the title.
     */
    private boolean enableCreateAccount;

    public static BCMLoginAndCreateAccountFragment newInstance(LoginCallBack callBack,
                                                               JmCommon.User.LoginAction action,
                                                               String userName,
                                                               String password) {
        final Bundle args = new Bundle();
        BCMLoginAndCreateAccountFragment fragment = new BCMLoginAndCreateAccountFragment();
        fragment.mLoginCallBack = callBack;
        // The action is stored by enum name so initUI can rebuild it with valueOf; a null action
        // would throw a NullPointerException here at name().
        args.putString(ACTION_NAME, action.name());
        args.putString(USER_NAME, userName);
        args.putString(PASSWORD, password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_login_createa_account;
    }

    @Override
    protected void setUpDagger() {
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
    protected void initUI() {
        // Runs first because setupLoginToolBar at the end of this method reads
        // enableCreateAccount.
        processDefaultData();

        if (getArguments() != null) {
            String action = getArguments().getString(ACTION_NAME);
            if (action != null) {
                // valueOf throws IllegalArgumentException for a name that is not a LoginAction
                // constant, while a missing argument keeps the LOGIN_MAGENTO_ACCOUNT default.
                mAction = JmCommon.User.LoginAction.valueOf(action);
            }
            if (mAction == null) {
                mAction = JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;
            }
            mUserName = getArguments().getString(USER_NAME, null);
            mPassword = getArguments().getString(PASSWORD, null);
        }

        // The child fragment manager ties the pages to this fragment. The adapter reads mAction,
        // mUserName and mPassword when it creates the login page, so they must be set before that
        // happens.
        mPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.addOnPageChangeListener(this);

        boxHeader.setTitleColor(getTextThemedColor(1));
        boxHeader.build(this);
        // Starts the header on login to match the pager's first page, position 0.
        boxHeader.onSelectLogin();

        setupLoginToolBar();

    }

    @Override
    protected void initDefaultData() {
    }

    @Override
    public void doOnBack() {
        setupLoginToolBar();
    }

    private void processDefaultData() {
        // Casts the host to BaseActivity, so any other kind of host throws ClassCastException.
        mBusinessSettingModel = ((BaseActivity) getActivity()).getBusinessSetting();

        // With no setting, appType falls back to MAGENTO and create account stays off; a
        // BIG_COMMERCE setting turns create account on.
        appType = mBusinessSettingModel == null 
                ? JmConstants.AppType.MAGENTO
                : mBusinessSettingModel.getAppType();

        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.BIG_COMMERCE) {
            enableCreateAccount = true;
        }
    }

    private void setupLoginToolBar() {
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForLoginView();
        }
        // When the header is shown, the bar title is left blank; otherwise the header is hidden
        // and the title is the login label.
        if (enableCreateAccount) {
            boxHeader.setVisibility(View.VISIBLE);
            setTitleBar("");
        } else {
            boxHeader.setVisibility(View.GONE);
            setTitleBar(getString(R.string.my_account_action_login));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the header in step when the user swipes; any position other than the two known
        // ones changes nothing.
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
        // When the page actually changes, the resulting onPageSelected call updates the header to
        // match.
        mPager.setCurrentItem(VIEW_LOGIN);
    }

    @Override
    public void onSelectCreateNew() {
        // Only this header path logs the sign-up screen view; swiping to the page does not log it.
        FirebaseTrackerUtils.getInstance().trackScreen(getBaseActivity(), "Sign Up");
        mPager.setCurrentItem(VIEW_CREATE_ACCOUNT);
    }

    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is built fresh from the stored values, so when FragmentStatePagerAdapter
            // destroys and recreates a page, it gets the same callback and credentials again.
            if (position == VIEW_LOGIN) {
                return BCMLoginFragment.newInstance(
                        mLoginCallBack, mAction, mUserName, mPassword);
            } else {
                return BCMSignUpFragment.newInstance(mLoginCallBack);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
