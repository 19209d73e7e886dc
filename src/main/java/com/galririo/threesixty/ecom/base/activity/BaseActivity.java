/*
 * Base screen for the app: it builds a toolbar, a side-menu drawer and a presenter-backed business
 * setting, and it routes every menu choice to a navigator. onCreate injects dependencies, sets the
 * layout, inflates the toolbar stub and binds views. It then wires the drawer, presenter and menu,
 * and registers two broadcast receivers that onDestroy releases. Menu choices come from the menu
 * view callbacks or from EventBus events, which only arrive between onStart and onStop. They meet
 * in onNavDrawerItemClicked, which stores a pending item in mNextMenuItemModel. That item is
 * opened either at once or after the drawer closes. Camera permission results gate the two barcode
 * scanners, and a shake detector is set up only for some build levels.
 */
package com.galririo.threesixty.ecom.base.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.galririo.threesixty.ecom.AutoSyncService;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.leftmenu.MenuRequestOpenDrawerEvent;
import com.galririo.threesixty.ecom.events.leftmenu.MenuSelectedBusEvent;
import com.galririo.threesixty.ecom.events.leftmenu.OnMenuActionEvent;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.common.CommonView;
import com.galririo.threesixty.ecom.feature.devmode.DevModeInfoFragment;
import com.galririo.threesixty.ecom.feature.guide.view.myaccount.GuideMyAccountDialog;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;
import com.galririo.threesixty.ecom.feature.menu.view.ShakeGuideDialog;
import com.galririo.threesixty.ecom.feature.message.view.MessageActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanB2BActivity;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbar;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbarTransparent;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.devmode.DevInfoModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.FontUtils;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBarView;
import com.galririo.threesixty.ecom.view.custom.rating.EasyRatingDialog;
import com.galririo.threesixty.ecom.view.listener.ShakeDetector;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subclasses change the screen through getActivityLayout, getToolbarLayout,
 * isDisplayHomeAsUpEnabled and getPreviousModuleId. Drawer, menu, title and toolbar fields are
 * null-checked before use throughout.
 */
