/*
 * Hosts the language-selection screen: it builds the user-scoped Dagger component, adds an
 * UpdateLanguageFragment into R.id.fragment_container, and passes toolbar actions (done, clear) to
 * that fragment, which it finds by its class-name tag. Leaving by back or the left toolbar action
 * posts BackedViews.RELOAD_LANGUAGE on the default EventBus before finishing. Two EventBus
 * subscriber methods react to developer-login events by starting another activity with NEW_TASK
 * and CLEAR_TOP flags and finishing this one. openAppRegistration can swap the container's content
 * for a DevAppRegistrationFragment and hides the toolbar first.
 */
package com.galririo.threesixty.ecom.feature.language.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.devlogin.DevLoginEvent;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppRegistrationFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextNoShapeKeyboardListener;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerUserComponent;
import com.galririo.threesixty.ecom.internal.di.components.UserComponent;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.melridex.common.JmCommon;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdateLanguageActivity extends BaseActivity implements HasComponent<UserComponent>,
        View.OnFocusChangeListener,
        AppEditTextNoShapeKeyboardListener.Callback {

    /**
     * Built in injectInjector and returned by getComponent; UpdateLanguageFragment injects itself
     * from it, so it must exist before the fragment's setUpDagger runs.
     */
    UserComponent mComponent;

    @BindView(R.id.edtSearch)
    AppEditTextNoShapeKeyboardListener edtSearch;
    @BindView(R.id.imvClear)
    View imvClear;

    /**
     * Plain explicit intent with no extras, since the screen takes no arguments.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, UpdateLanguageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set on every onCreate; the language fragment is added only on a fresh start.
        initDefaultUI();
        if (savedInstanceState == null) {
            openUpdateLanguageFragment();
        }
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_update_language_tool_bar;
    }

    @Override
    public UserComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The component joins the application graph with this activity's module, then injects this
        // activity's own @Inject fields.
        mComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public void showRegisterApp() {
        super.showRegisterApp();
        // This activity is not finished here, so it stays on the stack beneath the development
        // screen.
        Intent intent = DevelopmentActivity.getCallingIntent(getContext(), true);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back-stack entry added in
        // openUpdateLanguageFragment is not popped first; subscribers to RELOAD_LANGUAGE are told
        // to refresh and the whole activity closes in one press.
        EventBus.getDefault().post(BackedViews.RELOAD_LANGUAGE);
        finish();
    }

    @Override
    protected void onClickActionLeft() {
        // Same exit path as back: notify subscribers, then finish.
        EventBus.getDefault().post(BackedViews.RELOAD_LANGUAGE);
        finish();
    }

    @Override
    public void onFocusChange(View view, boolean b) {

    }

    @Override
    public void onKeyBack() {

    }

    @OnClick(R.id.imvClear)
    public void onClickClearKeyword() {
        // Passing null empties the search field.
        edtSearch.setText(null);
    }

    @OnClick(R.id.done_image)
    public void onClickDone() {
        // Hides the keyboard, then asks the fragment to confirm and save the selected language;
        // nothing happens if the fragment is not found.
        KeyboardUtils.hideKeyboard(this);
        saveLanguage();
    }

    /**
     * Picks the toolbar title: the literal "Please select" is used only when a business setting
     * exists, its app key is non-empty and matches one of two fixed keys ignoring case, and the
     * current locale language is "en"; every other case, including a null setting or empty key,
     * falls back to the language_select_language string resource.
     */
    private void initDefaultUI() {
        if (getBusinessSetting() != null && !TextUtils.isEmpty(getBusinessSetting().getAppKey())) {
            if (getBusinessSetting().getAppKey().equalsIgnoreCase("YOUR_APP_KEY_1")
                    || getBusinessSetting().getAppKey().equalsIgnoreCase("YOUR_APP_KEY_2")) {
                Locale locale = getCurrentLocale(getApplicationContext());
                if (locale.getLanguage().equalsIgnoreCase("en")) {
                    setActionBarTitle("Please select");
                } else {
                    setActionBarTitle(getString(R.string.language_select_language));
                }
            } else {
                setActionBarTitle(getString(R.string.language_select_language));
            }
        } else {
            setActionBarTitle(getString(R.string.language_select_language));
        }
    }

    /**
     * From Android N the configuration holds a LocaleList, so its first, highest-priority entry is
     * taken; older versions expose a single locale field.
     */
    private Locale getCurrentLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }

    public void openUpdateLanguageFragment() {
        Fragment updateLanguageFragment = UpdateLanguageFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The class name is both the fragment tag and the back-stack name; doSearch and
        // saveLanguage look the fragment up by this same tag, so changing it here breaks them.
        transaction.add(R.id.fragment_container, updateLanguageFragment, UpdateLanguageFragment.class.getName());
        transaction.addToBackStack(UpdateLanguageFragment.class.getName());
        commitFragmentTransaction(transaction);
    }

    /**
     * Hides the toolbar, then either replaces the container with a new DevAppRegistrationFragment
     * or, if one already exists under its tag, shows it; the commit is skipped while the activity
     * is finishing.
     */
    public void openAppRegistration() {
        hideActionBar();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = DevAppRegistrationFragment.class.getName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = DevAppRegistrationFragment.newInstance();
            transaction.replace(R.id.fragment_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }

        if (!isFinishing()) {
            transaction.commit();
        }
    }

    public void hideActionBar() {
        mMainToolbar.setVisibility(View.GONE);
    }

    private void doSearch(String keyword) {
        // Found by the tag set in openUpdateLanguageFragment; a null result, for example after
        // replace swapped in the registration fragment, makes this a no-op.
        UpdateLanguageFragment updateLanguageFragment = (UpdateLanguageFragment) getSupportFragmentManager().findFragmentByTag(UpdateLanguageFragment.class.getName());
        if (updateLanguageFragment != null) {
            updateLanguageFragment.doSearch(keyword);
        }
    }

    private void saveLanguage() {
        // Same tag lookup as doSearch; without the fragment there is no dialog and nothing is
        // saved.
        UpdateLanguageFragment updateLanguageFragment = (UpdateLanguageFragment) getSupportFragmentManager().findFragmentByTag(UpdateLanguageFragment.class.getName());
        if (updateLanguageFragment != null) {
            updateLanguageFragment.saveLanguage();
        }
    }

    @Subscribe
    public void onEvent(DevLoginEvent.Event event) {
        // Only OPEN_GALRIRIO_LOGIN is handled; other event values are ignored.
        switch (event) {
            case OPEN_GALRIRIO_LOGIN:
                openGalriRioLoginActivity();
                break;
        }
    }

    /**
     * EventBus picks this overload for a posted DevLoginEvent object and the other one for a bare
     * DevLoginEvent.Event value. The event supplies the target intent; setFlags overwrites any
     * flags it carried with NEW_TASK and CLEAR_TOP, and this activity then finishes.
     */
    @Subscribe
    public void onEvent(DevLoginEvent activityEvent) {
        Intent intent = activityEvent.getIntent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Opens login with the LOGIN_TO_USE_APP action, turns off the transition animation with
     * overridePendingTransition(0, 0), and closes this screen.
     */
    private void openGalriRioLoginActivity() {
        Intent intent = GalriRioLoginActivity.getCallingIntent(this, JmCommon.User.LoginAction.LOGIN_TO_USE_APP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

}
