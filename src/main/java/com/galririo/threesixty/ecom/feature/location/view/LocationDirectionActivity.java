/*
 * Shows the route from the device's position to one store. onCreate builds a map container and a
 * hidden spinner, hands the view, business setting and the store from the intent to the presenter,
 * and attaches a map fragment; once the map is ready, the presenter is asked to draw the store and
 * then to fetch the position. The presenter answers through the view methods here, which place
 * markers, move the camera and draw the route polyline. renderDirection does nothing until the map
 * exists.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.location.LocationEvent;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDirectionView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLocationComponent;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.MapUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The route from the device's position to one store, drawn on the map. Without a position the
 * map shows the store alone.
 */
public class LocationDirectionActivity extends BaseActivity
        implements HasComponent<LocationComponent>, LocationDirectionView, OnMapReadyCallback {

    /**
     * The store travels under this key: getCallingIntent writes it and onCreate reads it back with
     * getSerializable.
     */
    private static final String INTENT_LOCATION_KEY = "com.melridex.ecom.location.key";

    /**
     * Camera zoom showing the streets around one point.
     */
    private static final float POINT_ZOOM = 14;

    /**
     * Space in pixels kept around the route when the camera fits it.
     */
    private static final int ROUTE_PADDING = 100;

    /**
     * Set only by mComponent.inject in injectInjector; onCreate uses it right after
     * super.onCreate.
     */
    @Inject
    LocationDirectionPresenter mPresenter;

    private LocationComponent mComponent;
    private GoogleMap mMap;
    private ProgressBar mProgressBar;

    /**
     * The location is read back with getSerializable, so it has to be serializable to arrive.
     */
    public static Intent getCallingIntent(Context context, LocationDataModuleModel locationModel) {
        Intent intent = new Intent(context, LocationDirectionActivity.class);
        intent.putExtra(INTENT_LOCATION_KEY, locationModel);
        return intent;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_location_tool_bar;
    }

    @Override
    protected boolean isDisplayHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The left toolbar action gets a back icon; onClickActionLeft finishes the activity when
        // it is tapped.
        mShowHomeAsUpButton = true;
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);

        ViewGroup container = findViewById(R.id.fragment_container);
        FrameLayout mapContainer = new FrameLayout(this);
        // A fragment transaction needs a container id, so the new frame gets a generated unique
        // one.
        mapContainer.setId(View.generateViewId());
        container.addView(mapContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The spinner starts hidden and is toggled by the two location-loading callbacks.
        mProgressBar = new ProgressBar(this);
        mProgressBar.setVisibility(View.GONE);
        container.addView(mProgressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));

        // The view and setting go to the presenter before the location service starts and before
        // any store data is passed in.
        mPresenter.setView(this);
        mPresenter.setBusinessSetting(getBusinessSetting());
        mPresenter.initLocationService(this);
        // A missing extra leaves the presenter without a store; the map is still attached.
        LocationDataModuleModel location = getIntent().getExtras() == null ? null
                : (LocationDataModuleModel) getIntent().getExtras().getSerializable(INTENT_LOCATION_KEY);
        if (location != null) {
            mPresenter.setLocationData(location);
        }

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(mapContainer.getId(), mapFragment)
                .commit();
        // onMapReady runs later, so the store data set above is in place before the presenter
        // draws it.
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mComponent = DaggerLocationComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // This is what assigns mPresenter; the component is kept and returned by getComponent.
        mComponent.inject(this);
    }

    @Override
    public LocationComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class teardown.
        mPresenter.destroy();
    }

    @Override
    protected void onClickActionLeft() {
        finish();
    }

    /**
     * The store is drawn first; the device position and the route follow when they arrive.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mPresenter.showLocationDetail();
        mPresenter.getCurrentLocation();
    }

    @Override
    public void renderDetailView(LocationDataModuleModel location) {
        setActionBarTitle(location.getName());
    }

    @Override
    public void renderMapView(LocationDataModuleModel location) {
        // A store with both coordinates at zero counts as not placed, so no marker is drawn; a
        // single zero, such as lat 0 with lng 5, still draws.
        if (location.getLocationLat() == 0 && location.getLocationLong() == 0) {
            return;
        }
        MapUtils.addMarker(mMap, location.getName(), location.getAddress(),
                new LatLng(location.getLocationLat(), location.getLocationLong()), 0, true);
    }

    @Override
    public void moveLocation(LocationDataModuleModel location) {
        // Unlike renderMapView, this moves the camera even when both coordinates are zero.
        MapUtils.moveCamera(mMap, new LatLng(location.getLocationLat(),
                location.getLocationLong()), POINT_ZOOM);
    }

    @Override
    public void showCurrentLocation(LatLng currentLatLng) {
        // The device marker has no title or snippet, unlike the store's.
        MapUtils.addMarker(mMap, null, null, currentLatLng, 0, false);
    }

    /**
     * The route runs through the given points; the camera fits the start, the end and the route.
     */
    @Override
    public void renderDirection(LatLng srcLatLng, LatLng dstLatLng, List<LatLng> route) {
        // A route arriving before the map is ready is dropped.
        if (mMap == null) {
            return;
        }
        mMap.addPolyline(new PolylineOptions().addAll(route).width(10)
                .color(Color.BLUE));
        // The bounds always hold start and end, so an empty route still gives a valid box; every
        // route point is added so curves off the straight line stay in view.
        LatLngBounds.Builder bounds = new LatLngBounds.Builder().include(srcLatLng).include(dstLatLng);
        for (LatLng point : route) {
            bounds.include(point);
        }
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), ROUTE_PADDING));
    }

    @Override
    public void showGetCurrentLocationLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingLocation() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showErrorGetCurrentLocationLoading() {
        // Heard like on the detail screen, which tells the user the position is unknown.
        EventBus.getDefault().post(LocationEvent.GET_CURRENT_LOCATION_FAIL);
    }
}
