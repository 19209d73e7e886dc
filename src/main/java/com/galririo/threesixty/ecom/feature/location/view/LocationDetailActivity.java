/*
 * Shows the detail screen for one location. The location model arrives in the launch intent and is
 * handed to the injected presenter, which calls back into the render methods to fill in the
 * address, distance, contact rows, opening hours, an HTML description and a map marker. The Google
 * map loads asynchronously, and its setup only succeeds once the map exists and fine-location
 * permission is granted, so it is tried on map readiness, on the permission result and during
 * initial UI setup. Taps on the buttons, the map, the marker and links in the description lead to
 * dialogs, presenter actions or other activities.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.crittercism.app.Crittercism;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.events.location.LocationEvent;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDetailView;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbarTransparent;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLocationComponent;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.LocationUtils;
import com.galririo.threesixty.ecom.utils.MapUtils;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.html.HtmlUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the map-ready callback, and exposes the Dagger component
 * built in injectInjector through getComponent.
 */
public class LocationDetailActivity extends BaseActivity implements HasComponent<LocationComponent>,
        LocationDetailView, OnMapReadyCallback {

    // key to get intent variable
    private static final String INTENT_LOCATION_KEY = "com.melridex.ecom.location.key";
    /**
     * Read in onCreate before initDefaultUI, so its value decides the home icon, the drawer lock
     * mode and the behaviour of the left action.
     */
    private static final String INTENT_SHOW_MENU_KEY = "com.melridex.ecom.showmenu.key";

    @BindView(R.id.progress_bar) ProgressBar progress_bar;
    @BindView(R.id.actionButton) FloatingActionButton actionButton;
    @BindView(R.id.locationButtonLayout) RelativeLayout locationButtonLayout;

    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.location_img) ImageView mLocationImg;

    @BindView(R.id.image_layout) FrameLayout mImageLayout;

    @BindView(R.id.address_txt) TextView mAddressTxt;
    @BindView(R.id.distance_txt) TextView mDistanceTxt;

    @BindView(R.id.mobile_layout) View mMobileLayout;
    @BindView(R.id.phone_txt) TextView mPhoneTxt;

    @BindView(R.id.email_layout) View mEmailLayout;
    @BindView(R.id.email_txt) TextView mEmailTxt;

    @BindView(R.id.web_layout) View mWebLayout;
    @BindView(R.id.web_txt) TextView mWebTxt;

    @BindView(R.id.view_gradient) View mViewGradient;

    @BindView(R.id.opening_hours_layout) View mViewOpeningHours;

    @BindView(R.id.monday) TextView mMondayTxt;
    @BindView(R.id.mon_text) TextView mMonTxt;
    @BindView(R.id.tuesday) TextView mTuesdayTxt;
    @BindView(R.id.tue_text) TextView mTueTxt;
    @BindView(R.id.wednesday) TextView mWednesdayTxt;
    @BindView(R.id.wed_text) TextView mWedTxt;
    @BindView(R.id.thursday) TextView mThursdayTxt;
    @BindView(R.id.thur_text) TextView mThurTxt;
    @BindView(R.id.friday) TextView mFridayTxt;
    @BindView(R.id.fri_text) TextView mFriTxt;
    @BindView(R.id.saturday) TextView mSaturdayTxt;
    @BindView(R.id.sat_text) TextView mSatTxt;
    @BindView(R.id.sunday) TextView mSundayTxt;
    @BindView(R.id.sun_text) TextView mSunTxt;
    @BindView(R.id.wvDescription) WebView wvDescription;

    /**
     * Used in onCreate right after super.onCreate, so injection must already have happened by
     * then.
     */
    @Inject LocationDetailPresenter mPresenter;

    protected SupportMapFragment mMapFragment;
    private GoogleMap mMap;
    /**
     * Set in initDefaultData and read by formatDistanceText, so it must be set before the
     * presenter renders the address view.
     */
    private LocationUtils.Unit mUnit;
    /**
     * US locale with pattern "0.00" always gives a dot separator, two decimals and no grouping,
     * for example 1234.5 becomes "1234.50".
     */
    private DecimalFormat mFormatter;
    LocationComponent mComponent;
    boolean isShowMenu = false;

    Toolbar mainToolbar;

    /**
     * Builds the launch intent. The model is read back with getSerializable, so it has to travel
     * as a Serializable extra. The module id goes under a literal key that this class never reads.
     */
    public static Intent getCallingIntent(Context context, LocationDataModuleModel locationModel, boolean
            isShowMenu, String moduleId) {
        Intent intent = new Intent(context, LocationDetailActivity.class);
        intent.putExtra(INTENT_LOCATION_KEY, locationModel);
        intent.putExtra(INTENT_SHOW_MENU_KEY, isShowMenu);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        return intent;
    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is kept before configuration runs, because configurationGoogleMap and
        // renderMapView both reach it through getMap and do nothing or fail while it is null.
        mMap = googleMap;
        configurationGoogleMap();
        // Asks the presenter to render again now that a map exists. The first request from
        // initDefaultData can run before the map is ready.
        mPresenter.showLocationDetail();
    }

    @Override
    public LocationComponent getComponent() {
        return mComponent;
    }

    @Override
    public void renderAddressView(LocationDataModuleModel locationModel) {
        // Image sizing and the toolbar transparency switch are applied first, then the texts. The
        // phone, email and web rows below are each hidden with GONE when their value is null or
        // empty.
        configViews(locationModel);
        setActionBarTitle(locationModel.getName());
        mAddressTxt.setText(locationModel.getAddress());

        initWebDescription(locationModel.getDesc());

        double distance = locationModel.getDistance();
        // The model's distance is in kilometres and is converted to the user's unit inside
        // formatDistanceText.
        String distanceVal = formatDistanceText(distance);
        mDistanceTxt.setText(distanceVal);

        if (!TextUtils.isEmpty(locationModel.getPhonenumber())) {
            mMobileLayout.setVisibility(View.VISIBLE);
            // Only the phone number is trimmed before display. Email and homepage are shown as
            // given.
            mPhoneTxt.setText(locationModel.getPhonenumber().trim());
        } else {
            mMobileLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(locationModel.getEmail())) {
            mEmailLayout.setVisibility(View.VISIBLE);
            mEmailTxt.setText(locationModel.getEmail());
        } else {
            mEmailLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(locationModel.getHomepageUrl())) {
            mWebLayout.setVisibility(View.VISIBLE);
            mWebTxt.setText(locationModel.getHomepageUrl());
        } else {
            mWebLayout.setVisibility(View.GONE);
        }
    }

    private void initWebDescription(String desc) {
        // Every link tapped in the description goes to executeAction, and returning true stops the
        // WebView from navigating away from the description itself.
        wvDescription.setWebViewClient(new AppWebClient(this,
                new AppWebClient.Callback() {
                    @Override public void onPageStarted(WebView view, String url, Bitmap
                            favicon) {

                    }

                    @Override public void onPageFinished(WebView view, String url) {

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        executeAction(url);
                        return true;
                    }
                }));
        wvDescription.setWebChromeClient(new WebChromeClient());
        wvDescription.getSettings().setJavaScriptEnabled(true);
        wvDescription.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvDescription.getSettings().setDomStorageEnabled(true);
        wvDescription.getSettings().setLoadWithOverviewMode(true);
        wvDescription.getSettings().setUseWideViewPort(true);
        // A null description is loaded as an empty body, so the WebView still receives a refined
        // HTML document.
        String body = desc == null ? "" : desc;
        // Create HTML content
        String content = HtmlUtils.refineHtmlProductDescriptionContent(body);
        // Load data
        wvDescription.loadDataWithBaseURL(
                null, content, "text/html", "utf-8", null);
    }

    @Override
    public void renderMapView(LocationDataModuleModel locationModel) {
        // A position of exactly 0,0 counts as "no coordinates", so no marker is added and the
        // camera is not moved. A point with only one zero coordinate is still shown.
        if (locationModel.getLocationLat() == 0 && locationModel.getLocationLong() == 0) return;

        LatLng latLng = new LatLng(locationModel.getLocationLat(), locationModel.getLocationLong());

        MapUtils.addMarker(getMap(), locationModel.getName(), locationModel.getAddress(), latLng, 0, false);
        // The camera moves to the marker at zoom level 12 without animation flags. The 0 and false
        // passed to addMarker are handed on to MapUtils unchanged.
        MapUtils.moveCamera(getMap(), latLng, 12);
    }

    @Override
    public void renderOpeningHoursView(LocationDataModuleModel locationModel) {
        LocationDataModuleModel.OpeningHrs openingHrs = locationModel.getOpeninghrs();

        // The whole section is hidden when the hours object is missing, reports itself empty, or
        // has all seven day strings empty. If any single day has text, all seven rows are shown
        // and the empty days read as closed.
        if (openingHrs == null || openingHrs.isEmpty() || isEmptyOpeningHours(openingHrs)) {
            mViewOpeningHours.setVisibility(View.GONE);
        } else {
            setDailyHours(mMonTxt, openingHrs.getMon());
            setDailyHours(mTueTxt, openingHrs.getTue());
            setDailyHours(mWedTxt, openingHrs.getWed());
            setDailyHours(mThurTxt, openingHrs.getThu());
            setDailyHours(mFriTxt, openingHrs.getFri());
            setDailyHours(mSatTxt, openingHrs.getSat());
            setDailyHours(mSunTxt, openingHrs.getSun());

            Calendar calendar = Calendar.getInstance();
            // DAY_OF_WEEK follows the device's default time zone, so "today" is the local day, and
            // the switch covers all seven values it can return.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            switch (dayOfWeek) {
                case Calendar.MONDAY:
                    // Both the hours text and the day label are set in bold so that today's row
                    // stands out.
                    mMonTxt.setTypeface(null, Typeface.BOLD);
                    mMondayTxt.setTypeface(null, Typeface.BOLD);
                    break;
                case Calendar.TUESDAY:
                    mTueTxt.setTypeface(null, Typeface.BOLD);
                    mTuesdayTxt.setTypeface(null, Typeface.BOLD);
                    break;
                case Calendar.WEDNESDAY:
                    mWedTxt.setTypeface(null, Typeface.BOLD);
                    mWednesdayTxt.setTypeface(null, Typeface.BOLD);
                    break;
                case Calendar.THURSDAY:
                    mThurTxt.setTypeface(null, Typeface.BOLD);
                    mThursdayTxt.setTypeface(null, Typeface.BOLD);
                    break;
                case Calendar.FRIDAY:
                    mFriTxt.setTypeface(null, Typeface.BOLD);
                    mFridayTxt.setTypeface(null, Typeface.BOLD);
                    break;
                case Calendar.SATURDAY:
                    mSatTxt.setTypeface(null, Typeface.BOLD);
                    mSaturdayTxt.setTypeface(null, Typeface.BOLD);
                    break;
                case Calendar.SUNDAY:
                    mSunTxt.setTypeface(null, Typeface.BOLD);
                    mSundayTxt.setTypeface(null, Typeface.BOLD);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void renderConfirmCallView(LocationDataModuleModel locationModel) {
        // The dialog only asks for confirmation. On "yes" the presenter places the call through
        // the navigator, and "no" just closes the dialog.
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance(this,
                getString(R.string.location_message_confirm_phone_call),
                getString(R.string.common_action_yes),
                getString(R.string.common_action_no), true,
                new ConfirmDialog.Callback() {
                    @Override
                    public void onClickYes() {
                        mPresenter.openPhone(mNavigator, LocationDetailActivity.this);
                    }

                    @Override
                    public void onClickNo() {

                    }
                });
        confirmDialog.show();
    }

    @Override
    public void showErrorGetCurrentLocationView() {
        // Posts the result on the default EventBus so that other subscribers learn the current
        // location lookup failed. This screen does not change its own UI here.
        EventBus.getDefault().post(LocationEvent.GET_CURRENT_LOCATION_FAIL);
    }

    @Override
    public void showSuccessGetCurrentLocationView() {
        EventBus.getDefault().post(LocationEvent.GET_CURRENT_LOCATION_SUCCESS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras may be missing, and then the presenter gets no model and isShowMenu stays false.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            LocationDataModuleModel model =
                    (LocationDataModuleModel) extras.getSerializable(INTENT_LOCATION_KEY);
            mPresenter.setLocationModel(model);
            isShowMenu = extras.getBoolean(INTENT_SHOW_MENU_KEY, false);
        }
        // The cast assumes the US number instance is a DecimalFormat, which applyPattern needs.
        mFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        mFormatter.applyPattern("0.00");
        // UI setup comes before data setup so the map fragment and views exist before the
        // presenter is told to render.
        initDefaultUI();
        initDefaultData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities started by the presenter, such as email or phone, are passed on
        // for it to handle.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[]
            permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // 2 is the request code used by setUpGoogleMap. If the user granted location, the map
            // is configured now. If the map is not ready yet, configuration waits for onMapReady.
            case 2:
                if (canAccessLocation()) {
                    configurationGoogleMap();
                }
                break;
        }
    }

    @Override
    protected void onClickActionLeft() {

        // With the menu enabled and no fragments on the back stack, the left button opens the side
        // drawer when one exists. In every other case it behaves as back.
        if(isShowMenu){

            if(getSupportFragmentManager().getBackStackEntryCount() == 0){
                if(drlMain != null ){
                    drlMain.openDrawer(Gravity.START);
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The component is kept in a field so that getComponent can hand the same instance to
        // anything that asks this activity for it.
        mComponent = DaggerLocationComponent
                .builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
        mComponent.inject(this);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_location_detail;
    }

    @Override
    protected void setUpToolBar() {
        mainToolbar = findViewById(R.id.tbMain);
        if(mainToolbar != null) {
            ViewGroup.LayoutParams tbParams = mainToolbar.getLayoutParams();
            CollapsingToolbarLayout.LayoutParams layoutParams = null;
            // Existing params are reused when they are already collapsing-toolbar params.
            // Otherwise they are converted, so that pin mode can be set and the toolbar stays
            // fixed while the image header collapses.
            if(tbParams instanceof CollapsingToolbarLayout.LayoutParams){
                layoutParams = (CollapsingToolbarLayout.LayoutParams) tbParams;
            }else {
                layoutParams = new CollapsingToolbarLayout.LayoutParams(tbParams);
            }
            layoutParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            mainToolbar.setLayoutParams(layoutParams);
            mainToolbar.requestLayout();
            // The transparent toolbar variant needs this activity as context and a reload before
            // it can draw itself.
            if(mainToolbar instanceof AppToolbarTransparent){
                ((AppToolbarTransparent)mainToolbar).setActivityContext(this);
                ((AppToolbarTransparent)mainToolbar).reload();
            }

            setSupportActionBar(mainToolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayUseLogoEnabled(false);
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
                // Back arrow for a pushed screen, hamburger icon when the screen acts as a menu
                // root, matching the choice made in onClickActionLeft.
                if(!isShowMenu) {
                    actionBar.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
                }else{
                    actionBar.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                }
                // The action bar title stays hidden because the collapsing layout is coloured to
                // show the collapsed title itself.
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    public void configurationGoogleMap() {
        // Configuration needs both permission and a ready map. Callers may arrive in any order,
        // and each call returns early until both conditions hold.
        if (!canAccessLocation()) {
            return;
        }

        if (getMap() == null) {
            return;
        }

        getMap().setMyLocationEnabled(true);
        getMap().setBuildingsEnabled(true);
        getMap().setIndoorEnabled(true);

        UiSettings uiSettings = getMap().getUiSettings();
        // The blue my-location dot is enabled, but the built-in recenter button and the zoom
        // controls are hidden. Gestures stay enabled.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setAllGesturesEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);
        // Tapping anywhere on the map opens directions.
        getMap().setOnMapClickListener(latLng -> {
            onGetDirectionClick();
        });
        // A marker tap also opens directions, and returning true consumes the event so the map's
        // default marker behaviour does not run.
        getMap().setOnMarkerClickListener(marker -> {
            onGetDirectionClick();
            return true;
        });
    }

    public GoogleMap getMap() {
        return mMap;
    }

    @OnClick(R.id.callButton)
    public void onCallClick() {
        mPresenter.showConfirmCallDialog();
    }

    @OnClick(R.id.emailButton)
    public void onEmailClick() {
        mPresenter.openEmail(mNavigator, this);
    }

    @OnClick(R.id.webButton)
    public void onWebClick() {
        mPresenter.openHomePage(mNavigator, this);
    }

    @OnClick(R.id.directionLayout)
    public void onGetDirectionClick() {
        // Directions always use the presenter's current model, so this works even when the tap
        // came from the map or the marker.
        startActivity(LocationDirectionActivity.getCallingIntent(getContext(),
                mPresenter.getLocationModel()));
    }

    protected void initDefaultData() {
        // The unit is read before showLocationDetail because rendering the address formats the
        // distance with it.
        mUnit = LocationUtils.getDistanceUnit(this);
        // The view must be attached before the location service starts and before rendering is
        // requested, since the presenter reports back through it.
        mPresenter.setView(this);
        mPresenter.initLocationService(this);
        mPresenter.showLocationDetail();
    }

    protected void setUpGoogleMap() {
        mMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // The map arrives later in onMapReady. Permission is checked right away, so the request
        // dialog may show while the map is still loading.
        mMapFragment.getMapAsync(this);

        if (!canAccessLocation()) {
            // location permission not granted yet, request it
            requestPermissions(PermissionRequestCallback.LOCATION_PERMS, 2);
        } else {
            configurationGoogleMap();
        }
    }

    /**
     * The distance comes in kilometres. Zero or negative distances give an empty label. Below 1,
     * kilometre units are shown as metres: 0.25 becomes "250.00". Mile units show the distance in
     * miles: 0.25 km becomes "0.16". From 1 upward the value is shown as is, e.g. 3.456 becomes "3.46".
     */
    private String formatDistanceText(double distance) {
        String distanceVal;
        // Conversion happens before the range checks, so the thresholds apply to miles. For
        // example, 1.2 km in mile units becomes 0.75 and takes the below-one branch, giving
        // "0.75".
        if (LocationUtils.Unit.MILE == mUnit) {
            distance = distance * 0.621371;
        }

        if (distance <= 0) {
            distanceVal = "";
        } else if (0 < distance && distance < 1) {
            if (LocationUtils.Unit.KILOMETER == mUnit) {
                distanceVal = getString(R.string.location_message_m_away,
                        String.valueOf(mFormatter.format(distance * 1000)));
            } else {
                distanceVal = getString(R.string.location_message_mile_away,
                        String.valueOf(mFormatter.format(distance)));
            }
        } else {
            if (LocationUtils.Unit.KILOMETER == mUnit) {
                distanceVal = getString(R.string.location_message_km_away,
                        String.valueOf(mFormatter.format(distance)));
            } else {
                distanceVal = getString(R.string.location_message_mile_away,
                        String.valueOf(mFormatter.format(distance)));
            }
        }

        return distanceVal;
    }

    private void initDefaultUI() {
        ViewCompat.setTransitionName(mToolbarLayout, "MyTransition");

        int foregroundColor = Color.BLACK;
        int backgroundColor = Color.BLACK;
        // Colours come from theme type 1 and fall back to black for both foreground and background
        // when that theme is missing.
        ThemeModel themeModel = mAppThemeProvider.getThemeByType(1);
        if (themeModel != null) {
            backgroundColor = themeModel.getBackgroundColorCode();
            foregroundColor = themeModel.getForegroundColorCode();
        }
        // The expanded title is made transparent so that only the collapsed toolbar shows the
        // name, in the theme's foreground colour over the background scrim.
        mToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        mToolbarLayout.setCollapsedTitleTextColor(foregroundColor);
        mToolbarLayout.setContentScrimColor(backgroundColor);

        if(!isShowMenu) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            // Without the menu the drawer is locked closed, so it cannot be swiped open on this
            // screen.
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
        tvTitle.setTextColor(foregroundColor);
        // The map is set up last, after the toolbar and drawer are configured.
        setUpGoogleMap();
    }

    private void setDailyHours(TextView textView, String data) {
        if (TextUtils.isEmpty(data)) {
            textView.setText(getString(R.string.location_label_closed));
        } else {
            // A day is shown as the localized closed label when it is empty or equals "closed" in
            // any letter case. Any other text is shown unchanged.
            if ("closed".equalsIgnoreCase(data)) {
                textView.setText(getString(R.string.location_label_closed));
            } else {
                textView.setText(data);
            }
        }
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_location_tool_bar;
    }

    private void configViews(final LocationDataModuleModel model) {
        String photoUrl = model.getPhoto();

        ViewGroup.LayoutParams params = mImageLayout.getLayoutParams();

        // A photo URL that is only whitespace counts as no photo.
        if (photoUrl != null && !photoUrl.trim().isEmpty()) {
            // A header image exists, so the transparent toolbar mode is turned on to let the image
            // show beneath it.
            if(mainToolbar != null && mainToolbar instanceof AppToolbarTransparent){
                ((AppToolbarTransparent)mainToolbar).setEnableTransparent(true);
            }
            int orientation = getResources().getConfiguration().orientation;
            Point point = ScreenHelper.getScreenSize(this);
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    // In portrait the header takes two fifths of the screen height and the full
                    // width, for example 1920 px high gives 768 px. In landscape only the width is
                    // set, and the layout keeps its own height.
                    params.height = point.y * 2 / 5;
                    params.width = point.x;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    params.width = point.x;
                    break;
                default:
                    break;
            }
            mImageLayout.setLayoutParams(params);

            UILUtils.displayImageForView(photoUrl, mLocationImg, new SimpleImageLoadingListener()
            {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    // If loading fails, the gradient is hidden and a grey background takes the
                    // image's place. It comes back only when a later load completes.
                    mViewGradient.setVisibility(View.GONE);
                    mLocationImg.setImageResource(R.drawable.xml_background_grey);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    mViewGradient.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // With no photo the header collapses to zero height, and the toolbar's transparent
            // mode is not switched on.
            params.height = 0;
            mImageLayout.setLayoutParams(params);
        }
    }

    private boolean isEmptyOpeningHours(LocationDataModuleModel.OpeningHrs openingHrs) {
        // True only when every day from Monday to Sunday is null or empty.
        return TextUtils.isEmpty(openingHrs.getMon())
                && TextUtils.isEmpty(openingHrs.getTue())
                && TextUtils.isEmpty(openingHrs.getWed())
                && TextUtils.isEmpty(openingHrs.getThu())
                && TextUtils.isEmpty(openingHrs.getFri())
                && TextUtils.isEmpty(openingHrs.getSat())
                && TextUtils.isEmpty(openingHrs.getSun());
    }

    private boolean canAccessLocation() {
        // Only fine location counts. Coarse permission alone leaves the map unconfigured.
        return (AndroidHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION));
    }

    private String constructSocialNetworkLink(String url) {
        String completedUrl = "";

        if (url != null && url.length() > 0) {
            if (!url.startsWith("http")) {
                completedUrl = "http://" + url;
            } else {
                completedUrl = url;
            }
        }

        return completedUrl;
    }

    private boolean isPdfFile(String url) {
        // Case-insensitive, so "MENU.PDF" matches as well.
        return url.toLowerCase().endsWith(".pdf");
    }

    private void executeAction(String uri) {

        // PDF links are handed to an external viewer through ACTION_VIEW. If the launch throws,
        // the error is logged and nothing else happens.
        if (isPdfFile(uri)) {
            String item = constructSocialNetworkLink(uri);
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(item));
                startActivity(browserIntent);
            }catch (Exception e){
                Crittercism.logHandledException(e);
                e.printStackTrace();

            }
            return;
        }


        // The scheme is split off at the colon. "tel:12345" gives type "tel" and value "12345".
        // "sms:" gives just "sms", because split drops trailing empty parts, so the value stays
        // "".
        String[] d = uri.split(":");

        String type = d[0].trim();
        String value = "";

        if (d.length > 1) {
            value = d[1];
        }

        if (type.equalsIgnoreCase("sms")) {
            if (value.length() > 0) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(uri));
                // The whole URI is passed on, and 123 is the request code for every launch made
                // from this method.
                startActivityForResult(i, 123);

            } else {
                MessageDialog.newInstance(this,
                        getString(R.string.action_module_message_no_phone_number), null,
                        true, null).show();
            }
        } else if (type.equalsIgnoreCase("mailto")) {
            if (!value.trim().isEmpty()) {

                // Sends through a chooser limited to mail apps, with the part after "mailto:" as
                // the only recipient.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                        new String[]{value});
                try {
                    startActivityForResult(Intent.createChooser(emailIntent,
                            "Send mail..."), 123);
                } catch (ActivityNotFoundException ex) {
                    Crittercism.logHandledException(ex);
                    // there can be no activity to handle intent.
                }

            } else {
                MessageDialog.newInstance(this,
                        getString(R.string.action_module_message_no_email_address), null, true, null).show();
            }
        } else if (Patterns.WEB_URL.matcher(uri).matches()) {
            startActivity(SimpleWebActivity.getCallingIntent(this,
                    "", uri, false, true));
        } else if (type.equalsIgnoreCase("tel")) {
            // Tel links open the dialer with the number filled in but do not place the call. An
            // empty number shows the no-phone-number dialog instead.
            if (value.length() > 0) {
                Intent i = new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse(uri));
                startActivityForResult(i, 123);
            } else {
                MessageDialog.newInstance(this,
                        getString(R.string.action_module_message_no_phone_number), null,
                        true, null).show();
            }
        }
    }
}
