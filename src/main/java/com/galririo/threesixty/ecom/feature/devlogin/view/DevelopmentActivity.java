/*
 * Hosts the development login flow. A single container swaps between a login fragment, an app
 * list, app registration and language selection. Presenter callbacks and DevLoginEvent values
 * posted on the default EventBus drive those swaps. onCreate binds views, builds the Dagger
 * UserComponent that hosted fragments get through getComponent, and asks the presenter to check
 * the app level, which leads to one of the open methods. The activity is registered with EventBus
 * only between onStart and onStop. It also runs the camera permission request and the barcode scan
 * that posts an AppKeyEvent, and relays other permission results to callbacks registered by key.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.events.devlogin.AppKeyEvent;
import com.galririo.threesixty.ecom.events.devlogin.DevLoginEvent;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevBusinessView;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerUserComponent;
import com.galririo.threesixty.ecom.internal.di.components.UserComponent;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;
import com.melridex.common.JmCommon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class DevelopmentActivity extends AppCompatActivity
        implements HasComponent<UserComponent>, DevBusinessView {

    /**
     * Request code for the combined camera and storage permission request made before barcode
     * scanning. onRequestPermissionsResult handles this code itself and passes every other code to
     * the registered callbacks.
     */
    public static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 0x7e;

    @BindView(R.id.toolbar_actionbar)
    Toolbar mActionBarToolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Built once in initializeInjector and returned by getComponent, so fragments hosted here
     * inject from the same component.
     */
    private UserComponent userComponent;

    @Inject
    DevBusinessPresenter mPresenter;
    /**
     * Created on the first log-out click and reused afterwards, so its message and callback are
     * fixed at that first creation.
     */
    private ConfirmDialog mConfirmDialog;
    /**
     * Map from a caller-chosen key to a callback. It stays null until the first
     * addPermissionRequestCallback call.
     */
    private Map<String, PermissionRequestCallback> mPermissionRequestCallbackManager;

    /**
     * Read from the launching intent and false when the extra or the extras bundle is missing. It
     * decides which registration variant openAppRegistration shows.
     */
    private boolean isRequireReload;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, DevelopmentActivity.class);
    }

    /**
     * Same as the one-argument version but stores the reload flag under the key that
     * parserBundleData reads back, so the two key strings must stay identical.
     */
    public static Intent getCallingIntent(Context context, boolean isRequireReload) {
        Intent intent = new Intent(context, DevelopmentActivity.class);
        intent.putExtra("com.melridex.ecom.require_reload.key", isRequireReload);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_login);
        // Binding must come before setUpActionBar, which touches mActionBarToolbar. Injection must
        // come before initDefaultData, which uses mPresenter.
        ButterKnife.bind(this);
        initializeInjector();//Init Dagger Component
        setUpActionBar();
        initDefaultData();

        ((GalriRioApplication) getApplication()).setAppRegistered(false);
    }

    @Override
    protected void onStop() {
        // Unregisters before super.onStop to pair with the register call in onStart. Events posted
        // while the activity is stopped are not received here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public UserComponent getComponent() {
        return userComponent;
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((GalriRioApplication) getApplication()).getApplicationComponent();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * Builds the UserComponent from the application-wide component plus an ActivityModule bound to
     * this activity, then injects mPresenter into this instance.
     */
    private void initializeInjector() {
        this.userComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        getComponent().inject(this);
    }

    /**
     * Turns off every title, logo and home affordance on the support action bar when one exists,
     * and starts with the toolbar hidden. showActionBar later reveals the toolbar with a title.
     */
    private void setUpActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        mActionBarToolbar.setVisibility(View.GONE);
    }

    public void hideActionBar() {
        mActionBarToolbar.setVisibility(View.GONE);
    }

    public void showActionBar(int titleRes) {
        mActionBarToolbar.setVisibility(View.VISIBLE);
        tvTitle.setText(titleRes);
    }

    private void initDefaultData() {
        // The view is attached first so that presenter callbacks such as openDevLogin or
        // openAppRegistration have a target.
        mPresenter.setView(this);

        // The reload flag is parsed before checkAppLevel, so it is already set if the presenter
        // answers by calling openAppRegistration.
        parserBundleData(getIntent().getExtras());

        mPresenter.checkAppLevel();
    }

    private void parserBundleData(Bundle bundle) {
        if (bundle != null) {
            isRequireReload = bundle.getBoolean("com.melridex.ecom.require_reload.key");
        }
    }

    private void getAvailableLanguages() {
        mPresenter.getAvailableLanguages();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * If a fragment is already added under its class-name tag, it is shown; otherwise a new one
     * replaces whatever is in viewContent. The commit allows state loss so it can run after state
     * has been saved, and it is skipped once the activity is finishing. The other open methods
     * follow the same pattern.
     */
    @Override
    public void openDevLogin() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = DevLoginFragment.class.getName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            transaction.replace(R.id.viewContent, new DevLoginFragment(), tag);
        } else {
            transaction.show(fragment);
        }
        if (!isFinishing()) {
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void openDevAppList() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = DevAppListFragment.class.getName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            transaction.replace(R.id.viewContent, new DevAppListFragment(), tag);
        } else {
            transaction.show(fragment);
        }
        if (!isFinishing()) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Picks the registration variant from isRequireReload. When true,
     * openAppRegistrationRequireReload passes true to DevAppRegistrationFragment.newInstance; when
     * false, the no-argument factory is used.
     */
    @Override
    public void openAppRegistration() {
        if (isRequireReload) {
            openAppRegistrationRequireReload();
        } else {
            openNormalRegistration();
        }
    }

    public void openNormalRegistration() {
        hideActionBar();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = DevAppRegistrationFragment.class.getName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            transaction.replace(R.id.viewContent, DevAppRegistrationFragment.newInstance(), tag);
        } else {
            transaction.show(fragment);
        }
        if (!isFinishing()) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The lookup uses the same tag as openNormalRegistration, so a registration fragment that is
     * already added is shown as it is, whichever variant created it.
     */
    public void openAppRegistrationRequireReload() {
        hideActionBar();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = DevAppRegistrationFragment.class.getName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            transaction.replace(R.id.viewContent,
                    DevAppRegistrationFragment.newInstance(true), tag);
        } else {
            transaction.show(fragment);
        }
        if (!isFinishing()) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The language list is handed over only when the fragment is created. A fragment already
     * present under this tag is shown with its original list.
     */
    @Override
    public void openAppLanguage(List<AppLanguageModel> appLanguageModels) {
        hideActionBar();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = SetLanguageFragment.class.getName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            transaction.replace(R.id.viewContent, SetLanguageFragment.newInstance(appLanguageModels), tag);
        } else {
            transaction.show(fragment);
        }
        if (!isFinishing()) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * parseActivityResult returns null unless the request code belongs to the zxing scan. Scan
     * results are therefore handled here, and any other result goes to the visible
     * DevLoginFragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, result);
        if (scanResult != null) {
            // A cancelled scan or an unreadable code leaves the contents empty and shows a toast.
            // Otherwise the scanned text is posted as an AppKeyEvent for whichever subscriber
            // handles app keys.
            if (TextUtils.isEmpty(scanResult.getContents())) {
                showError("Could not read barcode");
            } else {
                //post app key
                EventBus.getDefault().post(new AppKeyEvent(scanResult.getContents()));
            }

        } else {
            super.onActivityResult(requestCode, resultCode, result);
            String tag = DevLoginFragment.class.getName();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            // The result is forwarded only while the login fragment is visible; a result that
            // arrives while another fragment is shown goes no further.
            if (fragment != null && fragment.isVisible()) {
                ((DevLoginFragment) fragment).onActivityResult(requestCode, resultCode, result);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            final Map<String, Integer> perms = new HashMap<>();

            // Both permissions are seeded as granted, so one absent from the result arrays counts
            // as granted, and entries in the arrays overwrite the seed. For example, permissions
            // [CAMERA] with results [DENIED] leaves storage granted and camera denied, which leads
            // to the dialog. Empty arrays leave both granted and open the scanner.
            perms.put(android.Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSION_GRANTED);
            perms.put(Manifest.permission.CAMERA, PERMISSION_GRANTED);

            // Pairs each permission with its result by index, so grantResults must be at least as
            // long as permissions.
            for (int i = 0; i < permissions.length; i++)
                perms.put(permissions[i], grantResults[i]);

            if ((perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED)
                    && (perms.get(Manifest.permission.CAMERA) == PERMISSION_GRANTED)) {
                //Start barcode scanning if permission granted
                openScanBarcodeForEnterAppKey();
            } else {
                // On denial only an informational dialog with a do-nothing OK button is shown, and
                // no new request is made.
                showConfirm(null, getString(R.string.product_review_message_allow_camera),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //do nothing
                            }
                        });
            }
        } else {
            // Every registered callback receives every other request code, so each callback must
            // filter for its own request code.
            if (mPermissionRequestCallbackManager != null && !mPermissionRequestCallbackManager.isEmpty()) {
                for (PermissionRequestCallback permissionRequestCallback : mPermissionRequestCallbackManager.values()) {
                    permissionRequestCallback.onHasPermissionRequestResult(requestCode, permissions, grantResults);
                }
            }

            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Returns the activity itself as the Context the presenter works with.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * This activity shows no loading indicator; both loading methods are empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Asks for confirmation before logging out. Yes posts LOG_OUT on EventBus for whichever
     * subscriber performs the log-out. The isShowing check keeps the same dialog from being shown
     * twice on quick repeated taps.
     */
    @OnClick(R.id.imvLogOut)
    public void onClickLogOut() {
        String dialogMessage = getString(R.string.my_account_message_confirm_log_out);
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmDialog.newInstance(this,
                    dialogMessage,
                    null, null, true,
                    new ConfirmDialog.Callback() {
                        @Override
                        public void onClickYes() {
                            EventBus.getDefault().post(DevLoginEvent.Event.LOG_OUT);
                        }

                        @Override
                        public void onClickNo() {
                            //do nothing
                        }
                    });
        }

        if (!mConfirmDialog.isShowing()) {
            mConfirmDialog.show();
        }
    }

    /**
     * Maps navigation events to screens. OPEN_APP_LANGUAGE asks the presenter for the available
     * languages instead of opening a fragment directly. OPEN_APP_REGISTRATION always uses the
     * reload variant, whatever isRequireReload holds.
     */
    @Subscribe
    public void onEvent(DevLoginEvent.Event event) {
        switch (event) {
            case OPEN_DEV_LOGIN:
                openDevLogin();
                break;
            case OPEN_DEV_APP_LIST:
                openDevAppList();
                break;
            case OPEN_APP_LANGUAGE:
                getAvailableLanguages();
                break;
            case OPEN_APP_REGISTRATION:
                openAppRegistrationRequireReload();
                break;
            case OPEN_GALRIRIO_LOGIN:
                openGalriRioLoginActivity();
                break;
            case OPEN_RELOAD_LANGUAGE:
                mPresenter.onReselectAppLanguage();
                break;
            default:
                break;
        }
    }

    /**
     * Zero animation resources suppress the transition. finish removes this activity, so Back does
     * not return to the development flow.
     */
    private void openGalriRioLoginActivity() {
        startActivity(GalriRioLoginActivity.getCallingIntent(this, JmCommon.User.LoginAction.LOGIN_TO_USE_APP));
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * A DevLoginEvent object, unlike its Event enum, carries a ready intent. The target activity
     * is started and this one finishes.
     */
    @Subscribe
    public void onEvent(DevLoginEvent devLoginEvent) {
        final Intent intent = devLoginEvent.getIntent();
        startActivity(intent);
        finish();
    }

    /**
     * Shows a dialog with a single neutral OK button that runs okEvent; a null title leaves the
     * dialog without a title.
     */
    public void showConfirm(String title,
                            String message,
                            DialogInterface.OnClickListener okEvent) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, okEvent)
                .create()
                .show();
    }

    /**
     * Registering under an existing key replaces the earlier callback, so each caller needs a
     * unique key and should remove it when done.
     */
    public void addPermissionRequestCallback(String key, PermissionRequestCallback permissionRequestCallback) {
        if (mPermissionRequestCallbackManager == null) {
            mPermissionRequestCallbackManager = new HashMap<>();
        }

        mPermissionRequestCallbackManager.put(key, permissionRequestCallback);
    }

    public void removePermissionRequestCallback(String key) {
        if (mPermissionRequestCallbackManager != null) {
            mPermissionRequestCallbackManager.remove(key);
        }
    }

    /**
     * When camera permission is missing, camera and storage are requested together. The
     * explanatory dialog comes first only when the system says a rationale is due for both, and
     * its OK button triggers the request. When camera is granted, the scanner opens at once
     * without checking storage.
     */
    public void checkCameraPermissionForEnterAppKey() {
        final String message = getString(R.string.product_review_message_allow_camera);
        //Check permission of CAMERA; a request also asks for READ_EXTERNAL_STORAGE
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) != PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showConfirm(null, message,
                        (dialogInterface, i) -> ActivityCompat.requestPermissions(DevelopmentActivity.this,
                                new String[]{Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS)
                );
            } else {
                ActivityCompat.requestPermissions(DevelopmentActivity.this,
                        new String[]{Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            }
        } else if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PERMISSION_GRANTED) {
            openScanBarcodeForEnterAppKey();
        } else {
            showConfirm(null, message,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            //do nothing
                        }
                    }
            );
        }
    }

    /**
     * Launches the zxing scanner for every barcode format, with an empty prompt and no beep. Its
     * result comes back through onActivityResult, which posts the app key.
     */
    public void openScanBarcodeForEnterAppKey() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt("");
        integrator.setBeepEnabled(false);
        integrator.initiateScan();
    }
}
