/*
 * Runs the account area as one activity whose screens are fragments in a single container. The
 * first create picks the opening screen from the intent's Action (the hub when there is none);
 * after that, NavigationEvent and the other bus events call the open methods, and every fragment
 * addition goes through openFragment, which keys each screen by class name. The app type from the
 * business settings, with GALRIRIO as the fallback, chooses between the BigCommerce, LightSpeed
 * and default variants of the order-details and profile screens. Wish list, Magento login and web
 * address creation leave for other activities.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.address.CreateLSAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.order.GotoOrderItemDetailEvent;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.ShippingBillingFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMEditProfileFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMOrderDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMOrderItemDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.ForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderItemDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderListFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountManagerInfoFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ChangePasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.PtsAdditionalEditProfileFragment;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The my-account screen. It hosts the hub (MyAccountFragment) and every account screen the hub
 * opens: login, profile, address book, change password, orders and the account manager card.
 * Each screen is added once under its class name and pushed on the back stack.
 */
public class MyAccountActivity extends BaseActivity implements HasComponent<MyAccountComponent> {

    /**
     * A screen to open straight away instead of the hub.
     */
    public enum Action {
        ACCOUNT_MANAGER,
        OPEN_ORDERS,
        /**
         * Needs the order id extra; getCallingIntent with an order id supplies it.
         */
        OPEN_ORDER_ID
    }

    private static final String EXTRA_ACTION = "action_mode";
    private static final String EXTRA_ORDER_ID = "order_id";
    /**
     * Argument key for the order id on both order-details fragments.
     */
    private static final String ORDER_DETAILS_KEY = "this.is.order.details.request.key";
    /**
     * Appended to the Magento base URL; openWebCreateAddress adds the separating slash when the
     * base lacks one.
     */
    private static final String PATH_ADDRESS_NEW = "customer/address/new/";

    @BindView(R.id.imvShare)
    ImageView imvShare;
    @BindView(R.id.tvAutoFill)
    TextView tvAutoFill;

    private MyAccountComponent mAccountComponent;

