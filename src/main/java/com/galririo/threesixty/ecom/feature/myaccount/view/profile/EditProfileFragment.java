/*
 * A two-page profile screen: a ViewPager holds AccountDetailsFragment at page 0 and
 * ShippingBillingFragment at page 1. Clicks on the two tab labels switch pages and move an
 * underline view between the tabs. It has no presenter and no injection. The ProfileView methods
 * shown do nothing, apart from getContext, which returns the activity. On each resume it sets the
 * title and reruns onResume on whichever pages the pager has already created, found through their
 * pager tags.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.ShippingBillingFragment;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.Locale;

@Deprecated
public class EditProfileFragment extends BaseFragment implements ProfileView {

    @BindView(R.id.vpFragment)
    ViewPager mViewPager;
    @BindView(R.id.shipping_separate)
    View mMapSeparate;
    @BindView(R.id.account_separate)
    View mListSeparate;

    /**
     * Created in initUI, so it is null before that runs.
     */
    OurViewPagerAdapter mViewPagerAdapter;

    public EditProfileFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_account_edit_profile;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
    }

    @Override
    protected Presenter getPresenter() {
        // Null because this screen drives no presenter.
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

        setTitleBar(getString(R.string.my_account_actionbar_title));

        // Tags under which FragmentPagerAdapter stores the pager's pages
        AccountDetailsFragment accountDetailsFragment =
                (AccountDetailsFragment) getChildFragmentManager().findFragmentByTag(
                        "android:switcher:" + R.id.vpFragment + ":0");
        // The lookup returns null until the adapter has created that page, for example on a resume
        // before the pager has been populated, and the call is then skipped.
        if (accountDetailsFragment != null) {
            // This calls the child's onResume directly, in addition to any lifecycle callbacks the
            // child already receives.
            accountDetailsFragment.onResume();
        }

        ShippingBillingFragment shippingBillingFragment =
                (ShippingBillingFragment) getChildFragmentManager().findFragmentByTag(
                        "android:switcher:" + R.id.vpFragment + ":1");
        if (shippingBillingFragment != null) {
            shippingBillingFragment.onResume();
        }
    }

    @Override
    protected void initUI() {
        mViewPagerAdapter = new OurViewPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs never
        // destroys the other one.
        mViewPager.setOffscreenPageLimit(2);
        // Page 0 is the starting page, so the underline starts under the account tab.
        accountFragmentSelected();
    }

    @Override
    public void displayUser(UserModel user) {

    }

    @Override
    public void showErrorMissingAllFields() {

    }

    @Override
    public void showErrorMissingEmail() {

    }

    @Override
    public void showErrorMissingFirstname() {

    }

    @Override
    public void showErrorMissingLastname() {

    }

    @Override
    public void showErrorInvalidEmail() {

    }

    @Override
    public void showAccountDetails() {

    }

    @Override
    public void showShippingBillingAddress() {

    }

    @Override
    public void renderEditUserResponse(Boolean response) {

    }

    @Override
    public void renderEditUserFailResponse(Throwable throwable) {

    }

    @Override
    public void resetFields() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void renderView(int applicationType) {

    }

    private class OurViewPagerAdapter extends FragmentPagerAdapter {

        public OurViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields the shipping page, and with getCount returning 2
            // that can only be position 1.
            if (position == 0) {
                return new AccountDetailsFragment();
            } else {
                return new ShippingBillingFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The default locale is used for upper-casing, so the title casing follows the
            // device's language rules.
            Locale l = Locale.getDefault();
            switch (position) {
                case 0:
                    return getString(R.string.my_account_profile_title).toUpperCase(l);

                case 1:
                    return getString(
                            R.string.my_account_profile_label_shipping_and_billing_address)
                            .toUpperCase(l);
            }
            // Reached only for positions outside 0 and 1, which a count of 2 keeps the pager from
            // requesting.
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    //Function for AccountDetailsFragment
    @OnClick(R.id.account_details_textview)
    public void onAccountClick() {
        accountFragmentSelected();
        // Within this class the underlines move only through these two clicks and initUI, so a
        // page change made any other way leaves them unchanged here.
        mViewPager.setCurrentItem(0);
    }

    //Function for ShippingBillingFragment
    @OnClick(R.id.shipping_and_billing_textview)
    public void onShippingClick() {
        shippingFragmentSelected();
        mViewPager.setCurrentItem(1);
    }

    //Function for ShippingBillingFragment
    private void shippingFragmentSelected() {
        // mMapSeparate is bound to shipping_separate; INVISIBLE rather than GONE keeps each
        // underline's space, so the tab row does not shift.
        mMapSeparate.setVisibility(View.VISIBLE);
        mListSeparate.setVisibility(View.INVISIBLE);
    }

    //Function for AccountDetailsFragment
    private void accountFragmentSelected() {
        // mListSeparate is bound to account_separate and marks the account tab as the selected
        // one.
        mListSeparate.setVisibility(View.VISIBLE);
        mMapSeparate.setVisibility(View.INVISIBLE);
    }
}
