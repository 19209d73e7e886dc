/*
 * Shows the stores of one location module as a map stacked above a list. onCreate reads the module
 * id, name and up-button flag from the intent extras, builds the layout, requests the map,
 * attaches both presenters to this view and asks the list presenter to load the stores. Loaded
 * stores arrive in renderLocations, which fills the list and passes them to the map presenter. The
 * map may become ready before or after that, so onMapReady passes the current mLocations again,
 * and showMarkers does nothing while mMap is still null. A list row opens the detail directly,
 * while a marker's info window reports the marker's index to the map presenter.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationListView;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationMapView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLocationComponent;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.MapUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The store-locations module: a map with a marker per store over the list of stores. A store of
 * the list, or the info window of its marker, opens its detail.
 */
public class LocationsActivity extends BaseActivity implements HasComponent<LocationComponent>,
        LocationListView, LocationMapView, OnMapReadyCallback {

    /**
     * These keys are written by getCallingIntent and read back in onCreate, so both sides must
     * keep using the same constants.
     */
    private static final String BUNDLE_KEY = "MODULE_ID_BUNDLE_KEY";
    private static final String MODULE_NAME = "MODULE_NAME";
    private static final String SHOW_HOME_AS_UP_BUTTON_KEY = "com.melridex.ecom.isShowHomeAsUpButton.key";

    /**
     * Camera zoom showing a city around the first store.
     */
    private static final float DEFAULT_ZOOM = 10;

    @Inject
    LocationListPresenter mPresenter;

    @Inject
    LocationMapPresenter mMapPresenter;

    private LocationComponent mComponent;
    private LocationAdapter mAdapter;
    private ProgressBar mProgressBar;
    private GoogleMap mMap;
    private String mModuleId;
    /**
     * Starts as an empty list, so a map that becomes ready before any load receives an empty list
     * rather than null.
     */
    private List<LocationDataModuleModel> mLocations = new ArrayList<>();

    /**
     * No up-button extra is written here, so in onCreate getBoolean falls back to false and the
     * left action keeps the base behaviour.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String moduleName) {
        Intent intent = new Intent(context, LocationsActivity.class);
        intent.putExtra(BUNDLE_KEY, moduleId);
        intent.putExtra(MODULE_NAME, moduleName);
        return intent;
    }

    /**
     * showHomeAsUpButton makes the left action close this screen instead of opening the menu.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String moduleName,
                                          boolean showHomeAsUpButton) {
        Intent intent = getCallingIntent(context, moduleId, moduleName);
        intent.putExtra(SHOW_HOME_AS_UP_BUTTON_KEY, showHomeAsUpButton);
        return intent;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_location_tool_bar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras an empty Bundle is used, so getString yields null and getBoolean yields
        // false instead of failing on a null bundle.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        mModuleId = extras.getString(BUNDLE_KEY);
        mShowHomeAsUpButton = extras.getBoolean(SHOW_HOME_AS_UP_BUTTON_KEY);
        // renderTitle ignores a null or empty name, so the action bar keeps its previous title in
        // that case.
        renderTitle(extras.getString(MODULE_NAME));

        // The adapter and progress bar are created before any presenter is attached, because
        // renderLocations and showLoading use them directly.
        initUI(savedInstanceState);

        mPresenter.setView(this);
        mPresenter.setBusinessSetting(getBusinessSetting());
        mMapPresenter.setView(this);
        // The load starts last, once both presenters have their view and the list presenter has
        // the business setting.
        mPresenter.loadLocations(mModuleId);
    }

    private void initUI(Bundle savedInstanceState) {
        ViewGroup container = findViewById(R.id.fragment_container);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        container.addView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout mapContainer = new FrameLayout(this);
        // A generated id lets the fragment transaction below target this container, which has no
        // id from XML.
        mapContainer.setId(View.generateViewId());
        // Height 0 with weight 2 here and weight 3 for the list splits the vertical space 2:3; for
        // example, 1000 px gives the map 400 px and the list 600 px.
        content.addView(mapContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 2));

        RecyclerView rcvLocation = new RecyclerView(this);
        rcvLocation.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LocationAdapter();
        rcvLocation.setAdapter(mAdapter);
        content.addView(rcvLocation, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 3));

        mProgressBar = new ProgressBar(this);
        mProgressBar.setVisibility(View.GONE);
        // The progress bar is added to the container after the content, so it draws above the map
        // and list and stays centred.
        container.addView(mProgressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(mapContainer.getId(), mapFragment)
                .commit();
        // The map arrives later through onMapReady; until then mMap stays null and showMarkers
        // returns early.
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mComponent = DaggerLocationComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // mPresenter and mMapPresenter are null until this inject call has run.
        mComponent.inject(this);
    }

    @Override
    public LocationComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    protected void onClickActionLeft() {
        // The flag comes from the intent extra; when it is true the screen only closes instead of
        // running the base left action.
        if (mShowHomeAsUpButton) {
            finish();
        } else {
            super.onClickActionLeft();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The marker's tag is its store's index, which the map presenter resolves.
        mMap.setOnInfoWindowClickListener(marker -> {
            // Every marker added by showMarkers gets an Integer tag, and this check also skips
            // markers with no tag at all.
            if (marker.getTag() instanceof Integer) {
                mMapPresenter.onMarkerClick((Integer) marker.getTag());
            }
        });
        // If renderLocations has already run, this is the loaded list and the markers can now be
        // drawn; otherwise it is the initial empty list.
        mMapPresenter.setLocations(mLocations);
    }

    @Override
    public void renderTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            setActionBarTitle(title);
        }
    }

    @Override
    public void renderLocations(List<LocationDataModuleModel> locations) {
        // A null result becomes an empty list, so neither the adapter nor the marker loop ever
        // receives null.
        mLocations = locations == null ? new ArrayList<>() : locations;
        mAdapter.setItems(mLocations);
        mMapPresenter.setLocations(mLocations);
    }

    /**
     * Stores without coordinates get no marker. Each marker is tagged with its store's index; the
     * camera goes to the first store placed.
     */
    @Override
    public void showMarkers(List<LocationDataModuleModel> locations) {
        // Calls made before the map is ready are dropped, and onMapReady later passes the current
        // list again.
        if (mMap == null) {
            return;
        }
        // Earlier markers are removed first, so repeated calls replace the markers instead of
        // adding duplicates.
        mMap.clear();
        LatLng first = null;
        for (int i = 0; i < locations.size(); i++) {
            LocationDataModuleModel location = locations.get(i);
            // A store is skipped only when both coordinates are exactly 0. The index i still
            // counts it, so tags keep matching positions in the list passed in; for example, with
            // [A at (0,0), B], B's marker gets tag 1.
            if (location.getLocationLat() == 0 && location.getLocationLong() == 0) {
                continue;
            }
            LatLng latLng = new LatLng(location.getLocationLat(), location.getLocationLong());
            Marker marker = mMap.addMarker(new MarkerOptions().position(latLng)
                    .title(location.getName()).snippet(location.getAddress()));
            // addMarker can return null, in which case no tag is set and nothing more is done for
            // that store.
            if (marker != null) {
                marker.setTag(i);
            }
            if (first == null) {
                first = latLng;
            }
        }
        // first is still null here when the list is empty or no store has coordinates, and it is
        // passed on as null.
        MapUtils.moveCamera(mMap, first, DEFAULT_ZOOM);
    }

    @Override
    public void openLocationDetail(LocationDataModuleModel location) {
        // mModuleId is passed along so the detail screen works within the same module this list
        // was loaded for.
        startActivity(LocationDetailActivity.getCallingIntent(this, location, false, mModuleId));
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * The stores as two-line rows: name, then address.
     */
    private class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {

        /**
         * The adapter keeps its own copy, so later changes to the caller's list do not appear
         * until setItems is called again.
         */
        private final List<LocationDataModuleModel> mItems = new ArrayList<>();

        void setItems(List<LocationDataModuleModel> items) {
            mItems.clear();
            mItems.addAll(items);
            // Every row is rebound, since the whole list may have changed.
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // This is the platform's two-line row layout; its text1 and text2 views hold the name
            // and address.
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            LocationDataModuleModel location = mItems.get(position);
            holder.tvName.setText(location.getName());
            holder.tvAddress.setText(location.getAddress());
            // The listener is set again on every bind, so a recycled row always opens the store it
            // currently shows.
            holder.itemView.setOnClickListener(v -> openLocationDetail(location));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvName;
            final TextView tvAddress;

            ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(android.R.id.text1);
                tvAddress = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
