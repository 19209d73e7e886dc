/*
 * Shows the signed-in user's account screen, or a guest greeting, and turns taps on its rows into
 * presenter calls or NavigationEvent posts on the event bus. initDefaultData attaches
 * MyAccountPresenter, passes it the activity's business setting and asks it to load the user. The
 * presenter answers through the MyAccountView methods, and renderUser and renderBusinessSetting
 * switch rows on or off from the user type and business setting. renderUser reads the app type
 * from the setting stored by renderBusinessSetting, so that call has to come first for a signed-in
 * user. LoginEvent values from the bus start a fresh load of the user.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyAccountView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAccountFragment extends BaseFragment implements MyAccountView {

    @Inject
    MyAccountPresenter mMyAccountPresenter;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.tvMyOrder)
    TextView tvMyOrder;

    @BindView(R.id.tvWishList)
    TextView tvWishList;

    @BindView(R.id.tvAddressBook)
    TextView tvAddressBook;

    @BindView(R.id.tvLogOut)
    TextView tvLogout;

    @BindView(R.id.boxLogOut)
    View boxLogOut;

    @BindView(R.id.boxChangePassword)
    View boxChangePassword;

    @BindView(R.id.boxMyOrders)
    View boxMyOrders;

    @BindView(R.id.boxWishList)
    View boxWishList;

    @BindView(R.id.boxAccountManager)
    View boxAccountManager;

    /**
     * Set in onAttach by casting the host context. doOnBack uses it to turn autofill off.
     */
    MyAccountActivity myAccountActivity;

    /**
     * Assigned only by renderBusinessSetting, and may be null. renderUser reads the app type from
     * it without a null check.
     */
    BusinessSettingModel businessSettingModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_account;
    }

    @Override
    public void doOnBack() {
        // Puts the account title back and turns off autofill on the host activity whenever
        // doOnBack runs.
        setTitleBar(getString(R.string.my_account_actionbar_title));
        myAccountActivity.enableAutoFill(false);
    }

    @Override
    public boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    public void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    public Presenter getPresenter() {
        return mMyAccountPresenter;
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(getString(R.string.my_account_actionbar_title));

        // The view is attached before the load is started below, because the results come back
        // through this view's render and loading methods.
        mMyAccountPresenter.setView(this);

        // With no base activity the presenter is given no business setting, but the user load
        // still starts.
        if (getBaseActivity() != null) {
            mMyAccountPresenter.setGeneralSetting(getBaseActivity().getBusinessSetting());
        }

        loadUserInfo();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // This local reads the activity's setting afresh and hides the field of the same name,
        // which may not be set yet at this point.
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        // account manager is only shown for specific apps
        if (businessSettingModel != null) {
            // The account manager row is shown only when the app key equals one of the two listed
            // keys. Any other key, or a null setting, hides it.
            if (!businessSettingModel.getAppKey().equals("YOUR_APP_KEY_1")
                    && !businessSettingModel.getAppKey().equals("YOUR_APP_KEY_2")) {
                boxAccountManager.setVisibility(View.GONE);
            } else {
                boxAccountManager.setVisibility(View.VISIBLE);
            }
        } else {
            boxAccountManager.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderUser(UserModel userModel) {
        // A null user is a guest: a welcome text, no email, and the log out, change password and
        // wish list rows hidden.
        if (userModel == null) {
            tvName.setText(R.string.my_account_message_welcome_guest);
            tvEmail.setText(null);
            tvEmail.setVisibility(View.GONE);

            boxLogOut.setVisibility(View.GONE);
            boxChangePassword.setVisibility(View.GONE);

            boxWishList.setVisibility(View.GONE);
        } else {
            // Null name parts become empty strings. For example, first name "Ann" with a null last
            // name renders as "Ann " with a trailing space.
            String firstName = userModel.getFirstName() == null ? "" : userModel.getFirstName();
            String lastName = userModel.getLastName() == null ? "" : userModel.getLastName();

            tvName.setText(String.format("%s %s", firstName, lastName));

            // An email is shown whenever it is non-null, even when it is empty.
            if (userModel.getEmail() != null) {
                tvEmail.setText(userModel.getEmail());
                tvEmail.setVisibility(View.VISIBLE);
            } else {
                tvEmail.setVisibility(View.GONE);
            }

            boxLogOut.setVisibility(View.VISIBLE);

            enableWishList();

            // The check ignores case and treats a null or whitespace-only email as missing. Such a
            // Facebook user gets a toast message.
            if ("facebook".equalsIgnoreCase(userModel.getType())
                    && (userModel.getEmail() == null || userModel.getEmail().trim().isEmpty())) {
                showToastMessage(getContext().getString(R.string.my_account_message_use_email_for_fb));
            }

            // Comes from the field set by renderBusinessSetting, not from the activity.
            JmConstants.AppType appType = businessSettingModel.getAppType();
            //hide change password for magento, light speed and social logins
            if (appType == JmConstants.AppType.MAGENTO || appType == JmConstants.AppType.LIGHT_SPEED
                    || "facebook".equalsIgnoreCase(userModel.getType())
                    || "twitter".equalsIgnoreCase(userModel.getType())
                    || "paypal".equalsIgnoreCase(userModel.getType())) {
                // Hidden for Magento or Lightspeed app types, or for Facebook, Twitter or PayPal
                // users, matched without case. For example, a user type of "Twitter" hides the row
                // even on other app types.
                boxChangePassword.setVisibility(View.GONE);
            } else {
                boxChangePassword.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void renderBusinessSetting(BusinessSettingModel businessSettingModel) {
        this.businessSettingModel = businessSettingModel;

        // A null setting counts as not quoting, so the label falls back to the orders title.
        boolean quote = businessSettingModel != null && businessSettingModel.isQuoteRequest();
        String myOrderLabel = quote ? getString(R.string.checkout_label_my_quote) : getString(R.string.my_account_orders_title);
        tvMyOrder.setText(myOrderLabel);

        //Order List
        if (businessSettingModel != null) {
            // A missing app type is treated as GALRIRIO.
            JmConstants.AppType appType = businessSettingModel.getAppType() != null
                    ? businessSettingModel.getAppType()
                    : JmConstants.AppType.GALRIRIO;
            // Only MAGENTO and GALRIRIO set boxMyOrders. Other types keep whatever visibility it
            // already had.
            switch (appType) {
                case MAGENTO:
                case GALRIRIO:
                    // For these two types, the product-ordering flag alone decides whether the
                    // orders row shows.
                    if (businessSettingModel.isProductOrderingEnabled()) {
                        boxMyOrders.setVisibility(View.VISIBLE);
                    } else {
                        boxMyOrders.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void showMagentoRegisterView() {
        EventBus.getDefault().post(NavigationEvent.OPEN_MAGENTO_SIGN_UP);
    }

    @Override
    public void onLoggedOut() {
        // LOGOUT_SUCCESS is one of the events onEvent answers by loading the user again.
        mEventBus.post(LoginEvent.LOGOUT_SUCCESS);
    }

    @Override
    public void showGalriRioRegisterView() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_SIGN_UP);
    }

    @Override
    public void showOrderListView() {
        mEventBus.post(NavigationEvent.OPEN_ORDER_LIST);
    }

    @Override
    public void showGalririoLogin() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_LOGIN);
    }

    @Override
    public void showMagentoLogin() {
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_LOGIN);
    }

    @Override
    public void showEditProfile() {
        mEventBus.post(NavigationEvent.OPEN_EDIT_PROFILE);
    }

    @Override
    public void showAddressList() {
        mEventBus.post(NavigationEvent.OPEN_ADDRESS_LIST);
    }

    @Override
    public void showWishList() {
        mEventBus.post(NavigationEvent.OPEN_WISH_LIST);
    }

    @Override
    public void showLoading() {
        // The undimmed variant of the processing view is used while the presenter works.
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        // The error bar is shown with no title and this message.
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a MyAccountActivity throws ClassCastException here.
        myAccountActivity = (MyAccountActivity) context;
    }

    @OnClick(R.id.tvEditProfile)
    public void onClickEditProfile() {
        mMyAccountPresenter.openEditProfile();
    }

    @OnClick(R.id.tvMyOrder)
    public void onClickMyOrder() {
        mMyAccountPresenter.openMyOrderList();
    }

    @OnClick(R.id.tvLogOut)
    public void onClickLogOut() {
        // Connectivity is checked before asking for confirmation. When offline, an error is shown
        // and no dialog opens.
        if (NetworkUtils.isNetworkIsAvailable(getContext())) {
            final String confirmMessage = getContext().getString(R.string.my_account_message_confirm_log_out);
            ConfirmDialog.newInstance(getContext(), confirmMessage,
                    null, null, true, new ConfirmDialog.Callback() {
                        @Override
                        public void onClickYes() {
                            // Logout starts only on Yes. No closes the dialog and does nothing
                            // else.
                            mMyAccountPresenter.logoutUser();
                        }

                        @Override
                        public void onClickNo() {

                        }
                    }).show();
        } else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }

    @OnClick(R.id.tvAddressBook)
    public void onClickAddress() {
        mMyAccountPresenter.openAddressList();
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // Login, profile update and logout all run loadUser, while RELOAD_USER_PROFILE runs
        // reloadUser. Any other value is ignored.
        switch (event) {
            case LOGIN_SUCCESS:
            case UPDATE_PROFILE_SUCCESS:
            case LOGOUT_SUCCESS:
                loadUserInfo();
                break;
            case RELOAD_USER_PROFILE:
                reloadUserInfo();
                break;
        }
    }

    @OnClick(R.id.tvWishList)
    public void onClickWishlist() {
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        // With the offline wish list on, the navigation event is posted straight away. Otherwise
        // the presenter decides what happens.
        if (ProductDetailsUtils.isOfflineWishListEnabled(businessSettingModel)) {
            showWishList();
        } else {
            mMyAccountPresenter.openWishList();
        }
    }

    @OnClick(R.id.tvChangePassword)
    public void onClickChangePassword() {
        mEventBus.post(NavigationEvent.OPEN_CHANGE_PASSWORD);
    }

    @OnClick(R.id.tvAccountManager)
    public void onClickAccountManager() {
        mEventBus.post(NavigationEvent.OPEN_ACCOUNT_MANAGER_INFO);
    }

    private void loadUserInfo() {
        mMyAccountPresenter.loadUser();
    }

    private void reloadUserInfo() {
        mMyAccountPresenter.reloadUser();
    }

    /**
     * Uses the same rule order as onClickWishlist. The offline wish list wins first, then the
     * Magento online wish list flag. Everything else hides the row, including a null setting or a
     * missing Magento setting.
     */
    private void enableWishList() {
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        if (ProductDetailsUtils.isOfflineWishListEnabled(businessSettingModel)) {
            boxWishList.setVisibility(View.VISIBLE);
        } else if (businessSettingModel != null && businessSettingModel.getMagentoSetting() != null
                && businessSettingModel.getMagentoSetting().isEnableOnlineWishlist()) {
            boxWishList.setVisibility(View.VISIBLE);
        } else {
            boxWishList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the presenter along with the current activity.
        mMyAccountPresenter.onPause(getActivity());
    }
}
