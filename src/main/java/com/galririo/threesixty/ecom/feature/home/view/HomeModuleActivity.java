/*
 * Deprecated activity that loads one home module by id and shows it as a slide-show or a
 * background-image fragment. getCallingIntent packs the module id, an optional up-button flag and
 * the module name as extras. onCreate reads them, logs a Firebase screen view, builds the argument
 * bundle and asks the injected presenter to load the module. The presenter reports back through
 * renderModuleData, which stores the model in that bundle and adds the matching fragment. onResume
 * logs the screen again and sets drawer locking and the up arrow from orientation and the flag.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerHomeScreenComponent;
import com.galririo.threesixty.ecom.internal.di.components.HomeScreenComponent;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;

import javax.inject.Inject;

@Deprecated
public class HomeModuleActivity extends BaseActivity
        implements HasComponent<HomeScreenComponent>, HomeScreenView {

    /**
     * Extra key for the module id, reused as the same key inside the fragment argument bundle.
     */
    private final static String BUNDLE_KEY = "MODULE_ID_BUNDLE_KEY";
    private final static String SHOW_HOME_AS_UP_BUTTON_KEY = "com.melridex.ecom.isShowHomeAsUpButton.key";
    private final static String MODULE_NAME = "MODULE_NAME";

    private String mSelectedModuleId;

    /**
     * Argument bundle handed to whichever home fragment is added; assignModuleId creates it and
     * renderModuleData adds the model, so it must exist before the presenter calls back.
     */
    Bundle bundle;

    @Inject
    HomeActivityPresenter mPresenter;

    // Dependency
    private HomeScreenComponent mHomeScreenComponent;

    /**
     * use for launch home screen normally
     */
    public static Intent getCallingIntent(Context context, String selectedModuleId) {
        Intent intent = new Intent(context, HomeModuleActivity.class);
        intent.putExtra(BUNDLE_KEY, selectedModuleId);
        return intent;
    }

    /**
     * Also sets the up-button flag and the analytics module name; with the shorter variant
     * onCreate reads null for the name and false for the flag.
     */
    public static Intent getCallingIntent(Context context, String selectedModuleId, boolean showHomeAsUpButton, String moduleName) {
        Intent intent = new Intent(context, HomeModuleActivity.class);
        intent.putExtra(BUNDLE_KEY, selectedModuleId);
        intent.putExtra(SHOW_HOME_AS_UP_BUTTON_KEY, showHomeAsUpButton);
        intent.putExtra(MODULE_NAME, moduleName);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Submit firebase screen view
        String moduleName = getIntent().getExtras().getString(MODULE_NAME);
        FirebaseTrackerUtils.getInstance().trackScreen(HomeModuleActivity.this, moduleName);

        mSelectedModuleId = getIntent().getExtras().getString(BUNDLE_KEY);
        mShowHomeAsUpButton = getIntent().getExtras().getBoolean(SHOW_HOME_AS_UP_BUTTON_KEY);

        // Must run before loadModule: renderModuleData writes into bundle, and a callback arriving
        // first would hit a null bundle.
        assignModuleId();


        // mPresenter must already be injected through injectInjector here; the view is attached
        // before loading so the result has somewhere to go.
        mPresenter.setView(this);
        mPresenter.loadModule(mSelectedModuleId);

        setActionBarTitle(R.string.home_screen_title);
    }

    @Override
    public HomeScreenComponent getComponent() {
        return mHomeScreenComponent;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Builds the screen component from the application and activity scopes and keeps it for
        // getComponent, which returns null until this runs.
        mHomeScreenComponent = DaggerHomeScreenComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        mHomeScreenComponent.inject(this);
    }

    private void setupSlideShowMode() {
        SlideShowModeHomeFragment slideShowHomeFrm = new SlideShowModeHomeFragment();
        slideShowHomeFrm.setArguments(bundle);

        // Add the new fragment to the fragment container
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The class-name tag lets the fragment be found later by tag; the shared bundle set above
        // carries the module id and the model.
        transaction.add(R.id.fragment_container, slideShowHomeFrm, SlideShowModeHomeFragment.class.getName());
        commitFragmentTransaction(transaction);

        setActionBarTitle(R.string.home_screen_title);
    }

    private void setupBackgroundMode() {
        mSelectedModuleId = getIntent().getExtras().getString(BUNDLE_KEY);

        BackgroundModeHomeFragment backgroundHomeFrm = new BackgroundModeHomeFragment();
        backgroundHomeFrm.setArguments(bundle);

        // Add the new fragment to the fragment container
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, backgroundHomeFrm, BackgroundModeHomeFragment.class.getName());
        commitFragmentTransaction(transaction);

        setActionBarTitle(R.string.home_screen_title);
    }

    private void assignModuleId() {
        mSelectedModuleId = getIntent().getExtras().getString(BUNDLE_KEY);
        bundle = new Bundle();
        bundle.putString(BUNDLE_KEY, mSelectedModuleId);
    }

    @Override
    public void renderModuleData(HomeScreenModel homeModuleModel) {
        // Stored before the early return, so the bundle holds the latest model even when no new
        // fragment is added.
        bundle.putSerializable("HOME_MODULE", homeModuleModel);

        // A home fragment restored with a recreated activity stays; no second one is added.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }

        // Show the fragment matching the home screen mode
        if (homeModuleModel.isSlideShowBased()) {
            setupSlideShowMode();
        } else if (homeModuleModel.isBackgroundBased()) {
            setupBackgroundMode();
        }
    }

    @Override
    public void setViewTitle(String title) {
        setActionBarTitle(title);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Unlike onCreate, this step skips the screen log when the Intent or its extras are
        // missing.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Submit firebase screen view
            String moduleName = getIntent().getExtras().getString(MODULE_NAME);
            FirebaseTrackerUtils.getInstance().trackScreen(HomeModuleActivity.this, moduleName);
        }

        if (drlMain != null) {
            // Landscape always locks the drawer closed; portrait unlocks it only when no up button
            // is requested; any other orientation value leaves the drawer unchanged.
            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    drlMain.setEnabled(false);
                    break;

                case Configuration.ORIENTATION_PORTRAIT:
                    if (mShowHomeAsUpButton) {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        drlMain.setEnabled(false);
                    } else {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    }
                    break;
            }
        }

        ActionBar actionBar = getSupportActionBar();
        // The up arrow is only turned on here, never off, so a false flag leaves the action bar as
        // it was.
        if (actionBar != null && mShowHomeAsUpButton) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
        }
    }

    @Override
    protected void onClickActionLeft() {
        // With the up button shown, the left action closes this screen; otherwise the base class
        // handles it.
        if (mShowHomeAsUpButton) {
            finish();
        } else {
            super.onClickActionLeft();
        }
    }
}
