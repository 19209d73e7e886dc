/*
 * Holds the map's locations in its own list and forwards them to the view as markers; a tapped
 * marker's index is looked up in that same list.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.implement;

import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationMapView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the locations shown on the map; a marker's index is its location's position in the list.
 */
public class LocationMapPresenterImp implements LocationMapPresenter {

    private LocationMapView mView;
    private final List<LocationDataModuleModel> mLocations = new ArrayList<>();

    @Override
    public void setView(LocationMapView view) {
        mView = view;
    }

    @Override
    public void setLocations(List<LocationDataModuleModel> locations) {
        // Each call replaces the list instead of appending; null leaves it empty.
        mLocations.clear();
        if (locations != null) {
            mLocations.addAll(locations);
        }
        if (mView != null) {
            // The view gets a copy, so it cannot change the list kept here.
            mView.showMarkers(new ArrayList<>(mLocations));
        }
    }

    @Override
    public void onMarkerClick(int index) {
        // Out-of-range indexes and taps before setView are ignored.
        if (mView != null && index >= 0 && index < mLocations.size()) {
            mView.openLocationDetail(mLocations.get(index));
        }
    }
}