public abstract class BaseActivity extends
                                   BaseAppcompatActivity
                                 implements DrawerLayout.DrawerListener, CommonView,
        AppThemeContextWrapper,
        FragmentManager.OnBackStackChangedListener,
        MainMenuView.Callback, MessageDialog.Callback {

    /**
     * Broadcast action handled by mBroadcastAutoSync, which reloads the menu and business setting.
     */
    public static final String ACTION_AUTO_SYNC_DATA = "AUTO_SYNC_DATA";

    /**
     * Broadcast by backToDevAppList; every BaseActivity that has run onCreate and not yet
     * onDestroy has mBroadcastReceiver registered for it and finishes itself.
     */
    private static final String ACTION_CLOSE_ALL_ACTIVITIES = "CLOSE_ALL";

    /**
     * Returned by getSelfModuleId when the intent has extras but no module id entry.
     */
    protected static final String NAV_DRAWER_ITEM_INVALID = "INVALID";

    /**
     * A granted result for this code runs mNavigator.executeCallAction; a denied one shows a
     * toast.
     */
    public static final int REQUEST_READ_PHONE_STATE = 100;

    /**
     * Action types kept lower case so onNavDrawerItemClicked can match them case-insensitively;
     * items of these types skip the same-module shortcut and always run. "SMS" and "sms" give the
     * same entry, which contains treats as one.
     */
    private static final List<String> ACTION_TYPE_LIST = Arrays.asList(
            "SMS".toLowerCase(),
            "CALL".toLowerCase(),
            "DIALOG".toLowerCase(),
            "EMAIL".toLowerCase(),
            "tel".toLowerCase(),
            "mailto".toLowerCase(),
            "sms".toLowerCase()
    );

    // Identifier used in onRequestPermissionsResult to check request permission result
    public static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 126;
    /**
     * Camera request used only by checkCameraPermissionScanB2B; a grant opens ScanB2BActivity.
     */
    public static final int REQUEST_CODE_SCAN_BARCODE_B2B_PERMISSIONS = 500;

    /**
     * Filled by injectInjector, which onCreate calls before initThemeData, so the field is set
     * before first use.
     */
    @Inject
    protected AppThemeProvider mAppThemeProvider;

    @Inject
    protected CommonPresenter mCommonPresenter;

    @Inject
    protected Navigator mNavigator;

    @Inject
    AutoSyncPresenter mPresenter;

    /**
     * Both toolbar fields are set by setUpToolBar and stay null when the layout has no tbMain
     * view.
     */
    protected ActionBar mActionBarMain;

    protected Toolbar mMainToolbar;

    /**
     * Read only in onBackStackChanged when the back stack empties: true keeps the back arrow,
     * false restores the menu icon.
     */
    protected boolean mShowHomeAsUpButton;

    @BindView(R.id.drawer_layout)
    protected DrawerLayout drlMain;

    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    /**
     * Created in onCreate; onStart forwards its start and onResume lets it decide whether to show.
     */
    protected EasyRatingDialog mEasyRatingDialog;

    /**
     * One instance is reused for every back-press post. The views set through setBackFromView stay
     * on it for all later posts until replaced.
     */
    private BackPressedEvent backEvent;

    @BindView(R.id.viewMainMenu)
    MainMenuView viewMainMenu;

    @BindView(R.id.viewStubToolbar)
    public
    ViewStub viewStubToolbar;

    /**
     * Item waiting to be opened. onNavDrawerItemClicked and onOpenMenuItem set it, onDrawerClosed
     * opens it, and goToNavDrawerItem clears it once navigation starts.
     */
    private MenuItemModel mNextMenuItemModel = null;

    /**
     * Created on first add; a key that is added again replaces the earlier callback.
     */
    private Map<String, PermissionRequestCallback> mPermissionRequestCallbackManager;

    /**
     * The isFinishing check stops a second finish when the activity is already closing.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //Close all activity after receive notification from Dev app list
            if (!isFinishing()) {
                finish();
            }
        }
    };

    /**
     * Reloads the menu as soon as the broadcast arrives. It also sets the flag so onResume reloads
     * once more when the screen returns to the foreground.
     */
    private BroadcastReceiver mBroadcastAutoSync = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            reloadMenuView();
            isNeedUpdateAfterSync = true;
        }
    };

    private ConfirmDialog mConfirmDialog;

    /**
     * Order matters: injection must come before mAppThemeProvider is used, and setContentView
     * before any findViewById. The toolbar stub is inflated before ButterKnife.bind, so views from
     * the toolbar layout exist when binding runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectInjector();

        mAppThemeProvider.initThemeData();
        setContentView(getActivityLayout());

        inflateToolbar();
        setUpToolBar();
        ButterKnife.bind(this);

        // Every later push or pop goes through onBackStackChanged, which updates the left icon and
        // calls doOnBack.
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        //setup default data
        initDefaultData();

        // Created after initDefaultData and before any back press can post it.
        backEvent = new BackPressedEvent();

        initShakeListener();
        mEasyRatingDialog = new EasyRatingDialog(this);

        // Both receivers registered here are unregistered in onDestroy. If either step is removed,
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        registerBroadcastSelfFinish();
        registerBroadcastSyncData();
        startAutoSyncService();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCommonPresenter != null) {
            mCommonPresenter.destroy();
        }
        unregisterReceiver(mBroadcastReceiver);
        unregisterReceiver(mBroadcastAutoSync);
    }

    /**
     * An open drawer takes priority: the press only closes it. Otherwise the top back-stack
     * fragment may take over the press. Failing that, the shared back event is posted and default
     * back handling pops a fragment or finishes. Any exception is printed and swallowed.
     */
    @Override
    public void onBackPressed() {
        try {
            KeyboardUtils.hideKeyboard(this);
            if (isNavDrawerOpen()) {
                closeNavDrawer();
            } else {
                BaseFragment activeFragment = getActiveFragment();
                if (activeFragment != null && activeFragment.isOverrideBackPress()) {
                    activeFragment.doBackPress();
                } else {
                    // Posted before super so subscribers see the event before the fragment is
                    // popped or the activity finishes.
                    EventBus.getDefault().post(backEvent);
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops shake detection while in the background. It also dismisses a confirm dialog left open
     * and stops the message bar when the layout has one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unregisterSensorListener();
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
        }

        MessageBarView messageBarView = findViewById(R.id.message_bar_id);
        if (messageBarView != null) {
            messageBarView.stop();
        }
    }

    /**
     * A sync broadcast that arrived while paused is handled here: the flag is cleared after one
     * reload, so later resumes skip it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FontUtils.adjustFontScale(this);
        registerSensorListener();
        if (mEasyRatingDialog != null) {
            mEasyRatingDialog.showIfNeeded();
        }

        if (isNeedUpdateAfterSync) {
            reloadMenuView();
            isNeedUpdateAfterSync = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);

        if (mEasyRatingDialog != null) {
            mEasyRatingDialog.onStart();
        }
    }

    /**
     * parseActivityResult returns null for request codes that did not come from the scanner, and
     * those go to super. A scanner result with empty contents, such as a cancelled scan, does
     * nothing. Otherwise the scanned text is tracked and opened as a product search.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (!TextUtils.isEmpty(result.getContents())) {
                FirebaseTrackerUtils.getInstance()
                        .trackSearchProduct("ScannerB2C", result.getContents());
                startActivity(ProductCatalogueActivity.getCallingIntent(this, result.getContents(),
                        1));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Three paths: the B2B scanner code, the combined camera-and-storage code, and every other
     * code. The last path is fanned out to registered callbacks and then checked for phone state.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        if (requestCode == REQUEST_CODE_SCAN_BARCODE_B2B_PERMISSIONS) {

            boolean permissionGranted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (permissionGranted) {
                startActivity(ScanB2BActivity.getCallingIntent(getContext()));
            } else {
                String message = getString(R.string.product_review_message_allow_camera);
                MessageDialog.newInstance(getContext(), message, null, false, null).show();
            }
        } else if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            // Both permissions start as granted, so a request that named only one is decided by
            // that one alone. Example: the camera-only request from checkCameraPermission returns
            // permissions = [CAMERA], grantResults = [DENIED]; storage keeps its preset GRANTED,
            // so the dialog shows; with [GRANTED] the scanner opens.
            Map<String, Integer> perms = new HashMap<>();
            // Initialize the map with both permissions
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            // Fill with actual results from user
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            // Check for both permissions
            if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openScanBarcode();
            } else {
                String message = getString(R.string.product_review_message_allow_camera);
                MessageDialog.newInstance(getContext(), message, null, false, null).show();
            }
        } else {
            // Every registered callback receives each code that reaches this branch, including
            // REQUEST_READ_PHONE_STATE, in the map's iteration order.
            if (mPermissionRequestCallbackManager != null
                    && !mPermissionRequestCallbackManager.isEmpty()) {
                for (PermissionRequestCallback callback : mPermissionRequestCallbackManager.values()) {
                    callback.onHasPermissionRequestResult(requestCode, permissions, grantResults);
                }
            }

            // Received permission result for the permission
            if (requestCode == REQUEST_READ_PHONE_STATE) {
                // Checking whether user granted the permission or not.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Now make call
                    mNavigator.executeCallAction(this);
                } else {
                    // Showing the toast message
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Reached only for codes outside the three handled here, after the callbacks have
                // run.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * The toolbar home button goes through onClickActionLeft, so it opens the drawer or acts as
     * back depending on the back stack.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onClickActionLeft();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void showError(String error) {
        MessageDialog.newInstance(this, error, null, true, null).show();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // No op
    }

    /**
     * The menu is brought to the front and re-laid out, scrolled to the selected module, and its
     * unread count refreshed. Then the presenter may show the account guide.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        KeyboardUtils.hideKeyboard(this);
        if (viewMainMenu != null) {
            viewMainMenu.bringToFront();
            drawerView.requestLayout();
            viewMainMenu.scrollToSelectedModulePosition();
            viewMainMenu.getCountUnReadMessage();
        }

        mCommonPresenter.checkMyAccountGuide();
    }

    /**
     * Navigation is deferred until the drawer has closed. goToNavDrawerItem clears the pending
     * item, so a later plain close does not repeat it. An item with a null action type returns
     * early without clearing and stays pending.
     */
    @Override
    public void onDrawerClosed(View drawerView) {
        if (mNextMenuItemModel != null) {
            goToNavDrawerItem(mNextMenuItemModel);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // No op
    }

    @Override
    public void showLoading() {
        // No op
    }

    @Override
    public void hideLoading() {
        // No op
    }

    @Override public Context getContext() {
        return this;
    }

    @Override
    public void showRegisterApp() {
        // No op
    }

    /**
     * Stores the setting on the application, so getBusinessSetting returns it to later activities.
     * It also passes the setting to every BaseFragment and sets the currency as default tracker
     * parameter when not null.
     */
    @Override
    public void renderBusinessSetting(BusinessSettingModel businessSetting) {
        if (getApplication() != null && getApplication() instanceof GalriRioApplication) {
            ((GalriRioApplication) getApplication()).setBusinessSettingModel(businessSetting);
        }

        updateBusinessSetting(businessSetting);
        if (businessSetting != null) {
            FirebaseTrackerUtils.getInstance()
                    .setDefaultEventParameters(businessSetting.getCurrency());
        }
    }

    /**
     * Walks only the fragments held directly by this activity's manager; non-BaseFragment and null
     * entries are skipped.
     */
    private void updateBusinessSetting(BusinessSettingModel businessSetting) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onUpdateBusinessSetting(businessSetting);

                }
            }
        }
    }

    /**
     * Used after a reload. It stores the setting, re-themes the whole view tree, rebuilds trackers
     * and then chooses the first screen. businessSetting is dereferenced unconditionally by the
     * switch.
     */
    @Override
    public void reloadRenderBusinessSetting(BusinessSettingModel businessSetting) {
        if (businessSetting != null) {
            FirebaseTrackerUtils.getInstance()
                    .setDefaultEventParameters(businessSetting.getCurrency());
        }

        if (getApplication() != null && getApplication() instanceof GalriRioApplication) {
            ((GalriRioApplication) getApplication()).setBusinessSettingModel(businessSetting);
        }
        reloadTheme(getWindow().getDecorView().getRootView());
        instanceTracker(businessSetting);

        // MAGENTO and LIGHT_SPEED apps open the first menu module at once. Other types first ask
        // the presenter to check login when the auth module requires it, and otherwise open the
        // first module.
        switch (businessSetting.getAppType()) {
            case MAGENTO:
            case LIGHT_SPEED:
                if (viewMainMenu != null) {
                    MenuItemModel menuItem = viewMainMenu.getFirstModule();
                    if(menuItem != null) {
                        goToNavDrawerItem(menuItem);
                    }
                }
                break;
            default:
                if (businessSetting.getAuthModuleModel() != null
                        && businessSetting.getAuthModuleModel().isLoginRequired()) {
                    mCommonPresenter.checkAppRequiredLogin();
                } else {
                    if (viewMainMenu != null) {
                        MenuItemModel menuItem = viewMainMenu.getFirstModule();
                        if(menuItem != null) {
                            goToNavDrawerItem(menuItem);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Does nothing when there is no menu view or it has no first module.
     */
    @Override
    public void openTheFirstModule() {
        if (viewMainMenu != null) {
            MenuItemModel menuItem = viewMainMenu.getFirstModule();
            if(menuItem != null) {
                goToNavDrawerItem(menuItem);
            }
        }
    }

    /**
     * No transition animation. finish removes this screen, so back from the login screen does not
     * return here.
     */
    @Override
    public void showLoginToUseApplication() {
        startActivity(GalriRioLoginActivity.getCallingIntent(this,
                JmCommon.User.LoginAction.LOGIN_TO_USE_APP));
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Navigation starts first. The close broadcast then finishes every registered BaseActivity,
     * this one included.
     */
    @Override public void backToDevAppList() {
        mNavigator.navigateToDevAppList(this);
        sendBroadcast(new Intent(ACTION_CLOSE_ALL_ACTIVITIES));
    }

    /**
     * The dialog is created once and reused. The presenter is told to update the guide state even
     * when the dialog was already showing.
     */
    @Override
    public void showShakeGuide() {
        if (mShakeGuideDialog == null) {
            mShakeGuideDialog = new ShakeGuideDialog(this);
        }

        if (!mShakeGuideDialog.isShowing()) {
            mShakeGuideDialog.show();
        }

        mCommonPresenter.updateShakeGuide();
    }

    @Override
    public void showGalririoLogin() {
        startActivity(GalriRioLoginActivity.getCallingIntent(this,
                JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT, null, null, null));
        overridePendingTransition(0, 0);
    }

    @Override
    public void showMagentoLogin() {
        startActivity(MagentoLoginActivity.getCallingIntent(this,
                JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT, null, null, null));
        overridePendingTransition(0, 0);
    }

    @Override
    public void showMyAccount() {
        mNavigator.navigateToMyAccount(this);
    }

    /**
     * Only for MAGENTO or LIGHT_SPEED apps. The guide is marked as seen before the dialog is
     * shown, so a failed show still counts as seen; the failure is printed.
     */
    @Override
    public void showMyAccountGuide() {
        if(getBusinessSetting() != null && getBusinessSetting().getAppType() != null && (getBusinessSetting().getAppType() == JmConstants.AppType.MAGENTO || getBusinessSetting().getAppType() == JmConstants.AppType.LIGHT_SPEED)){
            mCommonPresenter.updateMyAccountGuide(false);

            try {
                new GuideMyAccountDialog().show(getSupportFragmentManager(), "dialog_my_account_guide");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showBCMLogin() {
        startActivity(MagentoLoginActivity.getCallingIntent(this,
                JmCommon.User.LoginAction.LOGIN_BIG_COMMERCE_ACCOUNT, null, null, null));
        overridePendingTransition(0, 0);
    }

    @Override public AppThemeProvider provideAppThemeProvider() {
        return mAppThemeProvider;
    }

    /**
     * When the stack empties, the first fragment in getFragments gets doOnBack and the left icon
     * follows mShowHomeAsUpButton. With entries, the icon becomes the back arrow and the top
     * entry's fragment gets doOnBack. Either way the toolbar theme is redrawn at the end.
     */
    @Override public void onBackStackChanged() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        KeyboardUtils.hideKeyboard(this);
        if (backStackEntryCount == 0) {
            //Call onBack() for the first fragment
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && !fragments.isEmpty()) {
                //Do onBack for the first fragment on back stack
                Fragment firstFragment = fragments.get(0);
                if (firstFragment != null && firstFragment instanceof BaseFragment) {
                    ((BaseFragment) firstFragment).doOnBack();
                }

                if (isDisplayHomeAsUpEnabled() && mActionBarMain != null) {
                    final boolean isManualHomeAsUp = mShowHomeAsUpButton;
                    if (isManualHomeAsUp) {
                        mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
                    } else {
                        mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                    }
                }
            }
        } else {
            if (isDisplayHomeAsUpEnabled() && mActionBarMain != null) {
                mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            }

            //Get the latest backstack
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(
                    backStackEntryCount - 1);
            if (entry != null) {
                String fragmentName = entry.getName();
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentName);
                if (fragment != null && fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).doOnBack();
                }
            }
        }
        redrawThemeForToolbar();
    }

    public Navigator getNavigator() {
        return mNavigator;
    }

    // region View helper methods
    // -----------------------------------------------------------------------------------
    // View methods

    public void setActionBarTitle(String title) {
        // All three title overloads do nothing when the layout has no tvTitle.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setActionBarTitle(CharSequence title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setActionBarTitle(int titleID) {
        if (tvTitle != null) {
            tvTitle.setText(titleID);
        }
    }

    /**
     * Has no effect when the subclass disables home-as-up or there is no action bar.
     */
    public void setActionLeftIcon(final int iconID) {
        if (isDisplayHomeAsUpEnabled() && mActionBarMain != null) {
            mActionBarMain.setHomeAsUpIndicator(iconID);
        }
    }

    public void showHideActionLeftIcon(final boolean display) {
        if (isDisplayHomeAsUpEnabled() && mActionBarMain != null) {
            mActionBarMain.setDisplayHomeAsUpEnabled(display);
        }
    }

    /**
     * Stored on the shared back event, so it rides along on every later back post until it is
     * replaced.
     */
    public void setBackFromView(final BackedViews views) {
        backEvent.views = views;
    }

    /**
     * Null when the application is not a GalriRioApplication or no setting has been stored yet.
     */
    public BusinessSettingModel getBusinessSetting() {
        if (getApplication() != null && getApplication() instanceof GalriRioApplication) {
            return ((GalriRioApplication) getApplication()).getBusinessSettingModel();
        } else {
            return null;
        }
    }

    /**
     * Looks the item up by module id unless that id is null or "NONE", otherwise by action type
     * and for-type. When neither lookup finds a menu entry, a stand-alone item is built from the
     * event's fields. Nothing happens without a menu view.
     */
    @Subscribe public void onEvent(final MenuSelectedBusEvent event) {
        if (viewMainMenu != null) {
            final MenuItemModel eventMenuItem = event.getMenuItemModel();

            MenuItemModel navItem = null;
            if (eventMenuItem.getActionModuleId() != null
                    && !"NONE".equalsIgnoreCase(eventMenuItem.getActionModuleId())) {
                //Action Module Id is used for SiteMap item
                navItem = viewMainMenu.findMenuItem(eventMenuItem.getActionModuleId());
            } else {
                final String actionType = eventMenuItem.getActionModuleType();
                final String actionForType = eventMenuItem.getActionForType();
                navItem = viewMainMenu.findMenuItem(actionType, actionForType);
            }

            if (navItem == null) {
                navItem = new MenuItemModel();
                navItem.setActionForType(eventMenuItem.getActionForType());
                navItem.setActionModuleType(eventMenuItem.getActionModuleType());
                navItem.setActionModuleId(eventMenuItem.getActionModuleId());
                navItem.setName(eventMenuItem.getName());
                // Marking the built item side-menu-disabled makes onNavDrawerItemClicked use it as
                // given instead of searching the menu again.
                navItem.setSideMenuDisabled(true);
            }

            onNavDrawerItemClicked(navItem, event.isOnHomeScreenItemClicked());
        }
    }

    /**
     * A non-empty web link opens in SimpleWebActivity and skips menu lookup. Every other case is
     * resolved like MenuSelectedBusEvent and opened as a home-screen click, so it opens at once
     * instead of waiting for the drawer.
     */
    @Subscribe public void onEvent(final OnMenuActionEvent event) {
        if (viewMainMenu != null) {
            if (!TextUtils.isEmpty(event.getWebLink())) {
                startActivity(SimpleWebActivity.getCallingIntent(this, "", event.getWebLink(),
                        true, false));
            } else {
                MenuItemModel navItem = null;

                if (event.getModuleID() != null && !"NONE".equalsIgnoreCase(event.getModuleID())) {
                    //Action Module Id is used for SiteMap item
                    navItem = viewMainMenu.findMenuItem(event.getModuleID());
                } else {
                    final String actionType = event.getActionModuleType();
                    final String actionForType = event.getActionForType();
                    navItem = viewMainMenu.findMenuItem(actionType, actionForType);
                }

                if (navItem == null) {
                    navItem = new MenuItemModel();
                    navItem.setActionForType(event.getActionForType());
                    navItem.setActionModuleType(event.getActionModuleType());
                    navItem.setActionModuleId(event.getModuleID());
                    navItem.setName(event.getModuleName());
                    navItem.setSideMenuDisabled(true);
                    // Only this path copies the open-in-external-browser flag onto the built item.
                    navItem.setOpenInExternalBrowser(event.isOpenInExternalBrowser());
                }

                onNavDrawerItemClicked(navItem, true);
            }
        }
    }

    @Subscribe
    public void onEvent(MenuRequestOpenDrawerEvent event) {
        openNavDrawer();
    }

    /**
     * Login and logout both clear cached products. LOGOUT_SUCCESS_OPEN_FIRST_MENU only opens the
     * drawer, and other values are ignored.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        switch (event) {
            case LOGOUT_SUCCESS:
            case LOGIN_SUCCESS:
                mCommonPresenter.clearProductCaching();
                break;
            case LOGOUT_SUCCESS_OPEN_FIRST_MENU:
                openNavDrawer();
                break;
        }
    }

    /**
     * GALRIRIO maps to 0, LIGHT_SPEED to 3 and every other type to 1. It needs a loaded business
     * setting.
     */
    public int getAppType() {
        // Example: LIGHT_SPEED returns 3, GALRIRIO returns 0, and MAGENTO falls through the switch
        // and keeps the default 1.
        JmConstants.AppType type = getBusinessSetting().getAppType();
        int returnType = 1;
        switch (type) {
            case GALRIRIO:
                returnType = 0;
                break;
            case LIGHT_SPEED:
                returnType = 3;
                break;
        }
        return returnType;
    }

    /**
     * Callbacks added here receive every permission result not claimed by the two scanner codes,
     * until removed by the same key.
     */
    public void addPermissionRequestCallback(String key,
            PermissionRequestCallback callback) {
        if (mPermissionRequestCallbackManager == null) {
            mPermissionRequestCallbackManager = new HashMap<>();
        }
        mPermissionRequestCallbackManager.put(key, callback);
    }

    public void removePermissionRequestCallback(String key) {
        if (mPermissionRequestCallbackManager != null) {
            mPermissionRequestCallbackManager.remove(key);
        }
    }

    // endregion
    // -----------------------------------------------------------------------------------

    /************ INTERNAL ***************/

    protected int getActivityLayout() {
        // onCreate passes whatever this returns to setContentView.
        return R.layout.activity_main;
    }

    protected int getToolbarLayout() {
        // Inflated into viewStubToolbar by inflateToolbar.
        return R.layout.cs_main_tool_bar;
    }

    protected boolean isDisplayHomeAsUpEnabled() {
        // When false, setUpToolBar hides the home button, and every left-icon change in this class
        // is skipped.
        return true;
    }

    protected String getPreviousModuleId() {
        // Passed to the menu view as the previous module id during initDefaultData.
        return null;
    }

    protected void onClickActionLeft() {
        //Open the left sidebar or pop a fragment on back stack
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // With an empty back stack the drawer opens, or, when there is no drawer, the press
            // acts as back. With stack entries it always acts as back, which pops the top
            // fragment.
            if (drlMain != null) {
                drlMain.openDrawer(GravityCompat.START);
            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }

    protected void injectInjector() {
        // Fills the @Inject fields; must run before anything that reads them.
        getApplicationComponent().inject(this);
    }

    protected boolean isNavDrawerOpen() {
        return drlMain != null && drlMain.isDrawerOpen(GravityCompat.START);
    }

    protected void closeNavDrawer() {
        if (drlMain != null) {
            drlMain.closeDrawer(GravityCompat.START);
        }
    }

    protected void openNavDrawer() {
        // Asking for an already open drawer does nothing.
        if (drlMain != null && !isNavDrawerOpen()) {
            drlMain.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Resolves the item's action: the two barcode types go through camera permission checks, and
     * anything else goes to the navigator without animation. A null action type returns at once
     * and leaves the pending item set.
     */
    protected void goToNavDrawerItem(MenuItemModel menuItem) {
        final String actionType = menuItem.getActionModuleType();
        if (actionType == null) return;

        if (actionType.equalsIgnoreCase("PRODUCT_BARCODE_SCAN")) {
            openScanBarCode();
        } else if (actionType.equalsIgnoreCase("PRODUCT_BARCODE_SCAN_B2B")) {
            checkCameraPermissionScanB2B();
        } else {
            mNavigator.navigate(this, menuItem, Navigator.AnimationType.NONE);
        }
        // Cleared after navigation starts, so onDrawerClosed does not open the same item again.
        mNextMenuItemModel = null;
    }

    protected MenuItemModel getFirstMenuItem() {
        return viewMainMenu == null ? null : viewMainMenu.getFirstModule();
    }

    protected String getSelfModuleId() {
        // Three outcomes: no extras gives "", extras without "MODULE_ID_BUNDLE_KEY" give
        // NAV_DRAWER_ITEM_INVALID, and otherwise the stored id.
        if (getIntent().getExtras() != null) {
            return getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY",
                    NAV_DRAWER_ITEM_INVALID);
        } else {
            return "";
        }
    }

    /**
     * The built-in title is hidden, so titles go through tvTitle. When home-as-up is enabled, the
     * menu icon is the default left icon.
     */
    protected void setUpToolBar() {
        mMainToolbar = findViewById(R.id.tbMain);
        if (mMainToolbar != null) {
            setSupportActionBar(mMainToolbar);
            mActionBarMain = getSupportActionBar();
            if (mActionBarMain != null) {
                mActionBarMain.setDisplayUseLogoEnabled(false);
                mActionBarMain.setDisplayShowHomeEnabled(false);
                mActionBarMain.setDisplayHomeAsUpEnabled(isDisplayHomeAsUpEnabled());
                if (isDisplayHomeAsUpEnabled()) {
                    mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                }
                mActionBarMain.setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * Returns null with an empty back stack. Otherwise it looks up the top entry's name as a
     * fragment tag and casts the result, so that tag must belong to a BaseFragment or be absent.
     */
    protected BaseFragment getActiveFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            return null;
        }
        String tag = getSupportFragmentManager().getBackStackEntryAt(
                getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
        return (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Only the two theme-aware toolbar types are reloaded; any other toolbar is left unchanged.
     */
    protected void redrawThemeForToolbar() {
        if (mMainToolbar instanceof AppToolbar) {
            ((AppToolbar) mMainToolbar).reload();
        } else if (mMainToolbar instanceof AppToolbarTransparent) {
            ((AppToolbarTransparent) mMainToolbar).reload();
        }
    }

    /**
     * Pops everything down to and including the entry named fragmentTag. The global animation flag
     * is switched off only around this pop.
     */
    protected void popBackStackImmediate(String fragmentTag) {
        try {
            BaseFragment.ANIMATION_ENABLED = false;
            getSupportFragmentManager().popBackStackImmediate(fragmentTag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
            BaseFragment.ANIMATION_ENABLED = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /********* Shaking detection *********/
    private SensorManager mSensorManager;
    /**
     * Set only by initShakeListener for build levels 1 and 2. The register and unregister helpers
     * skip all work when the manager is null.
     */
    private Sensor mAccelerometer;
    private ShakeDetector mShakeDetector;
    private ShakeGuideDialog mShakeGuideDialog;

    /**
     * Set by the sync receiver and cleared by onResume after one extra reload.
     */
    private boolean isNeedUpdateAfterSync;

    private void registerSensorListener() {
        if (mSensorManager != null) {
            mSensorManager.registerListener(mShakeDetector, mAccelerometer,
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void unregisterSensorListener() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mShakeDetector);
        }
    }

    /**
     * The layout resource must be set before inflate, which replaces the stub in the view tree
     * with the toolbar layout.
     */
    private void inflateToolbar() {
        viewStubToolbar = findViewById(R.id.viewStubToolbar);
        if (viewStubToolbar != null) {
            viewStubToolbar.setLayoutResource(getToolbarLayout());
            viewStubToolbar.inflate();
        }
    }

    /**
     * Every shake calls showConfirmBackToDevAppList. Listening starts in onResume and stops in
     * onPause.
     */
    private void initShakeListener() {
        if (BuildConfig.APP_LEVEL == 1
                || BuildConfig.APP_LEVEL == 2) {
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mShakeDetector = new ShakeDetector();
            mShakeDetector.setOnShakeListener(this::showConfirmBackToDevAppList);
        }
    }

    /**
     * The dialog is built once and reused on later shakes. Yes hands off to the presenter, and No
     * does nothing.
     */
    private synchronized void showConfirmBackToDevAppList() {
        final String confirmMessage = getString(R.string.dev_app_list_confirm_message);
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmDialog.newInstance(this, confirmMessage, null, null, true,
                    new ConfirmDialog.Callback() {
                        @Override public void onClickYes() {
                            mCommonPresenter.backToDevAppList();
                        }

                        @Override public void onClickNo() {
                            // No op
                        }
                    });
        }
        mConfirmDialog.show();
    }

    /**
     * Skips the same module: a non-URL action whose module id equals this screen's id only closes
     * the drawer. Side-menu clicks (fromHomeScreen false) store the item, close the drawer and
     * open it in onDrawerClosed. Home-screen clicks open at once, after which the pending item is
     * already cleared when onDrawerClosed runs.
     */
    public void onNavDrawerItemClicked(MenuItemModel item, boolean fromHomeScreen) {
        final String actionType = item.getActionModuleType();
        if (actionType != null && !ACTION_TYPE_LIST.contains(actionType.toLowerCase())
                && getSelfModuleId().equalsIgnoreCase(item.getActionModuleId())) {
            // selected the same module, just close the nav drawer
            // Not apply for the action type is an URL action
            if (drlMain != null) {
                // The early return happens only when a drawer exists; without one, the same item
                // continues and is reopened.
                drlMain.closeDrawer(GravityCompat.START);
                return;
            }
        }

        if (fromHomeScreen && viewMainMenu != null) {
            //Search for the menu item on the menu list
            if (item.isSideMenuDisabled() == true) {
                // A side-menu-disabled item is used as given. Other home-screen items are replaced
                // by the matching menu entry, found by module id or else by type pair.
                mNextMenuItemModel = item;
            } else if (item.getActionModuleId() != null && !"NONE".equalsIgnoreCase(
                    item.getActionModuleId())) {
                mNextMenuItemModel =
                        viewMainMenu.findMenuItem(item.getActionModuleId());
            } else {
                final String actionModuleType = item.getActionModuleType();
                final String actionForType = item.getActionForType();

                mNextMenuItemModel =
                        viewMainMenu.findMenuItem(actionModuleType, actionForType);
            }

        } else {
            mNextMenuItemModel = item;
        }

        mNextMenuItemModel.setItemFromHomeScreen(fromHomeScreen);

        if (drlMain != null) {
            // Barcode actions run while the drawer stays open and clear the pending item. Example:
            // a home-screen barcode click opens the permission check here, and the later
            // fromHomeScreen check finds the field null and skips it.
            if ("PRODUCT_BARCODE_SCAN".equalsIgnoreCase(actionType) || "PRODUCT_BARCODE_SCAN_B2B".equalsIgnoreCase(actionType)) {
                goToNavDrawerItem(mNextMenuItemModel);
            } else {
                drlMain.closeDrawer(GravityCompat.START);
            }
        }

        if (fromHomeScreen && mNextMenuItemModel != null) {
            goToNavDrawerItem(mNextMenuItemModel);
        }
    }

    /**
     * Depth-first walk. Each ViewGroup reloads itself on entry if it is theme-aware, and leaf
     * views are reloaded by their parent's loop.
     */
    private void reloadTheme(View rootView) {
        if (rootView instanceof ViewGroup) {
            ViewGroup rootGroup = (ViewGroup) rootView;

            //Detect AppThemeControlBehavior
            if (rootGroup instanceof AppThemeControlBehavior) {
                ((AppThemeControlBehavior) rootGroup).reload();
            }

            final int childCount = rootGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = rootGroup.getChildAt(i);
                if (childView instanceof ViewGroup) {
                    //Instance of ViewGroup
                    reloadTheme(childView);
                } else if (childView instanceof AppThemeControlBehavior) {
                    ((AppThemeControlBehavior) childView).reload();
                }
            }
        }
    }

    /**
     * The presenter gets its view before any presenter call. The stored business setting is reused
     * when present, and otherwise the presenter loads it. The menu is initialized with this
     * screen's and the previous module ids before items load.
     */
    private void initDefaultData() {
        if (drlMain != null) {
            drlMain.setDrawerListener(this);
            drlMain.setDrawerShadow(R.drawable.bg_drawer_shadow, GravityCompat.START);
        }
        mCommonPresenter.setView(this);

        mCommonPresenter.checkPushNotificationModule();

        if (getBusinessSetting() == null) {
            mCommonPresenter.loadBusinessSetting();
        } else {
            mCommonPresenter.setBusinessSetting(getBusinessSetting());
        }

        if (viewMainMenu != null) {
            viewMainMenu.setActivity(this);
            viewMainMenu.initialize(this, getSelfModuleId(), getPreviousModuleId(),
                    getBusinessSetting());
            viewMainMenu.loadMenuItems();
            viewMainMenu.loadLanguageSelected();
            viewMainMenu.getCountUnReadMessage();
        }

        checkShakeGuide();
    }

    /**
     * Guarded by the same build levels as initShakeListener, so the guide is only offered where
     * shaking is detected.
     */
    private void checkShakeGuide() {
        if (BuildConfig.APP_LEVEL == 1
                || BuildConfig.APP_LEVEL == 2) {
            mCommonPresenter.checkShakeGuide();
        }
    }

    /**
     * Registered once per onCreate and released in onDestroy.
     */
    private void registerBroadcastSelfFinish() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_CLOSE_ALL_ACTIVITIES);
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    private void registerBroadcastSyncData() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_AUTO_SYNC_DATA);
        registerReceiver(mBroadcastAutoSync, intentFilter);
    }

    /**
     * Called from every onCreate, so each new screen starts the sync service again.
     */
    private void startAutoSyncService() {
        startService(new Intent(this, AutoSyncService.class));
    }

    /**
     * Analytics trackers are set up only when the setting carries a MAGENTO setting. The Firebase
     * tracker is set up on every call, with the application context.
     */
    public void instanceTracker(BusinessSettingModel businessSettingModel) {

        if(businessSettingModel !=null && businessSettingModel.getMagentoSetting() != null) {
            final List<String> listTracker = businessSettingModel.getMagentoSetting().getListTracker();
            GAUtils.getInstance().instantTracker(getContext(), listTracker);
        }

        FirebaseTrackerUtils.getInstance().instantTracker(getContext().getApplicationContext());
    }

    /**
     * Asks for both when CAMERA and READ_EXTERNAL_STORAGE are missing. A granted camera opens the
     * scanner even if storage is missing. A missing camera with storage granted shows the message,
     * whose OK asks for the camera alone.
     */
    public void checkCameraPermission() {
        String message = getString(R.string.product_review_message_allow_camera);
        int readStorage =
                PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int camera =
                PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA);
        // If there is no permission granted -> ask
        if (camera != PackageManager.PERMISSION_GRANTED
                && readStorage != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA) && ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Only when the system wants a rationale for both permissions. Passing this as the
                // callback routes the dialog's OK to onClickOK, which makes the same combined
                // request.
                MessageDialog.newInstance(getContext(), message, null, false, this).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[] {
                                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            }
            // Already has camera permission -> open the scanner
        } else if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            // Reached whenever the camera is granted, whatever the storage state.
            openScanBarcode();
        } else {
            // Camera granted neither here nor earlier, storage granted: the camera-only request
            // reuses the combined code. onRequestPermissionsResult keeps storage at its preset
            // GRANTED, so the camera answer alone decides.
            showConfirm(null, message, (dialog, which) -> {
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA},
                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            });
        }
    }

    /**
     * Unlike checkCameraPermission, this never shows a rationale and asks for the camera alone
     * under its own request code.
     */
    public void checkCameraPermissionScanB2B() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startActivity(ScanB2BActivity.getCallingIntent(getContext()));
        } else {
            ActivityCompat.requestPermissions(this, new String[] {
                    Manifest.permission.CAMERA}, REQUEST_CODE_SCAN_BARCODE_B2B_PERMISSIONS);
        }
    }

    /**
     * Only a neutral OK button exists, so only that button runs the listener. Dismissing the
     * dialog another way makes no request.
     */
    public void showConfirm(String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle(title)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, listener)
                .create()
                .show();
    }

    /**
     * MessageDialog callback used by checkCameraPermission's rationale dialog.
     */
    @Override public void onClickOK() {
        ActivityCompat.requestPermissions(this, new String[] {
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    /**
     * All barcode formats, no prompt text and no beep. The result comes back through
     * onActivityResult.
     */
    public void openScanBarcode() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt("");
        integrator.setBeepEnabled(false);
        integrator.initiateScan();
    }

    /**
     * Does nothing when the provider has no theme of that type. MULTIPLY over the white background
     * tints it with the theme's background colour, and the text gets the foreground colour.
     */
    public void applyThemeForTextCart(TextView tvShoppingCartCount) {
        ThemeModel themeModel = mAppThemeProvider.getThemeByType(5);
        if (themeModel != null) {
            Drawable drawable = getResources().getDrawable(R.drawable.xml_shopping_cart_count_bg_white);
            drawable.setColorFilter(themeModel.getBackgroundColorCode(), PorterDuff.Mode.MULTIPLY);
            tvShoppingCartCount.setBackground(drawable);
            tvShoppingCartCount.setTextColor(themeModel.getForegroundColorCode());
        }
    }

    /**
     * Cart data is cleared before the rest of the app data.
     */
    public void clearAppData() {
        mCommonPresenter.clearCartData();
        mCommonPresenter.clearAppData();
    }

    /**
     * False when the application is not a GalriRioApplication or holds no user.
     */
    public boolean isLoggedInUser() {
        return getApplication() != null && getApplication() instanceof GalriRioApplication
                && ((GalriRioApplication) getApplication()).getUserModel() != null;
    }

    @Override
    public void onMenuItemSelected(MenuItemModel selectedMenuItem) {
        // Side-menu choice: opened after the drawer finishes closing.
        onNavDrawerItemClicked(selectedMenuItem, false);
    }

    @Override
    public void openHomeScreen(MenuItemModel selectedMenuItem) {
        // Treated as a home-screen click, so it opens at once.
        onNavDrawerItemClicked(selectedMenuItem, true);
    }

    @Override
    public void onOpenMenuItem(MenuItemModel selectedMenuItem) {
        // Stores and opens the item at once, without the same-module check or drawer handling.
        mNextMenuItemModel = selectedMenuItem;
        goToNavDrawerItem(selectedMenuItem);
    }

    @Override
    public void onMyAccountSelected() {
        mCommonPresenter.checkUserLogin();
    }

    @Override
    public void onSyncModuleCompleted(MenuItemModel menuItem) {
        // Need to call reload business settings
        mCommonPresenter.reloadBusinessSetting();
    }

    @Override
    public void openMessageScreen() {
        Handler handler = new Handler();
        // The event is posted 500 ms later on a Handler bound to the calling thread's looper,
        // after startActivity has been called.
        handler.postDelayed(() -> EventBus.getDefault().post(new MessageEvent(4)), 500);

        startActivity(MessageActivity.getCallingIntent(this, "MESSAGE_LIST"));
        //Close the nav drawer
        closeNavDrawer();
    }

    @Override public void onGodModeActivated(DevInfoModel devInfoModel) {
        // The fragment's class name serves as the dialog tag.
        DevModeInfoFragment.newInstance(devInfoModel)
                .show(getSupportFragmentManager(), DevModeInfoFragment.class.getName());
    }

    @Override
    public void openScanBarCode() {
        // Menu callback; unlike openScanBarcode, it checks camera permission before scanning.
        checkCameraPermission();
    }

    @Override
    public void onCloseMenu() {
        closeNavDrawer();
    }

    public void reloadUser() {
        mCommonPresenter.loadUser();
    }

    /**
     * Refreshes the menu, when present, and always reloads the business setting through the
     * presenter.
     */
    private void reloadMenuView() {
        if (viewMainMenu != null) {
            viewMainMenu.refreshMenuAfterSync();
        }
        mCommonPresenter.loadBusinessSetting();
    }
}