    public static Intent getCallingIntent(Context context, String moduleId) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        return intent;
    }

    public static Intent getCallingIntent(Context context, Action action) {
        // Every action intent uses the USER_AUTH module id; the action name is read back with
        // Action.valueOf in checkBundleData.
        Intent intent = getCallingIntent(context, "USER_AUTH");
        intent.putExtra(EXTRA_ACTION, action.name());
        return intent;
    }

    public static Intent getCallingIntent(Context context, Action action, String orderId) {
        Intent intent = getCallingIntent(context, action);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.my_account_actionbar_title));
        // Both toolbar extras start hidden; screens that need them call the enable methods.
        enableDisableImageShare(false);
        enableAutoFill(false);
        // On re-creation the fragment manager restores the stack, so the opening screen is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            checkBundleData();
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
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
        return R.layout.activity_my_account;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_my_account_tool_bar;
    }

    /**
     * The share icon is for an order item on screen; each order screen turns it on or off.
     */
    public void enableDisableImageShare(boolean isEnable) {
        imvShare.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    public void enableAutoFill(boolean isEnable) {
        // GONE rather than INVISIBLE, so a hidden label takes no toolbar space.
        tvAutoFill.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.imvShare)
    public void onClickShare() {
        // Posts to the default bus rather than handling the share here; this activity's own
        // NavigationEvent handler ignores OPEN_SHARE through its default branch, so a subscribed
        // screen must act on it.
        EventBus.getDefault().post(NavigationEvent.OPEN_SHARE);
    }

    /**
     * The first screen is the one the action names; without one it is the hub.
     */
    private void checkBundleData() {
        Bundle bundle = getIntent().getExtras();
        String actionName = bundle != null ? bundle.getString(EXTRA_ACTION) : null;
        // valueOf throws IllegalArgumentException for a name that is not an Action constant.
        Action action = actionName != null ? Action.valueOf(actionName) : null;
        if (action == null) {
            openMyAccount();
            return;
        }
        switch (action) {
            case ACCOUNT_MANAGER:
                openFragment(AccountManagerInfoFragment.newInstance());
                break;
            case OPEN_ORDERS:
                openFragment(new MagentoOrderListFragment());
                break;
            case OPEN_ORDER_ID:
                // bundle is non-null here because the action came from it; a missing id is passed
                // on as null.
                openOrderDetails(bundle.getString(EXTRA_ORDER_ID));
                break;
        }
    }

    private void openMyAccount() {
        openFragment(new MyAccountFragment());
    }

    /**
     * BigCommerce orders have their own details screen; the others share the Magento one.
     */
    public void openOrderDetails(String orderId) {
        // Every app type other than BIG_COMMERCE, including the GALRIRIO fallback, gets the
        // Magento details screen.
        Fragment fragment = getAppTypeOrGalririo() == JmConstants.AppType.BIG_COMMERCE
                ? new BCMOrderDetailsFragment() : new MagentoOrderDetailsFragmentV2();
        Bundle args = new Bundle();
        args.putString(ORDER_DETAILS_KEY, orderId);
        // Because the arguments are never null, openFragment always drops an existing details
        // screen and adds this one, so opening a second order shows its own details rather than
        // the first.
        fragment.setArguments(args);
        openFragment(fragment);
    }

    public void openBCMOrderItemDetails(BCMProductModel productModel) {
        openFragment(BCMOrderItemDetailsFragment.newInstance(productModel));
    }

    private void openGalririoLogin() {
        // No prefill: user name, password and email are all null.
        openFragment(GalriRioLoginFragmentV3.newInstance(
                JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT, null, null, null));
    }

    /**
     * BigCommerce and LightSpeed (custom fields) have their own profile forms.
     */
    private void openEditProfile() {
        // GALRIRIO and every type besides BIG_COMMERCE and LIGHT_SPEED get AccountDetailsFragment.
        switch (getAppTypeOrGalririo()) {
            case BIG_COMMERCE:
                openFragment(new BCMEditProfileFragment());
                break;
            case LIGHT_SPEED:
                openFragment(PtsAdditionalEditProfileFragment.newInstance(null));
                break;
            default:
                openFragment(new AccountDetailsFragment());
                break;
        }
    }

    private void openWishList() {
        // A separate activity, so it is not on this activity's fragment back stack.
        startActivity(ProductCatalogueActivity.getCallingIntent(this));
    }

    /**
     * Opens the shop's own new-address page; closing it posts REFRESH_ADDRESS.
     */
    private void openWebCreateAddress() {
        BusinessSettingModel businessSetting = getBusinessSetting();
        // A missing setting gives an empty base; for example "" becomes "/customer/address/new/",
        // while a base of "shop" becomes "shop/customer/address/new/".
        String baseUrl = businessSetting != null && businessSetting.getMagentoSetting() != null
                ? businessSetting.getMagentoSetting().getBaseUrl() : "";
        // getBaseUrl may itself return null; it is turned into the empty string before endsWith.
        if (baseUrl == null) {
            baseUrl = "";
        }
        String url = baseUrl.endsWith("/") ? baseUrl + PATH_ADDRESS_NEW : baseUrl + "/" + PATH_ADDRESS_NEW;
        Intent intent = MagentoWebActivity.getCallingIntent(this, "");
        // The target page and ADD_ADDRESS_ACTION go as extras on top of the intent
        // MagentoWebActivity builds from an empty string.
        intent.putExtra("web_url", url);
        intent.putExtra("web_action", ActionWeb.ADD_ADDRESS_ACTION);
        intent.putExtra("no_support_auto_login", false);
        startActivity(intent);
    }

    private JmConstants.AppType getAppTypeOrGalririo() {
        BusinessSettingModel businessSetting = getBusinessSetting();
        // A null setting or a null type both fall back to GALRIRIO, so callers can switch on the
        // result without a null check, which would otherwise throw NullPointerException.
        return businessSetting != null && businessSetting.getAppType() != null
                ? businessSetting.getAppType() : JmConstants.AppType.GALRIRIO;
    }

    /**
     * A screen already on the stack is shown again rather than added twice.
     */
    private void openFragment(Fragment fragment) {
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The tag is the class name, so at most one fragment per class is found here, whatever
        // arguments it was made with.
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);
        // A screen with no arguments that is already present is only shown: for example, tapping
        // change password twice leaves one ChangePasswordFragment and one back stack entry, since
        // this path adds nothing to the stack.
        if (oldFragment != null && fragment.getArguments() == null) {
            transaction.show(oldFragment);
        } else {
            // A screen with arguments replaces any earlier one of its class, so the old copy and
            // its stale arguments do not stay underneath.
            if (oldFragment != null) {
                transaction.remove(oldFragment);
            }
            // The opening screen, added while the stack is empty, appears without the slide
            // animations.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
            }
            transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        }
        commitFragmentTransaction(transaction);
    }

    /**
     * With only the first screen left, back closes the activity instead of emptying it.
     */
    @Override
    public void onBackPressed() {
        // For example, hub plus order list is two entries, so back returns to the hub; the hub
        // alone finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Subscribe
    public void onEvent(NavigationEvent event) {
        switch (event) {
            case OPEN_GALRIRIO_LOGIN:
                openGalririoLogin();
                break;
            case OPEN_GALRIRIO_FORGOT_PASSWORD:
                openFragment(new ForgotPasswordFragment());
                break;
            case OPEN_MAGENTO_LOGIN:
            case OPEN_MAGENTO_SIGN_UP:
                // Magento login and sign-up both go to the same separate login activity with
                // LOGIN_MAGENTO_ACCOUNT; events not listed fall to the default branch and do
                // nothing here.
                startActivity(MagentoLoginActivity.getCallingIntent(this,
                        JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT));
                break;
            case OPEN_ORDER_LIST:
                openFragment(new MagentoOrderListFragment());
                break;
            case OPEN_EDIT_PROFILE:
                openEditProfile();
                break;
            case OPEN_ADDRESS_LIST:
                openFragment(new ShippingBillingFragment());
                break;
            case OPEN_WISH_LIST:
                openWishList();
                break;
            case OPEN_CHANGE_PASSWORD:
                openFragment(new ChangePasswordFragment());
                break;
            case OPEN_ACCOUNT_MANAGER_INFO:
                openFragment(AccountManagerInfoFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(MyAddressEvent event) {
        // Only CREATE_WEB_ADDRESS is handled; other address events are ignored here.
        if (event == MyAddressEvent.CREATE_WEB_ADDRESS) {
            openWebCreateAddress();
        }
    }

    /**
     * A new address from the address book, entered by hand.
     */
    @Subscribe
    public void onEvent(CreateLSAddressEvent event) {
        openFragment(CreateAddressFragmentV2.newInstance(null));
    }

    @Subscribe
    public void onEvent(GotoEditAddressEvent event) {
        openFragment(EditAddressFragment.newInstance(event.getAddressModel()));
    }

    @Subscribe
    public void onEvent(GotoOrderItemDetailEvent event) {
        openFragment(MagentoOrderItemDetailsFragment.newInstance(event.getProduct()));
    }

    /**
     * A login made from here returns to the hub, which reloads the user itself.
     */
    @Subscribe
    @Override
    public void onEvent(LoginEvent event) {
        // The base handler runs first; only LOGIN_SUCCESS adds the pop here.
        super.onEvent(event);
        if (event == LoginEvent.LOGIN_SUCCESS) {
            // Passes the login's class name, the same tag and back stack name openFragment gave it
            // in openGalririoLogin.
            popBackStackImmediate(GalriRioLoginFragmentV3.class.getName());
        }
    }
}
